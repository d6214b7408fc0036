/*
 * Holds typed references to the splash layout's logo image and app-name text. inflate builds the
 * activity_splash layout and hands its root to bind. bind looks up each required child by id, then
 * either wraps them with the root cast to ConstraintLayout or throws, naming the first id it could
 * not find.
 */
package com.zenvodex.profilepictureborderframes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvodex.profilepictureborderframes.R;

public final class ActivitySplashBinding implements ViewBinding {
    public final ImageView ivSplashLogo;
    private final ConstraintLayout rootView;
    public final TextView tvAppName;

    private ActivitySplashBinding(ConstraintLayout rootView, ImageView ivSplashLogo, TextView tvAppName) {
        this.rootView = rootView;
        this.ivSplashLogo = ivSplashLogo;
        this.tvAppName = tvAppName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attaching is done separately by addView, so
        // bind always receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashBinding bind(View rootView) {
        // id tracks the lookup in progress: if the logo is found but tv_app_name is not, id is
        // tv_app_name when the exception is built.
        int id = R.id.iv_splash_logo;
        ImageView ivSplashLogo = ViewBindings.findChildViewById(rootView, R.id.iv_splash_logo);
        if (ivSplashLogo != null) {
            id = R.id.tv_app_name;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, R.id.tv_app_name);
            if (tvAppName != null) {
                return new ActivitySplashBinding((ConstraintLayout) rootView, ivSplashLogo, tvAppName);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
