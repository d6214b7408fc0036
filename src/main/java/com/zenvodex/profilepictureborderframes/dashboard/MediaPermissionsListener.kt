package com.zenvodex.profilepictureborderframes.dashboard

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * Dexter listener; isFromRead picks the gallery (true) or createImage (false) once every requested
 * permission is granted.
 */
internal class MediaPermissionsListener(
    private val isFromRead: Boolean,
    private val activity: ProfileEditActivity
) : MultiplePermissionsListener {
    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        // Check if all permissions are granted
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            // Perform the appropriate action based on the isFromRead flag
            if (isFromRead) {
                activity.openGallery()
            } else {
                activity.createImage()
            }
        }

        // Check if any permissions are permanently denied
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
            // Show settings dialog for enabling permissions
            activity.showSettingsDialog()
        }
    }

    /**
     * No rationale UI; the request simply proceeds to the system prompt.
     */
    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest?>?, permissionToken: PermissionToken) {
        // Continue the permission request without displaying a rationale
        permissionToken.continuePermissionRequest()
    }
}
