/*
 * Gson model for a response that lists preview images at three sizes and two video renditions.
 * Each one is held in its own inner class: previews carry a filename and resolution, and videos
 * add length, hls and sha1. Top-level JSON keys are mapped by @SerializedName, while inner-class
 * fields take their JSON keys from their own names.
 */
package com.dradalia.talsaro.network.kage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EncodeResponse {
    /**
     * Maps the JSON key preview_original; the annotation, not the field name, decides which key is
     * read.
     */
    @SerializedName("preview_original")
    @Expose
    private previewOriginal preview_original;
    @SerializedName("preview_large")
    @Expose
    private previewLarge preview_large;
    @SerializedName("preview_medium")
    @Expose
    private previewMedium preview_medium;
    /**
     * The JSON key video_high fills the camelCase field videoHigh, so renaming the field is
     * harmless but changing the annotation breaks parsing.
     */
    @SerializedName("video_high")
    @Expose
    private VideoHigh videoHigh;
    /**
     * Likewise video_low fills videoLow, which is typed by the separate Videolow class.
     */
    @SerializedName("video_low")
    @Expose
    private Videolow videoLow;

    /**
     * Each getter returns the parsed object, or null when its key was absent from the JSON.
     */
    public previewLarge getPreview_large() {
        return preview_large;
    }

    public previewMedium getPreview_medium() {
        return preview_medium;
    }

    public previewOriginal getPreview_original() {
        return preview_original;
    }

    public VideoHigh getVideoHigh() {
        return videoHigh;
    }

    public Videolow getVideoLow() {
        return videoLow;
    }

    public void setPreview_large(previewLarge preview_large) {
        this.preview_large = preview_large;
    }

    public void setPreview_medium(previewMedium preview_medium) {
        this.preview_medium = preview_medium;
    }

    public void setPreview_original(previewOriginal preview_original) {
        this.preview_original = preview_original;
    }

    public void setVideoHigh(VideoHigh videoHigh) {
        this.videoHigh = videoHigh;
    }

    public void setVideoLow(Videolow videoLow) {
        this.videoLow = videoLow;
    }

    public class VideoHigh {
        @Expose
        public String filename;
        /**
         * Boxed Integer fields stay null when their key is absent, so callers must null-check
         * before unboxing.
         */
        @Expose
        public Integer hls;
        @Expose
        public Integer length;
        @Expose
        public String resolution;
        @Expose
        public String sha1;

        public String getFilename() {
            return filename;
        }

        public Integer getHls() {
            return hls;
        }

        public Integer getLength() {
            return length;
        }

        public String getResolution() {
            return resolution;
        }

        public String getSha1() {
            return sha1;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public void setHls(Integer hls) {
            this.hls = hls;
        }

        public void setLength(Integer length) {
            this.length = length;
        }

        public void setResolution(String resolution) {
            this.resolution = resolution;
        }

        public void setSha1(String sha1) {
            this.sha1 = sha1;
        }
    }

    /**
     * Same five fields as VideoHigh but a distinct type, so the two cannot be assigned to each
     * other.
     */
    public class Videolow {
        @Expose
        public String filename;
        @Expose
        public Integer hls;
        @Expose
        public Integer length;
        @Expose
        public String resolution;
        @Expose
        public String sha1;

        public String getFilename() {
            return filename;
        }

        public Integer getHls() {
            return hls;
        }

        public Integer getLength() {
            return length;
        }

        public String getResolution() {
            return resolution;
        }

        public String getSha1() {
            return sha1;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public void setHls(Integer hls) {
            this.hls = hls;
        }

        public void setLength(Integer length) {
            this.length = length;
        }

        public void setResolution(String resolution) {
            this.resolution = resolution;
        }

        public void setSha1(String sha1) {
            this.sha1 = sha1;
        }
    }

    /**
     * Preview entries hold only filename and resolution, keyed by those field names.
     */
    public class previewOriginal {
        public String filename;
        public String resolution;

        public String getFilename() {
            return filename;
        }

        public String getResolution() {
            return resolution;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public void setResolution(String resolution) {
            this.resolution = resolution;
        }
    }

    /**
     * Same shape as previewOriginal, kept as its own type for the preview_large key.
     */
    public class previewLarge {
        public String filename;
        public String resolution;

        public String getFilename() {
            return filename;
        }

        public String getResolution() {
            return resolution;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public void setResolution(String resolution) {
            this.resolution = resolution;
        }
    }

    /**
     * Same shape again, for the preview_medium key.
     */
    public class previewMedium {
        public String filename;
        public String resolution;

        public String getFilename() {
            return filename;
        }

        public String getResolution() {
            return resolution;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public void setResolution(String resolution) {
            this.resolution = resolution;
        }
    }
}
