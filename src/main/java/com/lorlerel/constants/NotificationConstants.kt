/*
 * Key names for fields read from a notification's data payload, plus one integer notification id.
 */
package com.lorlerel.constants

object NotificationConstants{
    const val NOTIFICATION_PAYLOAD_ID   = "id"
    const val NOTIFICATION_TYPE         = "type"
    const val NOTIFICATION_TITLE        = "title"
    const val NOTIFICATION_BODY         = "body"
    const val NOTIFICATION_MEDIA_URL    = "mediaUrl"
    const val NOTIFICATION_DATA         = "notification_data"
    const val NOTIFICATION_ID           = 1001
}
