/*
 * Registers Kodein bindings for view models: one shared factory holding the direct Kodein handle,
 * plus providers that build each view model from injected dependencies.
 */
package com.lorlerel.di.module

import androidx.lifecycle.ViewModelProvider
import com.lorlerel.utils.ViewModelFactory
import com.lorlerel.viewModel.AuthViewModel
import com.lorlerel.viewModel.MainViewModel
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val viewModelModule = Kodein.Module("viewModelModule") {
    // Singleton, so every lookup returns the same factory instance.
    bind<ViewModelProvider.Factory>() with singleton { ViewModelFactory(dkodein) }

    // View models are tagged with their simple class name so the factory can look them up
    bind<AuthViewModel>(AuthViewModel::class.java.simpleName) with provider {
        AuthViewModel(
            instance()
        )
    }
    // Provider builds a fresh MainViewModel per lookup; both instance() arguments resolve by
    // constructor parameter type and need matching bindings.
    bind<MainViewModel>(MainViewModel::class.java.simpleName) with provider {
        MainViewModel(
            instance(), instance()
        )
    }
}
