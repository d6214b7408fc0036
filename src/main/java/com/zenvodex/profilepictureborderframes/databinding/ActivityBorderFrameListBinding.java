/*
 * Binds the views of the frame-list screen, whose root is a ConstraintLayout, to typed final
 * fields so that the activity can reach each child without its own lookups. Both inflate overloads
 * end in bind, and bind also accepts a root that was inflated elsewhere. bind looks up nineteen
 * required children in a fixed order, including the two guidelines, the category radio buttons,
 * the radio group and the list. It creates an instance only when every lookup succeeds, and
 * otherwise throws a NullPointerException naming the first missing resource.
 */
package com.zenvodex.profilepictureborderframes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvodex.profilepictureborderframes.R;

public final class ActivityBorderFrameListBinding implements ViewBinding {
    public final ImageView adContainer;
    public final LinearLayout bottomView;
    public final ImageView btnBack;
    public final Guideline guideline;
    public final Guideline guideline2;
    public final HorizontalScrollView hScrollView;
    public final RadioButton rbBasic;
    public final RadioButton rbColor;
    public final RadioButton rbComic;
    public final RadioButton rbFlower;
    public final RadioButton rbGradient;
    public final RadioButton rbNeon;
    public final RadioButton rbPattern;
    /**
     * The field and id keep the spelling populur, and code that refers to this button must use it
     * as written.
     */
    public final RadioButton rbPopulur;
    public final RadioButton rbSolid;
    public final RadioButton rbTexture;
    public final RadioGroup rgCategory;
    public final RecyclerView rvFrame;
    /**
     * Private and exposed only through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final TextView tvScreenTitle;

    /**
     * Private, so instances come only from bind, which guarantees that every argument is non-null;
     * the constructor only stores them.
     */
    private ActivityBorderFrameListBinding(ConstraintLayout rootView, ImageView adContainer, LinearLayout bottomView, ImageView btnBack, Guideline guideline, Guideline guideline2, HorizontalScrollView hScrollView, RadioButton rbBasic, RadioButton rbColor, RadioButton rbComic, RadioButton rbFlower, RadioButton rbGradient, RadioButton rbNeon, RadioButton rbPattern, RadioButton rbPopulur, RadioButton rbSolid, RadioButton rbTexture, RadioGroup rgCategory, RecyclerView rvFrame, TextView tvScreenTitle) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.bottomView = bottomView;
        this.btnBack = btnBack;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.hScrollView = hScrollView;
        this.rbBasic = rbBasic;
        this.rbColor = rbColor;
        this.rbComic = rbComic;
        this.rbFlower = rbFlower;
        this.rbGradient = rbGradient;
        this.rbNeon = rbNeon;
        this.rbPattern = rbPattern;
        this.rbPopulur = rbPopulur;
        this.rbSolid = rbSolid;
        this.rbTexture = rbTexture;
        this.rgCategory = rgCategory;
        this.rvFrame = rvFrame;
        this.tvScreenTitle = tvScreenTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the returned root has no parent until the
     * caller places it.
     */
    public static ActivityBorderFrameListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot set to false and adds the root to parent only when asked, so bind
     * always receives the layout's own root; parent must be non-null whenever attachToParent is
     * true, or addView throws.
     */
    public static ActivityBorderFrameListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_border_frame_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in a fixed order, and each is nested inside the previous null check, so the
     * first missing view ends the search. The id is updated just before each lookup, so that on
     * failure it still holds the id of the absent view. For example, if guideline2 is missing, id
     * remains R.id.guideline2 and the exception message names that resource.
     */
    public static ActivityBorderFrameListBinding bind(View rootView) {
        int id = R.id.ad_container;
        ImageView adContainer = ViewBindings.findChildViewById(rootView, R.id.ad_container);
        if (adContainer != null) {
            id = R.id.bottom_view;
            LinearLayout bottomView = ViewBindings.findChildViewById(rootView, R.id.bottom_view);
            if (bottomView != null) {
                id = R.id.btn_back;
                ImageView btnBack = ViewBindings.findChildViewById(rootView, R.id.btn_back);
                if (btnBack != null) {
                    id = R.id.guideline;
                    // Guidelines are looked up like any other child and are just as required, so
                    // removing one from the layout makes bind throw.
                    Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
                    if (guideline != null) {
                        id = R.id.guideline2;
                        Guideline guideline2 = ViewBindings.findChildViewById(rootView, R.id.guideline2);
                        if (guideline2 != null) {
                            id = R.id.h_scroll_view;
                            HorizontalScrollView hScrollView = ViewBindings.findChildViewById(rootView, R.id.h_scroll_view);
                            if (hScrollView != null) {
                                id = R.id.rb_basic;
                                RadioButton rbBasic = ViewBindings.findChildViewById(rootView, R.id.rb_basic);
                                if (rbBasic != null) {
                                    id = R.id.rb_color;
                                    RadioButton rbColor = ViewBindings.findChildViewById(rootView, R.id.rb_color);
                                    if (rbColor != null) {
                                        id = R.id.rb_comic;
                                        RadioButton rbComic = ViewBindings.findChildViewById(rootView, R.id.rb_comic);
                                        if (rbComic != null) {
                                            id = R.id.rb_flower;
                                            RadioButton rbFlower = ViewBindings.findChildViewById(rootView, R.id.rb_flower);
                                            if (rbFlower != null) {
                                                id = R.id.rb_gradient;
                                                RadioButton rbGradient = ViewBindings.findChildViewById(rootView, R.id.rb_gradient);
                                                if (rbGradient != null) {
                                                    id = R.id.rb_neon;
                                                    RadioButton rbNeon = ViewBindings.findChildViewById(rootView, R.id.rb_neon);
                                                    if (rbNeon != null) {
                                                        id = R.id.rb_pattern;
                                                        RadioButton rbPattern = ViewBindings.findChildViewById(rootView, R.id.rb_pattern);
                                                        if (rbPattern != null) {
                                                            id = R.id.rb_populur;
                                                            RadioButton rbPopulur = ViewBindings.findChildViewById(rootView, R.id.rb_populur);
                                                            if (rbPopulur != null) {
                                                                id = R.id.rb_solid;
                                                                RadioButton rbSolid = ViewBindings.findChildViewById(rootView, R.id.rb_solid);
                                                                if (rbSolid != null) {
                                                                    id = R.id.rb_texture;
                                                                    RadioButton rbTexture = ViewBindings.findChildViewById(rootView, R.id.rb_texture);
                                                                    if (rbTexture != null) {
                                                                        id = R.id.rg_category;
                                                                        RadioGroup rgCategory = ViewBindings.findChildViewById(rootView, R.id.rg_category);
                                                                        if (rgCategory != null) {
                                                                            id = R.id.rv_frame;
                                                                            RecyclerView rvFrame = ViewBindings.findChildViewById(rootView, R.id.rv_frame);
                                                                            if (rvFrame != null) {
                                                                                id = R.id.tv_screen_title;
                                                                                TextView tvScreenTitle = ViewBindings.findChildViewById(rootView, R.id.tv_screen_title);
                                                                                if (tvScreenTitle != null) {
                                                                                    // Reached only after all nineteen lookups succeed;
                                                                                    // the root is cast rather than looked up, because
                                                                                    // the search covers only views below it, and a root
                                                                                    // that is not a ConstraintLayout throws
                                                                                    // ClassCastException here.
                                                                                    return new ActivityBorderFrameListBinding((ConstraintLayout) rootView, adContainer, bottomView, btnBack, guideline, guideline2, hScrollView, rbBasic, rbColor, rbComic, rbFlower, rbGradient, rbNeon, rbPattern, rbPopulur, rbSolid, rbTexture, rgCategory, rvFrame, tvScreenTitle);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the last id that was tried is turned into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails at bind time with its resource name, rather than later as a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
