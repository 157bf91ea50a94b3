/*
 * Supplies the log text for a FileNotFoundException raised while saving a file; the text is built
 * only when invoke runs.
 */
package com.dradalia.talsaro.widget;

import java.io.FileNotFoundException;

import kotlin.jvm.functions.Function0;

public final class FileSaveErrorSupplier implements Function0 {
    public final int type;
    public final FileNotFoundException exception;

    public FileSaveErrorSupplier(FileNotFoundException fileNotFoundException, int i) {
        this.type = i;
        this.exception = fileNotFoundException;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FileNotFoundException exception = this.exception;
        // Type 0 prefixes the message with overlayAndSaveToFile, and any other type with
        // saveToFile, so only 0 selects the overlay label.
        switch (this.type) {
            case 0:
                return text.StringFormatter.concat("overlayAndSaveToFile, error:", exception.getMessage());
            default:
                return text.StringFormatter.concat("saveToFile, error:", exception.getMessage());
        }
    }
}
