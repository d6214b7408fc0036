/*
 * Binds the close dialog's layout: a LinearLayout root holding a btn_close button and a tv_msg
 * text. inflate builds dialog_close and passes the root to bind. bind requires both children and
 * throws a NullPointerException naming the first one missing.
 */
package com.zenvodex.profilepictureborderframes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvodex.profilepictureborderframes.R;

public final class DialogCloseBinding implements ViewBinding {
    public final Button btnClose;
    private final LinearLayout rootView;
    public final TextView tvMsg;

    private DialogCloseBinding(LinearLayout rootView, Button btnClose, TextView tvMsg) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvMsg = tvMsg;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogCloseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * bind gets the inflated root itself, since inflate never attaches it during inflation. A true
     * attachToParent adds the root with addView afterwards.
     */
    public static DialogCloseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_close, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order, btn_close then tv_msg. id is advanced before each lookup, so
     * the error names the one that failed.
     */
    public static DialogCloseBinding bind(View rootView) {
        int id = R.id.btn_close;
        Button btnClose = ViewBindings.findChildViewById(rootView, R.id.btn_close);
        if (btnClose != null) {
            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, R.id.tv_msg);
            if (tvMsg != null) {
                return new DialogCloseBinding((LinearLayout) rootView, btnClose, tvMsg);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
