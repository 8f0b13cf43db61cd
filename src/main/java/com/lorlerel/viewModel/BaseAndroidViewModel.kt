package com.lorlerel.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.lorlerel.repository.MainRepository

/**
 * Base of the app's Android-aware view models. The repository is taken for the subclass, which
 * keeps its own reference.
 */
open class BaseAndroidViewModel(repository: MainRepository, application: Application) :
    AndroidViewModel(application)
