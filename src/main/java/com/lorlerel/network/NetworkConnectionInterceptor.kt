/*
 * Makes each outgoing OkHttp request fail early with NoInternetException when ConnectivityManager
 * reports no active Wi-Fi or cellular network, before the request moves down the chain.
 */
package com.lorlerel.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.lorlerel.utils.NoInternetException
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor(context: Context) :
    Interceptor {
    /**
     * Holds the application context, so this interceptor, which lives inside the client, does not
     * keep a short-lived context such as an Activity alive.
     */
    private val applicationContext: Context = context.applicationContext
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isInternetAvailable())
            throw NoInternetException("Make sure you have an active data connection")
        return chain.proceed(chain.request())
    }

    private fun isInternetAvailable(): Boolean {
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

        connectivityManager?.let {
            it.activeNetwork?.let { network ->
                val activeNetwork = it.getNetworkCapabilities(network) ?: return false
                // Only Wi-Fi and cellular transports count. Missing capabilities, no active
                // network, or any other transport such as Ethernet all return false and block the
                // request.
                return when {
                    activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    else -> false
                }
            }
        }
        return false
    }
}
