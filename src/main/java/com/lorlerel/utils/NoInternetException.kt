package com.lorlerel.utils

import java.io.IOException

/** No usable network; an IOException, since NetworkConnectionInterceptor throws it inside OkHttp. */
class NoInternetException(message: String) : IOException(message)
