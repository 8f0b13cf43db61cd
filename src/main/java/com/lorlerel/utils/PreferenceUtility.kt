package com.lorlerel.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.lorlerel.constants.SharedPrefKeys

/**
 * The app's key-value store: one SharedPreferences file, opened once by HariSahaHaatApp.
 * saveObject stores any value as Gson JSON; getObject reads it back as the given class.
 */
object PreferenceUtility {

    private const val PREFS_NAME = "hari_saha_haat_prefs"
    private lateinit var preferences: SharedPreferences
    private val gson = Gson()

    fun init(context: Context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun saveString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun getString(key: String, default: String? = null): String? = preferences.getString(key, default)

    fun saveBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, default: Boolean = false): Boolean = preferences.getBoolean(key, default)

    fun saveObject(key: String, value: Any?) {
        preferences.edit().putString(key, gson.toJson(value)).apply()
    }

    fun getObject(key: String, cls: Class<*>): Any? =
        preferences.getString(key, null)?.let { gson.fromJson(it, cls) }

    /** Ends the session; the fingerprint login's saved credentials (FP_*) are kept. */
    fun clearAllData() {
        val keep = listOf(SharedPrefKeys.FP_ENABLED, SharedPrefKeys.FP_EMAIL, SharedPrefKeys.FP_PASSWORD)
        val editor = preferences.edit()
        preferences.all.keys.filter { it !in keep }.forEach { editor.remove(it) }
        editor.apply()
    }
}
