/*
 * Robolectric test of the home screen with ads off, so each drawer action in AppStartActivity runs
 * directly instead of waiting for an interstitial. click presses a view, drains the main looper
 * and returns the next intent started on the application. The test checks the version text, opens
 * the drawer, and checks the intent behind each card and drawer button.
 */
package com.zenvodex.profilepictureborderframes

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.zenvodex.profilepictureborderframes.dashboard.AppStartActivity
import com.zenvodex.profilepictureborderframes.dashboard.BorderFrameListActivity
import com.zenvodex.profilepictureborderframes.dashboard.MyLibraryActivity
import com.zenvodex.profilepictureborderframes.utils.Constants
import com.zenvodex.profilepictureborderframes.utils.Temp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The home screen's drawer, its two cards and its four drawer actions. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Test
    fun home_menuOpensDrawer_buttonsStartWhatTheyName() {
        // Set before the activity is built, since AppStartActivity reads Temp.isEnableAds in init
        // to decide on the banner.
        Temp.isEnableAds = false
        val activity = Robolectric.buildActivity(AppStartActivity::class.java).setup().get()
        val app = shadowOf(activity.application)
        fun click(id: Int): Intent {
            activity.findViewById<View>(id).performClick()
            ShadowLooper.idleMainLooper()
            return app.nextStartedActivity
        }
        assertEquals("1.0", activity.findViewById<TextView>(R.id.tv_app_version).text.toString())

        activity.findViewById<View>(R.id.btn_menu).performClick()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        // Fifty 20 ms steps give the drawer one second of animation, and computeScroll advances
        // the slide on each step.
        repeat(50) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); drawer.computeScroll() } // the slide's frames
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))

        assertEquals(BorderFrameListActivity::class.java.name, click(R.id.btn_border_frame).component!!.className)
        assertEquals(MyLibraryActivity::class.java.name, click(R.id.btn_library).component!!.className)

        // Share, privacy and more-apps take the interstitialFirst path, which runs the action at
        // once with ads off.
        val share = click(R.id.btn_share)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val sent = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(Constants.APP_URL))

        // Rate us opens Constants.APP_URL itself as the intent's data.
        assertEquals(Constants.APP_URL, click(R.id.btn_rate_us).data.toString())
        assertTrue(click(R.id.btn_privacy).data.toString().startsWith("https://docs.google.com/document/"))
        assertTrue(click(R.id.btn_other_app).data.toString().startsWith("https://play.google.com/store/apps/developer"))
    }
}
