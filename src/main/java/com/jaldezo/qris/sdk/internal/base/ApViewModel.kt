package com.jaldezo.qris.sdk.internal.base

import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.user.JaldeZoQrisSdkViewModel

/**
 * Base of the screens' view models: the error channels and the exception handler of
 * [JaldeZoQrisSdkViewModel], which the jobs started by ioJob and uiJob report to.
 */
open class ApViewModel : JaldeZoQrisSdkViewModel()
