/*
 * Builds FileNotFoundException log text when invoked, choosing among four operation prefixes by
 * kind and passing the exception's message to StringFormatter.concat.
 */
package com.dradalia.talsaro.util;

import java.io.FileNotFoundException;

import kotlin.jvm.functions.Function0;

import text.StringFormatter;

public final class FileNotFoundMessage implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public final FileNotFoundException exception;

    public FileNotFoundMessage(FileNotFoundException fileNotFoundException, int i) {
        this.kind = i;
        this.exception = fileNotFoundException;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 1 both name bitmapFileSave, the second with an explicit FileNotFound label;
        // kind 2 names the cache-path save and every other value the permission check.
        switch (this.kind) {
            case 0:
                return StringFormatter.concat("bitmapFileSave(), error:", this.exception.getMessage());
            case 1:
                return StringFormatter.concat("bitmapFileSave(), FileNotFound error:", this.exception.getMessage());
            case 2:
                return StringFormatter.concat("saveToCacheDeleteOnExitPath(), error:", this.exception.getMessage());
            default:
                return StringFormatter.concat("checkFilePermission error:", this.exception.getMessage());
        }
    }
}
