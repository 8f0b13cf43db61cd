/*
 * Binds string, dimension and color resource helpers as singletons, each built once from a
 * constructor argument that instance() resolves by type.
 */
package com.lorlerel.di.module

import com.lorlerel.utils.ColorResource
import com.lorlerel.utils.DimenResource
import com.lorlerel.utils.StringResource
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * Passing false disallows silent overrides, so these bindings can be replaced only by an explicit
 * override.
 */
val appModule = Kodein.Module("appModule", false) {
    bind<StringResource>() with singleton { StringResource(instance()) }
    bind<DimenResource>() with singleton { DimenResource(instance()) }
    bind<ColorResource>() with singleton { ColorResource(instance()) }
}
