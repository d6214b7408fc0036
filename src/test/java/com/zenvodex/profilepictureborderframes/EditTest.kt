/*
 * Robolectric tests of the photo editor with native graphics, so bitmaps carry real pixels.
 * pickPhoto writes a colour-gradient PNG to the cache, opens ProfileEditActivity on a Neon frame
 * and feeds that file back as the ACTION_PICK result, so each test starts from an editor holding
 * that photo. The tests rotate and save the photo and follow the PNG into the preview and the
 * library. They also feed the editor a file that is not an image and run each filter in the list
 * against the original pixels.
 */
package com.zenvodex.profilepictureborderframes

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.zenvodex.profilepictureborderframes.dashboard.ImagePreviewActivity
import com.zenvodex.profilepictureborderframes.dashboard.MyLibraryActivity
import com.zenvodex.profilepictureborderframes.dashboard.ProfileEditActivity
import com.zenvodex.profilepictureborderframes.utils.Temp
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** The editor picks a photo from the gallery, filters it, rotates it and saves it as a PNG. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var editor: ProfileEditActivity

    @Before
    fun pickPhoto() {
        Temp.isEnableAds = false; Temp.SAVED_BITMAP = null
        // Shared storage is emptied first, so the library later counts only this test's save.
        Host.setUpStorage()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val photo = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888)
        // Each pixel's colour depends on its position: at x=10, y=5 it is rgb(70, 110, 180). All
        // channels stay within 0..255 for x and y below 60.
        for (x in 0 until 60) for (y in 0 until 60) photo.setPixel(x, y, Color.rgb(40 + 3 * x, 100 + 2 * y, 200 - 2 * x))
        val file = File(app.cacheDir, "photo.png")
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val intent = Intent(app, ProfileEditActivity::class.java).putExtra("categoryData", "Neon")
            .putExtra("frameData", R.drawable.frame_neon_1).putExtra("framePositionData", 0)
        editor = Robolectric.buildActivity(ProfileEditActivity::class.java, intent).setup().get()
        // Save stays hidden until a photo is picked and shows once the result arrives.
        assertEquals(View.GONE, editor.findViewById<View>(R.id.btn_save).visibility)
        editor.findViewById<View>(R.id.add_image).performClick()
        val pick = shadowOf(editor).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.btn_save).visibility)
        idle(1000) // lets Glide's load of the photo land before a filter replaces it
    }

    private fun idle(ms: Long) {
        // ms is spent in rounds of 100 ms of looper time, each preceded by 20 ms of real sleep;
        // idle(1000) is ten rounds.
        repeat((ms / 100).toInt()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /**
     * Reads the whole bitmap row by row with a stride of its width.
     */
    private fun pixels(b: Bitmap) = IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }

    @Test
    fun rotateAndSave_writesPngThatPreviewAndLibraryShow() {
        editor.findViewById<SeekBar>(R.id.seekbar_rotation).progress = 90
        // Progress 90 maps to a rotation of 90 degrees on the photo view.
        assertEquals(90f, editor.findViewById<View>(R.id.iv_profile_pic).rotation)

        editor.findViewById<View>(R.id.btn_save).performClick()
        val preview = shadowOf(editor).nextStartedActivity
        assertEquals(ImagePreviewActivity::class.java.name, preview.component!!.className)
        val saved = File(preview.getStringExtra("LibData")!!)
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), app.getString(R.string.app_name))
        assertEquals(folder, saved.parentFile)
        assertTrue(saved.name.endsWith(".png"))
        val png = BitmapFactory.decodeFile(saved.path)
        // The saved PNG is as wide as main_edit_ctn, so it is drawn at the editing container's
        // size.
        assertEquals(editor.findViewById<View>(R.id.main_edit_ctn).width, png.width)
        assertTrue(pixels(png).distinct().size > 100) // the photo is in it, not a blank canvas
        val frame = BitmapFactory.decodeResource(app.resources, R.drawable.frame_neon_1)
        // A pixel taken from the frame's top-centre band must appear in the PNG.
        assertTrue(pixels(png).contains(frame.getPixel(frame.width / 2, 2))) // the frame is drawn over the photo
        assertTrue(editor.isFinishing)
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(app.getString(R.string.app_name) + " image downloaded!",
            shadowOf(nm).allNotifications[0].extras.getString(Notification.EXTRA_TITLE))

        val shown = Robolectric.buildActivity(ImagePreviewActivity::class.java, preview).setup().get()
        // The preview shows the same bitmap that the save left in Temp.SAVED_BITMAP.
        assertEquals(Temp.SAVED_BITMAP, (shown.findViewById<ImageView>(R.id.iv_preview).drawable as BitmapDrawable).bitmap)
        val library = Robolectric.buildActivity(MyLibraryActivity::class.java).setup().get()
        // One item and a hidden empty state show that the library found the saved file alone,
        // since pickPhoto emptied storage.
        assertEquals(1, library.findViewById<RecyclerView>(R.id.rv_library).adapter!!.itemCount)
        assertEquals(View.GONE, library.findViewById<View>(R.id.no_image).visibility)
    }

    @Test
    fun unreadablePick_keepsThePhotoAlreadyPicked() {
        val picture = editor.findViewById<ImageView>(R.id.iv_profile_pic).drawable
        // A text file given a .png name.
        val notAnImage = File(app.cacheDir, "notes.png").apply { writeText("not a picture") }
        editor.findViewById<View>(R.id.add_image).performClick()
        val pick = shadowOf(editor).nextStartedActivityForResult.intent
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(notAnImage)))
        idle(300)
        // The drawable is unchanged and save stays available, so a failed load leaves the earlier
        // pick in place.
        assertEquals(picture, editor.findViewById<ImageView>(R.id.iv_profile_pic).drawable)
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.btn_save).visibility)
    }

    @Test
    fun eachFilter_changesThePhotosPixels_originalKeepsThem() {
        // The reference is decoded from the file written in pickPhoto, not read back from the
        // view.
        val original = pixels(BitmapFactory.decodeFile(File(app.cacheDir, "photo.png").path))
        editor.findViewById<View>(R.id.btn_filter).performClick()
        val filters = editor.findViewById<RecyclerView>(R.id.rv_filter)
        val picture = editor.findViewById<ImageView>(R.id.iv_profile_pic)
        for (position in 0 until filters.adapter!!.itemCount) {
            // Scrolling first makes the row exist, and the idle lets it lay out before
            // findViewHolderForAdapterPosition.
            filters.scrollToPosition(position)
            idle(100)
            filters.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            val shown = pixels((picture.drawable as BitmapDrawable).bitmap)
            // Position 0 must give back the photo unchanged, pixel for pixel; every other position
            // must alter it.
            if (position == 0) assertArrayEquals(original, shown)
            else assertFalse("filter at $position", original.contentEquals(shown))
        }
    }
}
