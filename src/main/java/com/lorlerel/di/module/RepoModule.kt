/*
 * Binds the repositories with provider, so every injection builds a fresh instance rather than
 * sharing one.
 */
package com.lorlerel.di.module

import com.lorlerel.network.ApiInterface
import com.lorlerel.repository.AuthRepository
import com.lorlerel.repository.MainRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider

val repoModule = Kodein.Module(name = "repoModule") {
    bind<MainRepository>() with provider {
        // The argument is resolved from the container's bindings by its parameter type.
        MainRepository(instance())
    }
    bind<AuthRepository>() with provider {
        AuthRepository(instance())
    }
}
