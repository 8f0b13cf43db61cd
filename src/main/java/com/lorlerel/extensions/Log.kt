/*
 * Sends message to Logcat at debug level under tag.
 */
package com.lorlerel.extensions

import android.util.Log

fun log(tag: String, message: String) {
    Log.d(tag, message)
}
