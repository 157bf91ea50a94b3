/*
 * Produces a log line about deleting a temp file only when the logger calls invoke, so the path
 * lookup and concatenation are skipped if the line is never printed. messageId picks the wording,
 * and the file's absolute path is always appended to it.
 */
package com.dradalia.talsaro.upload;

import java.io.File;

import kotlin.jvm.functions.Function0;

import text.StringConcat;

public final class TempFileDeleteMessage implements Function0 {
    public final int messageId;
    public final File file;

    public TempFileDeleteMessage(File file, int i) {
        this.messageId = i;
        this.file = file;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.messageId) {
            case 0:
                return StringConcat.concat("[TEMP_FILE_DELETED] ", this.file.getAbsolutePath());
            case 1:
                return StringConcat.concat("[TEMP_FILE_DELETE_ERROR] ", this.file.getAbsolutePath());
            case 2:
                return StringConcat.concat("Unable to delete: ", this.file.getAbsolutePath());
            case 3:
                return StringConcat.concat("Successfully deleted: ", this.file.getAbsolutePath());
            // Every id other than 0 to 3 lands here. For example, 4 puts the path between "Error
            // while deleting: " and the write-storage permission hint.
            default:
                return StringConcat.concatThree("Error while deleting: ", this.file.getAbsolutePath(),
                        " Check if you granted: android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }
}
