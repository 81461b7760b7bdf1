/*
 * Explains paying by tapping the phone on an NFC reader, the first time the user picks it. Its
 * button marks the onboarding as seen, so the scanner goes straight on next time, and leads on to
 * the tap confirmation once NFC is on.
 */
package com.jaldezo.qris.sdk.internal.ui.qristap

import androidx.navigation.fragment.findNavController
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrisTapOnboardingBinding
import com.jaldezo.qris.sdk.internal.base.ApFragment
import com.jaldezo.qris.sdk.internal.containers.Container
import com.jaldezo.qris.sdk.internal.helpers.requestNfcPermission
import com.jaldezo.qris.sdk.internal.helpers.viewBinding

internal class QrisTapOnboardingFragment : ApFragment(R.layout.qris_tap_onboarding) {

    private val binding by viewBinding(QrisTapOnboardingBinding::bind)

    override fun initComponent() {
        super.initComponent()
        binding.toolbar.setToolbarForCobrand()
        binding.bottomBar.setButtonPrimaryLabel(getString(R.string.jaldezo_sdk_tap_onboarding_start))
    }

    override fun initEventListener() {
        super.initEventListener()
        binding.toolbar.onBackButtonClick { findNavController().navigateUp() }
        binding.bottomBar.onClickButtonPrimary {
            Container.commonContainer.cache.setQrisTapOnboarded(true)
            requestNfcPermission(enabled = {
                navigate(QrisTapOnboardingFragmentDirections.actionQrisTapOnboardingToQrisTapConfirmationFragment())
            })
        }
    }
}
