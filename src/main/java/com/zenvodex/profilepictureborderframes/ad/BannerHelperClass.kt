/*
 * Loads a banner into a given AdView and swaps it with a static image placeholder: the image shows
 * while no banner is loaded and hides once one arrives. A failed load retries after AD_DELAY_TIME
 * on the calling thread's looper. The last AdView passed in is kept in mAdView, so a screen's
 * pause, resume and destroy callbacks can forward to it. Because this is a singleton, loading a
 * banner on another screen replaces that reference.
 */
package com.zenvodex.profilepictureborderframes.ad

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

object BannerHelperClass {
    val TAG = "BannerHelperClass"
    var mAdView: AdView? = null

    fun loadBannerAd(adView: AdView, staticAdContainer: ImageView) {
        Log.i(TAG, "loadBannerAd call")
        try {
            mAdView = adView;
            if (adView == null) {
                return;
            }
            adView.setAdListener(object : AdListener() {
                override fun onAdClicked() {
                    Log.i(TAG, "(loadBannerAd) onAdClicked")
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    Log.i(TAG, "(loadBannerAd) onAdClosed")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    Log.i(TAG, "(loadBannerAd) onAdFailedToLoad")
                    staticAdContainer.setVisibility(View.VISIBLE)
                    adView.setVisibility(View.GONE)
                    // Looper.myLooper() must be non-null on the thread running this callback. The
                    // retry keeps the same listener, so failures repeat every 35 seconds until a
                    // load succeeds.
                    Handler(Looper.myLooper()!!).postDelayed({ adView.loadAd(TestDeviceHelper.adRequest) }, AD_DELAY_TIME)
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    Log.i(TAG, "(loadBannerAd) onAdImpression")
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.i(TAG, "(loadBannerAd) onAdLoaded")
                    staticAdContainer.setVisibility(View.GONE)
                    adView.setVisibility(View.VISIBLE)
                }

                override fun onAdOpened() {
                    super.onAdOpened()
                    Log.i(TAG, "(loadBannerAd) onAdOpened")
                }
            })
            adView.loadAd(TestDeviceHelper.adRequest)
        } catch (exception: Exception) {
            Log.e(TAG, "AnError: " + exception.message)
        }
    }

    fun onPause() {
        if (mAdView != null) {
            mAdView!!.pause()
        }
    }

    fun onResume() {
        if (mAdView != null) {
            mAdView!!.resume()
        }
    }

    fun onDestroy() {
        if (mAdView != null) {
            mAdView!!.destroy()
        }
    }

    /**
     * Delay in milliseconds before a failed banner load is retried.
     */
    const val AD_DELAY_TIME = 35000L //35 Seconds
}
