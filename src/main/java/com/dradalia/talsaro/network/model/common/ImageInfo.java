/*
 * Describes an image: its size, server URLs for original, large and small renditions, and file
 * data inherited from FileBase. The URL getters prefer a URL sent by the server and otherwise
 * build one from access_key through UrlBuilder. Both constructors start from requestInit's reset
 * state, and resizingCropImage may swap the local file for a compressed copy.
 */
package com.dradalia.talsaro.network.model.common;

import json.JsonField;

import app.url.UrlBuilder;
import com.talsaro.data.model.common.FileBase;
import com.talsaro.data.model.common.FileInfo;

import java.io.File;
import java.util.HashMap;

import app.prefs.TalsaRoPrefs;

import logging.LogFacade;
import com.dradalia.talsaro.util.FileUtil;
import util.ImageUtil;

public class ImageInfo extends FileBase {

    @JsonField private Integer width;
    @JsonField private Integer height;
    @JsonField public String original;
    @JsonField public String large;
    @JsonField public String small;
    /**
     * Transient, so Gson leaves it out of the JSON; it starts at -1.
     */
    public transient int resolutionType = -1;

    public ImageInfo() {
        requestInit();
    }

    /**
     * Only info.original is available, so all three URL fields receive it and every URL getter
     * returns that value.
     */
    public ImageInfo(FileInfo info) {
        requestInit();

        if (info != null) {
            original = info.original;
            large = info.original;
            small = info.original;
            access_key = info.access_key;
            file_size = info.file_size;
            original_file_name = info.original_file_name;
            status = info.status;
            fileOriginalUri = info.getFileOriginalUri();
        }
    }

    /**
     * Divides the longer side by the shorter, so a valid size gives at least 1: 1920 by 1080 gives
     * about 1.78 and a square gives 1.0. A missing or non-positive side returns 0 before the
     * Integer fields are unboxed.
     */
    public float getLongLengthStandardRatio() {
        if (getWidth() <= 0 || getHeight() <= 0) return 0.f;

        float result = 0.f;
        if (width > height) {
            result = width.floatValue() / height;
        } else {
            result = height.floatValue() / width;
        }

        return result;
    }

    public void setWidth(int w) {
        width = w;
    }

    public int getWidth() {
        return width != null ? width : 0;
    }

    public void setHeight(int h) {
        height = h;
    }

    public int getHeight() {
        return height != null ? height : 0;
    }


    @Override
    public HashMap<String, Object> getMap() {
        HashMap<String, Object> map = super.getMap();
        map.put("width", width);
        map.put("height", height);
        return map;
    }

    public String getImageUrl() {
        return large == null ? UrlBuilder.INSTANCE.getImageUrl(access_key) : large;
    }

    public String getImageUrlForDownload() {
        return large == null ? UrlBuilder.INSTANCE.getImageUrl(access_key) : large;
    }

    public String getOriginalImageUrl() {

        //Original size Image
        return original == null ? UrlBuilder.INSTANCE.getImageOriginalUrl(access_key) : original;
    }

    /**
     * No server field exists for this, so the URL always comes from access_key and the fixed
     * video_high.mp4 name.
     */
    public String getStreamingUrl() {

        //Streaming link Url
        return UrlBuilder.INSTANCE.getStreamingUrl(access_key,  "video_high.mp4");
    }

    @Override
    public String getOriginalUrlForDownload() {
        return getOriginalImageUrl();
    }

    @Override
    public String getThumbnailUrl() {
        return small == null ? UrlBuilder.INSTANCE.getImageThumbnailUrl(access_key) : small;
    }

    @Override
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

    public void resizingCropImage() {

        // A stored mResolutionType of 2 keeps the file as is; when unset, the default of 1 lets
        // resizing run.
        if (TalsaRoPrefs.getInstance().getInt("mResolutionType", 1) == 2) {
            return;
        }

        File bmpFile = null;
        if (file != null) {
            bmpFile = ImageUtil.INSTANCE.createJpgFileCompressAndResizing(FileUtil.getPATH_TALSARO_UPLOAD(), file.getAbsolutePath());
        }
        // The file is replaced only when the helper returned a result, so a failed resize keeps
        // the original file.
        if (bmpFile!=null) {
            file = bmpFile;
            LogFacade.i("<ImageInfo>", "resizingImageTask=" + file.getName());
        }
    }

}
