/*
 * Drives ImagePreviewActivity under Robolectric on a real 8×8 PNG written into a folder named
 * after the app under the public Pictures directory. open builds a fresh activity for each test,
 * and click presses a button, drains the main looper and returns the next intent the preview
 * started, or null. The share tests unwrap the started intent's EXTRA_INTENT and check that its
 * EXTRA_STREAM URI reads back exactly the file's bytes. installWhatsApp makes one target
 * resolvable in the shadow package manager before its button is pressed. The last test checks that
 * every target button, with nothing installed, starts nothing and shows a dialog naming the app,
 * which its close button dismisses.
 */
package com.zenvodex.profilepictureborderframes

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zenvodex.profilepictureborderframes.dashboard.ImagePreviewActivity
import com.zenvodex.profilepictureborderframes.utils.Temp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** The preview of a saved picture and its share buttons. */
@RunWith(RobolectricTestRunner::class)
class PreviewTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var preview: ImagePreviewActivity
    /**
     * The PNG shared by every test; the shared URI must read back its exact bytes.
     */
    private lateinit var file: File

    @Before
    fun open() {
        // Temp.isEnableAds is static state, so it is reset before each test builds the activity.
        Temp.isEnableAds = false
        Host.setUpStorage()
        // The folder name is the app_name string; mkdirs creates it when it is absent and does
        // nothing when it exists.
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), app.getString(R.string.app_name))
        file = File(folder.apply { mkdirs() }, "Img_1.png")
        // A blank ARGB bitmap saved as PNG gives a real, decodable file whose bytes the share
        // checks compare against.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // These extras pass the file's path and mark the preview as opened from the library;
        // fromEditorWithoutSavedBitmap sets isFromLibrary to false instead.
        val intent = Intent(app, ImagePreviewActivity::class.java).putExtra("isFromLibrary", true).putExtra("LibData", file.path)
        preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, intent).setup().get()
    }

    private fun click(id: Int): Intent? {
        // Idling runs whatever the click posted. nextStartedActivity then returns and removes the
        // oldest started intent, or gives null when nothing was started.
        preview.findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
        return shadowOf(preview).nextStartedActivity
    }

    @Test
    fun preview_sharesToAnyAppAndToAnInstalledTarget() {
        assertNotNull(preview.findViewById<ImageView>(R.id.iv_preview).drawable)
        // The started intent wraps the real share intent in EXTRA_INTENT; either !! fails the test
        // if that extra is missing.
        val any = click(R.id.btn_share_other)!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, any.action)
        val stream = any.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The authority must be the package name plus ".provider", the app's own content provider.
        assertEquals("${app.packageName}.provider", stream.authority)
        assertTrue(app.contentResolver.openInputStream(stream)!!.use { it.readBytes() }.contentEquals(file.readBytes()))

        // Without this, btn_wp would show the not-installed dialog checked below instead of
        // starting an intent.
        installWhatsApp()
        val wp = click(R.id.btn_wp)!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("com.whatsapp", wp.`package`)
        // The same URI as the generic share, so both paths hand out the same file.
        assertEquals(stream, wp.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
    }

    private fun installWhatsApp() {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        val main = ComponentName("com.whatsapp", "com.whatsapp.Main")
        // A package alone does not resolve a launcher query; the activity with its MAIN/LAUNCHER
        // filter does.
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    @Test
    fun fromEditorWithoutSavedBitmap_sharesTheSavedFile() { // e.g. after the process was restored
        // With no bitmap held in Temp, only the file at LibData is left to share; this activity
        // replaces the one built in open.
        Temp.SAVED_BITMAP = null
        val intent = Intent(app, ImagePreviewActivity::class.java).putExtra("isFromLibrary", false).putExtra("LibData", file.path)
        preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, intent).setup().get()
        installWhatsApp()
        val stream = click(R.id.btn_wp)!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertTrue(app.contentResolver.openInputStream(stream)!!.use { it.readBytes() }.contentEquals(file.readBytes()))
    }

    @Test
    fun targetNotInstalled_showsDialogNamingIt_closeDismisses() {
        val targets = mapOf(R.id.btn_wp to "WhatsApp", R.id.btn_fb to "FaceBook", R.id.btn_telegram to "Telegram",
            R.id.btn_instagram to "Instagram", R.id.btn_pinterest to "Pinterest", R.id.btn_twitter to "Twitter",
            R.id.btn_tumblr to "Tumblr", R.id.btn_dropbox to "Dropbox")
        // Each pair is checked on its own, and the name is the assertion message, so a failure
        // shows which target broke.
        for ((button, name) in targets) {
            assertNull(name, click(button))
            // The previous dialog was closed, so the latest one is the dialog shown by this click.
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(name, dialog.isShowing)
            assertTrue(name, dialog.findViewById<TextView>(R.id.tv_msg).text.contains("$name has not been installed"))
            dialog.findViewById<View>(R.id.btn_close).performClick()
            assertFalse(name, dialog.isShowing)
        }
    }
}
