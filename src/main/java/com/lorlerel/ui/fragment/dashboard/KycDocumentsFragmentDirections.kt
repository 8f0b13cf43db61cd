/*
 * Builds the action-only navigation that moves from the pending invoice list to the add KYC
 * document destination; the private constructor leaves only the companion.
 */
package com.lorlerel.ui.fragment.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorlerel.R

class KycDocumentsFragmentDirections private constructor() {
    companion object {
        fun actionPendingInvoiceListFragmentToAddKycDocumentFragment(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_pendingInvoiceListFragment_to_addKycDocumentFragment
            )
    }
}
