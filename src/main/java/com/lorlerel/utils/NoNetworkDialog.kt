package com.lorlerel.utils

import android.app.Dialog
import android.content.Context
import android.view.View
import com.lorlerel.R

/**
 * The "no internet" dialog. It shows itself when created; its Try Again button closes it and
 * calls onTryAgain().
 */
abstract class NoNetworkDialog(context: Context) : Dialog(context) {

    init {
        setContentView(R.layout.no_network_dialog)
        setCancelable(true)
        findViewById<View>(R.id.tryAgain).setOnClickListener {
            dismiss()
            onTryAgain()
        }
        show()
    }

    abstract fun onTryAgain()
}
