/*
 * Binds the views of the activity_image_preview layout to typed final fields, so callers get them
 * without doing their own id lookups. Either inflate overload builds the tree from that layout and
 * passes its root to bind. bind resolves fifteen child views by id in a fixed order and fails on
 * the first one that is absent. The root must be a ConstraintLayout. Because the constructor is
 * private and bind calls it only after every lookup succeeds, a binding object never holds a null
 * view.
 */
package com.zenvodex.profilepictureborderframes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvodex.profilepictureborderframes.R;

public final class ActivityImagePreviewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adContainer;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDropbox;

  @NonNull
  public final ImageView btnFb;

  @NonNull
  public final ImageView btnInstagram;

  @NonNull
  public final ImageView btnPinterest;

  @NonNull
  public final Button btnShareOther;

  @NonNull
  public final ImageView btnTelegram;

  @NonNull
  public final ImageView btnTumblr;

  @NonNull
  public final ImageView btnTwitter;

  @NonNull
  public final ImageView btnWp;

  @NonNull
  public final LinearLayout ctnShare;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvScreenTitle;

  private ActivityImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adContainer, @NonNull LinearLayout bottomView, @NonNull ImageView btnBack,
      @NonNull ImageView btnDropbox, @NonNull ImageView btnFb, @NonNull ImageView btnInstagram,
      @NonNull ImageView btnPinterest, @NonNull Button btnShareOther,
      @NonNull ImageView btnTelegram, @NonNull ImageView btnTumblr, @NonNull ImageView btnTwitter,
      @NonNull ImageView btnWp, @NonNull LinearLayout ctnShare, @NonNull ImageView ivPreview,
      @NonNull TextView tvScreenTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bottomView = bottomView;
    this.btnBack = btnBack;
    this.btnDropbox = btnDropbox;
    this.btnFb = btnFb;
    this.btnInstagram = btnInstagram;
    this.btnPinterest = btnPinterest;
    this.btnShareOther = btnShareOther;
    this.btnTelegram = btnTelegram;
    this.btnTumblr = btnTumblr;
    this.btnTwitter = btnTwitter;
    this.btnWp = btnWp;
    this.ctnShare = ctnShare;
    this.ivPreview = ivPreview;
    this.tvScreenTitle = tvScreenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached; the
    // caller must add it somewhere, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here. The parent only supplies layout params, and
    // attaching is done by hand below, so bind gets the bare root in both cases.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each step sets id first and then looks up that child. The first null breaks out to the throw
    // below and skips every later lookup.
    missingId: {
      id = R.id.ad_container;
      ImageView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_dropbox;
      ImageView btnDropbox = ViewBindings.findChildViewById(rootView, id);
      if (btnDropbox == null) {
        break missingId;
      }

      id = R.id.btn_fb;
      ImageView btnFb = ViewBindings.findChildViewById(rootView, id);
      if (btnFb == null) {
        break missingId;
      }

      id = R.id.btn_instagram;
      ImageView btnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (btnInstagram == null) {
        break missingId;
      }

      id = R.id.btn_pinterest;
      ImageView btnPinterest = ViewBindings.findChildViewById(rootView, id);
      if (btnPinterest == null) {
        break missingId;
      }

      id = R.id.btn_share_other;
      Button btnShareOther = ViewBindings.findChildViewById(rootView, id);
      if (btnShareOther == null) {
        break missingId;
      }

      id = R.id.btn_telegram;
      ImageView btnTelegram = ViewBindings.findChildViewById(rootView, id);
      if (btnTelegram == null) {
        break missingId;
      }

      id = R.id.btn_tumblr;
      ImageView btnTumblr = ViewBindings.findChildViewById(rootView, id);
      if (btnTumblr == null) {
        break missingId;
      }

      id = R.id.btn_twitter;
      ImageView btnTwitter = ViewBindings.findChildViewById(rootView, id);
      if (btnTwitter == null) {
        break missingId;
      }

      id = R.id.btn_wp;
      ImageView btnWp = ViewBindings.findChildViewById(rootView, id);
      if (btnWp == null) {
        break missingId;
      }

      id = R.id.ctn_share;
      LinearLayout ctnShare = ViewBindings.findChildViewById(rootView, id);
      if (ctnShare == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_screen_title;
      TextView tvScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException, not with the missing-view error.
      return new ActivityImagePreviewBinding((ConstraintLayout) rootView, adContainer, bottomView,
          btnBack, btnDropbox, btnFb, btnInstagram, btnPinterest, btnShareOther, btnTelegram,
          btnTumblr, btnTwitter, btnWp, ctnShare, ivPreview, tvScreenTitle);
    }
    // Example: if btn_dropbox is absent, the break comes right after id was set to
    // R.id.btn_dropbox, so that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
