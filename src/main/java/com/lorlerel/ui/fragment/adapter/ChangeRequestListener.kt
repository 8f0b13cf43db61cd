/*
 * Callback a change request row uses to ask its host for deletion.
 */
package com.lorlerel.ui.fragment.adapter

import com.lorlerel.dataModel.changeRequestModel.ChangeRequestsItem

interface ChangeRequestListener {
    fun onDeleteRequest(request: ChangeRequestsItem)
}
