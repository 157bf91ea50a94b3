/*
 * Image attachment that adds dimensions and large, small and original URLs. Each URL getter falls
 * back to a UrlBuilder URL derived from access_key when its field is null. Instances come from
 * JSON, a local File, or a FileInfo copy.
 */
package com.talsaro.data.model.common;

import com.google.gson.annotations.SerializedName;

import app.url.UrlBuilder;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

public class ImageInfo extends FileBase implements Serializable {
    /**
     * Transient, so neither Gson nor Java serialization stores it.
     */
    public transient int resolutionType = -1;


    @SerializedName("width")
    private Integer width;

    @SerializedName("height")
    private Integer height;

    @SerializedName("large")
    public String large;

    @SerializedName("small")
    public String small;

    @SerializedName("original")
    public String original;

    public ImageInfo() {
        requestInit();
    }

    /**
     * The super constructor has already run this class's requestInit, so id is -1. When the file
     * does not exist, every field keeps those cleared values.
     */
    public ImageInfo(File file) {
        if (file.exists()) {
            setOriginalFilePath(file.getAbsolutePath());
            setOriginal_file_name(file.getName());
            setFile_size(file.length());
            setFile(file);
            setFileOriginalUri(file.toURI().toString());
        }
    }

    /**
     * Large and small both take the original URL, so all three URL getters return the same address
     * for converted files.
     */
    public ImageInfo(FileInfo file) {
        requestInit();
        if (file != null) {
            original = file.original;
            large = original;
            small = original;
            access_key = file.access_key;
            file_size = file.file_size;
            original_file_name = file.original_file_name;
            status = file.status;
            fileOriginalUri = file.getFileOriginalUri();
        }
    }

    public int getWidth() {
        return width != null ? width : 0;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height != null ? height : 0;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getOriginalImageUrl() {
        return original != null ? original : UrlBuilder.INSTANCE.getImageOriginalUrl(access_key);
    }

    public String getOriginalUrlForDownload() {
        return original != null ? original : UrlBuilder.INSTANCE.getImageOriginalUrl(access_key);
    }

    public String getImageUrl() {
        return large != null ? large : UrlBuilder.INSTANCE.getImageUrl(access_key);
    }

    public String getImageUrlForDownload() {
        return large != null ? large : UrlBuilder.INSTANCE.getImageUrl(access_key);
    }

    public String getThumbnailUrl() {
        return small != null ? small : UrlBuilder.INSTANCE.getImageThumbnailUrl(access_key);
    }

    public HashMap<String, Object> getMap() {
        HashMap<String, Object> map = super.getMap();
        map.put("width", width);
        map.put("height", height);
        return map;
    }

    /**
     * Also needs a non-empty original_file_name, so a keyed image without a name is not
     * uploadable.
     */
    public boolean isUploadableToServer() {
        return super.isUploadableToServer()
                && (original_file_name != null && !original_file_name.isEmpty());
    }

    /**
     * Sets id to -1L rather than null and leaves access_key untouched.
     */
    public void requestInit() {
        id = -1L;
        file = null;
        original_file_path = null;
        original_file_name = null;
        file_size = null;
        width = null;
        height = null;
        original = null;
        large = null;
        small = null;
        status = null;
        fileOriginalUri = null;
    }

    /**
     * Long side divided by short side, regardless of orientation. For example, 400x300 and 300x400
     * both give about 1.333. A zero or missing dimension gives 0.
     */
    public float getLongLengthStandardRatio() {
        if (getWidth() > 0 && getHeight() > 0) {
            return width > height ? width.floatValue() / height : height.floatValue() / width;
        } else {
            return 0;
        }
    }
}
