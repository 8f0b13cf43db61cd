/*
 * Gives the navigation action from the change request list to the add change request screen, as
 * directions that carry no arguments.
 */
package com.lorlerel.ui.fragment.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorlerel.R

class ChangeRequestFragmentDirections private constructor() {
    companion object {
        fun actionChangeRequestFragmentToAddChangeRequestFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_changeRequestFragment_to_addChangeRequestFragment)
    }
}
