/*
 * Builds a log message lazily from a captured string, with kind choosing the prefix.
 */
package com.dradalia.talsaro.presentation.education;

import kotlin.jvm.functions.Function0;

public final class EducationLogSupplier implements Function0 {
    // Selects which log message this supplier builds.
    public final int kind;
    public final String text;

    public EducationLogSupplier(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        String text = this.text;
        // For text "abc", kind 0 gives "apiContentList, next : abc" and any other kind gives
        // "restoreUnsentData, jsonString:abc"; null text appears as "null".
        switch (this.kind) {
            case 0:
                return "apiContentList, next : " + text;
            default:
                EducationTopicWriteActivity.Companion companion = EducationTopicWriteActivity.Companion;
                return "restoreUnsentData, jsonString:" + text;
        }
    }
}
