/*
 * Extension helpers let an ApFragment gate scanner features on device capabilities: whether NFC
 * exists and is on, camera and image-reading permissions, and whether this app's host APDU service
 * is the default tap-to-pay handler. The NFC checks read the adapter synchronously and then either
 * run the caller's callback or show a DialogBottomSheet. That sheet's actions open system settings
 * or pop back to scannerFragment. The permission helpers register a result callback through
 * onPermissionCallback before deciding whether to launch intentRequestPermission, so a later grant
 * or denial reaches the same permitted or denied lambdas.
 */
package com.jaldezo.qris.sdk.internal.helpers

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.cardemulation.CardEmulation
import android.provider.Settings.ACTION_NFC_PAYMENT_SETTINGS
import android.provider.Settings.ACTION_NFC_SETTINGS
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.jaldezo.qris.sdk.MyHostApduService
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.base.ApFragment
import com.jaldezo.qris.sdk.internal.enums.BottomSheetStyle
import com.jaldezo.qris.sdk.internal.shared.component.dialog.DialogBottomSheet

/**
 * There are three outcomes: no adapter shows a not-found sheet, an enabled adapter runs enabled,
 * and a disabled adapter shows a sheet whose button opens the NFC settings screen.
 */
fun ApFragment.requestNfcPermission(enabled: () -> Unit, disabled: () -> Unit = {}, nfcNotFound: () -> Unit = {}) {
    val nfcAdapter = NfcAdapter.getDefaultAdapter(context)
    // The sheet is lazy so it is only built on the two branches that show it; the enabled path
    // never creates it.
    val dialogBottomSheet: DialogBottomSheet by lazy { DialogBottomSheet(requireContext()) }
    when {
        nfcAdapter == null -> {
            // Can't start
            dialogBottomSheet.show(
                imageRes = R.drawable.jaldezo_sdk_ic_illustration_not_found,
                title = getString(R.string.nfc_disable),
                description = getString(R.string.nfc_disable_description),
                singleButtonLabel = getString(R.string.register_back_button),
                doOnButtonSingleClick = { findNavController().popBackStack(R.id.scannerFragment, false) },
                doOnCloseClick = {
                    findNavController().popBackStack(R.id.scannerFragment, false)
                },
            )
        }
        // This branch is reached only with a non-null adapter, because the null case is matched
        // first.
        nfcAdapter.isEnabled -> {
            // Can start
            enabled()
        }
        else -> {
            // Can't start
            dialogBottomSheet.show(
                imageRes = R.drawable.jaldezo_sdk_ic_nfc,
                title = getString(R.string.nfc_enable),
                description = getString(R.string.nfc_enable_description),
                singleButtonLabel = getString(R.string.nfc_setting),
                doOnButtonSingleClick = { startActivity(Intent(ACTION_NFC_SETTINGS)) },
                doOnCloseClick = {
                    findNavController().popBackStack(R.id.scannerFragment, false)
                },
            )
        }
    }
}

/**
 * If the camera is already granted, permitted runs at once and no request is launched; otherwise
 * the callback set just before routes the outcome of the launched request.
 */
fun ApFragment.requestCameraPermission(permitted: () -> Unit, denied: (() -> Unit)? = null) {
    onPermissionCallback { isPermissionGranted ->
        when {
            isPermissionGranted -> permitted()
            else -> denied?.invoke()
        }
    }
    when (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)) {
        PackageManager.PERMISSION_GRANTED -> permitted()
        else -> intentRequestPermission.launch(Manifest.permission.CAMERA)
    }
}

fun ApFragment.requestExternalPermission(permitted: () -> Unit, denied: (() -> Unit)? = null) {
    val permission = when {
        // From API 33 (TIRAMISU) reading images needs READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU -> {
            Manifest.permission.READ_MEDIA_IMAGES
        }

        else -> {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
    }

    onPermissionCallback { isPermissionGranted ->
        when {
            isPermissionGranted -> permitted()
            else -> denied?.invoke()
        }
    }
    when (ContextCompat.checkSelfPermission(requireContext(), permission)) {
        PackageManager.PERMISSION_GRANTED -> permitted()
        else -> intentRequestPermission.launch(permission)
    }
}

/**
 * This checks only that an adapter exists, not that NFC is turned on, unlike requestNfcPermission.
 */
fun ApFragment.checkNfcAvability(available: () -> Unit, notavailable: () -> Unit) {
    val nfcAdapter = NfcAdapter.getDefaultAdapter(context)
    when {
        nfcAdapter == null -> {
            // Can't start
            notavailable()
        }

        else -> {
            // Can start
            available()
        }
    }
}

/**
 * Every way out of the sheet (accept, cancel or dismiss) pops the navigation stack back to
 * scannerFragment, keeping that fragment; accept first opens the system tap-and-pay settings.
 */
fun ApFragment.requestDefaultPaymentSetting() {
    val dialogBottomSheet: DialogBottomSheet by lazy { DialogBottomSheet(requireContext()) }
    dialogBottomSheet.show(
        imageRes = R.drawable.jaldezo_sdk_ic_illustration_not_found,
        title = getString(R.string.nfc_payment_method_title),
        description = getString(R.string.nfc_payment_method_description),
        singleButtonLabel = getString(R.string.nfc_payment_method),
        multipleButtonLabel = getString(R.string.nfc_payment_method_cancel),
        style = BottomSheetStyle.HORIZONTAL,
        doOnButtonLeftClick = {
            startActivity(Intent(ACTION_NFC_PAYMENT_SETTINGS))
            findNavController().popBackStack(R.id.scannerFragment, false)
        },
        doOnButtonRightClick = {
            findNavController().popBackStack(R.id.scannerFragment, false)
        },
        doOnCloseClick = {
            findNavController().popBackStack(R.id.scannerFragment, false)
        },
    )
}

/**
 * Returns false when the device has no NFC adapter, or when the payment category asks the user to
 * choose (always, or on conflict). Only in other cases does it check whether MyHostApduService is
 * the registered default for payments.
 */
fun ApFragment.isDefaultPaymentApp(): Boolean {
    NfcAdapter.getDefaultAdapter(context)?.let {
        val ce = CardEmulation.getInstance(it)
        val systemMode = ce.getSelectionModeForCategory(CardEmulation.CATEGORY_PAYMENT)
        if (systemMode == CardEmulation.SELECTION_MODE_ALWAYS_ASK ||
            systemMode == CardEmulation.SELECTION_MODE_ASK_IF_CONFLICT
        ) {
            // The system asks the user which service to use
            return false
        } else {
            // Yes if this service is the default payment service
            val me = ComponentName(requireContext(), MyHostApduService::class.java)
            return ce.isDefaultServiceForCategory(me, CardEmulation.CATEGORY_PAYMENT)
        }
    }
    return false
}
