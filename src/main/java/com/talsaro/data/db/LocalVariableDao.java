/*
 * Declares suspend-style operations for WebView local values: insert an entity, look up a string
 * by key, and delete by key, each completing its Continuation.
 */
package com.talsaro.data.db;

import app.database.entity.WebViewLocalEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LocalVariableDao {

    Object insertLocalVariable(WebViewLocalEntity entity, Continuation<? super Unit> $completion);

    Object getLocalVariable(String key, Continuation<? super String> $completion);

    Object deleteLocalVariable(String key, Continuation<? super Unit> $completion);
}
