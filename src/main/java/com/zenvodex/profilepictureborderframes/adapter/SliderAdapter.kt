/*
 * Shows a row of border frames given as drawable resource IDs. Tapping a frame asks the
 * CenterSnapHelper to scroll to that item and then reports the frame's resource ID through
 * OnFrameSelectedListener.
 */
package com.zenvodex.profilepictureborderframes.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zenvodex.profilepictureborderframes.R
import com.zenvodex.profilepictureborderframes.customview.CenterSnapHelper

class SliderAdapter(
    private val context: Context,
    private val borderList: ArrayList<Int>,
    private val snapHelper: CenterSnapHelper,
    private val onFrameSelectedListener: OnFrameSelectedListener
) :
    RecyclerView.Adapter<SliderAdapter.SliderAdapterViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderAdapterViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_slider_item, parent, false)
        return SliderAdapterViewHolder(view)
    }

    override fun onBindViewHolder(holder: SliderAdapterViewHolder, position: Int) {

        // Glide loads an Int as a resource ID, and both its disk and memory caches are skipped for
        // these images.
        Glide.with(context).load(borderList[position]).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.ivBorder)

        holder.itemView.setOnClickListener { view ->
            if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                // The snap helper is asked to move to the tapped item before the listener hears of
                // the selection.
                snapHelper.scrollTo(holder.adapterPosition,true)
                onFrameSelectedListener.onFrameSelect(borderList[position])
            }

        }

    }

    override fun getItemCount(): Int {
        return borderList.size
    }

    class SliderAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivBorder: ImageView = itemView.findViewById(R.id.iv_border_slider)
    }

    /**
     * Receives the drawable resource ID of the tapped frame.
     */
    interface OnFrameSelectedListener {
        fun onFrameSelect(frame: Int)
    }
}
