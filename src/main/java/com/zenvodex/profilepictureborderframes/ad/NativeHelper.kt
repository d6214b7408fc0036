package com.zenvodex.profilepictureborderframes.ad

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.zenvodex.profilepictureborderframes.R

/**
 * Process-wide singleton, so the last loaded ad and the retry counter are shared by every screen
 * that calls loadAd.
 */
object NativeHelper {
    internal const val TAG = "NativeHelper"

    private var nativeAd: NativeAd? = null

    const val AD_DELAY_TIME: Long = 35000

    /**
     * The no-argument Handler binds to the Looper of the thread that first initialises this
     * object.
     */
    var myHandler: Handler = Handler()

    /**
     * Each failed load moves this through 1 → 2 → 0 → 1. A successful load resets it to 1.
     */
    var miAdNumber: Int = 1

    fun loadAd(context: Context, frameLayout: FrameLayout, staticImage: ImageView, nativeAdId: String?, loadingText: TextView) {
        // The ad unit id must be non-null. A null id throws here, before any request is made.
        val builder = AdLoader.Builder(context, nativeAdId!!)
        builder.forNativeAd { ad ->
            // A callback when the native ad has loaded.
            // The ad previously shown in this container is destroyed before it is replaced to avoid memory leaks.
            (frameLayout.tag as? NativeAd)?.destroy()
            frameLayout.tag = ad
            nativeAd = ad
            // The context must be an Activity, or this cast throws inside the load callback.
            val inflater = (context as Activity).layoutInflater
            val adView = inflater.inflate(R.layout.layout_native_ad, null) as NativeAdView
            populateNativeAdView(nativeAd!!, adView)

            // Any earlier view is cleared so the container only ever holds one ad view.
            frameLayout.removeAllViews()
            frameLayout.addView(adView)
            // The placeholder and loading text are hidden only on success. After a failure they
            // stay as they were.
            staticImage.visibility = View.GONE
            frameLayout.visibility = View.VISIBLE
            loadingText.visibility = View.GONE

            miAdNumber = 1
        }

        // Video ads start with sound on.
        val videoOptions = VideoOptions.Builder().setStartMuted(false).build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        builder.withNativeAdOptions(adOptions)

        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(errorCode: LoadAdError) {
                Log.i(TAG, " loadAd$miAdNumber" + "errorCode: " + errorCode.message)

                if (miAdNumber == 1) {
                    miAdNumber++
                } else if (miAdNumber == 2) {
                    miAdNumber = 0
                } else {
                    miAdNumber = 1
                }
            }
        }).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Populates a [NativeAdView] object with data from a given
     * [NativeAd].
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView   the view to be populated
     */
    private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        // Set the media view.
        adView.mediaView = adView.findViewById(R.id.ad_media)

        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        if (nativeAd.headline == null) {
            // Every asset view id must exist in layout_native_ad, because a missing view throws at
            // each `!!`. Missing assets use INVISIBLE, not GONE, so the layout keeps its space.
            adView.headlineView!!.visibility = View.INVISIBLE
        } else {
            (adView.headlineView as TextView).text = nativeAd.headline
        }

        if (nativeAd.body == null) {
            adView.bodyView!!.visibility = View.INVISIBLE
        } else {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.iconView!!.visibility = View.INVISIBLE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
            adView.iconView!!.visibility = View.VISIBLE
        }


        if (nativeAd.starRating == null) {
            adView.starRatingView!!.visibility = View.INVISIBLE
        } else {
            adView.starRatingView!!.visibility = View.VISIBLE
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
        }


        if (nativeAd.advertiser == null) {
            adView.advertiserView!!.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView!!.visibility = View.VISIBLE
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your native ad
        // view with this native ad. The SDK will populate the adView's MediaView with the media content
        // from this native ad.
        adView.setNativeAd(nativeAd)

        // Get the video controller for the ad.
        val mediaContent = nativeAd.mediaContent
        // The ad's media content is assumed present. Null throws before setNativeAd's effect is
        // used here.
        val vc = mediaContent!!.videoController

        // Register video lifecycle callbacks only when the ad has a video asset.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {
                override fun onVideoEnd() {
                    super.onVideoEnd()
                }
            })
        }
    }
}
