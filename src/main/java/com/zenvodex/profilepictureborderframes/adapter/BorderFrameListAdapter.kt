/*
 * Shows border frames in a RecyclerView. Each Int in the list is given to Glide as the image for
 * one row. Tapping a row opens ProfileEditActivity with the current category name, that Int and
 * the row position. The category name starts as "popular" and changes only through
 * setCateGoryName, so it affects only taps made after that call.
 */
package com.zenvodex.profilepictureborderframes.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zenvodex.profilepictureborderframes.R
import com.zenvodex.profilepictureborderframes.dashboard.ProfileEditActivity

class BorderFrameListAdapter(val context: Context, private val borderImageList: List<Int>) : RecyclerView.Adapter<BorderFrameListAdapter.BorderFrameViewHolder>() {

    private val TAG = this.javaClass.simpleName
    private var catName: String

    init {
        this.catName = "popular"
        // Stable ids are the row positions, as returned by getItemId.
        setHasStableIds(true)
    }


    class BorderFrameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val borderImage = itemView.findViewById<ImageView>(R.id.iv_border)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BorderFrameViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_border_frame_item, parent, false)
        return BorderFrameViewHolder(view)
    }

    override fun onBindViewHolder(holder: BorderFrameViewHolder, position: Int) {

        // Both the memory and disk caches are skipped, so every bind loads the frame again instead
        // of reusing a cached copy.
        Glide.with(context)
                .load(borderImageList[position])
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(holder.borderImage)

        holder.itemView.setOnClickListener {

            Log.i(TAG, "Border pos: " + borderImageList[position])

            // The extras use the position captured when this row was last bound.
            context.startActivity(
                    Intent(context, ProfileEditActivity::class.java)
                            .putExtra("categoryData", catName)
                            .putExtra("frameData", borderImageList[position])
                            .putExtra("framePositionData", position)
            )
        }
    }

    override fun getItemCount(): Int {
        return borderImageList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a holder created for one row is never reused for
     * another row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun setCateGoryName(catName: String) {
        this.catName = catName
    }
}
