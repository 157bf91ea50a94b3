/*
 * Turns state flows and EditText edits into coroutine flows: mapState derives a StateFlow kept hot
 * in a given scope, and textChangesToFlow streams an EditText's text, starting with its current
 * contents.
 */
package com.talsaro.common.ext

import android.text.Editable
import android.widget.EditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

/**
 * Eager sharing collects at once; mapLatest cancels a running transform when a newer value
 * arrives.
 */
fun <T, K> StateFlow<T>.mapState(scope: CoroutineScope, initialValue: K, transform: suspend (T) -> K): StateFlow<K> =
    mapLatest(transform).stateIn(scope, SharingStarted.Eagerly, initialValue)

fun <T, K> StateFlow<T>.mapState(scope: CoroutineScope, transform: (T) -> K): StateFlow<K> =
    mapLatest {
            transform(it)
        }.stateIn(scope, SharingStarted.Eagerly, transform(this.value))

fun EditText.textChangesToFlow(): Flow<Editable?> = callbackFlow<Editable?> {
    val watcher = ChannelTextWatcher(this)
    addTextChangedListener(watcher)
    // Detaches the watcher once the collector cancels, leaving the EditText without this listener.
    awaitClose { removeTextChangedListener(watcher) }
}.onStart { emit(text) }

/** trySend under a name Java can call: Kotlin gives trySend a mangled JVM name. */
fun <E> SendChannel<E>.trySendFromJava(element: E) {
    trySend(element)
}
