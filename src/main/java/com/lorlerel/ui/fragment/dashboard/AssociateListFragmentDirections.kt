/*
 * Builds the navigation action from the associate list to the add-associate form. It carries
 * isEdit and associateId as string arguments, both empty by default. The list fragment uses the
 * defaults for adding and passes "yes" with an id for editing.
 */
package com.lorlerel.ui.fragment.dashboard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorlerel.R

class AssociateListFragmentDirections private constructor() {
  private data class ActionAssociateListFragmentToAddAssociateFormFragment(
    val isEdit: String = "",
    val associateId: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_associateListFragment_to_addAssociateFormFragment

    /**
     * Both keys are always written, so the form receives empty strings rather than missing
     * arguments in add mode.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("isEdit", this.isEdit)
        result.putString("associateId", this.associateId)
        return result
      }
  }

  companion object {
    fun actionAssociateListFragmentToAddAssociateFormFragment(isEdit: String = "",
        associateId: String = ""): NavDirections =
        ActionAssociateListFragmentToAddAssociateFormFragment(isEdit, associateId)
  }
}
