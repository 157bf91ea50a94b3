/*
 * Turns UI requests such as loading state, toasts, dialogs, toolbar changes, keyboard, back and
 * finish into event objects on shared flows that a screen collects. Each public emitter launches
 * its own coroutine in viewModelScope on Dispatchers.Main, so callers never suspend, and most also
 * add errorContext to that launch. exceptionHandler logs a failure, emits a failed
 * loading-completed event and passes known API errors to errorHandler, so errorHandler must be
 * assigned before such errors can arrive. Subclasses hook in through the open methods
 * onProgressCanceled, exceptionHandler and enableRoleChangeFlag.
 */
package com.dradalia.talsaro.presentation.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.throttleFirst
import com.talsaro.data.network.exception.CenterApiException
import com.talsaro.data.network.exception.KApiException
import com.talsaro.data.network.exception.UserCancellationException
import com.talsaro.domain.datasource.RepositoryResultException
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.L
import strings.toCapWords

abstract class BaseViewModel: ViewModel() {

    /**
     * Tag for every L log call here: the runtime subclass's simple name plus a fixed suffix, so a
     * subclass LoginViewModel logs as LoginViewModel_KIDS.
     */
    val logTag = "${javaClass.simpleName}_KIDS"

    val TAG: String
        get() = logTag

    /**
     * Must be assigned before exceptionHandler meets a CenterApiException, KApiException or
     * RepositoryResultException, since reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var errorHandler: KApiErrorHandler

    var possibleRoleChange = false
        private set

    open fun onProgressCanceled() {}

    /**
     * Context element added to nearly every launch below and to apiCoroutineScope, built from the
     * CoroutineExceptionHandler key and this view model.
     */
    private val errorContext = ViewModelExceptionHandler(CoroutineExceptionHandler, this)

    open fun exceptionHandler(exception: Throwable) {
        L.e(logTag, exception){"${exception.message}"}

        // Runs before the type dispatch, so a screen showing progress gets
        // LoadingCompletedEvent(false) for any throwable. A throwable that matches no branch is
        // only logged.
        loadingCompleted(false)

        // when takes the first matching branch, so CenterApiException is tested ahead of
        // KApiException. Reordering would change which handler runs if one of these types extends
        // the other.
        when (exception) {
            is CenterApiException -> errorHandler.showCenterErrorDialog(exception.failure.errCode)
            is UserCancellationException -> {
                L.d(logTag){"user canceled request"}
            }
            is KApiException -> errorHandler.process(exception.failure)
            is RepositoryResultException -> errorHandler.process(exception)
        }

    }

    open fun enableRoleChangeFlag(){}

    /**
     * Sets the flag, and calls the hook only on true. Passing false clears the flag without any
     * callback.
     */
    fun enablePossibleRoleChange(b: Boolean) {
        possibleRoleChange = b
        if (b)
            enableRoleChangeFlag()
    }

    /**
     * Carries mixed event types as Any (loading, finish, toasts, keyboard, back, toolbar,
     * dialogs), so collectors must check types. With no replay or buffer, emit waits until current
     * collectors take the event, and an event sent while nothing collects is dropped.
     */
    private val uiEventSource = MutableSharedFlow<Any>()
    val baseUiEvent = uiEventSource.asSharedFlow()
    internal val analyticsEventSource = MutableSharedFlow<Any>()
    val baseAnalyticsEvent = analyticsEventSource.asSharedFlow()

    /**
     * Separate stream of StableConstants values, exposed as uiEvent and written by fireEvent.
     */
    private val fireEventSource = MutableSharedFlow<StableConstants>()
    val uiEvent = fireEventSource.asSharedFlow()

    /**
     * Source read by registerThrottleEvent; internal, so code elsewhere in this module can reach
     * it.
     */
    internal val throttleEventSource = MutableSharedFlow<StableConstants>()


    fun loadingCompleted(success: Boolean) {
        // Dispatchers.Main replaces viewModelScope's Main.immediate, so the emit is posted and
        // runs after the caller returns, even when the caller is already on the main thread.
        viewModelScope.launch(Dispatchers.Main + errorContext) {
            uiEventSource.emit(
                LoadingCompletedEvent(success)
            )
        }
    }

    fun throttleFireEvent(
        event: StableConstants
    ) {
        // The closure receives this view model and the event, and runs on Main with errorContext
        // like the direct emitters.
        viewModelScope.launch(Dispatchers.Main + errorContext, block = BaseViewModelThrottleFireEventClosure(this, event))
    }
    fun fireEvent(
        event: StableConstants
    ) {
        viewModelScope.launch(Dispatchers.Main + errorContext) {
            fireEventSource.emit(event)
        }
    }

    /**
     * resultCode is optional and passed through as is; a null value stays null inside FinishEvent.
     */
    fun finish(resultCode: Int? = null) {
        viewModelScope.launch(Dispatchers.Main + errorContext) {
            uiEventSource.emit(
                FinishEvent(resultCode)
            )
        }
    }

    fun loadingStart(whichApi: Int) {
        viewModelScope.launch(Dispatchers.Main + errorContext) {
            uiEventSource.emit(
                LoadingStartEvent(whichApi)
            )
        }
    }


    fun showToast( event: ActivityStableBase) {
        viewModelScope.launch(Dispatchers.Main + errorContext) {
            uiEventSource.emit(
                ShowToast(event)
            )
        }
    }


    fun hideKeyboard() {
        viewModelScope.launch(Dispatchers.Main + errorContext) {
            uiEventSource.emit(
                KeyboardEvent(false)
            )
        }
    }

    fun showKeyboard() {
        viewModelScope.launch(Dispatchers.Main + errorContext) {
            uiEventSource.emit(
                KeyboardEvent(true)
            )
        }
    }

    fun backPressed() {
        viewModelScope.launch(Dispatchers.Main + errorContext) {
            uiEventSource.emit(BackPressedEvent)
        }
    }

    fun analyticsReport(event: AnalyticsEvent) {
        // The closure receives this view model and the report event, and runs on Main with
        // errorContext.
        viewModelScope.launch(Dispatchers.Main + errorContext, block = BaseViewModelAnalyticsReportClosure(this, event))
    }

    fun updateToolbar(title: CharSequence?, textColor: Int? = null,
                                backgroundColor: Int? = null,
                                indicator: Int? = null) {
        // A null title stays null here, so the ToolbarData fallback to "" below applies.
        updateToolbar(title?.toString(), textColor, backgroundColor, indicator)
    }

    fun updateToolbar(
        title: String?, textColor: Int? = null,
        backgroundColor: Int? = null,
        indicator: Int? = null) {
        viewModelScope.launch(Dispatchers.Main + errorContext) {
            uiEventSource.emit(
                ToolbarData(title ?: "", textColor, backgroundColor, indicator)
            )
        }
    }

    fun updateToolbar(titleResId: Int, textColor: Int? = null,
                                backgroundColor: Int? = null,
                                indicator: Int? = null) {
        // Resolves the resource through ViewUtils.getString, then goes to the String? overload,
        // where a null result becomes an empty title.
        updateToolbar(ViewUtils.getString(titleResId), textColor, backgroundColor, indicator)
    }

    fun updateToolbarCapWords(
        title: String?, textColor: Int? = null,
        backgroundColor: Int? = null,
        indicator: Int? = null) {
        updateToolbar(title.toCapWords(), textColor, backgroundColor, indicator)
    }

    fun showAlertToast(
        strMsg: String,
        whichIcon: Int = 2,
        length: Int = -1) {
        showToast(AlertData(
            msg = strMsg,
            length = length,
            whichIcon = whichIcon))
    }

    fun showErrorToast(resId: Int, length: Int = -1) {
        // Routes to the Int showAlertToast overload with icon code 3 instead of that overload's
        // default 2.
        showAlertToast(resId, 3, length)
    }


    fun showToast(strMsg: String, whichIcon: Int = 0, length: Int = -1) {
        showToast(NormalMessage(strMsg, length, whichIcon))
    }

    fun showAlertToast(id: Int, whichIcon: Int = 2, length: Int = -1) {
        showToast(AlertData(id, length, whichIcon))
    }

    fun showToast(id: Int, whichIcon: Int = 0, length: Int = -1) {
        showToast(NormalMessage(id, length, whichIcon))
    }

    fun showConfirmDialog(
        titleResId: Int,
        contentResId: Int,
        confirm: ConfirmAction,
        cancel: CancelAction? = null,
        closed: ClosedAction? = null,
        cancellable: Cancelable? = null,
        titleColor: Int? = null,
        colorCancel: Int? = null
    ) {
        // A titleResId of 0 or below means no title: no lookup is made and title is null. For
        // example, (0, someContentId) gives ShowDialogData a null title, while content is always
        // looked up.
        val title = if (titleResId > 0) {
            ViewUtils.getString(titleResId)
        } else null
        // title is String?, so this resolves to the CharSequence? overload that emits
        // ShowDialogData.
        showConfirmDialog(title,
            ViewUtils.getString(contentResId),
            confirm, cancel, closed, cancellable, titleColor, colorCancel
        )
    }

    fun showConfirmDialog(
        titleResId: Int,
        content: String,
        confirm: ConfirmAction,
        cancel: CancelAction? = null,
        closed: ClosedAction? = null,
        cancellable: Cancelable? = null,
        titleColor: Int? = null,
        colorCancel: Int? = null
    ) {
        val title = if (titleResId > 0) {
            ViewUtils.getString(titleResId)
        } else null
        showConfirmDialog(title,
            content,
            confirm, cancel, closed, cancellable, titleColor, colorCancel
        )
    }

    fun showConfirmDialog(

        title: CharSequence,
        contentResId: Int,
        confirm: ConfirmAction,
        cancel: CancelAction? = null,
        closed: ClosedAction? = null,
        cancellable: Cancelable? = null,
        titleColor: Int? = null,
        colorCancel: Int? = null
    ) {
        // Unlike the title overloads, a contentResId of 0 or below gives an empty string instead
        // of null, because the final overload needs non-null content. The elvis below also covers
        // a null lookup result.
        val content = if (contentResId > 0) {
            ViewUtils.getString(contentResId)
        } else ""
        showConfirmDialog(
            title.toString(),
            content ?: "",
            confirm,
            cancel,
            closed,
            cancellable,
            titleColor,
            colorCancel
        )
    }

    fun showDeleteDialog(
        title: CharSequence?,
        content: CharSequence,
        confirmed : () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            // confirmed is carried inside ConfirmDeleteInfo for the collector to invoke.
            val deleteEvent = ConfirmDeleteInfo(
                title, content, confirmed
            )
            uiEventSource.emit(
                deleteEvent
            )
        }
    }

    fun showConfirmDialog(
        title: CharSequence?,
        content: CharSequence,
        confirm: ConfirmAction,
        cancel: CancelAction? = null,
        closed: ClosedAction? = null,
        cancellable: Cancelable? = null,
        titleColor: Int? = null,
        colorCancel: Int? = null
    ) {
        viewModelScope.launch(Dispatchers.Main + errorContext) {
            val showDialogData = ShowDialogData(
                title, content, confirm, cancel,
                closed,
                cancellable,
                titleColor, colorCancel
            )
            uiEventSource.emit(
                showDialogData
            )
        }
    }

    // Coroutine

    // Passes throttled events to block within apiCoroutineScope
    fun registerThrottleEvent(throttleMillis: Long, block: (event: StableConstants) -> Unit) {
        // Each call starts another collector of throttleEventSource, so registering twice runs
        // block twice for each event that passes. The flow goes through
        // throttleFirst(throttleMillis), block runs on each surviving event, and failures go to
        // the catch closure, which also gets this, throttleMillis and block.
        throttleEventSource.throttleFirst(throttleMillis)
            .onEach(BaseViewModelRegisterThrottleEventClosure(block))
            .catch(BaseViewModelRegisterThrottleEventClosure2(this, throttleMillis, block))
            .launchIn(apiCoroutineScope)
    }

    val apiCoroutineScope: CoroutineScope
        get() {
            // Built afresh on each read, but every such scope shares viewModelScope's Job. Work
            // launched in it ends when the view model is cleared, and cancelling one of these
            // scopes cancels viewModelScope too. As the right operand of plus, viewModelScope's
            // elements win on any shared key.
            return CoroutineScope(errorContext + viewModelScope.coroutineContext)
        }
}
