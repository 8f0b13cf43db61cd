/*
 * App-wide formats and timings; SPLASH_DELAY is in milliseconds for SplashActivity's wait.
 */
package com.lorlerel.constants

object AppConstant {
    const val TIMESTAMP_FORMAT = "yyyyMMdd_HHmmss"
    const val EXPERT_ID = "expertId"

    const val SPLASH_DELAY = 3000L
}
