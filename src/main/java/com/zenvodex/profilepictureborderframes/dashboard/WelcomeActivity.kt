/*
 * Shows a welcome screen, optionally after the app-open ad held in SplashActivity, and starts a
 * flexible in-app update check from Google Play. The layout is set and checkUpdate runs only once
 * the ad is dismissed, fails to show or throws, or right away when there is no ad or ads are
 * disabled. checkUpdate creates appUpdateManager and registers listener, and onDestroy unregisters
 * it. When an update finishes downloading, listener calls popUp, whose snackbar action installs
 * it. The Next button opens AppStartActivity, and a banner is added to the bottom view when ads
 * are enabled.
 */
package com.zenvodex.profilepictureborderframes.dashboard

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.zenvodex.profilepictureborderframes.ad.BannerHelperClass
import com.zenvodex.profilepictureborderframes.databinding.ActivityWelcomeBinding
import com.zenvodex.profilepictureborderframes.utils.Temp

class WelcomeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWelcomeBinding
    private val TAG = this::class.java.simpleName
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Reacts only to the DOWNLOADED install status and ignores every other state.
     */
    var listener = InstallStateUpdatedListener { installState ->
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            popUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before any content is set, so the button and banner below get
        // wired even while the ad still covers the screen.
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        if (Temp.isEnableAds){
                if (SplashActivity.appOpenAd !=null){
                    try {
                        SplashActivity.appOpenAd!!.show(this)
                        SplashActivity.appOpenAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent()
                                // The layout appears and the update check starts only after the ad
                                // goes away.
                                setContentView(binding.root)
                                checkUpdate()
                            }

                            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                                super.onAdFailedToShowFullScreenContent(p0)
                                setContentView(binding.root)
                                checkUpdate()
                            }
                        }

                    }catch (e:Exception){
                        // If show or the callback assignment throws, the same layout-and-update
                        // path runs, so the screen is never left empty.
                        e.printStackTrace()
                        setContentView(binding.root)
                        checkUpdate()

                    }
                }else{
                    setContentView(binding.root)
                    checkUpdate()
                }

        }else{
            setContentView(binding.root)
            checkUpdate()
        }
        binding.btnNext.setOnClickListener {
            startActivity(Intent(this, AppStartActivity::class.java))
        }
        if (Temp.isEnableAds){
            showBannerAd(this,binding.bottomView,binding.adContainer)
        }
    }
    fun showBannerAd(
        context: Context?,
        bottomView: LinearLayout,
        staticAdContainer: ImageView
    ) {
        try {
            // context!! throws when context is null; the catch only logs it, so no banner is
            // added.
            val bannerAd = AdView(context!!)
            bannerAd.adUnitId = Temp.new_Banner
            bannerAd.setAdSize(adSize)
            bottomView.addView(bannerAd)
            BannerHelperClass.loadBannerAd(bannerAd, staticAdContainer)
        } catch (e: Exception) {
            Log.e(TAG, "AnError: " + e.message)
        }
    }

    private val adSize: AdSize
        private get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            // Converts the screen width from pixels to dp for the adaptive banner. For example,
            // 1080 px at density 2.75 gives 392.7, and toInt truncates it to 392.
            val adWidth = (outMetrics.widthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }

    fun checkUpdate(){
        // The manager is created here, not in onCreate, so it may never exist if the activity
        // closes while the ad is still showing.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // The flow starts only when an update is available and the FLEXIBLE type is allowed; every
        // other case just logs.
        appUpdateInfoTask.addOnSuccessListener(OnSuccessListener<AppUpdateInfo> { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE))
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo, AppUpdateType.FLEXIBLE, this@WelcomeActivity, APP_UPDATE_REQUEST_CODE
                    )
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                    Log.e(TAG, e.localizedMessage.toString())
                }
            else
                Log.d(TAG, "No Update available")
        })

        // Registered at once, without waiting for the info task, so download progress from the
        // flow above reaches listener.
        appUpdateManager.registerListener(listener)

    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized check avoids an exception when checkUpdate never ran.
        if (::appUpdateManager.isInitialized) appUpdateManager.unregisterListener(listener)
    }

    private fun popUp() {
        // LENGTH_INDEFINITE keeps the snackbar on screen until the user acts on it or it is
        // replaced.
        val snackbar = Snackbar.make(findViewById(android.R.id.content), "New app is ready!", Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction("Install", {
            // appUpdateManager is always set here, because popUp is reached only through listener,
            // which is registered after the manager is created.
            appUpdateManager.completeUpdate()
        })
        snackbar.setTextColor(ContextCompat.getColor(this, android.R.color.white))
        snackbar.show()
    }

    companion object {
        const val APP_UPDATE_REQUEST_CODE = 200
    }
}
