/*
 * Runs the launch screen. It animates the logo, waits 700 ms, then either fetches the ad
 * configuration or shows a retry dialog when offline. The fetched or default ad unit IDs, the ads
 * flag and the interstitial count go into shared Temp fields that other screens read. With ads on
 * it loads an app-open ad and an interstitial, and the app-open callbacks open WelcomeActivity;
 * with ads off it moves on after 3 seconds.
 */
package com.zenvodex.profilepictureborderframes.dashboard

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.zenvodex.profilepictureborderframes.R
import com.zenvodex.profilepictureborderframes.ad.AppOpenManager
import com.zenvodex.profilepictureborderframes.ad.InterstitialHelper
import com.zenvodex.profilepictureborderframes.databinding.ActivitySplashBinding
import com.zenvodex.profilepictureborderframes.model.AdMobAds
import com.zenvodex.profilepictureborderframes.model.Response
import com.zenvodex.profilepictureborderframes.utils.Constants
import com.zenvodex.profilepictureborderframes.utils.Temp
import com.zenvodex.profilepictureborderframes.utils.Utils

class SplashActivity : BaseActivity(), InterstitialHelper.onInterstitialAdListener {
    private val TAG = javaClass.simpleName
    /**
     * Holds the data of the last successful API response; setAdmobAdsID reads it only when called
     * with true.
     */
    var admobAds: AdMobAds? = null
    private lateinit var binding: ActivitySplashBinding
    private var fullScreenContentCallback: FullScreenContentCallback? = null

    companion object {
        /**
         * Kept in the companion object so the loaded app-open ad outlives this activity, which
         * finishes right after the ad loads.
         */
        var appOpenAd: AppOpenAd? = null
        var interstitialAd: InterstitialAd? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.makeStatusBarAndNavBarTrans(window, true)

        // Animate logo and app name
        animateLogo()

        // Load ad ID
        Handler(Looper.myLooper()!!).postDelayed({
            // The delay lets the logo animation play before any network work or dialog starts.
            getADId()
        }, 700)
    }

    private fun animateLogo() {
        var myanim = AnimationUtils.loadAnimation(this, R.anim.splash_anim)
        binding.ivSplashLogo.animation = myanim

        myanim = AnimationUtils.loadAnimation(this, R.anim.splash_bottom_anim)
        binding.tvAppName.animation = myanim
    }

    private fun getADId() {
        // Offline launches do not fall back to default IDs here; they stop at the retry dialog
        // until the network returns.
        if (Utils.isNetworkAvailable(this)) {
            getAdIdFromApi()
        } else {
            showNoInterNetDialog()
        }
    }

    private fun getAdIdFromApi() {
        AndroidNetworking.get(Constants.ADMOB_ADS_API)
            .setTag(this)
            .setPriority(Priority.LOW)
            .build()
            .getAsObject(Response::class.java, object : ParsedRequestListener<Response?> {
                // A null response disables ads and sets the interstitial count to -1, the same
                // outcome as a network error.
                override fun onResponse(response: Response?) {
                    if (response != null) {
                        admobAds = response.data
                        // The !! throw inside this callback if response.data is null.
                        Temp.isEnableAds = admobAds!!.isActive
                        Temp.interstitialCount = admobAds!!.interstitialCount
                        setAdmobAdsID(true)
                    } else {
                        Temp.isEnableAds = false
                        Temp.interstitialCount = -1
                        setAdmobAdsID(false)
                    }
                }

                override fun onError(anError: ANError) {
                    Log.e(TAG, "Error: ${anError.message}")
                    anError.printStackTrace()
                    Temp.isEnableAds = false
                    Temp.interstitialCount = -1
                    setAdmobAdsID(false)
                }
            })
    }

    /**
     * Chooses the ad unit IDs. True copies the five IDs from admobAds, while false, or any
     * exception while copying, uses the five string resources. Example: an API error passes false,
     * so isEnableAds is false, the resource IDs are used, and WelcomeActivity opens after 3000 ms.
     */
    private fun setAdmobAdsID(isAdmobIDChanged: Boolean) {
        try {
            // Set AD IDs from the response or default values
            if (isAdmobIDChanged) {
                Temp.new_APP_ID = admobAds!!.appId
                Temp.new_Interstitial = admobAds!!.interstitialId
                Temp.new_Banner = admobAds!!.bannerId
                Temp.new_Native = admobAds!!.nativeId
                Temp.new_OpenAd = admobAds!!.appOpenId
            } else {
                Temp.new_APP_ID = resources.getString(R.string.admob_add_id)
                Temp.new_Interstitial = resources.getString(R.string.interstital_add_id)
                Temp.new_Banner = resources.getString(R.string.banner_add_id)
                Temp.new_Native = resources.getString(R.string.native_add_id)
                Temp.new_OpenAd = resources.getString(R.string.open_add_id)
            }
        } catch (e: Exception) {
            Temp.new_APP_ID = resources.getString(R.string.admob_add_id)
            Temp.new_Interstitial = resources.getString(R.string.interstital_add_id)
            Temp.new_Banner = resources.getString(R.string.banner_add_id)
            Temp.new_Native = resources.getString(R.string.native_add_id)
            Temp.new_OpenAd = resources.getString(R.string.open_add_id)
        }

        // If ads are enabled, load ads, otherwise proceed to the next screen
        if (Temp.isEnableAds) {
            // Only the app-open callbacks lead to nextScreen; the interstitial result comes back
            // through the InterstitialHelper listener.
            loadAppOpenAd()
            loadInterstitial()
        } else {
            // With ads off nothing else triggers navigation, so this timer is the only way
            // forward.
            Handler(Looper.myLooper()!!).postDelayed({
                nextScreen()
            }, 3000)
        }
    }

    private fun loadInterstitial() {
        try {
            // Errors are only logged so a failed interstitial setup does not block the splash
            // flow.
            InterstitialHelper.getInstance().load(this, this, Temp.new_Interstitial)
        } catch (e: Exception) {
            Log.e(TAG, "Exceptions : ${e.message}")
        }
    }

    private fun loadAppOpenAd() {
        // A failure to show and a dismissal both continue to WelcomeActivity.
        fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                nextScreen()
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
            }

            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                nextScreen()
            }
        }

        val appOpenAdLoadCallback: AppOpenAd.AppOpenAdLoadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            // Stores the ad with the callback attached and advances without showing it here.
            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                ad.fullScreenContentCallback = fullScreenContentCallback
                appOpenAd = ad
                nextScreen()
            }

            // A load failure still advances, so the splash does not wait on an ad that will not
            // arrive.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                nextScreen()
            }
        }

        val request: AdRequest = AppOpenManager.getAdRequest()
        AppOpenAd.load(
            this,
            Temp.new_OpenAd,
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            appOpenAdLoadCallback
        )
    }

    override fun getLayoutView(): View {
        // The lateinit binding gets its value here; animateLogo reads it, so this must run first.
        binding = ActivitySplashBinding.inflate(layoutInflater)
        return binding.root
    }

    private fun nextScreen() {
        // finish() keeps Back from returning to the splash.
        openNextScreen(this, WelcomeActivity::class.java)
        finish()
    }

    /**
     * When an interstitial closes, this reloads one if ads are on. It then runs each pending
     * action whose flag is set, clearing the flag first so the action runs once.
     */
    override fun onClosed() {
        if (Temp.isEnableAds) {
            loadInterstitial()
        }
        if (Temp.isShare) {
            Temp.isShare = false
            openShareApp()
        }
        if (Temp.isMore) {
            Temp.isMore = false
            openMoreApps()
        }
        if (Temp.isPrivacy) {
            Temp.isPrivacy = false
            openPrivacyPolicy()
        }
    }

    private fun showNoInterNetDialog() {
        // Not cancelable, so the only way out is a successful retry.
        val dialog = Dialog(this, android.R.style.Theme_Dialog)
        dialog.setContentView(R.layout.dialog_no_internet_with_retry)
        dialog.setCancelable(false)

        dialog.findViewById<Button>(R.id.btn_try_again).setOnClickListener {
            // A tap while still offline leaves the dialog open; once online it calls the API
            // directly.
            if (Utils.isNetworkAvailable(this@SplashActivity)) {
                dialog.dismiss()
                getAdIdFromApi()
            }
        }
        // Full width on a transparent background so the layout's own shape replaces the default
        // dialog frame.
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }
}
