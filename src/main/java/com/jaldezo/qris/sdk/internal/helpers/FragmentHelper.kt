/*
 * Small helpers the screens and components share: view bindings, view-model factories, collecting
 * a view model's flow for as long as a view lives.
 */
package com.jaldezo.qris.sdk.internal.helpers

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.properties.ReadOnlyProperty

/** The binding of the fragment's current view, bound again when the view is new. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> {
    var binding: T? = null
    return ReadOnlyProperty { fragment, _ ->
        val view = fragment.requireView()
        binding?.takeIf { it.root === view } ?: bind(view).also { binding = it }
    }
}

@Suppress("UNCHECKED_CAST")
fun <VM : ViewModel> viewModelFactory(create: () -> VM): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
}

/**
 * Collects [flow] from now until the fragment's view is destroyed; a new value cancels the
 * handling of the previous one.
 */
fun <T> Fragment.collectLatestLifecycleFlow(flow: Flow<T>, collect: suspend (T) -> Unit): Job =
    collectLatestLifecycleFlow(this, flow, collect)

@JvmName("collectLatestLifecycleFlowOf")
fun <T> collectLatestLifecycleFlow(fragment: Fragment, flow: Flow<T>, collect: suspend (T) -> Unit): Job =
    fragment.viewLifecycleOwner.lifecycleScope.launch { flow.collectLatest(collect) }

/**
 * Collects [flow] for a component [view] for as long as [owner] lives, and stops once the view,
 * having been on screen, leaves it (its screen's view is gone).
 */
fun <T> collectLatestLifecycleFlow(view: View, owner: LifecycleOwner, flow: Flow<T>, collect: suspend (T) -> Unit): Job {
    val job = owner.lifecycleScope.launch { flow.collectLatest(collect) }
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = Unit

        override fun onViewDetachedFromWindow(v: View) {
            v.removeOnAttachStateChangeListener(this)
            job.cancel()
        }
    })
    return job
}

/**
 * The lifecycle owner (the fragment's view, else the activity) that a component view lives in.
 * A view still being inflated has no parent yet: its context (the activity) answers then.
 */
fun findLifecycleOwner(view: View): LifecycleOwner? =
    view.findViewTreeLifecycleOwner() ?: view.context.findLifecycleOwner()

private tailrec fun Context.findLifecycleOwner(): LifecycleOwner? = when (this) {
    is LifecycleOwner -> this
    is ContextWrapper -> baseContext.findLifecycleOwner()
    else -> null
}

fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()
