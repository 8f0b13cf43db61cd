/*
 * Captures the generic ViewModelProvider.Factory type as a Kodein type token.
 */
package com.lorlerel.ui

import androidx.lifecycle.ViewModelProvider
import org.kodein.di.TypeReference

class MainActivityViewModelFactoryTypeReference : TypeReference<ViewModelProvider.Factory>()
