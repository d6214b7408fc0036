/*
 * Sets up process-wide services once at app start: Firebase and its analytics with collection on,
 * then Mobile Ads with a fixed list of test devices and muted ad audio, and last an AppOpenManager
 * that hooks itself into the activity and process lifecycles.
 */
package com.zenvodex.profilepictureborderframes

import android.app.Application
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenvodex.profilepictureborderframes.ad.AppOpenManager

class ProfilePictureApp : Application() {
    private var appOpenManager: AppOpenManager? = null
    override fun onCreate() {
        super.onCreate()

        FirebaseApp.initializeApp(this)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics!!.setAnalyticsCollectionEnabled(true)

        MobileAds.initialize(this) {}

        val testDeviceIds = listOf(
            "183E40DE68AEECC8ED641F910DF2F185",
            "314EF288154D9323F2AB41ECD9E50A80",
            "6C22E8C6C2BADAE7B710422A9600DE08"
        )
        // Built before AppOpenManager is created below, so the ad requests it makes later run
        // under this configuration.
        val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        MobileAds.setRequestConfiguration(configuration)
        MobileAds.setAppMuted(true)

        appOpenManager =AppOpenManager(this)

    }

    /**
     * Assigned in onCreate and null until then.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null
}
