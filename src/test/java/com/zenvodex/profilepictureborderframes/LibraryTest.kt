/*
 * Robolectric tests of the library screen over an emptied shared-storage folder with the media
 * provider registered. open writes numbered PNGs into Pictures/<app name> and builds
 * MyLibraryActivity, which lists them. firstPicture lays out the grid and returns the first row's
 * image view for taps and long presses. The tests cover opening a picture in the preview,
 * selecting and deleting down to the empty state, clearing a select-all, and the share limit.
 */
package com.zenvodex.profilepictureborderframes

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvodex.profilepictureborderframes.dashboard.ImagePreviewActivity
import com.zenvodex.profilepictureborderframes.dashboard.MyLibraryActivity
import com.zenvodex.profilepictureborderframes.utils.Temp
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
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** My Library lists the saved PNGs, opens one, selects, deletes through the media provider, shares up to 30. */
@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the path is rebuilt after setUpStorage repoints the public directory for each
     * test.
     */
    private val folder get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), app.getString(R.string.app_name))
    private lateinit var library: MyLibraryActivity

    @Before
    fun reset() {
        Temp.isEnableAds = false
        Host.setUpStorage()
        // Registered before each test so deletes from the library have a provider to go through.
        Host.registerMediaProvider()
    }

    private fun open(pictures: Int) {
        folder.mkdirs()
        for (i in 1..pictures) File(folder, "Img_$i.png").outputStream().use { // each its own size, none 100×100
            Bitmap.createBitmap(20 + i, 30 + i, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        library = Robolectric.buildActivity(MyLibraryActivity::class.java).setup().get()
    }

    private val grid get() = library.findViewById<RecyclerView>(R.id.rv_library)
    private fun count() = library.findViewById<TextView>(R.id.tv_selection_count).text.toString()
    private fun visible(id: Int) = library.findViewById<View>(id).visibility == View.VISIBLE

    /** The picture (not ad) view of the first row, after a layout pass. */
    private fun firstPicture(): View {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iv_img)
    }

    /**
     * Drains the main looper after the click, so dialogs and list updates are in place before the
     * next assertion.
     */
    private fun click(id: Int) { library.findViewById<View>(id).performClick(); shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun library_listsSavedPictures_tapOpensPreview() {
        open(3)
        val adapter = grid.adapter!!
        // View type 0 marks picture rows; other types are left out of the count.
        assertEquals(3, (0 until adapter.itemCount).count { adapter.getItemViewType(it) == 0 })
        assertFalse(visible(R.id.no_image))
        firstPicture().performClick()
        val intent = shadowOf(library).nextStartedActivity
        assertEquals(ImagePreviewActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra("isFromLibrary", false))
        assertEquals(folder, File(intent.getStringExtra("LibData")!!).parentFile)
        val tapped = BitmapFactory.decodeFile(intent.getStringExtra("LibData"))
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, intent).setup().get()
        val shown = (preview.findViewById<ImageView>(R.id.iv_preview).drawable as BitmapDrawable).bitmap
        // Each file has its own dimensions, so equal width and height tie the preview to the
        // tapped file; Img_1, for example, is 21 by 31.
        assertEquals(listOf(tapped.width, tapped.height), listOf(shown.width, shown.height))
    }

    @Test
    fun selectSelectAllDelete_removesFilesThroughMediaProvider_untilEmpty() {
        open(4)
        val first = folder.listFiles()!![0] // the order MyLibraryActivity lists them in
        firstPicture().performLongClick()
        // A long press enters selection mode with that picture selected, and the selection toolbar
        // replaces the main one.
        assertTrue(visible(R.id.tool_selection)); assertFalse(visible(R.id.main_tool))
        assertEquals("1", count())

        click(R.id.btn_delete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel).performClick()
        // Cancel leaves all four files on disk.
        assertEquals(4, folder.list()!!.size)
        click(R.id.btn_delete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete_button).performClick()
        assertFalse(first.exists()); assertEquals(3, folder.list()!!.size)
        // Deleting ends selection mode and brings the main toolbar back.
        assertTrue(visible(R.id.main_tool))

        firstPicture().performLongClick()
        click(R.id.btn_select_all)
        // Select all counts the three pictures left, not the four there were.
        assertEquals("3", count())
        click(R.id.btn_delete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete_button).performClick()
        assertEquals(0, folder.list()!!.size)
        // With no files left, the empty view shows in place of the list.
        assertTrue(visible(R.id.no_image)); assertFalse(visible(R.id.rv_library))
    }

    @Test
    fun cancelAfterSelectAll_thenLongPress_otherRowsShowUnselected() {
        open(31)
        firstPicture().performLongClick()
        click(R.id.btn_select_all)
        click(R.id.btn_close)
        firstPicture().performLongClick()
        // The count restarts at 1, so closing after select all cleared the earlier selection.
        assertEquals("1", count())
        val last = grid.adapter!!.itemCount - 1 // a picture, not an ad row
        grid.scrollToPosition(last)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val row = grid.findViewHolderForAdapterPosition(last)!!.itemView
        // The last row was selected by select all before the close, and must no longer show its
        // selection mark.
        assertEquals(View.GONE, row.findViewById<View>(R.id.selection_container).visibility)
    }

    @Test
    fun share_atMostThirtyPictures() {
        open(31)
        val first = folder.listFiles()!![0].name
        firstPicture().performLongClick()
        click(R.id.btn_select_all)
        assertEquals("31", count())
        click(R.id.btn_share)
        assertEquals("You can send only 30 file at a time", ShadowToast.getTextOfLatestToast())
        // 31 is over the limit, so only a toast shows and nothing is started.
        assertNull(shadowOf(library).nextStartedActivity)

        firstPicture().performLongClick()
        // A long press in selection mode deselects the first picture, leaving 30.
        assertEquals("30", count())
        click(R.id.btn_share)
        val send = shadowOf(library).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        val uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(30, uris.size)
        // The deselected first file is not among the shared URIs.
        assertFalse(uris.any { it.lastPathSegment == first })
    }
}
