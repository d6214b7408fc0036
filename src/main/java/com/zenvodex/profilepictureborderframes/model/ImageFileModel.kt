/*
 * Describes one image; isAd sits outside the constructor, so equals and copy ignore it.
 */
package com.zenvodex.profilepictureborderframes.model

import java.io.File
import java.io.Serializable

data class ImageFileModel(
    var file: File? = null,
    val title: String = "",
    val path: String = ""
) : Serializable {

    var isAd = false
}
