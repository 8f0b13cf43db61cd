/*
 * JvmName sets the Java-facing class name to AppConstantKt. Holds request codes and JSON readers
 * that return empty defaults instead of throwing on missing or null keys.
 */
@file:JvmName("AppConstantKt")

package com.lorlerel.constants

import org.json.JSONArray
import org.json.JSONObject

const val PICKER_REQ_CODE = 202
const val PLAY_STORE_UPDATE_REQ_CODE = 203

//region jsonobject
fun nullChecked(`object`: JSONObject, key: String?): String {
    return if (`object`.has(key) && !`object`.isNull(key) ) `object`.getString(key) else ""
}
fun nullCheckedInt(`object`: JSONObject, key: String?): Int {
    return if (`object`.has(key) && !`object`.isNull(key) ) `object`.getInt(key) else 0
}
fun nullCheckedArray(obj: JSONObject?, key: String?): JSONArray {
    // A null object, or a value whose string form is "0", also gives an empty array.
    return if (obj != null && !obj.isNull(key) && obj.has(key) && obj.getString(key) != "0") obj.getJSONArray(key) else JSONArray("[]")
}
fun nullCheckedObj(`object`: JSONObject, key: String?): JSONObject {
    return if (`object`.has(key) && !`object`.isNull(key)) `object`.getJSONObject(key) else JSONObject("{}")
}
//endregion
