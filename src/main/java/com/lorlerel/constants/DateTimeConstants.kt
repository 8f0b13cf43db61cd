/*
 * SimpleDateFormat patterns; in TIME_SERVER_FORMAT the quoted Z is literal text, not a parsed
 * zone.
 */
package com.lorlerel.constants

object DateTimeConstants{
    const val DATE_TIME_FORMAT = "hh:mm a, dd MMM, yyyy"
    const val DATE_ONLY_FORMAT = "d MMMM yyyy"
    const val TIME_ONLY_FORMAT = "hh:mm a"
    const val TIME_SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val DATE_D_M_Y_FORMAT = "dd/MM/yyyy"
}
