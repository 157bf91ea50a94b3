/*
 * Receives the outcome of a file pick: either the chosen file's info or an error reason.
 */
package com.dradalia.talsaro.util;

import com.talsaro.data.model.common.FileInfo;

public interface AttachedFileResultListener {
    void fileChosen(FileInfo fileInfo);

    void onError(String reason);
}
