/*
 * Typed key-value preference contract. Each type has a getter returning a Flow for observing
 * values, and a First variant that suspends for a single value. Both take the def argument as the
 * fallback. Writes go through one untyped put plus a separate put for string sets. Removal is
 * split per type, and clearAll wipes every entry.
 */
package com.talsaro.data.repository;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface PreferenceStore2 {

    Flow getBoolean(String key, boolean def);

    Flow getDouble(String key, double def);

    Flow getFloat(String key, float def);

    Flow getInt(String key, int def);

    Flow getLong(String key, long def);

    Flow<String> getString(String key, String def);

    /**
     * Suspends and resumes with one boxed value instead of a stream.
     */
    Object getBooleanFirst(String key, boolean def, Continuation<? super Boolean> continuation);

    Object getDoubleFirst(String key, double def, Continuation<? super Double> continuation);

    Object getFloatFirst(String key, float def, Continuation<? super Float> continuation);

    Object getIntFirst(String key, int def, Continuation<? super Integer> continuation);

    Object getLongFirst(String key, long def, Continuation<? super Long> continuation);

    Object getStringFirst(String key, String def, Continuation<? super String> continuation);

    /**
     * Takes Object, so which value types are accepted is decided by the implementation.
     */
    Object put(String key, Object value, Continuation<? super Unit> continuation);

    Object putSetString(String key, Set<String> value, Continuation<? super Unit> continuation);

    Object clearAll(Continuation<? super Unit> continuation);

    Object removeBoolean(String key, Continuation<? super Unit> continuation);

    Object removeDouble(String key, Continuation<? super Unit> continuation);

    Object removeFloat(String key, Continuation<? super Unit> continuation);

    Object removeInt(String key, Continuation<? super Unit> continuation);

    Object removeLong(String key, Continuation<? super Unit> continuation);

    Object removeString(String key, Continuation<? super Unit> continuation);

    Object removeSetString(String key, Continuation<? super Unit> continuation);
}
