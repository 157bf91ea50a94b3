/*
 * Shows one-button confirmation dialogs. Most overloads first turn string resource ids into text
 * with getString and turn ConfirmCallback into a lambda. They then hand off to one of two
 * builders: the titled show or showNoCancelable. Each call builds a fresh dialog from
 * ConfirmDialogBuilder, and the class holds no state. Callers choose between a callback that
 * receives the button identifier string and the suspend variants, which return the chosen
 * ConfirmDialog.ACTION instead.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.Activity
import androidx.annotation.StringRes
import com.dradalia.talsaro.R
import zenvitec.DefConData

open class ConfirmDialogHelper {

    /**
     * The content string is resolved before anything is built. The title passed on is null, so the
     * dialog shows content only. An unknown id throws from getString before any dialog exists.
     */
    fun show(activity: Activity, @StringRes contentResId: Int, callback: ((which: String) -> Any?)? = null) {
        show(activity, null, activity.getString(contentResId), callback)
    }

    fun showNoCancelable(activity: Activity, @StringRes contentResId: Int, confirmed: (which: String) -> Any?) {
        showNoCancelable(activity, activity.getString(contentResId), confirmed)
    }

    fun show(activity: Activity, @StringRes titleResId: Int, @StringRes contentResId: Int, callback: ((from: String) -> Any?)? = null) {
        show(activity, activity.getString(titleResId), activity.getString(contentResId), callback)
    }

    /**
     * The confirm button is labelled R.string.confirm and forwards its identifier string to
     * callback. A null callback still shows the dialog, but nothing is invoked on confirm.
     */
    fun show(activity: Activity, title: CharSequence?, content: CharSequence?, callback: ((which: String) -> Any?)? = null) {
        ConfirmDialogBuilder().with(activity)
            .title(title)
            .content(content)
            .confirm(R.string.confirm) { which ->
                callback?.invoke(which)
            }
            .build()
            .show()
    }

    fun show(activity: Activity, content: CharSequence?, callback: ((which: String) -> Any?)? = null) {
        show(activity, null, content, callback)
    }

    /**
     * This is like the untitled show, except that false is passed to both cancelable and
     * cancelOnTouchOutside on the builder.
     */
    fun showNoCancelable(activity: Activity, content: CharSequence?, callback: ((which: String) -> Any?)? = null) {
        ConfirmDialogBuilder().with(activity)
            .content(content)
            .confirm(R.string.confirm) { which ->
                callback?.invoke(which)
            }
            .cancelable(false)
            .cancelOnTouchOutside(false)
            .build()
            .show()
    }

    /**
     * The ConfirmCallback overloads wrap the interface in a lambda that calls onConfirmed with the
     * same identifier. They then delegate to the lambda-based overload with matching text
     * arguments.
     */
    fun show(activity: Activity, @StringRes contentResId: Int, confirmed: ConfirmCallback) {
        show(activity, null, activity.getString(contentResId)) { which ->
            confirmed?.onConfirmed(which)
        }
    }

    fun showNoCancelable(activity: Activity, @StringRes contentResId: Int, cbConfirm: ConfirmCallback? = null) {
        showNoCancelable(activity, activity.getString(contentResId)) { which ->
            cbConfirm?.onConfirmed(which)
        }
    }

    fun show(activity: Activity, content: CharSequence?, confirmed: ConfirmCallback) {
        show(activity, null, content) { which ->
            confirmed?.onConfirmed(which)
        }
    }

    fun show(activity: Activity, title: CharSequence?, content: CharSequence?, confirmed: ConfirmCallback) {
        show(activity, title, content) { which ->
            confirmed?.onConfirmed(which)
        }
    }

    fun showNoCancelable(activity: Activity, content: CharSequence?, confirmed: ConfirmCallback) {
        showNoCancelable(activity, content) { which ->
            confirmed?.onConfirmed(which)
        }
    }

    fun show(activity: Activity, @StringRes titleResId: Int, @StringRes contentResId: Int, confirmed: ConfirmCallback) {
        show(activity, activity.getString(titleResId), activity.getString(contentResId)) { which ->
            confirmed?.onConfirmed(which)
        }
    }

    /**
     * Only defConData.message becomes the content. No title is set, and the builder's default
     * cancel settings are left as they are.
     */
    fun showDefconAlertMessage(activity: Activity, defConData: DefConData, callback: ((which: String) -> Any?)? = null) {
        val confirmDialog = ConfirmDialogBuilder().with(activity)
            .content(defConData.message)
            .confirm(R.string.confirm) { which -> callback?.invoke(which) }
            .build()
        confirmDialog.show()
    }

    /**
     * No click handler is attached to the confirm button here, so the caller learns the outcome
     * from the action returned when suspendShow resumes. A null activity is passed to with
     * unchanged.
     */
    suspend fun suspendShow(activity: Activity?, title: CharSequence?, content: CharSequence?): ConfirmDialog.ACTION {
        val confirmDialog = ConfirmDialogBuilder().with(activity)
            .title(title)
            .content(content)
            .confirm(R.string.confirm)
            .build()
        return confirmDialog.suspendShow()
    }

    /**
     * This suspends like suspendShow, with no title and with both cancel settings passed as false.
     */
    suspend fun suspendShowNoCancelable(activity: Activity?, content: CharSequence?): ConfirmDialog.ACTION {
        val confirmDialog = ConfirmDialogBuilder().with(activity)
            .content(content)
            .confirm(R.string.confirm)
            .cancelable(false)
            .cancelOnTouchOutside(false)
            .build()
        return confirmDialog.suspendShow()
    }

}
