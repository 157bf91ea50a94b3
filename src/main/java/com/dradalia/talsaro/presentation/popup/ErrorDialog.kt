/*
 * Shows error feedback for failed requests: each showDialogErrorXXX method maps one status code to
 * a dialog when given an Activity, and to a toast or nothing otherwise. showDialogDebug turns a
 * raw error body into text, shown as is in debug mode or through parseErrorMessage.
 * showErrorDialog and showDialogError503 build their dialogs inside activityScope, which runs on
 * the main thread and logs uncaught exceptions. The shared currentDialog field holds the one
 * dialog from showErrorDialog: a new one dismisses the old, and a dismiss listener plus an
 * ON_DESTROY observer clear it.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import com.google.gson.internal.LinkedTreeMap
import com.talsaro.common.ext.ViewUtils.getString
import com.talsaro.common.ext.lifecycleOwner
import com.talsaro.common.ext.safeStartActivity
import com.talsaro.data.model.common.CommonClass
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.AlertData
import com.dradalia.talsaro.util.ActivityUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import logging.LogFacade
import org.json.JSONException
import org.json.JSONObject
import util.StringHelper
import java.util.HashMap

object ErrorDialog {
    /**
     * Logs uncaught exceptions from coroutines launched in activityScope, so they are logged
     * rather than rethrown.
     */
    private val errorHandler = CoroutineExceptionHandler { _, e ->
        LogFacade.e("_Kids", "CoroutineExceptionHandler exception e : ${e.toString()}");
    }

    fun Activity.activityScope(): CoroutineScope {
        val lifecycleOwner = this.lifecycleOwner()
        // Reusing the lifecycleScope context brings its job, so launched work is cancelled when
        // the lifecycle is destroyed; with no owner the scope has only Dispatchers.Main and no
        // such job.
        val dispatcher = lifecycleOwner?.lifecycleScope?.coroutineContext ?: Dispatchers.Main
        // Dispatchers.Main is added last, so it replaces whatever dispatcher came from the
        // lifecycle context, while the job from that context is kept.
        return CoroutineScope(
            dispatcher + errorHandler + Dispatchers.Main
        )
    }

    /**
     * An Activity gets a ConfirmDialog and any other context a long toast; a message that
     * StringHelper.isNotNull rejects shows nothing in either case.
     */
    fun showMessage(context: Context?, msg: String?) {
        if (context is Activity) {
            if (StringHelper.isNotNull(msg)) {
                ConfirmDialog.show(context, msg)
            }
        } else {
            if (StringHelper.isNotNull(msg)) {
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Only dialogs from showErrorDialog are tracked here; the other dialogs and toasts in this
     * object never set it.
     */
    var currentDialog: AlertDialog? = null

    fun dismiss() {
        if (currentDialog?.isShowing == true) {
            currentDialog?.dismiss()
        }
        // Cleared even when the dialog was already hidden, so a stale reference is not kept.
        currentDialog = null
    }

    /**
     * An empty body gives the generic network error; in debug mode the raw body is shown with a
     * prefix; otherwise it is parsed. statusCode is used only on the parse path.
     */
    fun showDialogDebug(context: Context, statusCode: Int, errorMessage: String?) {
        if (StringHelper.isNull(errorMessage)) {
            if (context is Activity) {
                showErrorDialog(
                    context,
                    getString(R.string.msg_error_network),
                    getString(R.string.close),
                    null
                )
            } else {
                showMessage(context, getString(R.string.msg_error_network))
            }

        } else {
            if (MyApp.mDebugMode) {
                val message = "[Debug]isProcessed(false), " + errorMessage
                LazyLogFacade.d("_KIDS") { message }
                showMessage(context, message)
            } else {
                showMessage(context, parseErrorMessage(context, statusCode, errorMessage ?: ""))
            }
        }

    }

    /**
     * Expects a body like {"errors":{"name":["too long"]}}, which yields "[name]\ntoo long\n". A
     * body with no "errors" key, or one that fails to parse, gives the error_code string with
     * statusCode. An empty errors map returns the raw body.
     */
    private fun parseErrorMessage(
        context: Context,
        statusCode: Int,
        errorMessage: String
    ): String? {

        val resultMap: HashMap<*, *>?
        val propertyMap: LinkedTreeMap<*, *>

        try {
            resultMap = CommonClass.fromJSon(HashMap::class.java, errorMessage) as HashMap<*, *>?
            if (resultMap == null || !resultMap.containsKey("errors"))
                return context.getString(
                    R.string.error_code,
                    statusCode
                ) ?: errorMessage

            // A null value returns the raw body; a value that is not a LinkedTreeMap throws
            // ClassCastException, which the catch below turns into the error_code string.
            propertyMap = resultMap["errors"] as LinkedTreeMap<*, *>?
                ?: return errorMessage

            if (propertyMap.isEmpty()) {
                return errorMessage
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return context.getString(R.string.error_code, statusCode) ?: errorMessage
        }

        var error = ""
        try {
            for (key in propertyMap.keys) {

                // A non-String key throws here, and the whole result becomes the error_code
                // string.
                val stringKey: String = key as String
                // The safe cast skips values that are not lists instead of failing.
                val errorValueList: ArrayList<*>? =
                    propertyMap.get(key) as? ArrayList<*> // key-value 의 value 를 갖고오려면 key를 구해야한다.

                if (errorValueList == null || errorValueList.isEmpty()) {
                    continue
                }

                errorValueList.forEach {
                    // Each message in a field's list adds its own block, so a field with two
                    // messages appears twice with the same key header.
                    error += String.format("[%s]\n%s\n", stringKey, it as String)
                }

            }
            // Returns an empty string when every list was empty or missing.
            return error
        } catch (e: Exception) {
            e.printStackTrace()
            return context.getString(R.string.error_code, statusCode) ?: error
        }

    }

    /**
     * With a non-Activity context nothing is shown and action never runs.
     */
    fun showDialogError403(context: Context, action: (() -> Unit)? = null) {
        if (context is Activity) {
            showErrorDialog(
                context,
                getString(R.string.error_network_forbidden_error),
                getString(R.string.close),
                action
            )
        }
    }

    fun showDialogError406(context: Context, action: (() -> Unit)?) {
        if (context is Activity) {
            ConfirmDialogBuilder()
                .with(context)
                .title(R.string.home_room_teacher)
                .content(R.string.modify_limit_msg)
                .confirm(R.string.confirm) {
                    action?.invoke()
                }
                .build().show()
        } else {
            // The toast fallback never invokes action.
            PopupToastHelper.show(
                context,
                R.string.modify_limit_msg
            )
        }
    }

    fun showDialogError409(context: Context) {
        PopupToastHelper.showAlert(
            context, AlertData(
                R.string.retry_a_few_moment_later
            )
        )
    }

    /**
     * Only an Activity gets the update dialog; otherwise nothing happens and action is dropped.
     */
    fun showDialogError480(context: Context, action: (() -> Unit)?) {
        if (context is Activity) {
            UpdateDialog.show(context, false, null) {
                action?.invoke()
            }
        }
    }

    fun showDialogError481(context: Context, action: (() -> Unit)?) {
        if (context is Activity) {
            ConfirmDialog.show(context, R.string.already_end_poll) {
                action?.invoke()
            }
        } else {
            // As in the 406 case, the toast path never invokes action.
            PopupToastHelper.show(
                context, R.string.already_end_poll
            )
        }
    }

    /**
     * Passes -1 as the cancel text and routes both the cancel and confirm outcomes to onClosed.
     */
    fun showDialogError482(
        context: Context,
        isJapan: Boolean,
        isCenter: Boolean,
        isTalsaro: Boolean,
        onClosed: () -> Unit
    ) {
        showDialogError482(
            context,
            -1,
            R.string.confirm_ok,
            isJapan,
            isCenter,
            isTalsaro,
            object : CompletionCallback {
                override fun onCancelled(userCancelled: Boolean) = onClosed.invoke()
                override fun onCompleted(result: String) = onClosed.invoke()
            }
        )
    }

    fun showDialogError482(
        context: Context,
        negativeText: Int,
        positiveText: Int,
        isJapan: Boolean,
        isCenter: Boolean,
        isTalsaro: Boolean,
        completion: CompletionCallback?
    ) {
        if (context is Activity) {
            ConfirmDialogBuilder()
                .with(context)
                .title(R.string.notification)
                .content(
                    when {
                        // isCenter matters only when isJapan is true, and isTalsaro only when it
                        // is false; e.g. isJapan=false, isTalsaro=true picks
                        // error_code_482_contact_talsaro.
                        isJapan -> when {
                            isCenter -> R.string.error_code_482_contact_center_jp
                            else -> R.string.error_code_482_contact_talsaro_jp
                        }
                        else -> when {
                            isTalsaro -> R.string.error_code_482_contact_talsaro
                            else -> R.string.error_code_482_contact_center
                        }
                    }
                )
                .cancel(negativeText) {
                    completion?.onCancelled(it)
                }
                .confirm(positiveText) {
                    completion?.onCompleted(it)
                }
                .build().show()
        } else {
            PopupToastHelper.show(
                context,
                R.string.error_code_482_toast
            )
        }
    }

    /**
     * E.g. statusCode 500 shows the error_internal_server text followed by " [500]".
     */
    fun showDialogError500(context: Context, statusCode: Int) {
        showMessage(
            context,
            context.getString(
                R.string.error_internal_server
            ) + " [" + statusCode + "]"
        )

    }


    fun showDialogError503(
        context: Context,
        errorMessage: String,
        onConfirmed: () -> Unit
    ) {
        // Non-Activity contexts get nothing and onConfirmed is not called.
        if (context !is Activity) return

        var jsonObject: JSONObject? = null

        try {
            // A body that is not JSON leaves jsonObject null, so every field takes its fallback
            // and the plain dialog below is used.
            jsonObject = JSONObject(errorMessage)
        } catch (e: JSONException) {
            // not JSON: every field falls back to its default below
        }
        val title = jsonObject?.optString("title", "") ?: ""
        // The message falls back to a single space, not an empty string.
        val message = jsonObject?.optString("message", " ") ?: " "
        val description = jsonObject?.optString("description", "") ?: ""
        val buttonTitle = jsonObject?.optString("button_title", "") ?: ""
        val clickUrl = jsonObject?.optString("click_url", "") ?: ""

        // With no title, a plain error dialog is shown; a title selects the image popup with a
        // two-button row.
        if (title.isEmpty()) {
            showErrorDialog(
                context,
                message,
                context.getString(R.string.close),
                onConfirmed
            )
        } else {
            context.activityScope().launch {
                val popUp = PopupBuilder()
                    .with(context)
                    .imageRes(R.drawable.ic_server_error)
                    .title(title)
                    .description(message)
                    .descriptionAlignment(Gravity.CENTER)
                    .guideContent(description)
                    .guideContentAlignment(Gravity.CENTER)
                    .setCancelable(false)
                // The cancel button opens click_url in a viewer when one is given, then calls
                // onConfirmed; the confirm button calls onConfirmed too, so either button
                // completes the flow.
                popUp.cancel(buttonTitle) {
                    if (clickUrl.isNotEmpty()) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(clickUrl)
                        context.safeStartActivity(intent)
                    }
                    onConfirmed.invoke()
                }
                    .confirm(context.getString(R.string.confirm)) {
                        onConfirmed.invoke()
                    }
                    .buttonHorizontal(true)
                    .build().show()
            }
        }
    }

    fun showDialogErrorDefault(context: Context, integer: Int?) {
        // A null integer is concatenated as text, giving "... [null]".
        showMessage(context, getString(R.string.error_occurred) + " [" + integer + "]")
    }

    /**
     * Shown asynchronously in activityScope, so currentDialog changes only once the coroutine
     * runs; non-Activity contexts are ignored.
     */
    fun showErrorDialog(
        context: Context,
        message: String?,
        positiveBtnMessage: String?,
        positiveActionListener: (() -> Unit)?
    ) {
        if (context !is Activity) return

        context.activityScope().launch {
            // Keeps at most one tracked error dialog on screen by dismissing the previous one
            // first.
            if (currentDialog != null) {
                dismiss()
            }
            val wrapper = ContextThemeWrapper(context, R.style.AppTheme)

            var alertDialogBuilder = DialogBuilder(wrapper)
            alertDialogBuilder.setTitle(R.string.notification)
            alertDialogBuilder.setMessage(message)

            alertDialogBuilder.setPositiveButton(positiveBtnMessage)
            { dialog, which ->
                positiveActionListener?.invoke()
            }
            val alertDialog = alertDialogBuilder.create()

            alertDialog.setCancelable(true)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.setOnDismissListener {
                // The identity check stops a late dismiss of an older dialog from clearing a newer
                // one.
                if (currentDialog === alertDialog) {
                    currentDialog = null
                }
            }

            alertDialog.show()
            // The message view is looked up only after show(), because the dialog builds its views
            // when first shown.
            val textView = alertDialog.findViewById<View>(android.R.id.message)
            textView?.setOnLongClickListener {
                // A long press copies the message and then offers it to other apps through a share
                // chooser.
                with(ActivityUtil) { context.copyToClipboard(message) }

                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, message)
                    type = "text/plain"
                }

                try {
                    context.startActivity(
                        Intent.createChooser(
                            sendIntent,
                            getString(R.string.share_talsaro_memory)
                        )
                    )
                } catch (e: Exception) {
                    // If no chooser can be started, an alert toast reports the failure instead of
                    // throwing.
                    PopupToastHelper.showAlert(context, R.string.failed_to_share);
                }
                // Returning false leaves the long click unconsumed.
                false
            }
            currentDialog = alertDialog
            // On the activity's destroy event the dialog is dismissed if it is still the current
            // one, so it does not stay tied to a destroyed activity.
            context.lifecycleOwner()?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && currentDialog === alertDialog) {
                    ErrorDialog.dismiss()
                }
            })
        }
    }
}
