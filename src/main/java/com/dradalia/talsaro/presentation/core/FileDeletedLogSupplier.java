/*
 * Formats a deleteAttachedImageFiles log line with the file's absolute path and whether its
 * removal succeeded. The line is tagged EDIT or TEMP according to kind.
 */
package com.dradalia.talsaro.presentation.core;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class FileDeletedLogSupplier implements Function0<String> {
    public final int kind;
    public final File file;
    public final boolean isRemoved;

    public FileDeletedLogSupplier(final File file, final boolean isRemoved, final int kind) {
        this.kind = kind;
        this.file = file;
        this.isRemoved = isRemoved;
    }

    @Override
    public final String invoke() {
        // Kinds 0 and 2 tag EDIT_FILE_DELETED, while 1 and every other value tag
        // TEMP_FILE_DELETED. For example, kind 2 with file /x/a.jpg and isRemoved false gives
        // "deleteAttachedImageFiles, [EDIT_FILE_DELETED] /x/a.jpg, isRemoved:false".
        switch (this.kind) {
            case 0:
                return "deleteAttachedImageFiles, [EDIT_FILE_DELETED] " + this.file.getAbsolutePath() + ", isRemoved:" + this.isRemoved;
            case 1:
                return "deleteAttachedImageFiles, [TEMP_FILE_DELETED] " + this.file.getAbsolutePath() + ", isRemoved:" + this.isRemoved;
            case 2:
                return "deleteAttachedImageFiles, [EDIT_FILE_DELETED] " + this.file.getAbsolutePath() + ", isRemoved:" + this.isRemoved;
            default:
                return "deleteAttachedImageFiles, [TEMP_FILE_DELETED] " + this.file.getAbsolutePath() + ", isRemoved:" + this.isRemoved;
        }
    }
}
