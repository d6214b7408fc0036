/*
 * Lists filter previews. Each row shows its model's bitmap run through the filter that its integer
 * code selects, and a tap reports that code to the OnFilterClickListener passed in. The adapter
 * tracks one selected position. A tap stores that position and redraws every row, so only the
 * tapped row shows its indicator. Filtering runs inside onBindViewHolder on every bind, and the
 * result is not cached.
 */
package com.zenvodex.profilepictureborderframes.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zenvodex.profilepictureborderframes.R
import com.zenvodex.profilepictureborderframes.model.ImageFilterModel
import net.alhazmy13.imagefilter.ImageFilter

class ImageFilterAdapter(
        private val context: Context,
        private val filterList: ArrayList<ImageFilterModel>,
        private val onFilterClickListener: OnFilterClickListener
) : RecyclerView.Adapter<ImageFilterAdapter.FilterViewHolder>() {

    /**
     * Selected row position. The value -1 means no row is selected, so no indicator shows until
     * the first tap.
     */
    private var pos: Int = -1

    interface OnFilterClickListener {
        fun onFilterClick(filter: Int)
    }

    class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageFilter = itemView.findViewById<ImageView>(R.id.iv_filter_image)
        val selectIndicator = itemView.findViewById<View>(R.id.view_indicator)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_item_filter, parent, false)
        return FilterViewHolder(view)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {

        holder.imageFilter.setImageBitmap(updateFilter(filterList[position].bitmap, filterList[position].filter))

        if (pos == position) {
            holder.selectIndicator.visibility = View.VISIBLE
        } else {
            holder.selectIndicator.visibility = View.INVISIBLE
        }

        holder.itemView.setOnClickListener {
            pos = position
            onFilterClickListener.onFilterClick(filterList[position].filter)
            // A full refresh is needed because the row that lost the selection must also rebind to
            // hide its indicator.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return filterList.size
    }

    /**
     * Maps a filter code to an ImageFilter effect and returns the filtered bitmap. Codes without a
     * branch, such as 0, 2 to 6 or 8, return the input bitmap unchanged.
     */
    private fun updateFilter(bitmap: Bitmap, value: Int): Bitmap {

        var bm = bitmap

        when (value) {
            1 -> bm = ImageFilter.applyFilter(bitmap, ImageFilter.Filter.GRAY)

            7 -> {
                bm = ImageFilter.applyFilter(bitmap, ImageFilter.Filter.TV)
            }
            9 -> {
                bm = ImageFilter.applyFilter(bitmap, ImageFilter.Filter.BLOCK)
            }
            10 -> {
                bm = ImageFilter.applyFilter(bitmap, ImageFilter.Filter.OLD)
            }
            11 -> {
                bm = ImageFilter.applyFilter(bitmap, ImageFilter.Filter.SHARPEN)
            }
            12 -> {
                // The light is centred on the bitmap, with a radius of half its shorter side. For
                // a 400×300 bitmap the centre is (200, 150) and the radius is 150.
                bm = ImageFilter.applyFilter(bitmap, ImageFilter.Filter.LIGHT, bitmap.width / 2, bitmap.height / 2, Math.min(bitmap.width / 2, bitmap.height / 2))
            }
            13 -> {
                // The integer arithmetic runs before the conversion to Double. For a width of 401:
                // 401/2 = 200, 200×95 = 19000, and 19000/100 = 190, giving 190.0.
                bm = ImageFilter.applyFilter(bitmap, ImageFilter.Filter.LOMO, (bitmap.width / 2).times(95).div(100).toDouble())
            }
            14 -> {
                bm = ImageFilter.applyFilter(bitmap, ImageFilter.Filter.HDR)
            }
            15 -> {
                bm = ImageFilter.applyFilter(bitmap, ImageFilter.Filter.GAUSSIAN_BLUR, 1.2)

            }
            16 -> {
                bm = ImageFilter.applyFilter(bitmap, ImageFilter.Filter.SOFT_GLOW, 0.6)

            }
            17 -> {
                bm = ImageFilter.applyFilter(bitmap, ImageFilter.Filter.SKETCH)

            }
            18 -> {
                bm = ImageFilter.applyFilter(bitmap, ImageFilter.Filter.MOTION_BLUR, 5, 1)

            }
            19 -> {
                bm = ImageFilter.applyFilter(bitmap, ImageFilter.Filter.GOTHAM)

            }
        }
        return bm
    }
}
