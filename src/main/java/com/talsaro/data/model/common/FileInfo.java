/*
 * Generic file attachment whose download URL is the server-provided original and which has no
 * thumbnail URL.
 */
package com.talsaro.data.model.common;

import com.google.gson.annotations.SerializedName;

public class FileInfo extends FileBase {

    @SerializedName("original")
    public String original;


    public FileInfo() {
        requestInit();
    }

    @Override
    public String getOriginalUrlForDownload() {
        return original;
    }

    @Override
    public String getThumbnailUrl() {
        return null;
    }

    /**
     * Also clears file, file_size and original, but not access_key or originUriLoadType, because
     * FileBase.requestInit never runs for this class.
     */
    @Override
    public void requestInit() {
        id = null;
        file = null;
        original_file_path = null;
        original_file_name = null;
        file_size = null;
        original = null;
        fileOriginalUri = null;
    }
}
