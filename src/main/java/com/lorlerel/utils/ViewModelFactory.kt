package com.lorlerel.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.DKodein
import org.kodein.di.TT

/**
 * Builds view models from the Kodein bindings, which are tagged with the class's simple name.
 */
class ViewModelFactory(private val kodein: DKodein) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        kodein.Instance(TT(modelClass), modelClass.simpleName)
}
