/*
 * Base for data-binding fragments that share navigation and back handling. Subclasses supply
 * binding, and onCreateView returns its root after calling setupView. Back pops when the parent
 * fragment manager has entries. Otherwise the activity finishes only on a second press within the
 * wait time.
 */
package com.lorlerel.base

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.lorlerel.constants.GlobalConstants.DOUBLE_BACK_PRESS_WAIT_TIME

abstract class AbstractFragment : Fragment(), ToolbarListener {

    protected abstract val binding: ViewDataBinding

    protected fun navigateTo(directions: NavDirections) {
        findNavController().navigate(directions)
    }

    fun navigateBack() {
        val navController = findNavController()
        val fragmentCount = parentFragmentManager.backStackEntryCount

        if (fragmentCount > 0) {
            // Sets shouldRefresh to false on the entry being returned to before popping.
            navController.previousBackStackEntry?.savedStateHandle?.set("shouldRefresh", false)
            navController.popBackStack()
        } else {
            requireActivity().finish()
        }

    }

    protected open fun setupView() {}


    override fun onPrimaryAction() {}
    override fun onSecondaryAction() {}


    private var isBackPressedOnceToExit = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must already be usable here, because its root becomes the fragment's view.
        val view = binding.root
        setupView()
        return view
    }

    override fun onBackPressed() {
        val fragmentCount = parentFragmentManager?.backStackEntryCount ?: 0

        if (fragmentCount > 0) {
            navigateBack()
        } else {
            if (isBackPressedOnceToExit) {
                requireActivity().finish()
            } else {
                isBackPressedOnceToExit = true
                // Example: a press at 0 ms sets the flag and a press at 1500 ms finishes. After
                // 2000 ms the flag resets, and the next press only sets it again.
                Handler().postDelayed({ isBackPressedOnceToExit = false }, DOUBLE_BACK_PRESS_WAIT_TIME)
            }
        }
    }

    open fun successCreateTask() {
        // Each call checks the back stack again, so once it is empty the remaining calls finish
        // the activity.
        for (i in 0 until 3) {
            navigateBack()
        }
    }
}
