package com.jaldezo.qris.sdk.internal.ui.qristap

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldezo.qris.sdk.R

/** From the onboarding on to the tap confirmation, leaving the onboarding behind. */
class QrisTapOnboardingFragmentDirections private constructor() {
  companion object {
    fun actionQrisTapOnboardingToQrisTapConfirmationFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_qrisTapOnboarding_to_qrisTapConfirmationFragment)
  }
}
