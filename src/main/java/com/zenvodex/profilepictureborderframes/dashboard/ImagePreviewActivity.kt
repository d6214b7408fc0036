/*
 * Shows a finished picture and lets the user share it either to one of a fixed set of apps or to
 * any app through the system chooser. onCreate first advances a stored download counter and, if
 * ads are enabled, starts banner and interstitial ads. It then loads the image either from the
 * bitmap held in Temp or, when the intent marks it as coming from the library, by turning the file
 * path into a FileProvider URI and decoding it. Each app button passes the same stored path to
 * shareImageWithPackage, which checks that the app is installed before sending, while shareOther
 * skips that check.
 */
package com.zenvodex.profilepictureborderframes.dashboard

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import com.zenvodex.profilepictureborderframes.databinding.ActivityImagePreviewBinding
import com.zenvodex.profilepictureborderframes.databinding.DialogCloseBinding
import com.zenvodex.profilepictureborderframes.tinydb.AppLaunchPref
import com.zenvodex.profilepictureborderframes.utils.Constants
import com.zenvodex.profilepictureborderframes.utils.Temp
import java.io.File

class ImagePreviewActivity : BaseActivity() {
    private lateinit var binding: ActivityImagePreviewBinding
    private var stringPath: String? = null
    /**
     * Incremented once per creation of this screen by setAdLoadCount and handed to the
     * interstitial call; for example, a stored value of 4 becomes 5.
     */
    var downloadPosition: Int = 0
    private val TAG = javaClass.simpleName

    override fun getLayoutView(): View {
        binding = ActivityImagePreviewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLaunchPref.init(this)
        // Must run before showAd, because showInterstitialAd reads the downloadPosition that is
        // set here.
        setAdLoadCount()
        showAd()
        val isFromLibrary = intent.getBooleanExtra("isFromLibrary", false)


        // The file path that library mode loads from; every share action also sends this path,
        // whichever branch displayed the image.
        stringPath = intent.getStringExtra("LibData")
        if (!isFromLibrary) {
            if (Temp.SAVED_BITMAP != null) {
                binding.ivPreview.setImageBitmap(Temp.SAVED_BITMAP)
            }
        } else {
            // The authority is the package name plus ".provider" and must match a declared
            // FileProvider. The share methods rebuild the same string.
            val authority = this.applicationContext.packageName + ".provider"
            val photoURI = FileProvider.getUriForFile(
                this, authority, File(stringPath!!)
            )
            // getUriToBitmap returns null when decoding fails, so the preview is then left empty
            // instead of the screen crashing.
            val bitmap = getUriToBitmap(this, photoURI)
            binding.ivPreview.setImageBitmap(bitmap)

        }
        binding.btnBack.setOnClickListener { finish() }
        binding.btnWp.setOnClickListener { clickOnWp() }
        binding.btnFb.setOnClickListener {
            onClickFacebook()
        }
        binding.btnTelegram.setOnClickListener {
            onClickTelegram()
        }
        binding.btnInstagram.setOnClickListener {
            onClickInstagram()
        }
        binding.btnPinterest.setOnClickListener {
            onClickPinterest()
        }
        binding.btnTwitter.setOnClickListener {
            onClickTwitter()
        }
        binding.btnTumblr.setOnClickListener {
            onClickTumblr()
        }
        binding.btnDropbox.setOnClickListener {
            onClickDropBox()
        }
        binding.btnShareOther.setOnClickListener {
            shareOther()
        }

        // Raises the stored app-open count only from 0 to 1; any higher count is left unchanged.
        if (AppLaunchPref.getAppOpenCount() == 0) {
            AppLaunchPref.setAppCount(AppLaunchPref.getAppOpenCount() + 1)
        }


    }

    private fun setAdLoadCount() {
        AppLaunchPref.init(this)
        // Reads the stored position, adds one and writes it back, so each visit advances it by
        // one.
        downloadPosition = AppLaunchPref.getDownloadPosition(0) + 1
        AppLaunchPref.setDownloadPosition(downloadPosition)
    }

    private fun showAd() {
        if (Temp.isEnableAds) {
            showBannerAd()
            showInterstitialAd()
        }
    }

    private fun getUriToBitmap(context: Context, imageUri: Uri): Bitmap? {
        return try {
            MediaStore.Images.Media.getBitmap(context.contentResolver, imageUri)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * The first argument is the target package and the second is only the display name used in the
     * not-installed dialog. If the installed app has no launch intent, nothing is shared and no
     * message is shown.
     */
    private fun shareImageWithPackage(packageName: String, newString: String, imagePath: String?) {
        if (checkAppInstall(packageName)) {


            val file = File(imagePath)
            val authority = applicationContext.packageName + ".provider"
            val fileUri = FileProvider.getUriForFile(this, authority, file)
            val pm = packageManager
            val whatsappIntent = pm.getLaunchIntentForPackage(packageName)
            if (whatsappIntent != null) {
                try {
                    val sharingIntent = Intent(Intent.ACTION_SEND)
                    // Limits the chooser to activities of that single app, but the chooser is
                    // still shown.
                    sharingIntent.setPackage(packageName)
                    sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    sharingIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, Constants.SHARE_TEXT)
                    sharingIntent.type = "image/*"
                    startActivity(Intent.createChooser(sharingIntent, "Share File Using!"))
                } catch (ex: Exception) {
                    Log.e(TAG, "AnError" + ex.message)
                }
            }
        } else {
            showAppNotInstallDialog(newString)
        }
    }

    private fun checkAppInstall(uri: String): Boolean {
        val pm = packageManager
        var appInstalled = false
        try {
            // Throws NameNotFoundException for a package that is not installed, which leaves
            // appInstalled false.
            pm.getApplicationInfo(uri, 0)
            appInstalled = true
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return appInstalled
    }

    private fun showAppNotInstallDialog(newString: String) {
        val dialog = Dialog(this, android.R.style.Theme_Dialog)
        val dialogBinding = DialogCloseBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        // Because the dialog is not cancelable, only the close button dismisses it.
        dialog.setCancelable(false)
        dialogBinding.tvMsg.text =
            "Look like $newString has not been installed in your device. you need to install first!!!"

        dialogBinding.btnClose.setOnClickListener {
            dialog.dismiss()
        }
        // Setting WRAP_CONTENT and a transparent window background lets the inflated layout alone
        // define the dialog's size and shape.
        dialog.window!!
            .setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()


    }

    private fun shareOther() {
        try {
            var photoURI: Uri?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val authority = this.packageName + ".provider"
                photoURI = FileProvider.getUriForFile(
                    this, authority, File(stringPath!!)
                )
            } else {
                photoURI = Uri.fromFile(File(stringPath!!))
            }

            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_STREAM, photoURI)
                putExtra(Intent.EXTRA_TEXT, Constants.SHARE_TEXT)
                type = "image/*"
                // Grants the receiving app read access to the content URI for the life of the
                // shared intent.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(Intent.createChooser(shareIntent, "Share with.."))

        } catch (e: Exception) {
            Log.e(TAG, "AnError: " + e.message)
        }
    }

    private fun onClickDropBox() {
        shareImageWithPackage("com.dropbox.android", "Dropbox", stringPath)


    }

    private fun onClickTumblr() {
        shareImageWithPackage("com.tumblr", "Tumblr", stringPath)


    }

    private fun onClickPinterest() {
        shareImageWithPackage("com.pinterest", "Pinterest", stringPath)


    }

    private fun onClickTwitter() {
        shareImageWithPackage("com.twitter.android", "Twitter", stringPath)


    }

    private fun onClickTelegram() {
        shareImageWithPackage("org.telegram.messenger", "Telegram", stringPath)


    }

    private fun onClickInstagram() {
        shareImageWithPackage("com.instagram.android", "Instagram", stringPath)


    }

    private fun onClickFacebook() {
        shareImageWithPackage("com.facebook.katana", "FaceBook", stringPath)


    }


    private fun clickOnWp() {
        val packageId = "com.whatsapp"
        // This check repeats the one inside shareImageWithPackage, so when WhatsApp is absent both
        // paths lead to the same dialog text.
        if (checkAppInstall(packageId)) {
            shareImageWithPackage("com.whatsapp", "WhatsApp", stringPath)
        } else {
            showAppNotInstallDialog("WhatsApp")
        }

    }


    private fun showBannerAd() {
        // Passes this screen's bottom view and ad container to the BaseActivity helper.
        showBannerAd(this, binding.bottomView, binding.adContainer)
    }

    private fun showInterstitialAd() {
        // Hands the BaseActivity helper the counter that was just advanced in setAdLoadCount.
        showInterstitialWithOutCount(this, downloadPosition)
    }
}
