/*
 * Coroutine exception handler placed in a coroutine context under the given key. When a coroutine
 * fails, it sends the exception message to Slack under the teacher font key, labelled
 * prepareFontDownload, and ignores the send result.
 */
package com.dradalia.talsaro.data.usecase;

import com.talsaro.common.logger.CrashlyticsKey;
import com.talsaro.data.SlackHelper;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import text.StringConcat;

public final class FontDownloadExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public FontDownloadExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable th) {
    SlackHelper.INSTANCE.sendSlackMessage(CrashlyticsKey.TEACHER_FONT, new String[]{"prepareFontDownload", StringConcat.concat("Exception : ", th.getMessage())}, IgnoringSlackCallback.INSTANCE);
    }
}
