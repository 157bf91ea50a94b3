/*
 * Gathers the text, colors, flags and callbacks for a ConfirmDialog through chained setters, each
 * of which returns the same builder. String-resource and color setters resolve through the stored
 * activity, so with(activity) must be called first: color setters throw without it, while string
 * setters store null instead. Callback setters wrap handlers that return Any? into the
 * Unit-returning function types held in the fields. build() also requires the activity, and it
 * passes every collected value to the ConfirmDialog constructor.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.Activity
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.dradalia.talsaro.R

/**
 * The color fields hold resolved color values, not resource IDs. In this class, listener is read
 * only by toString, because listener(...) rewires confirmed and cancelled instead of setting it.
 */
data class ConfirmDialogBuilder(
    var activity: Activity? = null,
    var title: CharSequence? = null,
    var content: CharSequence? = null,
    var contentView: View? = null,
    var cancel: CharSequence? = null,
    var confirm: CharSequence? = null,
    var cancelable: Boolean = true,
    var cancelOnTouchOutside: Boolean = true,
    var colorTitle: Int? = null,
    var colorContent: Int? = null,
    var colorCancel: Int? = null,
    var colorConfirm: Int? = null,
    var confirmBold: Boolean = true,
    var confirmed: ((String) -> Unit)? = null,
    var cancelled: ((Boolean) -> Unit)? = null,
    val listener: CompletionCallback? = null,
    var closed: (() -> Unit)? = null
) {
    fun with(activity: Activity?) = this.apply { this.activity = activity }

    fun title(title: CharSequence?) = this.apply { this.title = title }

    /**
     * A resource ID of 0 or below clears the title. If there is no activity yet, the title also
     * becomes null.
     */
    fun title(@StringRes textRes: Int) = this.apply { this.title = if (textRes > 0) { activity?.getString(textRes) } else { null } }

    fun content(content: CharSequence?) = this.apply { this.content = content }

    /**
     * Passes textRes straight to getString without the > 0 check that the other resource setters
     * use. With no activity, the content stays null.
     */
    fun content(@StringRes textRes: Int) = this.apply { this.content = activity?.getString(textRes) }

    fun contentView(contentView: View) = this.apply { this.contentView = contentView }

    /**
     * Wrapping the handler drops its return value so it fits the (Boolean) -> Unit field. A null
     * handler clears any cancel callback set earlier.
     */
    fun cancel(content: CharSequence?, onCancelled: ((Boolean) -> Any?)? = null) = this.apply { cancel = content
        this.cancelled = if (onCancelled == null) null else ({ userCancelled -> onCancelled.invoke(userCancelled) })
    }

    fun cancel(@StringRes textRes: Int, onCancelled: ((Boolean) -> Any?)? = null) = this.apply { cancel = if (textRes > 0) { activity?.getString(textRes) } else { null }
        this.cancelled = if (onCancelled == null) null else ({ userCancelled -> onCancelled.invoke(userCancelled) }) }

    /**
     * The listener overloads always install a callback. When the listener is null, that callback
     * does nothing but still replaces any earlier one.
     */
    fun cancel(content: CharSequence?, listener: CancelListener?): ConfirmDialogBuilder = cancel(content, { listener?.onCancelled(it) })

    fun cancel(@StringRes textRes: Int, listener: CancelListener?): ConfirmDialogBuilder = cancel(if (textRes > 0) { activity?.getString(textRes) } else { null }, { listener?.onCancelled(it) })


    fun confirm(content: CharSequence?, onConfirmed: ((String) -> Any?)? = null) = this.apply {
        confirm = content
        this.confirmed = if (onConfirmed == null) null else ({ result -> onConfirmed.invoke(result) })
    }

    fun confirm(@StringRes textRes: Int, onConfirmed: ((String) -> Any?)? = null) = this.apply {
        confirm = if (textRes > 0) { activity?.getString(textRes) } else { null }
        this.confirmed = if (onConfirmed == null) null else ({ result -> onConfirmed.invoke(result) }) }

    fun confirm(content: CharSequence?, listener: ConfirmCallback?): ConfirmDialogBuilder = confirm(content, { listener?.onConfirmed(it) })

    fun confirm(@StringRes textRes: Int, listener: ConfirmCallback?): ConfirmDialogBuilder = confirm(if (textRes > 0) { activity?.getString(textRes) } else { null }, { listener?.onConfirmed(it) })

    fun cancelable(cancelable: Boolean) = this.apply { this.cancelable = cancelable }

    fun cancelOnTouchOutside(cancelOnTouchOutside: Boolean) = this.apply { this.cancelOnTouchOutside = cancelOnTouchOutside }

    /**
     * Turns a color resource ID into a resolved color via ContextCompat. An ID of 0 or below
     * leaves the previous color unchanged, and the setter throws when with(activity) has not been
     * called.
     */
    fun colorTitle(colorTitle: Int) = this.apply {
        if (activity == null) {
            throw Exception("activity is null. call with(activity) function before colorTitle(colorTitle)")
        }
        if (colorTitle > 0) {
            this.colorTitle = ContextCompat.getColor(activity!!, colorTitle);
        }
    }

    fun colorContent(@ColorRes colorContent: Int) = this.apply {
        if (activity == null) {
            throw Exception("activity is null. call with(activity) function before colorTitle(colorTitle)")
        }
        if (colorContent > 0) {
            this.colorContent = ContextCompat.getColor(activity!!, colorContent)
        }
    }

    fun colorCancel(@ColorRes colorCancel: Int) = this.apply {
        if (activity == null) {
            throw Exception("activity is null. call with(activity) function before colorConfirm(colorConfirm)")
        }
        if (colorCancel > 0) {
            this.colorCancel = ContextCompat.getColor(activity!!, colorCancel)
        }
    }

    fun colorConfirm(@ColorRes colorConfirm: Int) = this.apply {
        if (activity == null) {
            throw Exception("activity is null. call with(activity) function before colorConfirm(colorConfirm)")
        }
        if (colorConfirm > 0) {
            this.colorConfirm = ContextCompat.getColor(activity!!, colorConfirm)
        }
    }

    fun confirmBold(confirmBold: Boolean) = this.apply { this.confirmBold = confirmBold }

    /**
     * Routes confirm results to onCompleted and cancellations to onCancelled, replacing both
     * earlier callbacks.
     */
    fun listener(listener: CompletionCallback?) = this.apply {
        this.confirmed = { listener?.onCompleted(it) }
        this.cancelled = { listener?.onCancelled(it) }
    }

    fun onConfirmed(onConfirmed: ((String) -> Any?)?) = this.apply { this.confirmed = if (onConfirmed == null) null else ({ result -> onConfirmed.invoke(result) }) }

    fun onConfirmed(listener: ConfirmCallback?): ConfirmDialogBuilder = onConfirmed({ listener?.onConfirmed(it) })

    fun onCancelled(onCancelled: ((Boolean) -> Any?)?) = this.apply { this.cancelled = if (onCancelled == null) null else ({ userCancelled -> onCancelled.invoke(userCancelled) }) }

    fun onCancelled(listener: CancelListener?): ConfirmDialogBuilder = onCancelled({ listener?.onCancelled(it) })

    /**
     * Wraps the handler so its return value is dropped. A null handler clears the close callback.
     */
    fun onClosed(onClosed: (() -> Any?)?) = this.apply { this.closed = if (onClosed == null) null else ({ -> onClosed.invoke() }) }

    /**
     * warning() and delete() both call colorTitle, so they throw unless with(activity) came first.
     * delete() also calls the cancel and confirm setters without handlers, which resets cancelled
     * and confirmed to null.
     */
    fun warning() = this.apply { colorTitle(R.color.r500) }

    fun delete() = this.apply {
        colorTitle(R.color.red)
        cancel(R.string.cancel)
        confirm(R.string.delete)
    }

    /**
     * A null confirm label falls back to R.string.confirm, so the dialog always receives confirm
     * text, while title, content and cancel may stay null. The argument order must match the
     * ConfirmDialog constructor.
     */
    fun build(): ConfirmDialog {
        if (activity == null) {
            throw Exception("activity is null. call with(activity) function before build()")
        }
        return ConfirmDialog(activity!!, title, content, contentView, cancel, cancelled, (confirm ?: activity!!.getString(R.string.confirm)), confirmed, cancelable, cancelOnTouchOutside, colorTitle, colorContent, colorCancel, colorConfirm, confirmBold, closed)
    }

    override fun toString(): String =
        "Builder(activity=$activity, title=$title, content=$content, contentView=$contentView, cancel=$cancel" +
            ", confirm=$confirm, cancelable=$cancelable, cancelOnTouchOutside=$cancelOnTouchOutside, colorTitle=$colorTitle" +
            ", colorContent=$colorContent, colorCancel=$colorCancel, colorConfirm=$colorConfirm, confirmBold=$confirmBold" +
            ", confirmed=$confirmed, cancelled=$cancelled, listener=$listener, closed=$closed)"

}
