/*
 * Helpers that ask the system for something (a permission, ...) through ActivityResult launchers.
 * A fragment may register such launchers only while it is being created, so the helper is made and
 * registered when the fragment's property is initialised:
 * `private val requester by activityResultLauncher { SomeRequester() }`.
 */
package com.jaldezo.qris.sdk.internal.helpers

import androidx.activity.result.ActivityResultCaller
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/** A helper that needs ActivityResult launchers registered with the fragment it serves. */
interface ActivityResultRequester {
    /** Registers the launchers the helper uses with [caller]; called once, while the fragment is created. */
    fun registerLaunchers(caller: ActivityResultCaller)
}

/** Creates the requester now (the fragment is being constructed) and registers its launchers with this fragment. */
fun <T : ActivityResultRequester> Fragment.activityResultLauncher(create: () -> T): ReadOnlyProperty<Fragment, T> {
    val requester = create()
    requester.registerLaunchers(this)
    return ReadOnlyProperty { _, _ -> requester }
}
