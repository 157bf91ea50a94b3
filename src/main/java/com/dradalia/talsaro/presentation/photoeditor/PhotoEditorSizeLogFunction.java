/*
 * Builds a log message from a width and height captured at construction; for example, 120.0 and
 * 80.0 give "width=120.0, height=80.0".
 */
package com.dradalia.talsaro.presentation.photoeditor;

import kotlin.jvm.functions.Function0;

public final class PhotoEditorSizeLogFunction implements Function0 {
    public final float width;
    public final float height;

    public PhotoEditorSizeLogFunction(float f, float f2) {
        this.width = f;
        this.height = f2;
    }

    @Override
    public final Object invoke() {
        PhotoEditorActivity.Companion companion = PhotoEditorActivity.Companion;
        return "width=" + this.width + ", height=" + this.height;
    }
}
