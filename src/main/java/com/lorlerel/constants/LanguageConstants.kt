/*
 * Language codes; DEFAULT_LOCALE evaluates to "en", the same as ENGLISH.
 */
package com.lorlerel.constants

import java.util.Locale

object LanguageConstants {
    const val LANGUAGE = "LANGUAGE"
    const val ENGLISH = "en"
    const val HINDI = "hi"

    val DEFAULT_LOCALE = Locale.ENGLISH.toString()
}
