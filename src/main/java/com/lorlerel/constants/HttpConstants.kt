/*
 * Header names and the fixed values sent with them, covering app name, device type, OS and
 * authorization. The RESPONSE_TYPE_ values are MIME types for the Content-Type header.
 */
package com.lorlerel.constants

object HttpConstants{
    const val HEADER_APP_NAME = "appName"
    const val APP_NAME = "MarketApp"
    const val HEADER_APP_VERSION = "app-version"
    const val HEADER_DEVICE_TYPE = "device-type"
    const val DEVICE_TYPE = "android"
    const val HEADER_APP_OS = "appOs"
    const val APP_OS = "ANDROID"
    const val HEADER_CONTENT_TYPE = "Content-Type"
    const val RESPONSE_TYPE_JSON = "application/json"
    const val RESPONSE_TYPE_URL_ENCODED = "application/x-www-form-urlencoded"
    const val RESPONSE_TYPE_MULTIPART = "multipart/form-data"
    const val HEADER_AUTHORIZATION = "Bearer <API_TOKEN>"
    const val RZP_IMAGE_URL = "https://s3.amazonaws.com/rzp-mobile/images/rzp.png"
}
