/*
 * Property delegate: the first read inflates layoutId with the fragment's layoutInflater, with no
 * parent and unattached, and caches the result in binding, so every later read returns the same
 * object.
 */
package com.lorlerel.providers

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's data binding, inflated from the layout on first use.
 */
class BindFragment<T : ViewDataBinding>(@LayoutRes private val layoutId: Int) : ReadOnlyProperty<Fragment, T> {

    /**
     * Null until the first read and never reset afterwards.
     */
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        binding ?: DataBindingUtil.inflate<T>(thisRef.layoutInflater, layoutId, null, false)
            .also { binding = it }
}
