/*
 * Wraps a value so that the text (or, for kind 2, a LifecycleRegistry) is only built when invoke
 * is called, which lets callers hand it over as a lazy supplier. Casting and formatting both
 * happen at invoke time, not at construction.
 */
package com.dradalia.talsaro.presentation.core

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import java.util.concurrent.atomic.AtomicReference

/**
 * kind picks how value is cast: 0 InterruptedException, 1 nullable Throwable, 2 LifecycleOwner (gives its LifecycleRegistry), 3
 * AtomicReference, 4 nullable Bundle, any other Intent; a mismatch throws ClassCastException on
 * invoke.
 */
class MessageSupplier(val value: Any?, val kind: Int) : () -> Any? {
    /**
     * Nothing is cached, so every call builds its result again; kind 2 returns a new
     * LifecycleRegistry each time.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val interruptedException: InterruptedException = value as InterruptedException
            "qrCameraResume, e:${interruptedException.message}"
        }
        1 -> {
            // Null is accepted here, and both parts then print as null, giving "exceptionHandler,
            // null" followed by a line reading "null".
            val throwable: Throwable? = value as Throwable?
            "exceptionHandler, $throwable\n${throwable?.stackTraceToString()}"
        }
        2 -> {
            val lifecycleOwner: LifecycleOwner = value as LifecycleOwner
            LifecycleRegistry(lifecycleOwner)
        }
        3 -> {
            val eventName: AtomicReference<*> = value as AtomicReference<*>
            "[GA_EVENT_CUSTOM] ${eventName.get()}"
        }
        4 -> {
            // Only a null bundle gives an empty suffix; any non-null bundle, even one with no
            // entries, adds " has savedInstanceState".
            val bundle: Bundle? = value as Bundle?
            "[Activity] -----> onCreate() <-----${if (bundle == null) "" else " has savedInstanceState"}"
        }
        else -> {
            // If the intent has no extras, the text reads "getExtras():null".
            val intent: Intent = value as Intent
            "[re-start] intent. (intent.getExtras():${intent.extras?.toString()})"
        }
    }
}
