/*
 * Deferred lookup: on first access, a fragment-scoped ViewModelProvider using the factory from
 * Kodein returns the VM; the fragment must be KodeinAware or the cast throws.
 */
package com.lorlerel.providers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance

/**
 * The fragment's view model, built by the Kodein-bound ViewModelProvider.Factory.
 */
inline fun <reified VM : ViewModel> Fragment.provideViewModel(): Lazy<VM> = lazy {
    ViewModelProvider(this, (this as KodeinAware).direct.instance<ViewModelProvider.Factory>())
        .get(VM::class.java)
}
