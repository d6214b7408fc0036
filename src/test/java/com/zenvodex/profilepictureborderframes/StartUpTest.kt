/*
 * Checks start-up: the launcher intent must resolve to SplashActivity, which gets an ad config
 * from an AdConfigServer that Host starts, fills the static Temp fields and then starts
 * WelcomeActivity, whose Next button starts AppStartActivity. There are three cases: a config that
 * arrives, a server error that leaves ads off with the ids from string resources and delays
 * Welcome by three seconds, and no network, where a retry dialog stays up until the network is
 * back. Temp and the SplashActivity ad fields are static, so reset gives each test the same start,
 * and stop shuts the server after each test.
 */
package com.zenvodex.profilepictureborderframes

import android.content.Intent
import android.os.Looper
import android.widget.Button
import com.zenvodex.profilepictureborderframes.dashboard.AppStartActivity
import com.zenvodex.profilepictureborderframes.dashboard.SplashActivity
import com.zenvodex.profilepictureborderframes.dashboard.WelcomeActivity
import com.zenvodex.profilepictureborderframes.standin.AdConfigServer
import com.zenvodex.profilepictureborderframes.utils.Temp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Launcher → SplashActivity (ad config: received / server error / no network) → WelcomeActivity → Next → home. */
@RunWith(RobolectricTestRunner::class)
class StartUpTest {
    private val app = RuntimeEnvironment.getApplication()
    private var server: AdConfigServer? = null

    @Before
    fun reset() {
        // This is the before-state the asserts compare against; serverError waits for new_Banner
        // to stop being empty.
        Temp.isEnableAds = false; Temp.interstitialCount = -1; Temp.new_Banner = ""
        // Static fields keep their values across tests in one JVM, so the ad objects are cleared
        // here.
        SplashActivity.appOpenAd = null; SplashActivity.interstitialAd = null
    }

    @After
    fun stop() { server?.stop() }

    private fun launchSplash(): SplashActivity {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Resolving through the manifest proves SplashActivity is the entry point, not just that
        // it can be built.
        val name = app.packageManager.resolveActivity(launch, 0)!!.activityInfo.name
        assertEquals(SplashActivity::class.java.name, name)
        return Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
    }

    @Test
    fun configReceived_adsFromServer_thenWelcomeNextOpensHome() {
        server = Host.startAdConfig()
        Host.setNetwork(true)
        launchSplash()
        // !! fails the test if the splash started nothing.
        val welcome = Host.nextStartedActivity()!!
        assertEquals(WelcomeActivity::class.java.name, welcome.component!!.className)
        // These are the values this test expects from the config served by startAdConfig() with no
        // argument.
        assertTrue(Temp.isEnableAds)
        assertEquals(3, Temp.interstitialCount)
        assertEquals("ca-app-pub-0000000000000000~0000000001", Temp.new_APP_ID)
        assertEquals("ca-app-pub-0000000000000000/0000000002", Temp.new_Banner)
        assertEquals("ca-app-pub-0000000000000000/0000000003", Temp.new_Native)
        assertEquals("ca-app-pub-0000000000000000/0000000004", Temp.new_Interstitial)
        assertEquals("ca-app-pub-0000000000000000/0000000005", Temp.new_OpenAd)

        // Building Welcome from the intent the splash started passes along whatever extras it
        // carries.
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java, welcome).setup().get()
        activity.findViewById<Button>(R.id.btn_next).performClick()
        assertEquals(AppStartActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun serverError_adsOff_defaultIds_welcomeAfterThreeSeconds() {
        server = Host.startAdConfig(500)
        Host.setNetwork(true)
        // These are the opposite of what the error case must leave, so the asserts below prove the
        // splash reset them.
        Temp.isEnableAds = true; Temp.interstitialCount = 3
        launchSplash()
        // Polls up to 100 times at 50 ms, about 5 s. Thread.sleep lets real time pass for the
        // request, idleFor runs what was posted to the main looper, and a filled new_Banner ends
        // the wait.
        for (i in 0 until 100) {
            if (Temp.new_Banner.isNotEmpty()) break
            Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertFalse(Temp.isEnableAds)
        assertEquals(-1, Temp.interstitialCount)
        assertEquals(app.getString(R.string.admob_add_id), Temp.new_APP_ID)
        assertEquals(app.getString(R.string.banner_add_id), Temp.new_Banner)
        assertEquals(app.getString(R.string.native_add_id), Temp.new_Native)
        assertEquals(app.getString(R.string.interstital_add_id), Temp.new_Interstitial)
        assertEquals(app.getString(R.string.open_add_id), Temp.new_OpenAd)
        // Nothing has started yet; Welcome must wait for the delay.
        assertNull(shadowOf(app).nextStartedActivity)
        // Three seconds of looper time fires the delayed start of Welcome.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals(WelcomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun noNetwork_retryDialog_retriesOnceNetworkIsBack() {
        server = Host.startAdConfig()
        Host.setNetwork(false)
        launchSplash()
        // One second of looper time for the splash to find no network and show its dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        val dialog = ShadowDialog.getLatestDialog()
        val retry = dialog.findViewById<Button>(R.id.btn_try_again)
        retry.performClick()
        // With the network still off, a retry must keep the dialog up, start nothing and send no
        // request, so requestCount stays 0.
        Thread.sleep(200); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(dialog.isShowing)
        assertEquals(0, server!!.requestCount)

        // Once the network is back, a single click closes the dialog at once, the splash reaches
        // Welcome, and exactly one request arrives.
        Host.setNetwork(true)
        retry.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(WelcomeActivity::class.java.name, Host.nextStartedActivity()!!.component!!.className)
        assertEquals(1, server!!.requestCount)
    }
}
