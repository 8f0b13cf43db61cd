/*
 * Provides the navigation action with no arguments from the reset-password screen to the login
 * screen, which is used after a successful password change.
 */
package com.lorlerel.ui.fragment.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorlerel.R

public class ResetPasswordFragmentDirections private constructor() {
  public companion object {
    public fun actionResetPasswordFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_resetPasswordFragment_to_loginFragment)
  }
}
