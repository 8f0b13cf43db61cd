/*
 * Application that exposes itself through getInstance. Before any activity runs, it prepares
 * PreferenceUtility and Firebase and registers itself with the process lifecycle.
 */
package com.lorlerel.application

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.FirebaseApp
import com.lorlerel.di.initKodein
import com.lorlerel.utils.PreferenceUtility
import org.kodein.di.KodeinAware
import org.kodein.di.LazyKodein

class HariSahaHaatApp : Application(), KodeinAware, LifecycleObserver {

    override val kodein: LazyKodein = initKodein(this)

    companion object {
        // getInstance throws until onCreate has assigned this lateinit field.
        private lateinit var instance: HariSahaHaatApp
        @Synchronized
        fun getInstance(): HariSahaHaatApp {
            return instance
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        PreferenceUtility.init(this)
        FirebaseApp.initializeApp(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this@HariSahaHaatApp)
    }
}
