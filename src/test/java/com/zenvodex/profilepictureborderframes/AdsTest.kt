/*
 * Robolectric tests that open each screen with ads switched on, checking where the banner sits and
 * how often the interstitial shows. adsOn resets the shared Temp and SplashActivity statics and
 * the AppLaunchPref counter before each test, so no ad or count carries over. open builds an
 * activity from its intent and lets the main looper run. The second test swaps in an
 * InterstitialAd whose show only counts calls.
 */
package com.zenvodex.profilepictureborderframes

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.zenvodex.profilepictureborderframes.dashboard.AppStartActivity
import com.zenvodex.profilepictureborderframes.dashboard.BorderFrameListActivity
import com.zenvodex.profilepictureborderframes.dashboard.ImagePreviewActivity
import com.zenvodex.profilepictureborderframes.dashboard.MyLibraryActivity
import com.zenvodex.profilepictureborderframes.dashboard.ProfileEditActivity
import com.zenvodex.profilepictureborderframes.dashboard.SplashActivity
import com.zenvodex.profilepictureborderframes.tinydb.AppLaunchPref
import com.zenvodex.profilepictureborderframes.utils.Temp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** With ads on, every screen carries on after "no fill"; the interstitial comes every Temp.interstitialCount screens. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * ProfileEditActivity is opened with the "popular" category, as a tap in the frame grid does.
     */
    private val screens = listOf(
        Intent(app, BorderFrameListActivity::class.java),
        Intent(app, MyLibraryActivity::class.java),
        Intent(app, ProfileEditActivity::class.java).putExtra("categoryData", "popular"),
        Intent(app, ImagePreviewActivity::class.java),
    )

    @Before
    fun adsOn() {
        // interstitialCount 3 sets the cadence that the second test expects.
        Temp.isEnableAds = true; Temp.interstitialCount = 3; Temp.SAVED_BITMAP = null
        Temp.new_Banner = "banner"; Temp.new_Interstitial = "interstitial"; Temp.new_Native = "native"; Temp.new_OpenAd = "open"
        SplashActivity.interstitialAd = null; SplashActivity.appOpenAd = null
        AppLaunchPref.init(app)
        // The counter starts at 0, so after the n-th opened screen it reads n.
        AppLaunchPref.setDownloadPosition(0)
    }

    private fun open(intent: Intent): Activity {
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        // Five rounds of real sleep plus 200 ms of looper time give about one simulated second for
        // work posted back to the main thread.
        repeat(5) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
        return activity
    }

    @Test
    fun adsOn_everyScreenFallsBackToStaticBannerAfterNoFill() {
        for (intent in screens + Intent(app, AppStartActivity::class.java)) {
            val activity = open(intent)
            val name = activity.javaClass.simpleName
            assertFalse(name, activity.isFinishing)
            val bottom = activity.findViewById<LinearLayout>(R.id.bottom_view)
            // single() fails unless bottom_view holds exactly one AdView.
            val banner = (0 until bottom.childCount).map { bottom.getChildAt(it) }.filterIsInstance<AdView>().single()
            assertEquals(name, "banner", banner.adUnitId)
            assertEquals(name, View.GONE, banner.visibility)
            assertEquals(name, View.VISIBLE, activity.findViewById<View>(R.id.ad_container).visibility)
        }
    }

    @Test
    fun interstitial_everyThirdScreenCountedInAppLaunchPref() {
        var shown = 0
        SplashActivity.interstitialAd = object : InterstitialAd() {
            override fun show(activity: Activity) { shown++ }
        }
        // With a count of 3, show is expected after screens 3 and 6, where the counter reads 3 and
        // 6. The other five screens add nothing.
        val expected = listOf(0, 0, 1, 1, 1, 2, 2)
        for ((i, intent) in (screens + screens.take(3)).withIndex()) {
            open(intent)
            assertEquals(i + 1, AppLaunchPref.getDownloadPosition(0))
            assertEquals("after screen ${i + 1}", expected[i], shown)
        }
    }
}
