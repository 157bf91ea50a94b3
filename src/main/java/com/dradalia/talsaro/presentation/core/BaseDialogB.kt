/*
 * Abstract base for alert dialogs whose content comes from a view binding built by the subclass's
 * bindingInflater. A separate lifecycleOwner is started at construction and stopped in onStop,
 * where a data binding is also unbound. onCreate sets the binding root as content and then runs
 * the initializeDialog and initializeListener hooks. The button and listener setters accept
 * captions, string resources or SAM interfaces and turn each into a Kotlin function.
 */
package com.dradalia.talsaro.presentation.core

import analytics.GoogleAnalyticsTracker
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.dradalia.talsaro.presentation.popup.CancelListener
import com.dradalia.talsaro.presentation.popup.ConfirmCallback
import com.dradalia.talsaro.util.ActivityUtil

abstract class BaseDialogB<VB : ViewBinding>(context: Context, theme: Int = 0) :
    LifecycleAlertDialog(context, theme) {

    /**
     * Created on first access; the init block forces creation and starts it, so it stays active
     * from construction until onStop.
     */
    val lifecycleOwner: LifecycleOwner by lazy {
        LifecycleRegistryOwner()
    }

    /**
     * Inflated once during instance initialization, before onCreate runs.
     */
    private val _binding: VB? = bindingInflater.invoke(layoutInflater)

    /**
     * Unchecked cast; onCreate's requireNotNull throws IllegalArgumentException if inflation gave
     * null.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: VB
        get() = _binding as VB

    /**
     * Only stored here; nothing in this class invokes this or cancelledListener.
     */
    var confirmedListener: ((String) -> Unit)? = null

    var cancelledListener: ((Boolean) -> Unit)? = null

    init {
        (lifecycleOwner as LifecycleRegistryOwner).start()
    }

    fun setNegativeButton(caption: String, function: () -> Unit) =
        setButton(DialogInterface.BUTTON_NEGATIVE, caption, DialogOptionalClickListener(0, function))

    /**
     * Resource overloads resolve the caption with context.getString and delegate to the String
     * version.
     */
    fun setNegativeButton(stringId: Int, function: () -> Unit) =
        setNegativeButton(context.getString(stringId), function)

    fun setNeutralButton(caption: String, function: () -> Unit) =
        setButton(DialogInterface.BUTTON_NEUTRAL, caption, DialogOptionalClickListener(1, function))

    fun setNeutralButton(stringId: Int, function: () -> Unit) =
        setNeutralButton(context.getString(stringId), function)

    fun setOnCancelledListener(cancelled: (Boolean) -> Unit) {
        cancelledListener = cancelled
    }

    /**
     * CallbackAdapter type 0 casts its argument to Boolean and calls onCancelled; the
     * function-type cast is unchecked because the adapter is typed (Any?) -> Any?.
     */
    @Suppress("UNCHECKED_CAST")
    fun setOnCancelledListener(cancelled: CancelListener) =
        setOnCancelledListener(CallbackAdapter(cancelled, 0) as (Boolean) -> Unit)

    fun setOnConfirmedListener(confirmed: (String) -> Unit) {
        confirmedListener = confirmed
    }

    /**
     * Type 1 makes the adapter cast its argument to String and call onConfirmed.
     */
    @Suppress("UNCHECKED_CAST")
    fun setOnConfirmedListener(confirmed: ConfirmCallback) =
        setOnConfirmedListener(CallbackAdapter(confirmed, 1) as (String) -> Unit)

    fun setPositiveButton(caption: String, function: () -> Unit) =
        setButton(DialogInterface.BUTTON_POSITIVE, caption, DialogOptionalClickListener(2, function))

    fun setPositiveButton(stringId: Int, function: () -> Unit) =
        setPositiveButton(context.getString(stringId), function)

    fun setWidth(width: Int) {
        // Only the width is given; the height stays WRAP_CONTENT.
        with(ActivityUtil) { resize(width, ViewGroup.LayoutParams.WRAP_CONTENT) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (_binding as? ViewDataBinding)?.lifecycleOwner = this
        setContentView(requireNotNull(_binding).root)

        // The hooks run after setContentView, so subclasses can reach binding views; dialog setup
        // precedes listener setup.
        initializeDialog()
        initializeListener()
    }

    /**
     * Final, so subclasses cannot skip the lifecycle stop or the data-binding unbind.
     */
    final override fun onStop() {
        super.onStop()
        (lifecycleOwner as LifecycleRegistryOwner).stop()
        (_binding as? ViewDataBinding)?.unbind()
    }

    abstract val bindingInflater: (LayoutInflater) -> VB

    open fun initializeDialog() { }

    open fun initializeListener() { }

    open fun trackEvent(category: String, action: String, label: String) {
        GoogleAnalyticsTracker.trackEvent(category, action, label)
    }
}
