/*
 * Holds typed references to the welcome layout's ad_container image, bottom_view row and btn_next
 * button; AdsTest looks up the first two ids on its screens. inflate builds activity_welcome and
 * passes the root to bind. bind checks the three ids in order and throws on the first one missing.
 */
package com.zenvodex.profilepictureborderframes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvodex.profilepictureborderframes.R;

public final class ActivityWelcomeBinding implements ViewBinding {
    public final ImageView adContainer;
    public final LinearLayout bottomView;
    public final AppCompatButton btnNext;
    private final ConstraintLayout rootView;

    private ActivityWelcomeBinding(ConstraintLayout rootView, ImageView adContainer, LinearLayout bottomView, AppCompatButton btnNext) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.bottomView = bottomView;
        this.btnNext = btnNext;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Without a parent, the layout inflates with no parent params. With a parent, the params come
     * from it and addView attaches the root afterwards.
     */
    public static ActivityWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWelcomeBinding bind(View rootView) {
        // id advances with each successful lookup. So with ad_container and bottom_view present
        // but btn_next absent, the message names btn_next.
        int id = R.id.ad_container;
        ImageView adContainer = ViewBindings.findChildViewById(rootView, R.id.ad_container);
        if (adContainer != null) {
            id = R.id.bottom_view;
            LinearLayout bottomView = ViewBindings.findChildViewById(rootView, R.id.bottom_view);
            if (bottomView != null) {
                id = R.id.btn_next;
                AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, R.id.btn_next);
                if (btnNext != null) {
                    return new ActivityWelcomeBinding((ConstraintLayout) rootView, adContainer, bottomView, btnNext);
                }
            }
        }
        // getResourceName gives the full package:type/entry name of that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
