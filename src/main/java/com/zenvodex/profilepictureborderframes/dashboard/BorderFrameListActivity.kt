/*
 * Shows a three-column staggered grid of frames for a chosen category and swaps its contents when
 * a category radio button is checked. onCreate runs init, which bumps a stored counter, shows ads
 * when Temp.isEnableAds is set, builds the grid with the popular list and then wires the
 * listeners. setAdLoadCount has to run before showAd because the interstitial call reads
 * downloadPosition. On each category change the list shared with BorderFrameListAdapter is
 * refilled in place, the adapter gets the new category name and a full refresh, and the grid
 * scrolls back to the top.
 */
package com.zenvodex.profilepictureborderframes.dashboard

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenvodex.profilepictureborderframes.R
import com.zenvodex.profilepictureborderframes.adapter.BorderFrameListAdapter
import com.zenvodex.profilepictureborderframes.databinding.ActivityBorderFrameListBinding
import com.zenvodex.profilepictureborderframes.tinydb.AppLaunchPref
import com.zenvodex.profilepictureborderframes.utils.Temp

class BorderFrameListActivity : BaseActivity(), RadioGroup.OnCheckedChangeListener {
    private val TAG = javaClass.simpleName

    private lateinit var binding: ActivityBorderFrameListBinding
    /**
     * The adapter receives this same list instance, so later updates must mutate it rather than
     * assign a new list, or the adapter would keep showing stale items.
     */
    private var frameList = ArrayList<Int>()
    private lateinit var frameAdapter: BorderFrameListAdapter
    /**
     * Matches the list loaded first; each radio branch overwrites it before handing it to the
     * adapter.
     */
    private var categoryName = "popular"

    override fun getLayoutView(): View {
        binding = ActivityBorderFrameListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        setAdLoadCount()
        showAd()
        getFrameData()
        setListener()
    }

    private fun showAd() {
        if (Temp.isEnableAds) {
            showBannerAd()
            showInterstitialAd()
        }
    }

    /**
     * Holds the counter value after setAdLoadCount has incremented it; showInterstitialAd reads it
     * later.
     */
    var downloadPosition = 0

    // Counts how often this screen was opened; the count drives interstitial ad pacing
    private fun setAdLoadCount() {
        // The preference store is initialised here, before the get and set calls that follow.
        AppLaunchPref.init(this)
        // Falls back to 0 when nothing is stored, so the first run yields 1; a stored 4 becomes 5
        // and is written back.
        downloadPosition = AppLaunchPref.getDownloadPosition(0)
        downloadPosition++
        AppLaunchPref.setDownloadPosition(downloadPosition)
    }

    private fun setListener() {
        binding.rgCategory.setOnCheckedChangeListener(this)
        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    private fun getFrameData() {
        // Declares that content changes do not alter the RecyclerView's own size, so it can skip
        // re-measuring itself on updates.
        binding.rvFrame.setHasFixedSize(true)
        frameList = getPopularFrameList()
        // Three vertical spans; items of differing height fill whichever column is shortest.
        val linearLayoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)

        binding.rvFrame.layoutManager = linearLayoutManager
        frameAdapter = BorderFrameListAdapter(this, frameList)
        binding.rvFrame.adapter = frameAdapter
    }


    override fun onCheckedChanged(radioGroup: RadioGroup?, checkedId: Int) {
        // Resolves the checked button and branches on its id; an id not listed below matches no
        // branch and leaves the grid unchanged.
        val radioBtn = radioGroup!!.findViewById<RadioButton>(checkedId)
        when (radioBtn.id) {
            R.id.rb_neon -> {
                // Clear plus addAll keeps the adapter's list reference valid, and
                // notifyDataSetChanged then rebinds every item because no changed ranges are
                // reported.
                frameList.clear()
                frameList.addAll(getNeonFrameList())
                categoryName = "Neon"
                frameAdapter.setCateGoryName(categoryName)
                frameAdapter.notifyDataSetChanged()
                scrollRvTop()
            }
            R.id.rb_comic -> {
                frameList.clear()
                frameList.addAll(getComicFrameList())
                categoryName = "Comic"
                frameAdapter.setCateGoryName(categoryName)
                frameAdapter.notifyDataSetChanged()
                scrollRvTop()
            }
            R.id.rb_color -> {
                frameList.clear()
                frameList.addAll(getColorFrameList())
                categoryName = "Color"
                frameAdapter.setCateGoryName(categoryName)
                frameAdapter.notifyDataSetChanged()
                scrollRvTop()
            }
            R.id.rb_basic -> {
                frameList.clear()
                frameList.addAll(getBasicFrameList())
                categoryName = "Basic"
                frameAdapter.setCateGoryName(categoryName)
                frameAdapter.notifyDataSetChanged()
                scrollRvTop()
            }
            R.id.rb_flower -> {
                frameList.clear()
                frameList.addAll(getFlowerFrameList())
                categoryName = "Flowers"
                frameAdapter.setCateGoryName(categoryName)
                frameAdapter.notifyDataSetChanged()
                scrollRvTop()
            }
            R.id.rb_texture -> {
                frameList.clear()
                frameList.addAll(getTextFrameList())
                categoryName = "Texture"
                frameAdapter.setCateGoryName(categoryName)
                frameAdapter.notifyDataSetChanged()
                scrollRvTop()
            }
            R.id.rb_gradient -> {
                frameList.clear()
                frameList.addAll(getGradientFrameList())
                categoryName = "Gradient"
                frameAdapter.setCateGoryName(categoryName)
                frameAdapter.notifyDataSetChanged()
                scrollRvTop()
            }
            R.id.rb_solid -> {
                frameList.clear()
                frameList.addAll(getSolidFrameList())
                categoryName = "Solid"
                frameAdapter.setCateGoryName(categoryName)
                frameAdapter.notifyDataSetChanged()
                scrollRvTop()
            }
            R.id.rb_populur -> {
                frameList.clear()
                frameList.addAll(getPopularFrameList())
                // The lowercase spelling matches the initial value of categoryName.
                categoryName = "popular"
                frameAdapter.setCateGoryName(categoryName)
                frameAdapter.notifyDataSetChanged()
                scrollRvTop()
            }
            R.id.rb_pattern -> {
                frameList.clear()
                frameList.addAll(getPatternFrameList())
                categoryName = "Pattern"
                frameAdapter.setCateGoryName(categoryName)
                frameAdapter.notifyDataSetChanged()
                scrollRvTop()
            }
        }
    }

    private fun scrollRvTop() {
        // The scroll is posted so it runs after the layout pass triggered by the refresh, letting
        // position 0 point at the new list's first item.
        binding.rvFrame.post { binding.rvFrame.scrollToPosition(0) }
    }


    private fun showBannerAd() {
        // Delegates to the base-class helper, passing the bottom view and the container that hosts
        // the banner.
        showBannerAd(this, binding.bottomView, binding.adContainer)
    }

    private fun showInterstitialAd() {
        // Passes the count computed at launch, so the value stays fixed for this screen's
        // lifetime.
        showInterstitialWithOutCount(this, downloadPosition)
    }
}
