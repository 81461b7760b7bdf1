/*
 * Keeps one process-wide SDK instance that is both the public entry point and the transaction
 * listener, created by initialize and fetched through the companion. start and checkStatus fill
 * the shared Container and the configuration before doing any work. Most listener events are not
 * sent straight away. Instead they are stored as a single pending callback, which runs when the
 * host activity (or one that replaced it, as after a rotation) next resumes or after a successful
 * status check. Running it also clears the stored context, the callback and the Container.
 * initialize must come first, or every companion accessor throws.
 */
package com.jaldezo.qris.sdk.internal

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.jaldezo.qris.sdk.JaldeZoQris
import com.jaldezo.qris.sdk.QRConfiguration
import com.jaldezo.qris.sdk.QrisTransactionListener
import com.jaldezo.qris.sdk.internal.containers.ClientContainer
import com.jaldezo.qris.sdk.internal.containers.CommonContainer
import com.jaldezo.qris.sdk.internal.containers.Container
import com.jaldezo.qris.sdk.internal.containers.ServiceContainer
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import com.jaldezo.qris.sdk.internal.data.repository.TransactionDetailRepositoryImpl
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
internal class InternalJaldeZoQris(private val configuration: InternalQRConfiguration) :
    JaldeZoQris, QrisTransactionListener {

    /**
     * Holds at most one pending event: a later event replaces an earlier one that has not run yet,
     * so only the latest is delivered.
     */
    private var lifeCycleAware: (() -> Unit)? = null

    private val hostResumed = object : Application.ActivityLifecycleCallbacks {
        var hostClass: Class<*>? = null
        override fun onActivityResumed(activity: Activity) {
            if (activity.javaClass == hostClass) invokeLifeCycleAwareCallback()
        }
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
        override fun onActivityStarted(activity: Activity) = Unit
        override fun onActivityPaused(activity: Activity) = Unit
        override fun onActivityStopped(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityDestroyed(activity: Activity) = Unit
    }

    override fun start(context: Context) {
        // Any other Context type makes start do nothing at all, not even set up the container.
        if (context is AppCompatActivity) {
            // Runs now and each time an activity of the host's class resumes, for example on return
            // from the launched activity, also one that replaced the host (a rotation while the
            // SDK was open), and flushes whatever event was queued meanwhile.
            invokeLifeCycleAwareCallback()
            hostResumed.hostClass = context.javaClass
            context.application.unregisterActivityLifecycleCallbacks(hostResumed)
            context.application.registerActivityLifecycleCallbacks(hostResumed)
            // Container and configuration are filled before startActivity, so they are already set
            // when the new activity is launched.
            initContainer(context)
            initConfiguration(context)
            context.startActivity(Intent(context, JaldeZoQrisActivity::class.java))

        }
    }

    /**
     * Container and configuration are set up for every Context, but the lookup runs only for an
     * AppCompatActivity.
     */
    override fun checkStatus(context: Context, transactionId: String) {
        initContainer(context)
        initConfiguration(context)

        // Reads the service container that initContainer just filled, so this line must stay after
        // it.
        val repo = TransactionDetailRepositoryImpl(Container.serviceContainer.transactionDetailService)

        if (context is AppCompatActivity) {
            context.lifecycleScope.launch {
                repo.getTransactionDetail(transactionId)
                    .onSuccess {
                        Log.d("JaldeZoQris", "Sukses Transaction Detail: $it")
                        checkStatusTransaction(it.toTransactionHistoryResult())
                        // Runs only if an event is pending, and also clears the context and
                        // container. A failure only logs, which leaves the pending event in place.
                        invokeLifeCycleAwareCallback()
                    }.onFailure {
                        Log.e("JaldeZoQris", "Error fetching transaction detail: $it")
                    }
            }
        }
    }

    override fun checkStatusTransaction(result: TransactionHistoryResult) {
        // Forwarded at once rather than queued, unlike the status events below.
        eventListener.checkStatusTransaction(result)
    }

    override fun onCompleteTransactionHistory(transactionHistoryResult: TransactionHistoryResult) {
        eventListener.onCompleteTransactionHistory(transactionHistoryResult)
    }

    override fun onShowTransactionHistory() {
        // Queued until the host resumes, since the companion method just stores the lambda on the
        // singleton.
        InternalJaldeZoQris.lifeCycleAware { eventListener.onShowTransactionHistory() }
    }

    override fun onTransactionCanceled() {
        InternalJaldeZoQris.lifeCycleAware { eventListener.onTransactionCanceled() }
    }

    override fun onTransactionComplete() {
        InternalJaldeZoQris.lifeCycleAware { eventListener.onTransactionComplete() }
    }

    override fun onTransactionFailed() {
        InternalJaldeZoQris.lifeCycleAware { eventListener.onTransactionFailed() }
    }

    override fun onTransactionForbidden() {
        InternalJaldeZoQris.lifeCycleAware { eventListener.onTransactionForbidden() }
    }

    override fun onTransactionProcessing() {
        InternalJaldeZoQris.lifeCycleAware { eventListener.onTransactionProcessing() }
    }

    /**
     * Resolved on first use, which is inside a forwarded or queued event. A null listener throws
     * there, and the next access tries again.
     */
    private val eventListener: QrisTransactionListener by lazy {
        configuration.listener ?: throw IllegalArgumentException("QrisTransactionListener isn't initialized. Please initialize first.")
    }

    private fun initConfiguration(context: Context) {

        val packages =
            arrayOf("com.ada.astrapayupdate", "com.ada.jaldezo", "com.jaldezo.qris.sdk.example")

        // A host whose package is in the list is marked not co-branded; any other host is
        // co-branded.
        if (context.packageName in packages) {
            configuration.isCobrand = false
        } else {
            configuration.isCobrand = true
        }
        configuration.context = context
    }

    private fun initContainer(context: Context) {
        // Each call replaces the shared containers with new ones tied to this context.
        Container.initialize(
            CommonContainer(context),
            ServiceContainer(),
            ClientContainer()
        )
    }

    /**
     * The apply block means clean-up happens only when an event was pending. invoke runs last, so
     * what the host's listener starts from it (start, checkStatus, a new event) is kept.
     */
    fun invokeLifeCycleAwareCallback() {
        lifeCycleAware?.apply {
            configuration.context = null
            lifeCycleAware = null
            resetContainer()
            invoke()
        }
    }

    private fun resetContainer() {
        Container.clear()
    }

    companion object {
        private val lock = Any()
        @Volatile
        private var instance: InternalJaldeZoQris? = null

        /**
         * Get instance of InternalJaldeZoQris
         * @return instance of InternalJaldeZoQris
         */
        fun getInstance(): InternalJaldeZoQris {
            // Shares the lock with initialize, so callers never see a half-replaced instance.
            synchronized(lock) {
                instance?.apply {
                    return this
                } ?: throw IllegalArgumentException("JaldezoQris isn't initialized. Please initialize first.")
            }
        }

        /**
         * Getter [JaldeZoQris] event listener
         */
        val internalEventListener: QrisTransactionListener
            // Returns the singleton itself, so internal events go through its queueing overrides.
            get() = getInstance()

        /**
         * Getter [JaldeZoQris] configuration object
         */
        val configuration: InternalQRConfiguration
            get() = getInstance().configuration

        /**
         * Initialize method must has been called first before you access [JaldeZoQris].
         * @param configuration is configuration that describe object encapsulation to access [JaldeZoQris].
         */
        fun initialize(configuration: QRConfiguration) {
            synchronized(lock) {
                // Any QRConfiguration not built as InternalQRConfiguration fails this cast.
                // Calling it again discards the old instance along with its pending event.
                instance = InternalJaldeZoQris(configuration as InternalQRConfiguration)
            }
        }

        fun lifeCycleAware(callback: () -> Unit) {
            // Throws before initialize and overwrites any event not yet delivered.
            getInstance().lifeCycleAware = callback
        }
    }
}
