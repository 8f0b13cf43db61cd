/*
 * Captures ViewModelProvider.Factory as a Kodein type token for generic lookups.
 */
package com.lorlerel.ui.fragment.dashboard

import androidx.lifecycle.ViewModelProvider
import org.kodein.di.TypeReference

class ProvideViewModelTypeReference: TypeReference<ViewModelProvider.Factory>()
