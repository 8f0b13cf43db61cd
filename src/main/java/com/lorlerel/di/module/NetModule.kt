/*
 * Registers networking dependencies with Kodein, each bound as a singleton so one shared instance
 * is built lazily on first request.
 */
package com.lorlerel.di.module

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lorlerel.BuildConfig
import com.lorlerel.network.ApiInterface
import com.lorlerel.network.NetworkConnectionInterceptor
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.constant
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.kodein.di.generic.with

val netModule = Kodein.Module(name = "netModule") {
    constant("baseUrl") with BuildConfig.API_BASE_URL
    bind<NetworkConnectionInterceptor>() with singleton { NetworkConnectionInterceptor(instance()) }
    // The tagged instance("baseUrl") pulls the constant declared above, while the untagged
    // instance() is resolved by the constructor parameter's type.
    bind<ApiInterface>() with singleton { ApiInterface(instance(), instance("baseUrl")) }
    bind<Gson>() with singleton { GsonBuilder().create() }
}
