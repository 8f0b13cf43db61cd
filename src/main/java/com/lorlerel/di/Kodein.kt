/*
 * Builds the app's dependency container from Android bindings for the given Application plus the
 * app, network, repository and view-model modules.
 */
package com.lorlerel.di

import android.app.Application
import com.lorlerel.di.module.appModule
import com.lorlerel.di.module.netModule
import com.lorlerel.di.module.repoModule
import com.lorlerel.di.module.viewModelModule
import org.kodein.di.Kodein
import org.kodein.di.LazyKodein
import org.kodein.di.android.x.androidXModule

fun initKodein(app: Application): LazyKodein {
    // Kodein.lazy defers building the container until first access.
    return Kodein.lazy {
        import(androidXModule(app))
        import(appModule)
        import(netModule)
        import(repoModule)
        import(viewModelModule)
    }
}
