/*
 * Gathers string constants naming stored values (login state, tokens, location, profile data,
 * language and fingerprint flags) in one object so every use refers to the same literal. Each is a
 * const val, so the compiler copies the literal into each use site. Changing a value therefore
 * changes the key everywhere, and anything already saved under the old string is no longer reached
 * through the constant.
 */
package com.lorlerel.constants

object SharedPrefKeys {
    const val IS_WALK_THROUGH_SEEN = "is_walk_through_seen"
    /**
     * The stored string differs from the constant name; only the literal on the right acts as the
     * key.
     */
    const val IS_SUBSCRIBE_ON = "is_subscribe"
    const val USER_INFO = "user_info"
    const val USER_ID = "user_id"
    const val USER_TYPE = "user_type"
    const val IS_LOGGEDIN = "is_loggedin"
    /**
     * Some literals are upper case and others lower case, so the exact casing shown must be kept.
     */
    const val ACCESSTOKEN = "ACCESSTOKEN"
    const val COUNTRY_CODE = "COUNTRY_CODE"
    const val DEVICE_TOKEN = "DEVICE_TOKEN"
    const val BEARER_TOKEN = "BEARER_TOKEN"
    const val CURRENT_ADDRESS = "current_address"
    const val CURRENT_LATITUDE = "current_lat"
    const val CURRENT_LONGITUDE = "current_long"
    const val USER_CITY_NAME = "user_city_name"
    const val LAST_ADDRESS = "LAST_ADDRESS"
    const val DOB = "dob"
    const val LAST_USED_PLACE = "LAST_USED_PLACE"
    const val WEATHER_DES = "weather_des"
    const val WEATHER_TEMP = "weather_temp"
    /**
     * This stored name differs from both the constant name and COUNTRY_CODE below, so the two
     * never collide.
     */
    const val USER_MOBILE_CODE = "user_country_code"
    const val USER_MOBILE = "user_mobile"
    const val USER_EMAIL = "user_email"
    const val USER_IMAGE = "user_image"
    const val USER_DATA = "user_data"
    const val USER_PASSWORD = "user_password"
    const val IS_MODULE_INTERESTED_COURSE_CHILD = "is_module_interest_course_child"
    /**
     * This literal differs from the constant name; the key is "is_module_interest_child".
     */
    const val IS_MODULE_INTERESTED_ADD_CHILD = "is_module_interest_child"
    const val IS_MODULE_INTERESTED_COURSE = "is_module_interest_course"
    const val GENDER = "gender"
    const val PROFILE_UPDATE = "profile_update"
    const val IS_LANGUAGE_SELECTED = "is_language_selected"
    const val ISARABIC = "ISARABIC"
    const val DEVICE_IDENTIFIER = "device_identifier"
    const val BOOKMARKED_STORE = "BOOKMARKED_STORE"
    const val NOTI_COUNT = "NOTI_COUNT"
    const val UNIQUE_IDENTITY_CODE = "unique_identity_code"
    const val IS_FOUND_CODES = "is_found_codes"
    const val FP_ENABLED = "fp_enabled"
    const val FP_EMAIL = "fp_email"
    const val FP_PASSWORD = "fp_password"
}
