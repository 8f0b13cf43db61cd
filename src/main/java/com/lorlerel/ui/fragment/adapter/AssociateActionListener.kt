/*
 * Callbacks an associate row uses to hand edit and delete choices to its host.
 */
package com.lorlerel.ui.fragment.adapter

import com.lorlerel.dataModel.associatedResModel.TenantAssociate

interface AssociateActionListener {
    fun onEditAssociate(associate: TenantAssociate)
    fun onDeleteAssociate(associate: TenantAssociate)
}
