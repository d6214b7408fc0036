/*
 * Binds the views of the app-start screen, whose root is a DrawerLayout, to typed final fields so
 * that callers reach each child without their own lookups. Both inflate overloads end in bind, and
 * bind also accepts a root that was inflated elsewhere. bind looks up twenty required children in
 * a fixed order and builds an instance only when every lookup succeeds. The first missing child
 * stops the search with a NullPointerException that names its resource. After construction the
 * object only hands out the references it was given and never changes them.
 */
package com.zenvodex.profilepictureborderframes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.zenvodex.profilepictureborderframes.R;

public final class ActivityAppStartBinding implements ViewBinding {
    public final ImageView adContainer;
    public final LinearLayout bottomView;
    public final CardView btnBorderFrame;
    public final CardView btnLibrary;
    public final ImageView btnMenu;
    public final LinearLayout btnOtherApp;
    public final LinearLayout btnPrivacy;
    public final LinearLayout btnRateUs;
    public final LinearLayout btnShare;
    /**
     * Holds the same object as rootView, because bind passes the cast root for both, so this is
     * not a separate child of the layout.
     */
    public final DrawerLayout drawerLayout;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final NavigationView navigationView;
    /**
     * Private and exposed only through getRoot, which narrows the ViewBinding return type to
     * DrawerLayout so that callers need no cast.
     */
    private final DrawerLayout rootView;
    public final TextView textView;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView tvAppVersion;
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor itself only stores the references and checks nothing.
     */
    private ActivityAppStartBinding(DrawerLayout rootView, ImageView adContainer, LinearLayout bottomView, CardView btnBorderFrame, CardView btnLibrary, ImageView btnMenu, LinearLayout btnOtherApp, LinearLayout btnPrivacy, LinearLayout btnRateUs, LinearLayout btnShare, DrawerLayout drawerLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, NavigationView navigationView, TextView textView, TextView textView1, TextView textView2, TextView textView3, TextView tvAppVersion, TextView tvTitle) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.bottomView = bottomView;
        this.btnBorderFrame = btnBorderFrame;
        this.btnLibrary = btnLibrary;
        this.btnMenu = btnMenu;
        this.btnOtherApp = btnOtherApp;
        this.btnPrivacy = btnPrivacy;
        this.btnRateUs = btnRateUs;
        this.btnShare = btnShare;
        this.drawerLayout = drawerLayout;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.navigationView = navigationView;
        this.textView = textView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.tvAppVersion = tvAppVersion;
        this.tvTitle = tvTitle;
    }

    @Override
    public DrawerLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the returned root has no parent until the
     * caller places it.
     */
    public static ActivityAppStartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot set to false and, when asked, adds the root to parent afterwards,
     * so bind always receives the layout's own root rather than parent; parent must be non-null
     * whenever attachToParent is true, or addView throws.
     */
    public static ActivityAppStartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_app_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches below rootView and returns null when no view has that id. The id is set
     * just before each lookup, so when a lookup fails it still holds the id of the view that was
     * missing. For example, if bottom_view is absent, id stays R.id.bottom_view, every deeper
     * branch is skipped, and the exception names that resource.
     */
    public static ActivityAppStartBinding bind(View rootView) {
        int id = R.id.ad_container;
        ImageView adContainer = ViewBindings.findChildViewById(rootView, R.id.ad_container);
        if (adContainer != null) {
            id = R.id.bottom_view;
            LinearLayout bottomView = ViewBindings.findChildViewById(rootView, R.id.bottom_view);
            if (bottomView != null) {
                id = R.id.btn_border_frame;
                CardView btnBorderFrame = ViewBindings.findChildViewById(rootView, R.id.btn_border_frame);
                if (btnBorderFrame != null) {
                    id = R.id.btn_library;
                    CardView btnLibrary = ViewBindings.findChildViewById(rootView, R.id.btn_library);
                    if (btnLibrary != null) {
                        id = R.id.btn_menu;
                        ImageView btnMenu = ViewBindings.findChildViewById(rootView, R.id.btn_menu);
                        if (btnMenu != null) {
                            id = R.id.btn_other_app;
                            LinearLayout btnOtherApp = ViewBindings.findChildViewById(rootView, R.id.btn_other_app);
                            if (btnOtherApp != null) {
                                id = R.id.btn_privacy;
                                LinearLayout btnPrivacy = ViewBindings.findChildViewById(rootView, R.id.btn_privacy);
                                if (btnPrivacy != null) {
                                    id = R.id.btn_rate_us;
                                    LinearLayout btnRateUs = ViewBindings.findChildViewById(rootView, R.id.btn_rate_us);
                                    if (btnRateUs != null) {
                                        id = R.id.btn_share;
                                        LinearLayout btnShare = ViewBindings.findChildViewById(rootView, R.id.btn_share);
                                        if (btnShare != null) {
                                            // The root is cast here rather than looked up, because
                                            // child lookup only covers views below rootView; a
                                            // root of another class throws ClassCastException at
                                            // this point, after the first nine lookups have
                                            // passed.
                                            DrawerLayout drawerLayout = (DrawerLayout) rootView;
                                            id = R.id.imageView;
                                            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
                                            if (imageView != null) {
                                                id = R.id.imageView2;
                                                ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
                                                if (imageView2 != null) {
                                                    id = R.id.imageView3;
                                                    ImageView imageView3 = ViewBindings.findChildViewById(rootView, R.id.imageView3);
                                                    if (imageView3 != null) {
                                                        id = R.id.imageView4;
                                                        ImageView imageView4 = ViewBindings.findChildViewById(rootView, R.id.imageView4);
                                                        if (imageView4 != null) {
                                                            id = R.id.navigation_view;
                                                            NavigationView navigationView = ViewBindings.findChildViewById(rootView, R.id.navigation_view);
                                                            if (navigationView != null) {
                                                                id = R.id.textView;
                                                                TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
                                                                if (textView != null) {
                                                                    id = R.id.textView1;
                                                                    TextView textView1 = ViewBindings.findChildViewById(rootView, R.id.textView1);
                                                                    if (textView1 != null) {
                                                                        id = R.id.textView2;
                                                                        TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);
                                                                        if (textView2 != null) {
                                                                            id = R.id.textView3;
                                                                            TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.textView3);
                                                                            if (textView3 != null) {
                                                                                id = R.id.tv_app_version;
                                                                                TextView tvAppVersion = ViewBindings.findChildViewById(rootView, R.id.tv_app_version);
                                                                                if (tvAppVersion != null) {
                                                                                    id = R.id.tv_title;
                                                                                    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                                                                    if (tvTitle != null) {
                                                                                        // Reached only when all twenty lookups returned
                                                                                        // non-null; the DrawerLayout is passed twice, once
                                                                                        // as the private root and once as the public
                                                                                        // drawerLayout field.
                                                                                        return new ActivityAppStartBinding(drawerLayout, adContainer, bottomView, btnBorderFrame, btnLibrary, btnMenu, btnOtherApp, btnPrivacy, btnRateUs, btnShare, drawerLayout, imageView, imageView2, imageView3, imageView4, navigationView, textView, textView1, textView2, textView3, tvAppVersion, tvTitle);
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
        }
        // Reached only when a lookup returned null; getResourceName turns the last id that was
        // tried into its package:type/entry name so that the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails at bind time with the resource name, rather than later as a null
        // field inside the activity.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
