package com.lorlerel.utils

import java.io.IOException

/** A failed API call, with the message that the user may see. */
class ApiException(message: String) : IOException(message)
