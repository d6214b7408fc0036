/*
 * Provides a shared base for the app's screens. Each subclass supplies its root view through
 * getLayoutView, which onCreate installs, and then reuses the helpers it inherits from here. The
 * helpers fall into three groups: outward intents that open a store page, a document, a rate page
 * or a share chooser; fixed lists of drawable resource ids for each frame category, plus a mixed
 * popular list; and ad display. For ads, a banner sized to the screen width is added to a caller's
 * layout, and an interstitial held by SplashActivity may be shown. The class keeps no state
 * besides its log tag, so the helpers can be called in any order once the activity exists, though
 * the ad helpers need a live window and non-null arguments.
 */
package com.zenvodex.profilepictureborderframes.dashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.zenvodex.profilepictureborderframes.R
import com.zenvodex.profilepictureborderframes.ad.BannerHelperClass
import com.zenvodex.profilepictureborderframes.utils.Constants
import com.zenvodex.profilepictureborderframes.utils.Temp
import com.zenvodex.profilepictureborderframes.utils.Utils

/**
 * Abstract so that every screen must provide getLayoutView. Subclasses inherit the open helpers
 * below and may override any of them.
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * javaClass resolves to the runtime class, so messages logged from these helpers are tagged
     * with the concrete subclass's simple name, not BaseActivity.
     */
    private val TAG = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLayoutView is called from inside this method, which runs while a subclass's
        // super.onCreate call is still in progress. An override must therefore not rely on
        // subclass fields that are assigned after that call.
        setContentView(getLayoutView())
    }

    /**
     * Returns the root view that onCreate passes to setContentView. It is called once per
     * onCreate, so each recreation of the activity asks for it again.
     */
    abstract fun getLayoutView(): View

    /**
     * Starts cls with an explicit intent built from packageContext. No extras or flags are added,
     * so the target receives a bare intent and this activity stays on the back stack beneath it.
     */
    fun openNextScreen(packageContext: Context, cls: Class<*>) {
        startActivity(Intent(packageContext, cls))
    }

    /**
     * Opens the developer's store listing with ACTION_VIEW; the developer id is appended to the
     * base query string before parsing. Android picks whichever installed app handles the address.
     * Nothing is caught here, unlike openShareApp, so if no app can handle the intent,
     * startActivity throws ActivityNotFoundException to the caller.
     */
    open fun openMoreApps() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setData(
            Uri.parse(
                "https://play.google.com/store/apps/developer?id=" +
                        "Sample Studio"
            )
        )
        startActivity(intent)
    }

    /**
     * Opens the privacy document in whatever app handles ACTION_VIEW for that address. As with
     * openMoreApps, an exception from startActivity is not caught and reaches the caller.
     */
    open fun openPrivacyPolicy() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setData(
            Uri.parse(
                "https://docs.google.com/document/d/PRIVACY_POLICY_DOCUMENT_ID/edit"
            )
        )
        startActivity(intent)
    }

    open fun openRateUs() {
        val intent = Intent(Intent.ACTION_VIEW)
        // Constants.APP_URL is also the tail of the text sent by openShareApp, so changing it
        // changes both the rate target and the shared message.
        intent.setData(Uri.parse(Constants.APP_URL))
        startActivity(intent)
    }

    open fun openShareApp() {
        // The try covers both building and launching the intent, so any failure, including no app
        // able to receive text, ends in the log line below instead of a crash.
        try {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            // Assigning flags replaces any flags already on sharingIntent rather than adding to
            // them.
            sharingIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK
            // The body is SHARE_TEXT immediately followed by APP_URL, with no separator added
            // here. Any space or newline between them must already end SHARE_TEXT.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, Constants.SHARE_TEXT + Constants.APP_URL)
            // Wrapping the intent in a chooser makes the system show the app picker on every
            // share, rather than reusing a default target.
            startActivity(Intent.createChooser(sharingIntent, "Share link!"))
        } catch (e: Exception) {
            // On failure the user sees nothing; only the message is logged under TAG.
            Log.e(TAG, "AnError: " + e.message)
        }
    }

    /**
     * Builds a new list on every call, so a caller may sort or remove items without affecting
     * later calls. It holds 40 ids in numbered order, so index i holds basic_(i+1); for example,
     * index 0 is basic_1 and index 39 is basic_40.
     */
    open fun getBasicFrameList(): ArrayList<Int> {
        val images = ArrayList<Int>()
        images.add(R.drawable.basic_1)
        images.add(R.drawable.basic_2)
        images.add(R.drawable.basic_3)
        images.add(R.drawable.basic_4)
        images.add(R.drawable.basic_5)
        images.add(R.drawable.basic_6)
        images.add(R.drawable.basic_7)
        images.add(R.drawable.basic_8)
        images.add(R.drawable.basic_9)
        images.add(R.drawable.basic_10)
        images.add(R.drawable.basic_11)
        images.add(R.drawable.basic_12)
        images.add(R.drawable.basic_13)
        images.add(R.drawable.basic_14)
        images.add(R.drawable.basic_15)
        images.add(R.drawable.basic_16)
        images.add(R.drawable.basic_17)
        images.add(R.drawable.basic_18)
        images.add(R.drawable.basic_19)
        images.add(R.drawable.basic_20)
        images.add(R.drawable.basic_21)
        images.add(R.drawable.basic_22)
        images.add(R.drawable.basic_23)
        images.add(R.drawable.basic_24)
        images.add(R.drawable.basic_25)
        images.add(R.drawable.basic_26)
        images.add(R.drawable.basic_27)
        images.add(R.drawable.basic_28)
        images.add(R.drawable.basic_29)
        images.add(R.drawable.basic_30)
        images.add(R.drawable.basic_31)
        images.add(R.drawable.basic_32)
        images.add(R.drawable.basic_33)
        images.add(R.drawable.basic_34)
        images.add(R.drawable.basic_35)
        images.add(R.drawable.basic_36)
        images.add(R.drawable.basic_37)
        images.add(R.drawable.basic_38)
        images.add(R.drawable.basic_39)
        images.add(R.drawable.basic_40)

        return images
    }

    /**
     * Same pattern as getBasicFrameList: a fresh list of 40 ids, pattern_1 through pattern_40,
     * where index 9 is pattern_10.
     */
    open fun getPatternFrameList(): ArrayList<Int> {
        val images = ArrayList<Int>()
        images.add(R.drawable.pattern_1)
        images.add(R.drawable.pattern_2)
        images.add(R.drawable.pattern_3)
        images.add(R.drawable.pattern_4)
        images.add(R.drawable.pattern_5)
        images.add(R.drawable.pattern_6)
        images.add(R.drawable.pattern_7)
        images.add(R.drawable.pattern_8)
        images.add(R.drawable.pattern_9)
        images.add(R.drawable.pattern_10)
        images.add(R.drawable.pattern_11)
        images.add(R.drawable.pattern_12)
        images.add(R.drawable.pattern_13)
        images.add(R.drawable.pattern_14)
        images.add(R.drawable.pattern_15)
        images.add(R.drawable.pattern_16)
        images.add(R.drawable.pattern_17)
        images.add(R.drawable.pattern_18)
        images.add(R.drawable.pattern_19)
        images.add(R.drawable.pattern_20)
        images.add(R.drawable.pattern_21)
        images.add(R.drawable.pattern_22)
        images.add(R.drawable.pattern_23)
        images.add(R.drawable.pattern_24)
        images.add(R.drawable.pattern_25)
        images.add(R.drawable.pattern_26)
        images.add(R.drawable.pattern_27)
        images.add(R.drawable.pattern_28)
        images.add(R.drawable.pattern_29)
        images.add(R.drawable.pattern_30)
        images.add(R.drawable.pattern_31)
        images.add(R.drawable.pattern_32)
        images.add(R.drawable.pattern_33)
        images.add(R.drawable.pattern_34)
        images.add(R.drawable.pattern_35)
        images.add(R.drawable.pattern_36)
        images.add(R.drawable.pattern_37)
        images.add(R.drawable.pattern_38)
        images.add(R.drawable.pattern_39)
        images.add(R.drawable.pattern_40)

        return images
    }

    /**
     * A fresh list of 40 ids in order. The drawables are named colour_ in resources, so any new
     * entry must use that spelling.
     */
    open fun getColorFrameList(): ArrayList<Int> {
        val images = ArrayList<Int>()
        images.add(R.drawable.colour_1)
        images.add(R.drawable.colour_2)
        images.add(R.drawable.colour_3)
        images.add(R.drawable.colour_4)
        images.add(R.drawable.colour_5)
        images.add(R.drawable.colour_6)
        images.add(R.drawable.colour_7)
        images.add(R.drawable.colour_8)
        images.add(R.drawable.colour_9)
        images.add(R.drawable.colour_10)
        images.add(R.drawable.colour_11)
        images.add(R.drawable.colour_12)
        images.add(R.drawable.colour_13)
        images.add(R.drawable.colour_14)
        images.add(R.drawable.colour_15)
        images.add(R.drawable.colour_16)
        images.add(R.drawable.colour_17)
        images.add(R.drawable.colour_18)
        images.add(R.drawable.colour_19)
        images.add(R.drawable.colour_20)
        images.add(R.drawable.colour_21)
        images.add(R.drawable.colour_22)
        images.add(R.drawable.colour_23)
        images.add(R.drawable.colour_24)
        images.add(R.drawable.colour_25)
        images.add(R.drawable.colour_26)
        images.add(R.drawable.colour_27)
        images.add(R.drawable.colour_28)
        images.add(R.drawable.colour_29)
        images.add(R.drawable.colour_30)
        images.add(R.drawable.colour_31)
        images.add(R.drawable.colour_32)
        images.add(R.drawable.colour_33)
        images.add(R.drawable.colour_34)
        images.add(R.drawable.colour_35)
        images.add(R.drawable.colour_36)
        images.add(R.drawable.colour_37)
        images.add(R.drawable.colour_38)
        images.add(R.drawable.colour_39)
        images.add(R.drawable.colour_40)

        return images
    }

    /**
     * A fresh list of 40 ids, gradient_1 through gradient_40, in numbered order.
     */
    open fun getGradientFrameList(): ArrayList<Int>{
        val images = ArrayList<Int>()
        images.add(R.drawable.gradient_1)
        images.add(R.drawable.gradient_2)
        images.add(R.drawable.gradient_3)
        images.add(R.drawable.gradient_4)
        images.add(R.drawable.gradient_5)
        images.add(R.drawable.gradient_6)
        images.add(R.drawable.gradient_7)
        images.add(R.drawable.gradient_8)
        images.add(R.drawable.gradient_9)
        images.add(R.drawable.gradient_10)
        images.add(R.drawable.gradient_11)
        images.add(R.drawable.gradient_12)
        images.add(R.drawable.gradient_13)
        images.add(R.drawable.gradient_14)
        images.add(R.drawable.gradient_15)
        images.add(R.drawable.gradient_16)
        images.add(R.drawable.gradient_17)
        images.add(R.drawable.gradient_18)
        images.add(R.drawable.gradient_19)
        images.add(R.drawable.gradient_20)
        images.add(R.drawable.gradient_21)
        images.add(R.drawable.gradient_22)
        images.add(R.drawable.gradient_23)
        images.add(R.drawable.gradient_24)
        images.add(R.drawable.gradient_25)
        images.add(R.drawable.gradient_26)
        images.add(R.drawable.gradient_27)
        images.add(R.drawable.gradient_28)
        images.add(R.drawable.gradient_29)
        images.add(R.drawable.gradient_30)
        images.add(R.drawable.gradient_31)
        images.add(R.drawable.gradient_32)
        images.add(R.drawable.gradient_33)
        images.add(R.drawable.gradient_34)
        images.add(R.drawable.gradient_35)
        images.add(R.drawable.gradient_36)
        images.add(R.drawable.gradient_37)
        images.add(R.drawable.gradient_38)
        images.add(R.drawable.gradient_39)
        images.add(R.drawable.gradient_40)
        return images
    }

    /**
     * Holds only 24 ids, text_1 through text_24, so any adapter or index math must use the list
     * size rather than assume 40.
     */
    open fun getTextFrameList(): ArrayList<Int>{
        val images = ArrayList<Int>()
        images.add(R.drawable.text_1)
        images.add(R.drawable.text_2)
        images.add(R.drawable.text_3)
        images.add(R.drawable.text_4)
        images.add(R.drawable.text_5)
        images.add(R.drawable.text_6)
        images.add(R.drawable.text_7)
        images.add(R.drawable.text_8)
        images.add(R.drawable.text_9)
        images.add(R.drawable.text_10)
        images.add(R.drawable.text_11)
        images.add(R.drawable.text_12)
        images.add(R.drawable.text_13)
        images.add(R.drawable.text_14)
        images.add(R.drawable.text_15)
        images.add(R.drawable.text_16)
        images.add(R.drawable.text_17)
        images.add(R.drawable.text_18)
        images.add(R.drawable.text_19)
        images.add(R.drawable.text_20)
        images.add(R.drawable.text_21)
        images.add(R.drawable.text_22)
        images.add(R.drawable.text_23)
        images.add(R.drawable.text_24)
        return images
    }

    /**
     * A fresh list of 40 ids, flowers_1 through flowers_40. The resource prefix is plural even
     * though the method name is singular.
     */
    open fun getFlowerFrameList() : ArrayList<Int>{
        val images = ArrayList<Int>()
        images.add(R.drawable.flowers_1)
        images.add(R.drawable.flowers_2)
        images.add(R.drawable.flowers_3)
        images.add(R.drawable.flowers_4)
        images.add(R.drawable.flowers_5)
        images.add(R.drawable.flowers_6)
        images.add(R.drawable.flowers_7)
        images.add(R.drawable.flowers_8)
        images.add(R.drawable.flowers_9)
        images.add(R.drawable.flowers_10)
        images.add(R.drawable.flowers_11)
        images.add(R.drawable.flowers_12)
        images.add(R.drawable.flowers_13)
        images.add(R.drawable.flowers_14)
        images.add(R.drawable.flowers_15)
        images.add(R.drawable.flowers_16)
        images.add(R.drawable.flowers_17)
        images.add(R.drawable.flowers_18)
        images.add(R.drawable.flowers_19)
        images.add(R.drawable.flowers_20)
        images.add(R.drawable.flowers_21)
        images.add(R.drawable.flowers_22)
        images.add(R.drawable.flowers_23)
        images.add(R.drawable.flowers_24)
        images.add(R.drawable.flowers_25)
        images.add(R.drawable.flowers_26)
        images.add(R.drawable.flowers_27)
        images.add(R.drawable.flowers_28)
        images.add(R.drawable.flowers_29)
        images.add(R.drawable.flowers_30)
        images.add(R.drawable.flowers_31)
        images.add(R.drawable.flowers_32)
        images.add(R.drawable.flowers_33)
        images.add(R.drawable.flowers_34)
        images.add(R.drawable.flowers_35)
        images.add(R.drawable.flowers_36)
        images.add(R.drawable.flowers_37)
        images.add(R.drawable.flowers_38)
        images.add(R.drawable.flowers_39)
        images.add(R.drawable.flowers_40)
        return images
    }

    /**
     * A fresh list of 40 ids, frame_comic_1 through frame_comic_40, in numbered order.
     */
    open fun getComicFrameList() : ArrayList<Int>{
        val images = ArrayList<Int>()
        images.add(R.drawable.frame_comic_1)
        images.add(R.drawable.frame_comic_2)
        images.add(R.drawable.frame_comic_3)
        images.add(R.drawable.frame_comic_4)
        images.add(R.drawable.frame_comic_5)
        images.add(R.drawable.frame_comic_6)
        images.add(R.drawable.frame_comic_7)
        images.add(R.drawable.frame_comic_8)
        images.add(R.drawable.frame_comic_9)
        images.add(R.drawable.frame_comic_10)
        images.add(R.drawable.frame_comic_11)
        images.add(R.drawable.frame_comic_12)
        images.add(R.drawable.frame_comic_13)
        images.add(R.drawable.frame_comic_14)
        images.add(R.drawable.frame_comic_15)
        images.add(R.drawable.frame_comic_16)
        images.add(R.drawable.frame_comic_17)
        images.add(R.drawable.frame_comic_18)
        images.add(R.drawable.frame_comic_19)
        images.add(R.drawable.frame_comic_20)
        images.add(R.drawable.frame_comic_21)
        images.add(R.drawable.frame_comic_22)
        images.add(R.drawable.frame_comic_23)
        images.add(R.drawable.frame_comic_24)
        images.add(R.drawable.frame_comic_25)
        images.add(R.drawable.frame_comic_26)
        images.add(R.drawable.frame_comic_27)
        images.add(R.drawable.frame_comic_28)
        images.add(R.drawable.frame_comic_29)
        images.add(R.drawable.frame_comic_30)
        images.add(R.drawable.frame_comic_31)
        images.add(R.drawable.frame_comic_32)
        images.add(R.drawable.frame_comic_33)
        images.add(R.drawable.frame_comic_34)
        images.add(R.drawable.frame_comic_35)
        images.add(R.drawable.frame_comic_36)
        images.add(R.drawable.frame_comic_37)
        images.add(R.drawable.frame_comic_38)
        images.add(R.drawable.frame_comic_39)
        images.add(R.drawable.frame_comic_40)

        return images
    }

    /**
     * Holds 39 ids, ending with frame_neon_39, so index 38 is the last valid position in this
     * list.
     */
    open fun getNeonFrameList() : ArrayList<Int>{
        val images = ArrayList<Int>()
        images.add(R.drawable.frame_neon_1)
        images.add(R.drawable.frame_neon_2)
        images.add(R.drawable.frame_neon_3)
        images.add(R.drawable.frame_neon_4)
        images.add(R.drawable.frame_neon_5)
        images.add(R.drawable.frame_neon_6)
        images.add(R.drawable.frame_neon_7)
        images.add(R.drawable.frame_neon_8)
        images.add(R.drawable.frame_neon_9)
        images.add(R.drawable.frame_neon_10)
        images.add(R.drawable.frame_neon_11)
        images.add(R.drawable.frame_neon_12)
        images.add(R.drawable.frame_neon_13)
        images.add(R.drawable.frame_neon_14)
        images.add(R.drawable.frame_neon_15)
        images.add(R.drawable.frame_neon_16)
        images.add(R.drawable.frame_neon_17)
        images.add(R.drawable.frame_neon_18)
        images.add(R.drawable.frame_neon_19)
        images.add(R.drawable.frame_neon_20)
        images.add(R.drawable.frame_neon_21)
        images.add(R.drawable.frame_neon_22)
        images.add(R.drawable.frame_neon_23)
        images.add(R.drawable.frame_neon_24)
        images.add(R.drawable.frame_neon_25)
        images.add(R.drawable.frame_neon_26)
        images.add(R.drawable.frame_neon_27)
        images.add(R.drawable.frame_neon_28)
        images.add(R.drawable.frame_neon_29)
        images.add(R.drawable.frame_neon_30)
        images.add(R.drawable.frame_neon_31)
        images.add(R.drawable.frame_neon_32)
        images.add(R.drawable.frame_neon_33)
        images.add(R.drawable.frame_neon_34)
        images.add(R.drawable.frame_neon_35)
        images.add(R.drawable.frame_neon_36)
        images.add(R.drawable.frame_neon_37)
        images.add(R.drawable.frame_neon_38)
        images.add(R.drawable.frame_neon_39)
        return images
    }

    /**
     * Holds 27 ids, frame_solid_1 through frame_solid_27, so valid positions run from 0 to 26.
     */
    open fun getSolidFrameList() : ArrayList<Int>{
        val images = ArrayList<Int>()
        images.add(R.drawable.frame_solid_1)
        images.add(R.drawable.frame_solid_2)
        images.add(R.drawable.frame_solid_3)
        images.add(R.drawable.frame_solid_4)
        images.add(R.drawable.frame_solid_5)
        images.add(R.drawable.frame_solid_6)
        images.add(R.drawable.frame_solid_7)
        images.add(R.drawable.frame_solid_8)
        images.add(R.drawable.frame_solid_9)
        images.add(R.drawable.frame_solid_10)
        images.add(R.drawable.frame_solid_11)
        images.add(R.drawable.frame_solid_12)
        images.add(R.drawable.frame_solid_13)
        images.add(R.drawable.frame_solid_14)
        images.add(R.drawable.frame_solid_15)
        images.add(R.drawable.frame_solid_16)
        images.add(R.drawable.frame_solid_17)
        images.add(R.drawable.frame_solid_18)
        images.add(R.drawable.frame_solid_19)
        images.add(R.drawable.frame_solid_20)
        images.add(R.drawable.frame_solid_21)
        images.add(R.drawable.frame_solid_22)
        images.add(R.drawable.frame_solid_23)
        images.add(R.drawable.frame_solid_24)
        images.add(R.drawable.frame_solid_25)
        images.add(R.drawable.frame_solid_26)
        images.add(R.drawable.frame_solid_27)
        return images
    }

    /**
     * Builds a mixed list from the other categories' resources, in the order colour, basic, solid,
     * gradient, neon, flower, comic. That gives 35 entries in all (6+11+5+2+7+1+3). Positions here
     * do not match positions in the category lists: index 0 is colour_7, which sits at index 6 in
     * getColorFrameList.
     */
    open fun getPopularFrameList(): ArrayList<Int> {
        val images = ArrayList<Int>()
        //Color
        images.add(R.drawable.colour_7)
        images.add(R.drawable.colour_10)
        images.add(R.drawable.colour_14)
        images.add(R.drawable.colour_29)
        images.add(R.drawable.colour_35)
        images.add(R.drawable.colour_38)

        //Basic
        images.add(R.drawable.basic_1)
        images.add(R.drawable.basic_7)
        images.add(R.drawable.basic_10)
        images.add(R.drawable.basic_11)
        images.add(R.drawable.basic_17)
        images.add(R.drawable.basic_23)
        images.add(R.drawable.basic_24)
        images.add(R.drawable.basic_28)
        images.add(R.drawable.basic_19)
        images.add(R.drawable.basic_22)
        images.add(R.drawable.basic_28)

        //Solid
        images.add(R.drawable.frame_solid_1)
        images.add(R.drawable.frame_solid_3)
        images.add(R.drawable.frame_solid_12)
        images.add(R.drawable.frame_solid_19)
        images.add(R.drawable.frame_solid_22)

        //Gradient
        images.add(R.drawable.gradient_27)
        images.add(R.drawable.gradient_31)

        //Neon
        images.add(R.drawable.frame_neon_8)
        images.add(R.drawable.frame_neon_16)
        images.add(R.drawable.frame_neon_17)
        images.add(R.drawable.frame_neon_32)
        images.add(R.drawable.frame_neon_34)
        images.add(R.drawable.frame_neon_35)
        images.add(R.drawable.frame_neon_38)

        //Flower
        images.add(R.drawable.flowers_36)

        //Comic
        images.add(R.drawable.frame_comic_2)
        images.add(R.drawable.frame_comic_12)
        images.add(R.drawable.frame_comic_17)

        return images
    }

    /**
     * Creates a new AdView on each call and appends it to bottomView, so two calls on the same
     * layout add two banners. A null context makes context!! throw; the throw is caught below, so
     * only a log line results and nothing is added.
     */
    open fun showBannerAd(context: Context?, bottomView: LinearLayout, staticAdContainer: ImageView) {
        try {
            val adView = AdView(context!!)
            adView.adUnitId = Temp.new_Banner
            // The unit id and size are set before the view is attached and handed off for loading,
            // since the Mobile Ads SDK needs both in place before an ad request.
            adView.setAdSize(getAdSize())
            // The view is attached before loading. If loadBannerAd throws, the empty AdView
            // therefore stays in bottomView and the error is only logged.
            bottomView.addView(adView)
            // Passes the new adView together with the caller's staticAdContainer to
            // BannerHelperClass; what happens to either view from here is decided there.
            BannerHelperClass.loadBannerAd(adView, staticAdContainer)
        } catch (e: Exception) {
            Log.e(TAG, "AnError: " + e.message)
        }
    }

    /**
     * Converts the screen width from pixels to dp, because the adaptive banner API takes its width
     * in dp. For example, 1080 px at density 2.75 gives 392.7, which toInt truncates to 392; 1080
     * px at density 3.0 gives 360. The SDK then picks the banner height for the current
     * orientation.
     */
    private fun getAdSize(): AdSize {
        val display: Display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        // getMetrics fills outMetrics in place, which is why an empty DisplayMetrics is created
        // first.
        display.getMetrics(outMetrics)
        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density
        // toInt truncates toward zero, so the requested width is rounded down and never exceeds
        // the measured screen width in dp.
        val adWidth = (widthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            this,
            adWidth
        )
    }

    /**
     * Whether anything is shown rests entirely on Utils.isInterstitialAds with the given
     * downloadPosition. This method keeps no counter or state of its own, so identical calls get
     * the same decision from this side.
     */
    open fun showInterstitialWithOutCount(activity: Activity?, downloadPosition: Int) {
        try {
            if (Utils.isInterstitialAds(downloadPosition)) {
                // The interstitial is read from SplashActivity, so it must already have been set
                // there; this method neither loads nor clears it. If that field or activity is
                // null, the !! operator throws NullPointerException, which is caught below, so the
                // call does nothing beyond writing a log line.
                SplashActivity.interstitialAd!!.show(activity!!)
            }
        } catch (e: Exception) {
            // Any failure, including a null ad or activity, is swallowed here, so the caller
            // cannot tell whether an ad was shown.
            Log.e(TAG, "AnError: " + e.message)
        }
    }
}
