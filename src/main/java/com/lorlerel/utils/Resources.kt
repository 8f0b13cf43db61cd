package com.lorlerel.utils

import android.content.Context

/** Access to the app's strings, bound in Kodein's appModule. */
class StringResource(val context: Context)

/** Access to the app's dimensions, bound in Kodein's appModule. */
class DimenResource(val context: Context)

/** Access to the app's colours, bound in Kodein's appModule. */
class ColorResource(val context: Context)
