/*
 * Wraps one Dialog built at construction from the given layout; show and dismiss check isShowing
 * first, so repeated calls do nothing extra.
 */
package com.lorlerel.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.annotation.LayoutRes

/**
 * A non-cancelable loading dialog showing the given layout.
 */
class ProgressDialog(context: Context, @LayoutRes layout: Int) {

    private val dialog = Dialog(context).apply {
        setContentView(layout)
        setCancelable(false)
        // Clearing the window background leaves only the layout's own drawing visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show() {
        if (!dialog.isShowing) dialog.show()
    }

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }
}
