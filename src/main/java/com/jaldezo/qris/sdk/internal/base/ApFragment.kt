/*
 * Base of the SDK's screens. onViewCreated runs the hooks a screen overrides: initObserver first,
 * so that the screen collects its view model's states before anything it starts can emit one,
 * then initComponent, initEventListener and loadData. It also owns the permission request that the
 * helpers in RequestPermission.kt launch.
 */
package com.jaldezo.qris.sdk.internal.base

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

open class ApFragment(fragmentLayout: Int) : Fragment(fragmentLayout) {

    private var permissionCallback: ((Boolean) -> Unit)? = null

    /** Asks for one permission; the answer goes to the callback last set by onPermissionCallback. */
    val intentRequestPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { permissionCallback?.invoke(it) }

    fun onPermissionCallback(callback: (Boolean) -> Unit) {
        permissionCallback = callback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        initComponent()
        initEventListener()
        loadData()
    }

    open fun initComponent() = Unit

    open fun initEventListener() = Unit

    open fun initObserver() = Unit

    open fun loadData() = Unit

    fun navigate(directions: NavDirections) = findNavController().navigate(directions)
}
