/*
 * Builds a configurable confirmation dialog once, in the `dialog` initializer, from the
 * constructor's texts, colours and flags, and wires its buttons and cancel/dismiss events to the
 * `onCancel`, `onConfirm` and `onDismiss` callbacks. `show` and `hide` run on the main thread
 * through a scope tied to the activity's lifecycle when one exists, and skip the call once the
 * activity is finishing or destroyed. `suspendShow` replaces the callbacks so that the first
 * confirm, cancel or dismiss resumes the caller with an `ACTION`.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.lifecycleScope
import app.databinding.PopupDefaultDialogBinding
import com.talsaro.common.ext.lifecycleOwner
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.util.ActivityUtil
import util.StringHelper
import androidx.core.text.HtmlCompat
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import logging.LazyLogFacade

class ConfirmDialog(
    private val activity: Activity,
    title: CharSequence?,
    content: CharSequence?,
    private val contentView: View?,
    private val cancelText: CharSequence?,
    var onCancel: ((Boolean) -> Unit)?,
    confirmText: CharSequence?,
    private var onConfirm: ((String) -> Unit)?,
    cancelable: Boolean,
    canceledOnTouchOutside: Boolean,
    titleColor: Int?,
    contentColor: Int?,
    cancelColor: Int?,
    confirmColor: Int?,
    useSpannableConfirm: Boolean,
    private var onDismiss: (() -> Unit)?
) {
    /**
     * Logs any failure thrown inside coroutines launched by `show` and `hide` instead of letting
     * it propagate.
     */
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        LazyLogFacade.e("ConfirmDialog", throwable) { "$throwable" }
    }

    /**
     * Everything is set up here at construction, so the texts and callbacks are fixed before any
     * show; the listeners read the callback properties only when an event fires, so `suspendShow`
     * can still replace them.
     */
    val dialog: LifecycleBoundDialog? = run {
        val dlg = LifecycleBoundDialog(this, activity)
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val binding = PopupDefaultDialogBinding.inflate(LayoutInflater.from(activity))
        dlg.setContentView(binding.root)

        with(ActivityUtil) { activity.dialogResize(dlg, 85, ViewGroup.LayoutParams.WRAP_CONTENT) }

        // The literal text "null" is treated like a missing title
        title?.takeIf { it != "null" }?.let {
            var text: CharSequence = AcademyTextUtil.changeTextChildToMember(it)

            // Only text that `StringHelper.isHtml` accepts is parsed as HTML; if parsing yields
            // null the converted plain text is kept.
            text.toString().takeIf { has ->
                StringHelper.isHtml(has)
            }?.let { html ->
                text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY) ?: text
            }

            binding.lblTitle.text = text
        } ?: run {
            binding.lblTitle.visibility = View.GONE
        }

        titleColor?.let { color ->
            binding.lblTitle.setTextColor(color)
        }

        // A custom view replaces the content label, so `content` and `contentColor` are ignored
        // whenever `contentView` is given.
        contentView?.run {
            // With a custom view and no title, the title label is removed from the layout rather
            // than only hidden.
            if (StringHelper.isNull(title)) {
                binding.layoutBody.removeView(binding.lblTitle)
            }
            binding.layoutBody.removeView(binding.lblContent)
            binding.layoutBody.addView(this)
        } ?: run {
            // The same literal "null" rule as for the title; a missing content leaves the label's
            // layout text unchanged.
            content?.takeIf { it != "null" }?.let {
                var text: CharSequence = AcademyTextUtil.changeTextChildToMember(it)

                text.toString().takeIf { has ->
                    StringHelper.isHtml(has)
                }?.let { html ->
                    text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY) ?: text
                }
                binding.lblContent.text = text
            }

            contentColor?.let { color ->
                binding.lblContent.setTextColor(color)
            }
        }

        if (StringHelper.isNotNull(cancelText)) {
            binding.lblCancel.text = cancelText
            cancelColor?.let { color ->
                binding.lblCancel.setTextColor(color)
            }
        } else {
            binding.lblCancel.visibility = View.GONE
        }

        // A plain String is checked before other CharSequences; for example "OK", with the cancel
        // label shown and `useSpannableConfirm` true, becomes a bold span, falling back to "OK" if
        // no span is returned.
        binding.lblConfirm.text = when (confirmText) {
            is String -> {
                if (binding.lblCancel.visibility == View.VISIBLE && useSpannableConfirm) {
                    StringHelper.makeSpannableString(
                        confirmText, Typeface.BOLD, confirmText
                    ) ?: confirmText
                } else {
                    confirmText
                }
            }

            is CharSequence -> confirmText
            else -> null
        }

        confirmColor?.let { color ->
            binding.lblConfirm.setTextColor(color)
        }

        dlg.setCancelable(cancelable)
        dlg.setCanceledOnTouchOutside(canceledOnTouchOutside)

        // Dismissing before the callback means the dismiss listener, and so `onDismiss`, also
        // fires for this click.
        binding.lblCancel.setOnClickListener {
            dlg.dismiss()
            onCancel?.invoke(true)
        }

        binding.lblConfirm.setOnClickListener {
            dlg.dismiss()
            onConfirm?.invoke("")
        }

        // Back press or outside touch reports a user cancel (true), the same as the cancel button.
        dlg.setOnCancelListener {
            onCancel?.invoke(true)
        }

        dlg.setOnDismissListener {
            onDismiss?.invoke()
        }

        dlg
    }

    /**
     * Each call builds a new scope; its context comes from the activity's lifecycle scope when
     * available, otherwise `Dispatchers.Main`, and `Dispatchers.Main` is added last so launched
     * work always runs on the main thread.
     */
    private fun coroutineScope(): CoroutineScope {
        val coroutineContext =
            activity.lifecycleOwner()?.lifecycleScope?.coroutineContext ?: Dispatchers.Main
        return CoroutineScope(coroutineContext.plus(exceptionHandler).plus(Dispatchers.Main))
    }

    fun dismiss() {
        LazyLogFacade.v("ConfirmDialog") { "dismiss, ConfirmDialog:" + this.toString() + ", inner dialog:" + dialog.toString() }
        dialog?.dismiss()
    }

    /**
     * Does nothing when `dialog` is null; unlike `dismiss`, it hides the window without dismissing
     * it.
     */
    fun hide() {
        dialog?.let { dlg ->
            coroutineScope().launch {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    dlg.hide()
                }
            }
        }
    }

    fun show() {
        // Throws at once when `dialog` is null, while the actual display is deferred to the
        // launched coroutine.
        val dlg = dialog ?: throw Exception("dialog is null")
        coroutineScope().launch {
            if (!activity.isFinishing && !activity.isDestroyed) {
                dlg.show()
            }
        }
    }

    suspend fun suspendShow(): ACTION = withContext(Dispatchers.Main) {
        // Runs on Main, because `withContext` switches there, and suspends until one of the
        // replaced callbacks resumes it.
        return@withContext suspendCancellableCoroutine<ACTION> { cont ->
            if (dialog == null) {
                throw Exception("dialog is null")
            }
            // Records that confirm or cancel already supplied the result, so a dismiss callback
            // afterwards resumes nothing; the `isActive` checks also prevent resuming twice.
            val resumed = Ref.BooleanRef()

            if (cancelText.isNullOrEmpty()) {
                onCancel = {
                    resumed.element = true
                    if (cont.isActive) cont.resume(ACTION.USER_CANCEL)
                }
            } else {
                onCancel = {
                    resumed.element = true
                    if (cont.isActive) cont.resume(ACTION.USER_CANCEL)
                }
            }

            onConfirm = {
                resumed.element = true
                if (cont.isActive) cont.resume(ACTION.USER_CONFIRM)
            }

            // `CLOSED` is reported only when an `onDismiss` callback was passed in; otherwise a
            // dismiss without confirm or cancel leaves the caller suspended until it is cancelled.
            if (onDismiss != null) {
                onDismiss = {
                    if (!resumed.element) {
                        resumed.element = true
                        if (cont.isActive) cont.resume(ACTION.CLOSED)
                    }
                }
            }

            dialog?.show()

            // Cancelling the waiting coroutine closes the dialog.
            cont.invokeOnCancellation {
                dismiss()
            }
        }
    }

    /**
     * `suspendShow` resumes with `USER_CONFIRM`, `USER_CANCEL` or `CLOSED`.
     */
    enum class ACTION {
        USER_CONFIRM,
        USER_CANCEL,
        SYSTEM_CANCEL,
        CLOSED,
    }

    /** The ready-made dialogs (ConfirmDialog.show(activity, ...)): ConfirmDialogHelper's. */
    companion object : ConfirmDialogHelper()
}
