/*
 * Robolectric tests of the frame list screen with ads off: they check the grid's size against each
 * category's frame list and the intent a tapped frame starts. tapFrame lets the grid lay out,
 * clicks a row and takes the next started intent from the activity's shadow. The first test then
 * opens ProfileEditActivity with that intent and checks that it shows the frame and a strip of the
 * same size.
 */
package com.zenvodex.profilepictureborderframes

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zenvodex.profilepictureborderframes.dashboard.BorderFrameListActivity
import com.zenvodex.profilepictureborderframes.dashboard.ProfileEditActivity
import com.zenvodex.profilepictureborderframes.utils.Temp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The frame grid, its category switch, and a tap opening the editor with that frame. */
@RunWith(RobolectricTestRunner::class)
class BrowseFramesTest {
    private lateinit var activity: BorderFrameListActivity
    private lateinit var grid: RecyclerView

    @Before
    fun open() {
        Temp.isEnableAds = false
        // setup() runs create, start and resume, so the grid and its adapter exist when rv_frame
        // is read.
        activity = Robolectric.buildActivity(BorderFrameListActivity::class.java).setup().get()
        grid = activity.findViewById(R.id.rv_frame)
    }

    /** Taps the frame at [position] in the grid and returns the intent it starts. */
    private fun tapFrame(position: Int): Intent {
        // Without a layout pass no view holder is bound, and findViewHolderForAdapterPosition
        // returns null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun tapFrame_opensEditorWithThatFrame() {
        val popular = activity.getPopularFrameList()
        assertEquals(popular.size, grid.adapter!!.itemCount)
        val intent = tapFrame(1)
        assertEquals(ProfileEditActivity::class.java.name, intent.component!!.className)
        assertEquals("popular", intent.getStringExtra("categoryData"))
        // The defaults 0 and -1 cannot match a real extra here, so a missing extra fails these
        // checks.
        assertEquals(popular[1], intent.getIntExtra("frameData", 0))
        assertEquals(1, intent.getIntExtra("framePositionData", -1))

        val editor = Robolectric.buildActivity(ProfileEditActivity::class.java, intent).setup().get()
        assertNotNull(editor.findViewById<ImageView>(R.id.iv_frame).drawable)
        assertEquals(popular.size, editor.findViewById<RecyclerView>(R.id.rv_border_frame).adapter!!.itemCount)
    }

    @Test
    fun categorySwitch_fillsGridWithThatCategory() {
        // Each entry pairs a radio button with the category name the tap must carry and the list
        // the grid must show. Names such as "Flowers" and "popular" differ from their button ids.
        val categories = listOf(
            Triple(R.id.rb_neon, "Neon", activity.getNeonFrameList()),
            Triple(R.id.rb_comic, "Comic", activity.getComicFrameList()),
            Triple(R.id.rb_color, "Color", activity.getColorFrameList()),
            Triple(R.id.rb_basic, "Basic", activity.getBasicFrameList()),
            Triple(R.id.rb_flower, "Flowers", activity.getFlowerFrameList()),
            Triple(R.id.rb_texture, "Texture", activity.getTextFrameList()),
            Triple(R.id.rb_gradient, "Gradient", activity.getGradientFrameList()),
            Triple(R.id.rb_solid, "Solid", activity.getSolidFrameList()),
            Triple(R.id.rb_pattern, "Pattern", activity.getPatternFrameList()),
            Triple(R.id.rb_populur, "popular", activity.getPopularFrameList()),
        )
        // The grid opens on popular, so popular is listed last to make its click a real switch
        // away from pattern.
        for ((button, name, frames) in categories) {
            activity.findViewById<View>(button).performClick()
            assertEquals(name, frames.size, grid.adapter!!.itemCount)
            val intent = tapFrame(0)
            assertEquals(name, intent.getStringExtra("categoryData"))
            // frames[0] is the category's first drawable id, which the tap must pass as frameData.
            assertEquals(name, frames[0], intent.getIntExtra("frameData", 0))
        }
    }
}
