/*
 * Holds a mutable Uri slot for each of the id, aadhar, pan, voter and face images, each null until
 * assigned.
 */
package com.lorlerel.dataModel

import android.net.Uri

data class KycImageState(
    var idUri: Uri? = null,
    var aadharUri: Uri? = null,
    var panUri: Uri? = null,
    var voterUri: Uri? = null,
    var faceUri: Uri? = null
)
