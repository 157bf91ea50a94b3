/*
 * Extensions that launch coroutines tied to an Android lifecycle so that delayed or deferred work
 * stops when its owner goes away. Activity, View and ViewModel launch in their own lifecycle or
 * ViewModel scope with a delay before the block. Fragment variants defer to the host activity or
 * wait for a created state. Each launch adds the dispatcher and a handler object built from
 * CoroutineExceptionHandler.Key.
 */
package com.talsaro.common.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenCreated
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun Activity.delayOnLifecycle(
    duration: Long = 0L,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend () -> Unit
): Job? {
    // Returns null and runs nothing when no LifecycleOwner is found; the block is dropped if the
    // lifecycle is destroyed before the delay ends.
    return lifecycleOwner()
        ?.lifecycle
        ?.coroutineScope
        ?.launch(dispatcher + ActivityErrorHandler(CoroutineExceptionHandler.Key)) {
            delay(duration)
            block()
        }
}

// Unwraps ContextWrapper layers (at most 20) until a LifecycleOwner is found.
fun Context.lifecycleOwner(): LifecycleOwner? {
    var context: Context? = this
    var depth = 20
    // A non-wrapper context becomes null and keeps failing the check until depth runs out. For
    // example, a plain Context that is not a LifecycleOwner yields null.
    while (depth-- > 0 && context !is LifecycleOwner) {
        context = (context as? ContextWrapper)?.baseContext
    }
    return context as? LifecycleOwner
}

fun LifecycleOwner.repeatOnStarted(block: suspend CoroutineScope.() -> Unit) = lifecycleScope.launch {
    // The block restarts each time the owner reaches STARTED and is cancelled when it drops below
    // it; the returned Job is the outer launch.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
}

fun Fragment.runOnActivityCreated(block: (Activity) -> Unit) {
    // Does nothing while the fragment has no activity.
    activity?.let { act ->
        act.lifecycle.coroutineScope.launch(Dispatchers.Main + ScopeErrorHandler(CoroutineExceptionHandler.Key)) {
            // Waits on the activity's lifecycle, not the fragment's.
            act.whenCreated { block(act) }
        }
    }
}

fun Fragment.runOnFragmentCreated(block: (Fragment) -> Unit) {
    lifecycle.coroutineScope.launch(Dispatchers.Main + ScopeErrorHandler(CoroutineExceptionHandler.Key)) {
        whenCreated(LifecycleExtensionRunOnFragmentCreatedClosure1x1(this@runOnFragmentCreated, block))
    }
}

fun Fragment.delayOnLifecycle(
    duration: Long = 0L,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: () -> Unit
) = requireActivity().delayOnLifecycle(duration, dispatcher) { block() }

fun View.delayOnLifecycle(
    duration: Long = 0L,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend () -> Unit
): Job? {
    // The lookup is null before the view is attached, so nothing is scheduled.
    return findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.launch(dispatcher + ViewErrorHandler(CoroutineExceptionHandler.Key)) {
        delay(duration)
        block()
    }
}

fun ViewModel.delayOnLifecycle(
    duration: Long = 0L,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend () -> Unit
) {
    // No Job is returned; viewModelScope cancels the work when the ViewModel is cleared.
    viewModelScope.launch(dispatcher + ViewModelErrorHandler(CoroutineExceptionHandler.Key)) {
        delay(duration)
        block()
    }
}
