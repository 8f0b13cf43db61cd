/*
 * Keeps the request body and the five optional files of a failed add-associate call for a
 * no-network dialog.
 */
package com.lorlerel.viewModel

import android.content.Context
import com.google.gson.JsonObject
import com.lorlerel.utils.NoNetworkDialog
import java.io.File

class AddAssociateRetryDialog(
    private val viewModel: MainViewModel,
    private val requestBody: JsonObject,
    private val avatarFile: File?,
    private val idDocFile: File?,
    private val aadharFile: File?,
    private val panFile: File?,
    private val voterFile: File?,
    context: Context
) : NoNetworkDialog(context) {

    /**
     * Passes the stored values back to viewModel.addAssociate in constructor order, so a retry
     * repeats the original request.
     */
    override fun onTryAgain() {
        viewModel.addAssociate(
            requestBody,
            avatarFile,
            idDocFile,
            aadharFile,
            panFile,
            voterFile
        )
    }
}
