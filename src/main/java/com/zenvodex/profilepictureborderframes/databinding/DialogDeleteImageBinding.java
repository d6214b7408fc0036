/*
 * Binds the delete-confirmation layout: a LinearLayout root with cancel and delete_button buttons,
 * the ids LibraryTest clicks in the latest dialog. inflate builds dialog_delete_image and gives
 * the root to bind. bind wraps both buttons or throws, naming the first one absent.
 */
package com.zenvodex.profilepictureborderframes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvodex.profilepictureborderframes.R;

public final class DialogDeleteImageBinding implements ViewBinding {
    public final Button cancel;
    public final Button deleteButton;
    private final LinearLayout rootView;

    private DialogDeleteImageBinding(LinearLayout rootView, Button cancel, Button deleteButton) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.deleteButton = deleteButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogDeleteImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogDeleteImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root; attaching, when asked for, is a
        // separate addView.
        View root = inflater.inflate(R.layout.dialog_delete_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogDeleteImageBinding bind(View rootView) {
        // If cancel is found and delete_button is not, id is delete_button by the time the message
        // is built.
        int id = R.id.cancel;
        Button cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
        if (cancel != null) {
            id = R.id.delete_button;
            Button deleteButton = ViewBindings.findChildViewById(rootView, R.id.delete_button);
            if (deleteButton != null) {
                return new DialogDeleteImageBinding((LinearLayout) rootView, cancel, deleteButton);
            }
        }
        // The message carries the full resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
