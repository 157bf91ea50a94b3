/*
 * Builds a log message lazily, chosen by kind. Kinds 0 and 1 combine a MediaItem's id with a
 * select or unselect label. Any other kind passes a String target to the video-result log helper.
 * Nothing is built until invoke() is called, so callers pay only when the message is used.
 */
package com.dradalia.talsaro.presentation.mediaselect;

import kotlin.jvm.functions.Function0;

import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaItem;

import text.StringFormatter;

public final class ItemLogFunction implements Function0 {
    public final int kind;
    public final Object target;

    public ItemLogFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return StringFormatter.concat(((MediaItem) obj).getId(), "[gallery] select item : ");
            case 1:
                return StringFormatter.concat(((MediaItem) obj).getId(), "[gallery] unselect item : ");
            default:
                return MediaSelectViewModel$setVideoResult$1$1$1$1.logMessage((String) obj);
        }
    }
}
