/*
 * Maps the activity_profile_edit layout onto typed final fields, including views from third-party
 * libraries: a Material ShapeableImageView and a ZoomageView. Callers call inflate, which inflates
 * the layout and passes its root to bind. bind locates twenty-six required children by id in
 * sequence. The first lookup that returns null stops the sequence and throws, naming that id. A
 * binding exists only once every view is found, and its root must be a ConstraintLayout.
 */
package com.zenvodex.profilepictureborderframes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jsibbold.zoomage.ZoomageView;
import com.zenvodex.profilepictureborderframes.R;

public final class ActivityProfileEditBinding implements ViewBinding {
  /**
   * Private root of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adContainer;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ImageView btnBack;

  /**
   * These fields are bound as LinearLayout, so only LinearLayout and View members are reachable
   * through them without a further cast.
   */
  @NonNull
  public final LinearLayout btnBorder;

  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final LinearLayout btnRotate;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout ctnFilter;

  @NonNull
  public final LinearLayout ctnFrame;

  @NonNull
  public final LinearLayout ctnRotation;

  /**
   * Guidelines are looked up like any other child, so a layout without them also makes bind fail.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  /**
   * Typed as plain View, so any view class at this id passes the lookup.
   */
  @NonNull
  public final View indicatorBorder;

  @NonNull
  public final View indicatorFilter;

  @NonNull
  public final View indicatorRotate;

  @NonNull
  public final ShapeableImageView ivFrame;

  /**
   * The view at iv_profile_pic must be a ZoomageView or a subclass of it; the assignment in bind
   * casts to that type.
   */
  @NonNull
  public final ZoomageView ivProfilePic;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final FrameLayout mainEditCtn;

  @NonNull
  public final RecyclerView rvBorderFrame;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final SeekBar seekbarRotation;

  @NonNull
  public final TextView textRotationIndicator;

  @NonNull
  public final TextView tvScreenTitle;

  /**
   * Called only from bind, once all twenty-six lookups are non-null. Every argument is positional
   * and several types repeat (LinearLayout, View, RecyclerView, TextView), so swapping two
   * arguments of the same type in bind's call would compile and silently wire the wrong view to a
   * field.
   */
  private ActivityProfileEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adContainer, @NonNull ImageView addImage, @NonNull LinearLayout bottomView,
      @NonNull ImageView btnBack, @NonNull LinearLayout btnBorder, @NonNull LinearLayout btnFilter,
      @NonNull LinearLayout btnRotate, @NonNull AppCompatButton btnSave, @NonNull CardView cardView,
      @NonNull LinearLayout ctnFilter, @NonNull LinearLayout ctnFrame,
      @NonNull LinearLayout ctnRotation, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull View indicatorBorder,
      @NonNull View indicatorFilter, @NonNull View indicatorRotate,
      @NonNull ShapeableImageView ivFrame, @NonNull ZoomageView ivProfilePic,
      @NonNull LinearLayout linearLayout2, @NonNull FrameLayout mainEditCtn,
      @NonNull RecyclerView rvBorderFrame, @NonNull RecyclerView rvFilter,
      @NonNull SeekBar seekbarRotation, @NonNull TextView textRotationIndicator,
      @NonNull TextView tvScreenTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.addImage = addImage;
    this.bottomView = bottomView;
    this.btnBack = btnBack;
    this.btnBorder = btnBorder;
    this.btnFilter = btnFilter;
    this.btnRotate = btnRotate;
    this.btnSave = btnSave;
    this.cardView = cardView;
    this.ctnFilter = ctnFilter;
    this.ctnFrame = ctnFrame;
    this.ctnRotation = ctnRotation;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.indicatorBorder = indicatorBorder;
    this.indicatorFilter = indicatorFilter;
    this.indicatorRotate = indicatorRotate;
    this.ivFrame = ivFrame;
    this.ivProfilePic = ivProfilePic;
    this.linearLayout2 = linearLayout2;
    this.mainEditCtn = mainEditCtn;
    this.rvBorderFrame = rvBorderFrame;
    this.rvFilter = rvFilter;
    this.seekbarRotation = seekbarRotation;
    this.textRotationIndicator = textRotationIndicator;
    this.tvScreenTitle = tvScreenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the root is returned detached, without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, if given, only shapes the layout
    // params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_profile_edit, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that, after a break, it names the lookup that failed.
    int id;
    // Each step stores the id and then searches the tree for it. The first null leaves the block,
    // and the lookups after it are never run.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById is generic, so the result is cast to the declared local type on
      // assignment. If the layout holds a different class at an id, bind throws ClassCastException
      // here instead of the missing-view exception.
      ImageView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.add_image;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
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

      id = R.id.btn_border;
      LinearLayout btnBorder = ViewBindings.findChildViewById(rootView, id);
      if (btnBorder == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      LinearLayout btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_rotate;
      LinearLayout btnRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ctn_filter;
      LinearLayout ctnFilter = ViewBindings.findChildViewById(rootView, id);
      if (ctnFilter == null) {
        break missingId;
      }

      id = R.id.ctn_frame;
      LinearLayout ctnFrame = ViewBindings.findChildViewById(rootView, id);
      if (ctnFrame == null) {
        break missingId;
      }

      id = R.id.ctn_rotation;
      LinearLayout ctnRotation = ViewBindings.findChildViewById(rootView, id);
      if (ctnRotation == null) {
        break missingId;
      }

      id = R.id.guideline3;
      // Same rule as every other step: a guideline missing from the layout aborts bind.
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.indicator_border;
      View indicatorBorder = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBorder == null) {
        break missingId;
      }

      id = R.id.indicator_filter;
      View indicatorFilter = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFilter == null) {
        break missingId;
      }

      id = R.id.indicator_rotate;
      View indicatorRotate = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRotate == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      ShapeableImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.iv_profile_pic;
      // This assignment is where a non-ZoomageView at iv_profile_pic would fail, because the
      // generic result is cast to ZoomageView.
      ZoomageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.main_edit_ctn;
      FrameLayout mainEditCtn = ViewBindings.findChildViewById(rootView, id);
      if (mainEditCtn == null) {
        break missingId;
      }

      id = R.id.rv_border_frame;
      RecyclerView rvBorderFrame = ViewBindings.findChildViewById(rootView, id);
      if (rvBorderFrame == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.seekbar_rotation;
      SeekBar seekbarRotation = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRotation == null) {
        break missingId;
      }

      id = R.id.text_rotation_indicator;
      TextView textRotationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textRotationIndicator == null) {
        break missingId;
      }

      id = R.id.tv_screen_title;
      TextView tvScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; another root type fails here
      // after all lookups have succeeded.
      return new ActivityProfileEditBinding((ConstraintLayout) rootView, adContainer, addImage,
          bottomView, btnBack, btnBorder, btnFilter, btnRotate, btnSave, cardView, ctnFilter,
          ctnFrame, ctnRotation, guideline3, guideline4, indicatorBorder, indicatorFilter,
          indicatorRotate, ivFrame, ivProfilePic, linearLayout2, mainEditCtn, rvBorderFrame,
          rvFilter, seekbarRotation, textRotationIndicator, tvScreenTitle);
    }
    // Example: if seekbar_rotation is absent, the break follows the step that set id to
    // R.id.seekbar_rotation. That resource name goes into the message, and text_rotation_indicator
    // and tv_screen_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
