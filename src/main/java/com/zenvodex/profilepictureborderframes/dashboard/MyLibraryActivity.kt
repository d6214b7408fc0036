/*
 * Shows the images stored in the app-named folder under the public Pictures directory as a
 * two-column grid, where the user can select, share or delete them. onCreate runs init, which
 * increments a stored launch counter, shows ads when they are enabled, wires up the toolbar
 * buttons and loads the list. The adapter reports the selection size back through setCount, and
 * showSelectionToolBar switches between the main toolbar and the selection toolbar. Deleting
 * removes each selected file's MediaStore entry and then reloads the list, which builds a new
 * adapter.
 */
package com.zenvodex.profilepictureborderframes.dashboard

import android.app.Dialog
import android.content.ContentUris
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.zenvodex.profilepictureborderframes.R
import com.zenvodex.profilepictureborderframes.adapter.ImageLibraryAdapter
import com.zenvodex.profilepictureborderframes.databinding.ActivityMyLibraryBinding
import com.zenvodex.profilepictureborderframes.databinding.DialogDeleteImageBinding
import com.zenvodex.profilepictureborderframes.model.ImageFileModel
import com.zenvodex.profilepictureborderframes.tinydb.AppLaunchPref
import com.zenvodex.profilepictureborderframes.utils.Temp
import com.zenvodex.profilepictureborderframes.utils.Utils
import java.io.File

class MyLibraryActivity : BaseActivity(), ImageLibraryAdapter.OnSelectionCount {

    /**
     * Backing list handed to the adapter in setRvData; getImageList clears and refills it on every
     * load, so it follows the folder's current contents.
     */
    private val imageList = ArrayList<ImageFileModel>()
    private lateinit var binding: ActivityMyLibraryBinding
    /**
     * Built anew by setRvData each time a load finds files; stays null if no load has found any.
     */
    private var imageGalleryAdapters: ImageLibraryAdapter? = null
    /**
     * Launch counter read from AppLaunchPref, incremented and saved back, then passed to the
     * interstitial call.
     */
    var downloadPosition = 0

    override fun getLayoutView(): View {
        binding = ActivityMyLibraryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {

        // setAdLoadCount runs before showAd so the interstitial receives the already incremented
        // count.
        setAdLoadCount()
        showAd()

        binding.btnBack.setOnClickListener { finish() }

        // Leaves selection mode: the adapter drops its selection and the main toolbar comes back.
        binding.btnClose.setOnClickListener {
            imageGalleryAdapters?.cancelSelection()
            showSelectionToolBar(false)
        }

        binding.btnSelectAll.setOnClickListener {
            imageGalleryAdapters?.selectAll()
        }

        binding.btnDelete.setOnClickListener {
            deleteImageDialog()
        }

        binding.btnShare.setOnClickListener {
            shareImages()
        }

        getImageList()
    }

    /**
     * AppLaunchPref is initialised before reading; for example a stored 4 becomes 5, which is
     * saved and used for this launch, and a first launch reads the default 0 and stores 1.
     */
    private fun setAdLoadCount() {
        AppLaunchPref.init(this)
        downloadPosition = AppLaunchPref.getDownloadPosition(0)
        downloadPosition++
        AppLaunchPref.setDownloadPosition(downloadPosition)
    }

    private fun showAd() {
        if (Temp.isEnableAds) {
            showBannerAd()
            showInterstitialAd()
        }
    }

    private fun deleteImageDialog() {
        val dialog = Dialog(this, android.R.style.Theme_Dialog)
        val bindingD = DialogDeleteImageBinding.inflate(layoutInflater)
        dialog.setContentView(bindingD.getRoot())
        // Deletes every file the adapter returns, then leaves selection mode and reloads the grid
        // so the removed images disappear before the dialog closes.
        bindingD.deleteButton.setOnClickListener { v: View? ->
            for (file in imageGalleryAdapters!!.getDeleteFile()) {
                deleteImage(file)
            }
            showSelectionToolBar(false)
            getImageList()
            dialog.dismiss()
        }
        bindingD.cancel.setOnClickListener { v: View? -> dialog.dismiss() }
        // A transparent window background lets only the inflated dialog layout show.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Finds the MediaStore row whose DATA column equals the file's absolute path and deletes it
     * through its _ID content Uri; if no row matches, nothing is deleted. Any exception is logged
     * and swallowed, and the finally block closes the cursor in every case.
     */
    private fun deleteImage(file: File) {
        var cursor: Cursor? = null
        try {
            val projection = arrayOf(MediaStore.Images.Media._ID)
            val selection = MediaStore.Images.Media.DATA + " = ?"
            val selectionArgs = arrayOf(file.absolutePath)
            val filesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            cursor = contentResolver.query(filesUri, projection, selection, selectionArgs, null)
            // Only the first matching row is deleted.
            if (cursor!!.moveToFirst()) {
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                val deleteUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                contentResolver.delete(deleteUri, null, null)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Delete Error: " + e.localizedMessage)
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
    }

    private fun shareImages() {
        Utils.shareMultipleFile(this, imageGalleryAdapters!!.getAllSelectedImages())
    }

    /**
     * Wraps each entry of the folder in an ImageFileModel; a non-empty list shows the grid and
     * hides the empty placeholder, and an empty list does the reverse. An exception is only
     * logged, so the views keep their previous visibility.
     */
    private fun getImageList() {
        imageList.clear()
        try {
            // Find all images in the app's folder under Pictures
            val folderPath = getFolderPath(resources.getString(R.string.app_name))!!
            val dir = File(folderPath)
            // listFiles gives null when the path is not a readable directory; the empty-array
            // fallback then leads to the empty-state branch.
            val listFile = File(folderPath).listFiles() ?: arrayOf()
            for (lstFile in listFile) {
                lstFile.list()
                if (dir.exists()) {
                    imageList.add(ImageFileModel(lstFile, lstFile.name, lstFile.absolutePath))
                }
            }
            if (imageList.size > 0) {
                setRvData()
                binding.noImage.visibility = View.GONE
                binding.rvLibrary.visibility = View.VISIBLE
            } else {
                binding.noImage.visibility = View.VISIBLE
                binding.rvLibrary.visibility = View.GONE
            }
        } catch (e: Exception) {
            Log.e(TAG, "AnError " + e.message)
        }
    }

    private fun setRvData() {
        val gridLayoutManager = GridLayoutManager(this, 2)

        // An image item takes one of the two columns, and an ad item takes the full spanCount of
        // 2, so it fills a whole row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (imageGalleryAdapters?.getItemViewType(position)) {
                    DEFAULT_ITEM_TYPE -> 1 // Image item spans 1 column
                    AD_ITEM_TYPE -> gridLayoutManager.spanCount // Ad item spans full width
                    else -> -1 // Unknown view type
                }
            }
        }
        binding.rvLibrary.hasFixedSize()
        binding.rvLibrary.layoutManager = gridLayoutManager
        // The activity is passed twice: once as the context and once as the OnSelectionCount
        // listener that receives setCount.
        imageGalleryAdapters = ImageLibraryAdapter(this, imageList, this)
        binding.rvLibrary.adapter = imageGalleryAdapters
    }

    /**
     * Returns Pictures/<folderName> under public external storage, creating that one folder with
     * mkdir if it is missing; a null name returns null, and the !! in getImageList turns that into
     * an exception caught there.
     */
    private fun getFolderPath(folderName: String?): String? {
        if (folderName == null) {
            return null
        }
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName)
        if (!folder.exists()) {
            folder.mkdir()
        }
        return folder.absolutePath
    }

    /**
     * true hides the main toolbar and shows the selection toolbar; false does the reverse.
     */
    fun showSelectionToolBar(isSelection: Boolean) {
        if (isSelection) {
            binding.mainTool.visibility = View.GONE
            binding.toolSelection.visibility = View.VISIBLE
        } else {
            binding.mainTool.visibility = View.VISIBLE
            binding.toolSelection.visibility = View.GONE
        }
    }

    /**
     * Adapter callback that puts the number of selected images into the selection toolbar.
     */
    override fun setCount(count: Int) {
        binding.tvSelectionCount.text = count.toString()
    }


    private fun showBannerAd() {
        // Passes this activity, the bottom view and the ad container to the three-argument
        // showBannerAd overload.
        showBannerAd(this, binding.bottomView, binding.adContainer)
    }

    private fun showInterstitialAd() {
        showInterstitialWithOutCount(this, downloadPosition)
    }

    companion object {
        private val TAG = javaClass.simpleName
        /**
         * The span lookup compares the adapter's getItemViewType results against these two values.
         */
        private const val DEFAULT_ITEM_TYPE = 0
        private const val AD_ITEM_TYPE = 1
    }
}
