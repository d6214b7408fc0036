/*
 * Loads an interstitial ad for a given ad unit and stores it in SplashActivity.interstitialAd,
 * where code that shows it can read it. After a load, the ad's full-screen callback clears that
 * field when the ad shows or fails to show. On dismissal the callback also tells the caller's
 * onInterstitialAdListener. A failed load retries after ad_delay_time with the same arguments and
 * repeats until a load succeeds.
 */
package com.zenvodex.profilepictureborderframes.ad

import android.content.Context
import android.os.Handler
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.zenvodex.profilepictureborderframes.dashboard.SplashActivity

object InterstitialHelper {
    val TAG = "AdmobInterstitialHelper"
    private var instance: InterstitialHelper? = null
    var onLoad: onLoadAdListener? = null
    var ad: InterstitialAd? = null
    val ad_delay_time: Long = 35000

    /**
     * Because this is a Kotlin object, the first call stores the object itself and each later call
     * returns that same object.
     */
    fun getInstance(): InterstitialHelper {
        try {
            if (instance == null) {
                synchronized(InterstitialHelper::class.java) {
                    if (instance == null) {
                        instance = this
                    }
                }
            }
        } catch (e: Exception) {
            Log.i("InterstitialHelper", "AdmobInterstitial:" + e.message)
        }
        return instance!!
    }

    fun setLoadListener(onLoadListener: onLoadAdListener?) {
        onLoad = onLoadListener
    }

    /**
     * mContext must be non-null: a null context throws inside the try and is only logged, so no ad
     * loads and no retry is scheduled.
     */
    fun load(mContext: Context?, adListener: onInterstitialAdListener, interstatial_id: String) {
        Log.d(TAG, "load AD: $interstatial_id")
        try {
            val request = AdRequest.Builder().build()
            InterstitialAd.load(mContext!!, interstatial_id, request,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        // The ad is kept on SplashActivity rather than here, so showing it is left
                        // to whoever reads that field.
                        SplashActivity.interstitialAd = interstitialAd
                        Log.i(TAG, "onAdLoaded:AdmobInterstitial")
                        interstitialAd.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    Log.i(TAG, "onAdClosed:AdmobInterstitial")
                                    SplashActivity.interstitialAd = null
                                    ad = null
                                    adListener.onClosed()
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    Log.i(TAG, "onAdFailedToLoad:AdmobInterstitial:$adError")
                                    SplashActivity.interstitialAd = null
                                    ad = null
                                }

                                override fun onAdShowedFullScreenContent() {
                                    Log.i(TAG, "onAdOpened:AdmobInterstitial")
                                    // The field is cleared as soon as the ad appears, so the same
                                    // ad cannot be shown twice; a failed show clears it without
                                    // calling the listener.
                                    SplashActivity.interstitialAd = null
                                    ad = null
                                }
                            }
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.i(TAG, "onAdFailedToLoad:AdmobInterstitial:" + loadAdError.message)
                        SplashActivity.interstitialAd = null
                        ad = null
                        // Handler() binds to the Looper of the thread running this callback. The
                        // retry reuses the original context, listener and ad unit, so for example
                        // two failed loads mean a third request about 70 seconds after the first.
                        val handler = Handler()
                        handler.postDelayed(
                            { load(mContext, adListener, interstatial_id) },
                            ad_delay_time
                        )
                    }
                })
        } catch (e: Exception) {
            Log.i(TAG, "AdmobInterstitial:" + e.message)
        }
    }

    interface onLoadAdListener {
        fun onLoad()
    }

    /**
     * Called only after a loaded ad has been dismissed.
     */
    interface onInterstitialAdListener {
        fun onClosed()
    }
}
