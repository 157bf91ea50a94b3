/*
 * Formats log text for several file-related failures from one untyped source object, cast per kind
 * when invoke runs.
 */
package com.dradalia.talsaro.util;

import android.content.pm.PackageManager;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.functions.Function0;

import filechooser.ChosenFile;

public final class FileErrorMessage implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    /**
     * Its runtime type has to match the kind, for example IOException for 1, File for 2, and
     * PackageManager.NameNotFoundException for 3 or any other value; a mismatch throws
     * ClassCastException only at invoke, not at construction.
     */
    public final Object source;

    public FileErrorMessage(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 expects the file chooser's ChosenFile.
                return "onFileChosen, [UPLOAD_FILE_CREATED] " + ((ChosenFile) this.source).getFilePath();
            case 1:
                return "bitmapFileSave(), error:" + ((IOException) this.source).getMessage();
            case 2:
                return "sendAppLog(), logZipFile(" + ((File) this.source).getAbsolutePath() + ") delete fail";
            default:
                return "getRequiresPermissions, NameNotFoundException:" + ((PackageManager.NameNotFoundException) this.source).getMessage();
        }
    }
}
