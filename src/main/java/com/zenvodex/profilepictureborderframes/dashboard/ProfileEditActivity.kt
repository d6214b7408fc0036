/*
 * Lets the user place a border frame over a chosen profile picture, apply a filter, rotate it, and
 * save the result as a PNG. Setup runs once from onCreate: ad counter, intent extras, tab
 * listeners, the frame carousel and the filter strip. Picking a photo goes through
 * requestPermissions, then openGallery, then mTakePicture. That path fills profileImageUri and
 * profileBitmap, and onFilterClick reads profileBitmap. Saving goes through requestPermissions,
 * then createImage, which renders mainEditCtn into Temp.SAVED_BITMAP, then saveImage. saveImage
 * writes the file, sets saveImagePath before showNotification reads it, opens ImagePreviewActivity
 * and finishes this screen.
 */
package com.zenvodex.profilepictureborderframes.dashboard

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.PermissionRequestErrorListener
import com.zenvodex.profilepictureborderframes.R
import com.zenvodex.profilepictureborderframes.adapter.ImageFilterAdapter
import com.zenvodex.profilepictureborderframes.adapter.SliderAdapter
import com.zenvodex.profilepictureborderframes.customview.CenterDecoration
import com.zenvodex.profilepictureborderframes.customview.CenterSnapHelper
import com.zenvodex.profilepictureborderframes.databinding.ActivityProfileEditBinding
import com.zenvodex.profilepictureborderframes.model.ImageFilterModel
import com.zenvodex.profilepictureborderframes.tinydb.AppLaunchPref
import com.zenvodex.profilepictureborderframes.utils.Temp
import net.alhazmy13.imagefilter.ImageFilter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

/**
 * Registers itself with SliderAdapter and ImageFilterAdapter as their listener, so carousel taps
 * arrive in onFrameSelect and filter taps arrive in onFilterClick.
 */
class ProfileEditActivity : BaseActivity(), SliderAdapter.OnFrameSelectedListener,
    ImageFilterAdapter.OnFilterClickListener {

    private lateinit var binding: ActivityProfileEditBinding
    private val TAG = javaClass.simpleName
    private lateinit var catName: String
    /**
     * Holds the stored counter after setAdLoadCount has incremented it, and is passed on to
     * showInterstitialWithOutCount.
     */
    var downloadPosition = 0
    /**
     * Every save posts with this same id, so a new save notification replaces the previous one
     * instead of stacking.
     */
    val NOTIFICATION_ID = 103
    /**
     * Used both to create the channel and to build the notification; the two must match for the
     * notification to post on API 26 and above.
     */
    val CHANNEL_ID = "CHANNEL_ID"
    /**
     * Drawable resource id taken from the intent; 0 means no frame was passed, and ivFrame keeps
     * whatever the layout gives it.
     */
    private var frameImage: Int = 0
    private val frameDataList = ArrayList<Int>()
    private var sliderAdapter: SliderAdapter? = null
    private val snapHelper = CenterSnapHelper()
    private var framePosition: Int = 0
    private var filterAdapter: ImageFilterAdapter? = null
    /**
     * Set only after the picked image decodes successfully, so a failed pick leaves the previous
     * photo in place.
     */
    private var profileImageUri: Uri? = null
    /**
     * Every filter tap passes this same stored bitmap, not the bitmap currently shown in
     * ivProfilePic.
     */
    private var profileBitmap: Bitmap? = null
    /**
     * binding is lateinit and is assigned only here, so any code that touches binding depends on
     * this having run first.
     */
    override fun getLayoutView(): View {
        binding = ActivityProfileEditBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * getIntentData must run before setBorderFrameData because catName is lateinit and is read in
     * its when. setAdLoadCount must run before showAd so the interstitial gets the updated
     * counter.
     */
    private fun init() {
        setAdLoadCount()
        showAd()
        getIntentData()
        setListener()
        setBorderFrameData()
        setFilterList()
    }

    /**
     * Read, increment, write back: a stored 4 becomes 5, which is both saved and kept in
     * downloadPosition. On first launch the default 0 becomes 1.
     */
    private fun setAdLoadCount() {
        AppLaunchPref.init(this)
        downloadPosition = AppLaunchPref.getDownloadPosition(0)
        downloadPosition += 1
        AppLaunchPref.setDownloadPosition(downloadPosition)
    }

    private fun showAd() {
        if (Temp.isEnableAds) {
            showBannerAd()
            showInterstitialAd()
        }
    }

    /**
     * Each tab button shows exactly one of ctnFrame, ctnFilter or ctnRotation and sets the other
     * two to GONE. The indicators use INVISIBLE rather than GONE, so the tab row keeps its
     * spacing.
     */
    private fun setListener() {

        binding.btnBack.setOnClickListener { finish() }

        binding.btnBorder.setOnClickListener {
            binding.apply {
                indicatorFilter.visibility = View.INVISIBLE
                indicatorRotate.visibility = View.INVISIBLE
                indicatorBorder.visibility = View.VISIBLE
                ctnFrame.visibility = View.VISIBLE
                ctnFilter.visibility = View.GONE
                ctnRotation.visibility = View.GONE
            }
        }
        binding.btnFilter.setOnClickListener {

            binding.apply {
                indicatorFilter.visibility = View.VISIBLE
                indicatorRotate.visibility = View.INVISIBLE
                indicatorBorder.visibility = View.INVISIBLE
                ctnFrame.visibility = View.GONE
                ctnFilter.visibility = View.VISIBLE
                ctnRotation.visibility = View.GONE
            }
        }

        binding.btnRotate.setOnClickListener {

            binding.apply {
                indicatorFilter.visibility = View.INVISIBLE
                indicatorRotate.visibility = View.VISIBLE
                indicatorBorder.visibility = View.INVISIBLE
                ctnFrame.visibility = View.GONE
                ctnFilter.visibility = View.GONE
                ctnRotation.visibility = View.VISIBLE
            }
        }

        // true means the permission flow was started to pick a picture; the save button passes
        // false.
        binding.addImage.setOnClickListener { requestPermissions(true) }

        binding.seekbarRotation.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // The label is centred over the thumb. For example, with a 600px bar, 20px padding on
            // each side, max 360 and progress 90: track = 560, pos = 20 + 560*90/360 = 160. A 40px
            // label gives a half-width of 20, so x = seekBar.x + 140. The multiplication happens
            // before the division, so integer truncation happens only once. measure(0,0) gives the
            // label its unconstrained width from its current text.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, p2: Boolean) {
                binding.textRotationIndicator.text = progress.toString()
                val width: Int = seekBar!!.width - seekBar.paddingLeft - seekBar.paddingRight
                val pos: Int = seekBar.paddingLeft + width * seekBar.progress / seekBar.max
                binding.textRotationIndicator.measure(0, 0)
                val labelWidth: Int = binding.textRotationIndicator.getMeasuredWidth() / 2
                binding.textRotationIndicator.setX(seekBar.x + pos - labelWidth)

                // The progress value is used directly as degrees of view rotation on the profile
                // picture.
                binding.ivProfilePic.rotation = progress.toFloat()
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {

            }

            override fun onStopTrackingTouch(p0: SeekBar?) {

            }
        })


        binding.btnSave.setOnClickListener {
            requestPermissions(false)
        }

    }

    /**
     * getStringExtra with !! throws if "categoryData" is missing. The int extras fall back to 0
     * when absent.
     */
    private fun getIntentData() {
        if (intent != null) {
            catName = intent.getStringExtra("categoryData")!!
            frameImage = intent.getIntExtra("frameData",0)
            framePosition = intent.getIntExtra("framePositionData",0)
            if(frameImage != 0){
                binding.ivFrame.setImageResource(frameImage)
            }
        }
    }

    /**
     * catName is matched exactly and case-sensitively, so "popular" is lowercase while the others
     * are capitalised. Any other value leaves frameDataList empty.
     */
    private fun setBorderFrameData() {
        when (catName) {
            "popular" -> {
                frameDataList.addAll(getPopularFrameList())
            }
            "Neon" -> {
                frameDataList.addAll(getNeonFrameList())
            }
            "Basic" -> {
                frameDataList.addAll(getBasicFrameList())
            }
            "Color" -> {
                frameDataList.addAll(getColorFrameList())
            }
            "Comic" -> {
                frameDataList.addAll(getComicFrameList())
            }
            "Solid" -> {
                frameDataList.addAll(getSolidFrameList())
            }
            "Gradient" -> {
                frameDataList.addAll(getGradientFrameList())
            }
            "Texture" -> {
                frameDataList.addAll(getTextFrameList())
            }
            "Pattern" -> {
                frameDataList.addAll(getPatternFrameList())
            }
            "Flowers" -> {
                frameDataList.addAll(getFlowerFrameList())

            }
        }

        val centerSmoothScroller: RecyclerView.SmoothScroller =
            SnapToStartSmoothScroller(this)
        val decoration = CenterDecoration(0)
        binding.rvBorderFrame.addItemDecoration(decoration)
        snapHelper.attachToRecyclerView(binding.rvBorderFrame)
        binding.rvBorderFrame.hasFixedSize()
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvBorderFrame.layoutManager = layoutManager

        // The scroll target is offset by two from the passed index, so framePosition 3 scrolls
        // toward item 5.
        centerSmoothScroller.targetPosition = framePosition+2
        layoutManager.startSmoothScroll(centerSmoothScroller)


        sliderAdapter = SliderAdapter(this, frameDataList, snapHelper,this)
        binding.rvBorderFrame.adapter = sliderAdapter

    }


    /**
     * On API 33 and above only READ_MEDIA_IMAGES is requested; below that, both external storage
     * read and write are requested. isFromRead and this activity go to the listener. A request
     * error only shows a toast.
     */
    private fun requestPermissions(isFromRead: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withActivity(this)
                .withPermissions(
                    Manifest.permission.READ_MEDIA_IMAGES
                )
                .withListener(MediaPermissionsListener(isFromRead, this))
                .withErrorListener(PermissionRequestErrorListener {
                    Toast.makeText(
                        applicationContext,
                        "Error occurred! ",
                        Toast.LENGTH_SHORT
                    ).show()
                })
                .onSameThread()
                .check()
        } else {
            Dexter.withActivity(this)
                .withPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .withListener(StoragePermissionsListener(isFromRead, this))
                .withErrorListener(PermissionRequestErrorListener {
                    Toast.makeText(
                        applicationContext,
                        "Error occurred! ",
                        Toast.LENGTH_SHORT
                    ).show()
                })
                .onSameThread()
                .check()
        }
    }


    /**
     * Showing Alert Dialog with Settings option
     * Navigates user to app settings
     */
    internal fun showSettingsDialog() {
        // Builds a two-button dialog. The positive button closes it and opens this app's system
        // details page, addressed by a package: URI built from packageName.
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Need Permissions")
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.")
        builder.setPositiveButton(
            "GOTO SETTINGS"
        ) { dialog, _ ->
            dialog.cancel()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivityForResult(intent, 101)
        }

        builder.setNegativeButton(
            "Cancel"
        ) { dialog, _ -> dialog.cancel() }
        builder.show()
    }


    @Suppress("DEPRECATION")
    internal fun openGallery() {
        val pictureIntent = Intent(Intent.ACTION_PICK)
        pictureIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        pictureIntent.type = "image/*"
        try {
            mTakePicture.launch(pictureIntent)
        } catch (ex: ActivityNotFoundException) {
            Log.e(TAG, "dispatchTakePictureIntent: Error: " + ex.localizedMessage)
        }
    }


    /**
     * frame is a drawable resource id supplied by SliderAdapter, and the rotate animation replays
     * on every selection.
     */
    override fun onFrameSelect(frame: Int) {
        binding.ivFrame.setImageResource(frame)
        binding.ivFrame.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_anim))
    }

    /**
     * Runs once during init, before any photo is picked, so the thumbnails are built from the
     * placeholder drawable. Nothing else here rebuilds them after a pick.
     */
    private fun setFilterList() {
        binding.rvFilter.hasFixedSize()
        binding.rvFilter.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false)
        filterAdapter = ImageFilterAdapter(this, getFilterImageList(), this)
        binding.rvFilter.adapter = filterAdapter
    }


    /**
     * Created as a property initializer, so registration happens during construction;
     * registerForActivityResult must be called before the activity reaches STARTED. Only RESULT_OK
     * with non-null data is handled. A decode failure returns early, leaving the old photo and the
     * save button state unchanged.
     */
    private val mTakePicture: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                if (result.data != null) {
                    val selectedImage = result.data?.data
                    val bitmap = getUriToBitmap(selectedImage!!) ?: return@registerForActivityResult
                    profileImageUri = selectedImage
                    Glide.with(this).load(profileImageUri).into(binding.ivProfilePic)
                    // The copy is always ARGB_8888 and mutable, whatever config the decoder
                    // produced. ImageDecoder on API 28 and above returns an immutable bitmap by
                    // default.
                    profileBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
                    // The save button appears only after the first successful pick.
                    binding.btnSave.visibility = View.VISIBLE
                }else{
                    Log.i(TAG, "No Image Selected: ")
                }
            }
        }


    /**
     * Below API 28 the MediaStore helper is used; from API 28 ImageDecoder is used. Any exception
     * is printed, and null is returned to the caller.
     */
    private fun getUriToBitmap(imageUri: Uri): Bitmap? {
        val resolver: ContentResolver = contentResolver
        var image: Bitmap? = null
        try {
            image = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                MediaStore.Images.Media.getBitmap(resolver, imageUri)
            } else {
                val source = ImageDecoder.createSource(resolver, imageUri)
                ImageDecoder.decodeBitmap(source)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return image
    }


    private fun getDrawableToBitmap(drawable: Drawable): Bitmap {
        // The cast throws ClassCastException for any drawable that is not a BitmapDrawable, such
        // as a vector.
        return (drawable as BitmapDrawable).bitmap
    }


    /**
     * Returns fourteen entries that all share one bitmap. Each int is a code matched in
     * updateFilter, where 0 falls to the else branch and shows the image unchanged.
     */
    private fun getFilterImageList(): ArrayList<ImageFilterModel> {
        val filterImagesList: ArrayList<ImageFilterModel> = ArrayList()
        filterImagesList.clear()
        val bitmap: Bitmap
        if (profileImageUri != null){
            // Reached only when a URI is set; a failed decode then throws from the second !!.
            bitmap = getUriToBitmap(profileImageUri!!)!!
        }else{
            val drawable: Drawable = ContextCompat.getDrawable(this, R.drawable.imge_place_holder)!!
            bitmap = getDrawableToBitmap(drawable)
        }
        filterImagesList.add(ImageFilterModel(bitmap, 0))
        filterImagesList.add(ImageFilterModel(bitmap, 1))
        filterImagesList.add(ImageFilterModel(bitmap, 7))
        filterImagesList.add(ImageFilterModel(bitmap, 9))
        filterImagesList.add(ImageFilterModel(bitmap, 10))
        filterImagesList.add(ImageFilterModel(bitmap, 11))
        filterImagesList.add(ImageFilterModel(bitmap, 12))
        filterImagesList.add(ImageFilterModel(bitmap, 13))
        filterImagesList.add(ImageFilterModel(bitmap, 14))
        filterImagesList.add(ImageFilterModel(bitmap, 15))
        filterImagesList.add(ImageFilterModel(bitmap, 16))
        filterImagesList.add(ImageFilterModel(bitmap, 17))
        filterImagesList.add(ImageFilterModel(bitmap, 18))
        filterImagesList.add(ImageFilterModel(bitmap, 19))

        return filterImagesList
    }

    override fun onFilterClick(filter: Int) {

        // Taps are ignored until a photo has been picked and copied.
        if (profileBitmap != null){
            binding.ivProfilePic.setImageBitmap(updateFilter(profileBitmap!!, filter))
        }

    }


    /**
     * Maps the codes from getFilterImageList to library filters; any unmatched code returns the
     * input bitmap as is.
     */
    private fun updateFilter(bitmap: Bitmap, value: Int): Bitmap? {
        return when (value) {
            1 -> ImageFilter.applyFilter(bitmap, ImageFilter.Filter.GRAY)
            7 -> ImageFilter.applyFilter(bitmap, ImageFilter.Filter.TV)
            9 -> ImageFilter.applyFilter(bitmap, ImageFilter.Filter.BLOCK)
            10 -> ImageFilter.applyFilter(bitmap, ImageFilter.Filter.OLD)
            11 -> ImageFilter.applyFilter(bitmap, ImageFilter.Filter.SHARPEN)
            // The light is centred in the image with the shorter half-side as its radius: an
            // 800x600 bitmap gives centre (400,300) and radius 300.
            12 -> ImageFilter
                .applyFilter(
                    bitmap, ImageFilter.Filter.LIGHT, bitmap.width / 2,
                    bitmap.height / 2,
                    Math.min(bitmap.width / 2, bitmap.height / 2)
                )
            13 -> {
                val radius = (bitmap.width / 2 * 95 / 100).toDouble()
                ImageFilter
                    .applyFilter(bitmap, ImageFilter.Filter.LOMO, radius)
            }
            14 -> ImageFilter
                .applyFilter(bitmap, ImageFilter.Filter.HDR)
            15 -> ImageFilter
                .applyFilter(bitmap, ImageFilter.Filter.GAUSSIAN_BLUR, 1.2)
            16 -> ImageFilter.applyFilter(bitmap, ImageFilter.Filter.SOFT_GLOW, 0.6)
            17 -> ImageFilter.applyFilter(bitmap, ImageFilter.Filter.SKETCH)
            18 -> ImageFilter.applyFilter(bitmap, ImageFilter.Filter.MOTION_BLUR, 5, 1)
            19 -> ImageFilter.applyFilter(bitmap, ImageFilter.Filter.GOTHAM)
            else -> bitmap
        }
    }


    internal fun createImage() {

        // Hidden before capture so the add-image control is not drawn into the saved picture.
        binding.addImage.visibility = View.INVISIBLE

        // Bitmap.createBitmap throws if mainEditCtn has zero width or height, for example before
        // layout. That exception lands in the catch below and is only logged.
        try {
            Temp.SAVED_BITMAP =
                createBitmapFromView(this, binding.mainEditCtn)
            if (Temp.SAVED_BITMAP != null) {
                saveImage()
            }
        } catch (e: Exception) {
            Log.i(TAG, "AnError ${e.message}")
        }
    }


    private fun createBitmapFromView(context: Context, view: View): Bitmap? {
        // The bitmap is sized to the view's current on-screen dimensions.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val bgDrawable: Drawable? = view.background
        // Fills the canvas with the view's background, or white if it has none, before the view
        // paints itself on top.
        if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }


    /**
     * Writes to Pictures/<app_name>/Img_<timestamp>.png. IOException shows a toast and keeps the
     * screen open. Other exceptions propagate to createImage's catch.
     */
    private fun saveImage() {
        val outputFolder = getFolderPath(applicationContext.getString(R.string.app_name))
        val fileName = getDateFileName() + ".png"
        val outputFile = "$outputFolder/$fileName"
        try {
            FileOutputStream(outputFile).use { fileOutputStream ->
                Temp.SAVED_BITMAP!!.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                fileOutputStream.flush()
            }

            // Must be assigned before showNotification, which dereferences it with !!.
            saveImagePath = outputFile

            sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(File(outputFile))
                )
            )
            broadcastForFileSave(this, File(outputFile))

            showNotification()
            // The preview receives the saved file path as "LibData" with isFromLibrary false. This
            // screen then finishes.
            startActivity(
                Intent(this, ImagePreviewActivity::class.java).putExtra(
                    "isFromLibrary",
                    false
                ).putExtra("LibData", saveImagePath)
            )
            finish()

        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(this, "Failed to processed!!", Toast.LENGTH_SHORT).show()
            Log.i(TAG, "saveImage: ${e.localizedMessage}")
        }
    }


    /**
     * Returns null only for a null name. Otherwise it creates the folder if missing and returns
     * its absolute path; the result of mkdirs is not checked.
     */
    private fun getFolderPath(folderName: String?): String? {
        if (folderName == null)
            return null
        val outputFolder =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName)
        if (!outputFolder.exists()) {
            outputFolder.mkdirs()
        }
        return outputFolder.absolutePath
    }

    /**
     * The timestamp has one-second resolution, so two saves in the same second get the same name,
     * and FileOutputStream overwrites the first file. The fallback name is a hex string of a
     * random UUID's hashCode.
     */
    private fun getDateFileName(): String {
        return try {
            "Img_" + SimpleDateFormat("yyyyMMddHHmmss").format(Date())
        } catch (ex: Exception) {
            Integer.toHexString(UUID.randomUUID().hashCode())
        }
    }

    private fun broadcastForFileSave(activity: Activity, fileV: File) {
        val intent =
            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = Uri.fromFile(fileV)
        activity.sendBroadcast(intent)
    }

    private var saveImagePath: String? = null
    /**
     * Builds a notification whose tap opens the saved image through FileProvider. The authority
     * packageName + ".provider" must match a declared provider whose paths cover the file, or
     * getUriForFile throws IllegalArgumentException.
     */
    private fun showNotification() {
        val file = File(saveImagePath!!)

        // intent that opens the saved image in a viewer
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.setDataAndType(
            FileProvider.getUriForFile(
                this,
                applicationContext.packageName + ".provider",
                file
            ), "image/*"
        )
        // Lets the receiving viewer read the content URI without holding storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // FLAG_IMMUTABLE exists only from API 23, so older versions use FLAG_UPDATE_CURRENT alone.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(
                this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        val notificationManager =
            this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist from API 26. Creating an already existing channel again does not change
        // its importance, so repeating this on every save is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "Channel human readable title"
            val channel = NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(getString(R.string.app_name) + " image downloaded!")
            .setContentText("Your banner image has been downloaded!")
            .setAutoCancel(true)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(pendingIntent)
        notificationManager.notify(NOTIFICATION_ID, builder.build())
    }


    /**
     * Passes the layout's bottom view and ad container to the showBannerAd overload that takes the
     * activity and both views.
     */
    private fun showBannerAd() {
        showBannerAd(
            this,
            binding.bottomView,
            binding.adContainer
        )
    }

    /**
     * Passes the counter incremented in setAdLoadCount.
     */
    private fun showInterstitialAd() {
        showInterstitialWithOutCount(this, downloadPosition)
    }

}
