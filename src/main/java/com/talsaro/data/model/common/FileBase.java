/*
 * Abstract base for an uploaded or local file: the server access key, the original path, name and
 * size, a local File, and the source URI with how it was loaded. Subclasses supply download and
 * thumbnail URLs and their own requestInit. Because the constructor calls requestInit through
 * dynamic dispatch, a subclass override runs in place of this class's version.
 */
package com.talsaro.data.model.common;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

public abstract class FileBase extends CommonClass implements Serializable {
    /**
     * URI scheme names for plain file URIs and content-provider URIs.
     */
    public static final String URI_TYPE_FILE = "file";
    public static final String URI_TYPE_CONTENT = "content";

    public static final int URI_NOT_CONTENT_URI = -1;

    public static final int FILE_TYPE_VIDEO = 0;
    public static final int FILE_TYPE_IMAGE = 1;
    public static final int FILE_TYPE_FILE = 2;

    /**
     * Possible values of originUriLoadType; requestInit sets 0, which matches neither.
     */
    public static final int LOAD_TYPE_SAF = 1;
    public static final int LOAD_TYPE_MEDIASTORE = 2;

    @Deprecated
    public Integer uploadStatus;

    @SerializedName("id")
    public Long id;

    @SerializedName("access_key")
    public String access_key;

    @SerializedName("original_file_path")
    public String original_file_path;

    @SerializedName("original_file_name")
    public String original_file_name;

    @SerializedName("file_size")
    public Long file_size;

    @SerializedName("file")
    public File file;


    @SerializedName("sequence")
    public Integer sequence;

    @SerializedName("status")
    public String status;

    @SerializedName("fileOriginalUri")
    public String fileOriginalUri;
    @SerializedName("originUriLoadType")
    public Integer originUriLoadType;

    /**
     * Not annotated, yet still handled by the Gson helpers, which do not require annotations; null
     * means no upload result is recorded.
     */
    public Boolean isUploadFail = null;

    /**
     * Dispatches to the subclass requestInit before subclass field initializers run.
     */
    public FileBase() {
        requestInit();
    }

    /**
     * Ids that are valid (non-null, not -1) and equal match at once. Otherwise it falls back to
     * equal non-null fileOriginalUri values, then to comparing original_file_path. For example,
     * ids 5 and 7 that share a URI still match, and two items with id -1 match only by URI or
     * path.
     */
    public boolean equalsForMatch(FileBase o) {
        if (o != null) {
            if ((id == null || o.id == null || id == -1 || o.id == -1 || !id.equals(o.id))) {
                if (fileOriginalUri != null && o.fileOriginalUri != null && fileOriginalUri.equals(o.fileOriginalUri)) {
                    return true;

                } else if (original_file_path != null) {
                    return original_file_path.equals(o.original_file_path);

                } else
                    return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Holds only access_key, original_file_name and file_size, with null values kept as entries;
     * ImageInfo adds width and height.
     */
    public HashMap<String, Object> getMap() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("access_key", access_key);
        hashMap.put("original_file_name", original_file_name);
        hashMap.put("file_size", file_size);

        return hashMap;
    }

    public abstract String getOriginalUrlForDownload();

    public abstract String getThumbnailUrl();

    /**
     * Requires a non-empty access_key; ImageInfo also requires a file name.
     */
    public boolean isUploadableToServer() {
        return access_key != null && !access_key.isEmpty();
    }

    public boolean hasAccessKey() {
        return access_key != null && !access_key.isEmpty();
    }

    /**
     * Prefers original_file_name. Otherwise it takes the last segment of original_file_path, or of
     * defaultFileName when the path is empty. For example, "/a/b/c.jpg" gives "c.jpg".
     */
    public String getFileName(String defaultFileName) {
        if (original_file_name == null || original_file_name.isEmpty()) {
            String fileName = original_file_path != null && !original_file_path.isEmpty() ? original_file_path : defaultFileName;
            return getAbsoluteFileName(fileName);
        } else {
            return original_file_name;
        }
    }

    public String getFileNameFromOriginalUri() {
        // With no slash, lastIndexOf gives -1, so the whole string is returned.
        return fileOriginalUri != null && !fileOriginalUri.isEmpty() ? fileOriginalUri.substring(fileOriginalUri.lastIndexOf("/") + 1) : "";
    }

    /**
     * Splits on File.separator; null or empty input is returned unchanged, and a path without a
     * separator is returned whole.
     */
    public String getAbsoluteFileName(String path) {
        if (path == null || path.isEmpty())
            return path;

        String delimiter = File.separator;
        int pathPos = path.lastIndexOf(delimiter);
        if (pathPos == -1)
            return path;

        return path.substring(pathPos + 1);
    }

    public boolean isSuccessfullyUploadedFromKage() {
        return isUploadableToServer();
    }

    /**
     * Leaves file, file_size, sequence and status untouched; subclasses override this with their
     * own field set.
     */
    public void requestInit() {
        id = null;
        access_key = null;
        original_file_path = null;
        original_file_name = null;
        fileOriginalUri = null;
        originUriLoadType = 0;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setOriginalFilePath(String path) {
        this.original_file_path = path;
    }

    public String getOriginalFilePath() {
        return original_file_path;
    }

    public void setOriginal_file_name(String file_name) {
        this.original_file_name = file_name;
    }

    public void setFile_size(Long size) {
        this.file_size = size;
    }

    public String getFileOriginalUri() {
        return fileOriginalUri;
    }

    public void setFileOriginalUri(String fileOriginalUri) {
        this.fileOriginalUri = fileOriginalUri;
    }

    /**
     * A null load type reads as 0, the same value requestInit stores.
     */
    public int getOriginUriLoadType() {
        return originUriLoadType != null ? originUriLoadType : 0;
    }

    public void setOriginUriLoadType(int originUriLoadType) {
        this.originUriLoadType = originUriLoadType;
    }
}
