/*
 * Mutable state shared between screens for the whole process. It is kept only in memory, so each
 * process start begins from these initial values.
 */
package com.lorlerel.constants

import com.lorlerel.dataModel.TenantStallItem

object GlobalConstants {
    const val PLATFORM_ANDROID  = "android"

    const val USER_TYPE_USER = "user"

    var SELECTED_CHILD_POSITION = 0

    const val DOUBLE_BACK_PRESS_WAIT_TIME = 2000L

    var BOTTOM_BANNER = ""
    var GIF_FILE = ""

    var mFilterAddedList = ArrayList<String>()
    var categoryFilterList = ArrayList<String>()

    var mSelectedFriendsList : List<String> = ArrayList()
    var mAlreadySelectedFriendsList : List<String> = ArrayList()

    /**
     * A shared list of TenantStallItem, so changing it affects every reader.
     */
    var STALL_DATA_LIST: ArrayList<TenantStallItem> = ArrayList()
}
