package com.jaldezo.qris.sdk.internal.shared.component.dialog

/** Marks a Context parameter that must be an Activity (the SDK starts its screens from it). */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class ActivityContext
