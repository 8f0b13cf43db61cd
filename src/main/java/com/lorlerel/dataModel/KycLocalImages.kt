package com.lorlerel.dataModel

/**
 * The same five images as KycImageState, held as file path strings; each is null until set.
 */
data class KycLocalImages(
    var idPath: String? = null,   // file path of "id" image
    var aadharPath: String? = null,// "aadhar" image
    var panPath: String? = null,   // "pan" image
    var voterPath: String? = null, // "voter" image
    var facePath: String? = null   // "face" image
)
