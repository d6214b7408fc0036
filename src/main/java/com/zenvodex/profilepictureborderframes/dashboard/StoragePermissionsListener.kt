/*
 * Handles the Dexter multi-permission result for ProfileEditActivity. When every permission is
 * granted, it opens the gallery or creates an image depending on isFromRead. If any permission is
 * permanently denied, it shows the settings dialog instead.
 */
package com.zenvodex.profilepictureborderframes.dashboard

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

internal class StoragePermissionsListener(
    private val isFromRead: Boolean,
    private val activity: ProfileEditActivity
) : MultiplePermissionsListener {
    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            if (isFromRead) activity.openGallery() else activity.createImage()
        }
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
            activity.showSettingsDialog()
        }
    }

    /**
     * Goes straight on to the system prompt without showing any rationale.
     */
    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest?>?, permissionToken: PermissionToken) {
        permissionToken.continuePermissionRequest()
    }
}
