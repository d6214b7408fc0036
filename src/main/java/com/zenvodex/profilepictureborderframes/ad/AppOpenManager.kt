/*
 * Shows an app-open ad each time the process comes to the foreground, unless the current
 * activity's name contains SplashActivity. Activity callbacks keep a reference to the current
 * activity, and the process lifecycle observer calls onStart on each return to the foreground.
 * showAdIfAvailable shows the cached ad, or calls fetchAd when no ad is cached or one is already
 * on screen. Dismissing an ad or failing to show it clears the cache and fetches again, so one ad
 * is kept ready for the next start.
 */
package com.zenvodex.profilepictureborderframes.ad

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.zenvodex.profilepictureborderframes.ProfilePictureApp
import com.zenvodex.profilepictureborderframes.utils.Temp

/**
 * The init block registers this instance, so constructing it is all the wiring needed; a second
 * instance would register a second set of callbacks.
 */
class AppOpenManager(private val profilePictureApp: ProfilePictureApp) : LifecycleObserver,
    Application.ActivityLifecycleCallbacks {

    private val TAG = "AppOpenManager"

    /**
     * The one cached ad: non-null means ready to show, and it is cleared after it is dismissed or
     * fails to show.
     */
    private var appOpenAd: AppOpenAd? = null

    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null

    private var currentActivity: Activity? = null
    /**
     * Becomes true only once the ad reports it is on screen, and is reset on dismissal, so a start
     * during display does not show a second ad.
     */
    private var isShowingAd: Boolean = false

    init {
        this.profilePictureApp.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun fetchAd() {
        //On New Load Ad Request check is previous AD is available
        if (isAdAvailable()) {
            return
        }
        //Ad Listener
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                super.onAdLoaded(appOpenAd)
                //appOpenAd is received
                this@AppOpenManager.appOpenAd = appOpenAd
                Log.i(TAG, "(AppOpenManager)(fetchAd) AdLoaded")
            }

            // A failed load leaves appOpenAd null and schedules no retry, so the next attempt
            // comes from a later showAdIfAvailable call.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.e(TAG, "(AppOpenManager)(fetchAd) AdFailedToLoad " + loadAdError.message)
            }
        }

        //If Current Activity is Available Or not
        if (currentActivity != null) {
            val adRequest = getAdRequest()
            // Requests a portrait ad; the result arrives later in loadCallback, so the cache stays
            // empty until onAdLoaded runs.
            AppOpenAd.load(profilePictureApp, Temp.new_OpenAd, adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback!!)
        }

        //No need to Add Else Condition It will load Ad on Next OnStart.

    }

    fun showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            val fullScreenContentCallback: FullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {

                    // Clearing comes before fetchAd because fetchAd returns early while an ad is
                    // cached, and the old ad would block loading a fresh one.
                    appOpenAd = null
                    isShowingAd = false

                    fetchAd()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    appOpenAd = null
                    fetchAd()
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()

                    isShowingAd = true

                }
            }

            appOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
            appOpenAd!!.show(currentActivity!!)
        } else {
            //If Ad cannot be shown
            fetchAd()
        }
    }

    fun isAdAvailable(): Boolean {
        return appOpenAd != null

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }


    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity

    }


    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        // Clears only when the destroyed activity is the one held, so a late destroy of an older
        // activity keeps the newer reference.
        if (currentActivity === activity) currentActivity = null

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        Log.i(TAG, "(AppOpenManager)(onStart) onStart call")

        // localClassName is the class name relative to the package, so any activity whose name
        // contains SplashActivity skips the ad.
        if (currentActivity!!.localClassName.contains("SplashActivity")) {
            return
        }
        showAdIfAvailable()
    }

    companion object {
        /**
         * A plain request with no extras, used for every app-open load.
         */
        fun getAdRequest(): AdRequest {
            return AdRequest.Builder().build()
        }
    }
}
