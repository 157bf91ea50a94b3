/*
 * Builds one of two debug log lines about a file destination, chosen by which constructor was
 * used: File first gives a decryption message and String first gives a copy message.
 */
package com.dradalia.talsaro.debug;

import java.io.File;


import kotlin.jvm.functions.Function0;

public final class DebugFileLogMessage 
    implements Function0 {
    public final int type;
    public final File dest;
    // Decryption key for type 0, relative path for type 1.
    public final String detail;

    /**
     * Example: new DebugFileLogMessage(file, key) sets type 0, whose message masks the key rather
     * than printing detail.
     */
    public DebugFileLogMessage(File dest, String detail) {
        this.type = 0;
        this.dest = dest;
        this.detail = detail;
    }

    @Override
    public final Object invoke() {
        String detail = this.detail;
        File destFile = this.dest;
        switch (type) {
            case 0:
                {
                    DebugGcmFragment.Companion companion = DebugGcmFragment.Companion;
                    return "extractLogEnc, decryptedFile, dest.absolutePath:" + destFile.getAbsolutePath()
                            + ", dest.parentFile:" + destFile.getParentFile() + ", key:****";
                }
            default:
                {
                    String absolutePath = destFile.getAbsolutePath();
                    return "copyToExternalPublicDirectory(), dest (relativePath:" + detail + ", absolutePath:"
                            + absolutePath + ")";
                }
        }
    }

    /**
     * new DebugFileLogMessage(path, file) sets type 1, whose message prints the relative path and
     * the file's absolute path.
     */
    public DebugFileLogMessage(String detail, File dest) {
        this.type = 1;
        this.detail = detail;
        this.dest = dest;
    }
}
