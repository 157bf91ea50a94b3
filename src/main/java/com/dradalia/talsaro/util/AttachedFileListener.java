/*
 * Contract for a screen that receives picked files, reports its attached count and runs hooks
 * around picking.
 */
package com.dradalia.talsaro.util;

import com.talsaro.data.model.common.FileInfo;

public interface AttachedFileListener {
    Integer getAttachedFileCount();

    void onAttachedFile(FileInfo fileInfo);

    void processAfterPickAttachedFile();

    void processBeforePickAttachedFile();
}
