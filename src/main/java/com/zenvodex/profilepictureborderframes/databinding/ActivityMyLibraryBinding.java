/*
 * Gives typed, final access to the views of the activity_my_library layout. inflate builds the
 * tree from that layout and calls bind. bind finds fifteen required children by id, one after
 * another, and throws on the first that is missing. The root has to be a ConstraintLayout, and no
 * binding is created unless every view was found, so its fields are never null.
 */
package com.zenvodex.profilepictureborderframes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvodex.profilepictureborderframes.R;

public final class ActivityMyLibraryBinding implements ViewBinding {
  /**
   * Private root of the tree. getRoot is the only way callers reach it, and it is typed as
   * ConstraintLayout rather than View.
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
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnSelectAll;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final RelativeLayout mainTool;

  @NonNull
  public final ImageView noImage;

  @NonNull
  public final RecyclerView rvLibrary;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final RelativeLayout toolSelection;

  @NonNull
  public final TextView tvScreenTitle;

  @NonNull
  public final TextView tvSelectionCount;

  /**
   * Bound to the id named view and typed ImageView. The lookup in bind assigns into that type, so
   * a different view class at that id fails there.
   */
  @NonNull
  public final ImageView view;

  /**
   * Reached only from bind once all fifteen lookups have succeeded. Arguments are positional and
   * many share a type, so reordering them in bind's call would still compile.
   */
  private ActivityMyLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adContainer, @NonNull LinearLayout bottomView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClose, @NonNull ImageView btnDelete, @NonNull ImageView btnSelectAll,
      @NonNull ImageView btnShare, @NonNull RelativeLayout mainTool, @NonNull ImageView noImage,
      @NonNull RecyclerView rvLibrary, @NonNull RelativeLayout toolBar,
      @NonNull RelativeLayout toolSelection, @NonNull TextView tvScreenTitle,
      @NonNull TextView tvSelectionCount, @NonNull ImageView view) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bottomView = bottomView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnSelectAll = btnSelectAll;
    this.btnShare = btnShare;
    this.mainTool = mainTool;
    this.noImage = noImage;
    this.rvLibrary = rvLibrary;
    this.toolBar = toolBar;
    this.toolSelection = toolSelection;
    this.tvScreenTitle = tvScreenTitle;
    this.tvSelectionCount = tvSelectionCount;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The returned root has no parent yet and gets no
    // layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Passing false keeps the parent's layout
    // params but leaves adding the view to the step below.
    View root = inflater.inflate(R.layout.activity_my_library, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLibraryBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup survives the break and can be
    // named in the exception.
    int id;
    // Lookups run in the order listed. A break at any step jumps past the return straight to the
    // throw.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of another class at this id throws ClassCastException rather than being treated as
      // missing.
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

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_select_all;
      ImageView btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.main_tool;
      RelativeLayout mainTool = ViewBindings.findChildViewById(rootView, id);
      if (mainTool == null) {
        break missingId;
      }

      id = R.id.no_image;
      ImageView noImage = ViewBindings.findChildViewById(rootView, id);
      if (noImage == null) {
        break missingId;
      }

      id = R.id.rv_library;
      RecyclerView rvLibrary = ViewBindings.findChildViewById(rootView, id);
      if (rvLibrary == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tool_selection;
      RelativeLayout toolSelection = ViewBindings.findChildViewById(rootView, id);
      if (toolSelection == null) {
        break missingId;
      }

      id = R.id.tv_screen_title;
      TextView tvScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTitle == null) {
        break missingId;
      }

      id = R.id.tv_selection_count;
      TextView tvSelectionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionCount == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root element to be a ConstraintLayout. A bind call
      // on any other root type fails here.
      return new ActivityMyLibraryBinding((ConstraintLayout) rootView, adContainer, bottomView,
          btnBack, btnClose, btnDelete, btnSelectAll, btnShare, mainTool, noImage, rvLibrary,
          toolBar, toolSelection, tvScreenTitle, tvSelectionCount, view);
    }
    // Example: if tool_selection is absent, id was last set to R.id.tool_selection, so the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
