/*
 * Type token that lets Kodein bind and look up ViewModelProvider.Factory.
 */
package com.lorlerel.ui.fragment.dashboard

import androidx.lifecycle.ViewModelProvider

import org.kodein.di.TypeReference

class ProfileViewModelFactoryType :
    TypeReference<ViewModelProvider.Factory>()
