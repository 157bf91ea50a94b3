/*
 * Callback contract for the end of an upload: one call on success, one on error that also carries
 * the server response.
 */
package com.dradalia.talsaro.upload;

import android.content.Context;

public interface UploadStatusListener {
    void onCompleted(UploadInfo uploadInfo);

    void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse);
}
