/*
 * Shows a grid of the user's saved images with a native ad cell after every second image, and lets
 * the user multi-select images to share or delete. The constructor rebuilds the list with ad
 * placeholders once, and view types then come from each model's isAd flag. Selection lives in
 * parallel records (titles, FileProvider content URIs, File objects, a position map and a counter)
 * that each toggle, selectAll and cancelSelection change together, and every change is reported
 * through OnSelectionCount. The context must be a MyLibraryActivity, because binding and clicks
 * cast it to show or hide the selection toolbar.
 */
package com.zenvodex.profilepictureborderframes.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zenvodex.profilepictureborderframes.R
import com.zenvodex.profilepictureborderframes.ad.NativeHelper
import com.zenvodex.profilepictureborderframes.dashboard.ImagePreviewActivity
import com.zenvodex.profilepictureborderframes.dashboard.MyLibraryActivity
import com.zenvodex.profilepictureborderframes.model.ImageFileModel
import com.zenvodex.profilepictureborderframes.utils.Temp

import java.io.File

class ImageLibraryAdapter(
    private val context: Context,
    private var listOfImage: ArrayList<ImageFileModel>,
    private val onSelectionCount: OnSelectionCount
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG = ImageLibraryAdapter::class.java.simpleName
    /**
     * True while the user is picking images; a long press sets it, and it is cleared when the last
     * selection is removed or by cancelSelection.
     */
    private var isSelectMode = false
    private val AD_TYPE = 1
    /**
     * Titles of the selected images; a cell is drawn and toggled as selected when its title is in
     * this list.
     */
    private val selectedItems: MutableList<String> = ArrayList()
    /**
     * Content URIs for the selected files, handed to callers by getAllSelectedImages.
     */
    private val selectedItemsURI: ArrayList<Uri> = ArrayList()
    private val selectedItemFile: ArrayList<File> = ArrayList()
    /**
     * Number of selected images, passed to OnSelectionCount after each change.
     */
    private var count = 0
    /**
     * Adapter positions marked as selected; cancelSelection reads its keys to know which rows to
     * redraw.
     */
    private val selectedItemsKey = SparseBooleanArray()

    init {
        // Insert an ad placeholder after every two images
        val withAdItems = ArrayList<ImageFileModel>()
        // Counts images added since the last ad, so an ad goes in before the third image of each
        // run. For 5 images A to E the result is A, B, ad, C, D, ad, E; for 4 images it is A, B,
        // ad, C, D with no trailing ad; an empty list stays empty.
        var adCountCheck = 0
        if (listOfImage.size > 0) {
            for (item in listOfImage) {
                if (adCountCheck == 2) {
                    val adModel = ImageFileModel()
                    adModel.isAd = true
                    withAdItems.add(adModel)
                    adCountCheck = 0
                }
                // Clears any flag left on an incoming model so only the inserted placeholders
                // render as ads.
                item.isAd = false
                withAdItems.add(item)
                adCountCheck++
            }
        }
        // From here on, positions index the list with ads in it, so they differ from positions in
        // the caller's original list.
        listOfImage = withAdItems
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any unknown view type falls back to the image cell layout.
        if (viewType == AD_TYPE) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_native_ad_frame, parent, false)
            return AdmobNativeHolder(view)
        } else if (viewType == ITEM_VIEW) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_library_item, parent, false)
            return ImageLibViewHolder(view)
        } else {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_library_item, parent, false)
            return ImageLibViewHolder(view)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        // Image cells load their file, wire tap and long press, then restore selection visuals;
        // every other position is an ad cell.
        if (getItemViewType(position) == ITEM_VIEW) {
            val imageHolder = holder as ImageLibViewHolder

            // Nothing is written to Glide's disk cache and no transformation such as cropping is
            // applied to the image.
            Glide.with(context).load(listOfImage[position].file)
                .diskCacheStrategy(DiskCacheStrategy.NONE).dontTransform()
                .into(imageHolder.imageContainer)

            // In select mode a tap toggles the image in or out of every selection record;
            // otherwise it opens ImagePreviewActivity with the file's absolute path.
            imageHolder.imageContainer.setOnClickListener { v ->
                if (isSelectMode) {
                    if (selectedItems.contains(listOfImage[imageHolder.adapterPosition].title)) {
                        imageHolder.selectionContainer.visibility = View.GONE
                        imageHolder.selctionRl.background =
                            ContextCompat.getDrawable(context, R.drawable.shape_no_selected)
                        selectedItems.remove(listOfImage[position].title)
                        removeImageUri(listOfImage[holder.adapterPosition].file!!)
                        selectedItemsKey.delete(position)
                        selectedItemFile.remove(listOfImage[holder.adapterPosition].file)
                        count--
                    } else {
                        imageHolder.selectionContainer.visibility = View.VISIBLE
                        imageHolder.selctionRl.background =
                            ContextCompat.getDrawable(context, R.drawable.shape_gradient_selection)
                        selectedItems.add(listOfImage[position].title)
                        addSelectedImageUri(listOfImage[imageHolder.adapterPosition].file!!)
                        selectedItemFile.add(listOfImage[imageHolder.adapterPosition].file!!)
                        selectedItemsKey.put(position, true)
                        count++
                    }
                } else {
                    context.startActivity(
                        Intent(context, ImagePreviewActivity::class.java)
                            .putExtra("isFromLibrary", true)
                            .putExtra("LibData", listOfImage[position].file!!.absolutePath)
                    )
                }
                // Runs after every tap, including a plain preview tap: once nothing is selected,
                // select mode ends, the toolbar is hidden and the counter goes back to zero.
                if (selectedItems.isEmpty()) {
                    isSelectMode = false
                    (context as MyLibraryActivity).showSelectionToolBar(false)
                    count = 0
                }
                onSelectionCount.setCount(count)
            }

            // A long press enters select mode and toggles the image the same way a tap does in
            // select mode, and it also shows the toolbar when an image is added.
            imageHolder.imageContainer.setOnLongClickListener { view ->
                isSelectMode = true
                if (selectedItems.contains(listOfImage[imageHolder.adapterPosition].title)) {
                    imageHolder.selectionContainer.visibility = View.GONE
                    imageHolder.selctionRl.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_no_selected)
                    selectedItems.remove(listOfImage[position].title)
                    removeImageUri(listOfImage[holder.adapterPosition].file!!)
                    selectedItemFile.remove(listOfImage[holder.adapterPosition].file)
                    selectedItemsKey.delete(position)
                    count--
                } else {
                    imageHolder.selectionContainer.visibility = View.VISIBLE;
                    imageHolder.selctionRl.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_gradient_selection)
                    selectedItems.add(listOfImage.get(position).title)
                    addSelectedImageUri(listOfImage.get(imageHolder.adapterPosition).file!!)
                    selectedItemFile.add(listOfImage[imageHolder.adapterPosition].file!!)
                    (context as MyLibraryActivity).showSelectionToolBar(true)
                    selectedItemsKey.put(position, true)
                    count++
                }
                if (selectedItems.isEmpty()) {
                    isSelectMode = false
                    (context as MyLibraryActivity).showSelectionToolBar(false)
                    count = 0
                }
                onSelectionCount.setCount(count)
                // Returning true consumes the long press, so the tap listener does not fire for it
                // as well.
                true
            }

            // Views are recycled, so the overlay and background are set again on every bind from
            // selectedItems instead of keeping an earlier item's state.
            if (!isSelectMode) {
                imageHolder.selectionContainer.visibility = View.GONE
                imageHolder.selctionRl.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_no_selected)
                (context as MyLibraryActivity).showSelectionToolBar(false)
            } else {
                if (selectedItems.contains(listOfImage[position].title)) {
                    imageHolder.selectionContainer.visibility = View.VISIBLE
                    imageHolder.selctionRl.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_gradient_selection)
                    selectedItemsKey.put(position, true)
                } else {
                    imageHolder.selectionContainer.visibility = View.GONE
                    imageHolder.selctionRl.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_no_selected)
                }
            }
        } else {
            // Ad cells pass their frame, fallback image, loading label and Temp.new_Native to
            // NativeHelper.loadAd.
            val admobHolder = holder as AdmobNativeHolder
            NativeHelper.loadAd(
                context, admobHolder.adContainerFrame,
                admobHolder.staticImage, Temp.new_Native,
                admobHolder.loadingText
            )

        }

    }

    override fun getItemCount(): Int {
        return listOfImage.size
    }

    /**
     * Returns AD_TYPE (1) for the placeholders made in init and ITEM_VIEW (0) for everything else.
     */
    override fun getItemViewType(position: Int): Int {
        return if (listOfImage[position].isAd) {
            AD_TYPE
        } else {
            ITEM_VIEW
        }
    }

    /**
     * Builds the content URI again with the same authority as addSelectedImageUri; removal works
     * only because the new Uri equals the stored one.
     */
    private fun removeImageUri(file: File) {
        val uri = FileProvider.getUriForFile(
            context,
            context.packageName + ".provider",
            File(file.absolutePath)
        )
        selectedItemsURI.remove(uri)
    }

    /**
     * Maps the file to a content URI through the app's FileProvider, whose authority is the
     * package name plus ".provider"; getUriForFile throws IllegalArgumentException for a file
     * outside the provider's configured paths.
     */
    private fun addSelectedImageUri(file: File) {
        val uri = FileProvider.getUriForFile(
            context,
            context.packageName + ".provider",
            File(file.absolutePath)
        )
        selectedItemsURI.add(uri)
    }

    /**
     * Marks all images as selected. The lists are cleared first so repeated calls add no
     * duplicates, then refilled from every model that has a file.
     */
    fun selectAll() {
        selectedItems.clear()
        selectedItemsURI.clear()
        selectedItemFile.clear()
        // Every position below itemCount is keyed, ad cells included.
        for (i in 0 until itemCount) {
            if (!selectedItemsKey[i, false]) {
                selectedItemsKey.put(i, true)
            }
            notifyItemChanged(i)
        }

        // Models with a null file are skipped, so with 5 images and 2 ads count ends at 5 while
        // itemCount is 7.
        for (imageFileModel in listOfImage) {
            if (imageFileModel.file != null) {
                selectedItems.add(imageFileModel.title)
                addSelectedImageUri(imageFileModel.file!!)
                selectedItemFile.add(imageFileModel.file!!)
            }
        }
        count = selectedItems.size
        onSelectionCount.setCount(count)
        // Redraws all cells so each one picks up its selected state on bind.
        notifyDataSetChanged()
    }

    /**
     * Clears all selection and leaves select mode. Positions are read before the key map is
     * cleared so those rows can be redrawn, and on rebind with select mode off they drop their
     * overlay and hide the toolbar.
     */
    fun cancelSelection() {
        val items = getSelectedItems()
        selectedItemsKey.clear()
        for (counter in items) {
            notifyItemChanged(counter)
        }
        selectedItems.clear()
        selectedItemsURI.clear()
        selectedItemFile.clear()
        isSelectMode = false
        count = 0
        onSelectionCount.setCount(0)
    }

    /**
     * Returns the selected positions in ascending order, since SparseBooleanArray keeps its keys
     * sorted.
     */
    private fun getSelectedItems(): List<Int> {
        val items: MutableList<Int> = ArrayList(selectedItemsKey.size())
        for (i in 0 until selectedItemsKey.size()) {
            items.add(selectedItemsKey.keyAt(i))
        }
        return items
    }

    /**
     * Returns the live list, not a copy, so later selection changes show up in it and edits by the
     * caller change the adapter's state.
     */
    fun getAllSelectedImages(): ArrayList<Uri> {
        return selectedItemsURI
    }

    fun getDeleteFile(): ArrayList<File> {
        return selectedItemFile
    }

    /**
     * View type for image cells; getItemViewType returns it for every model not flagged as an ad.
     */
    private var ITEM_VIEW = 0

    class ImageLibViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageContainer: ImageView
        val selctionRl: RelativeLayout

        val selectionContainer: ImageView

        init {
            imageContainer = itemView.findViewById(R.id.iv_img)
            selectionContainer = itemView.findViewById(R.id.selection_container)
            selctionRl = itemView.findViewById(R.id.selected_ctn)
        }
    }

    class AdmobNativeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val adContainerFrame: FrameLayout
        val loadingText: TextView
        val staticImage: ImageView

        init {
            adContainerFrame = itemView.findViewById(R.id.native_ad_ctn)
            loadingText = itemView.findViewById(R.id.tv_loading_ad)
            staticImage = itemView.findViewById(R.id.iv_static)
        }
    }

    /**
     * Receives the selection count after each toggle, selectAll and cancelSelection.
     */
    interface OnSelectionCount {
        fun setCount(count: Int)
    }

}
