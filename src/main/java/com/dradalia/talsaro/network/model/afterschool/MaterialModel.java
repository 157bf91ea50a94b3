/*
 * Gson model for a teaching material: text fields plus optional files, images and a video.
 * isExistFile reports whether any attachment is present.
 */
package com.dradalia.talsaro.network.model.afterschool;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.talsaro.data.model.common.FileInfo;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.talsaro.data.model.common.VideoInfo;

import java.util.ArrayList;

public class MaterialModel extends CommonClass {
    @Expose
    public Long id;
    @Expose
    public String title;
    @Expose
    public String content;
    @Expose
    public String date_scheduled;
    @Expose
    public ArrayList<FileInfo> files;
    @Expose
    public ArrayList<ImageInfo> images;
    @Expose
    public VideoInfo video;

    /**
     * Only id, title and content are set; date_scheduled and the attachments stay null.
     */
    public MaterialModel(long id, String title, String content) {
        this.id = id;
        this.title = title;
        this.content = content;
    }

    /**
     * Checks files, then images, then video, and returns true on the first hit. Example: files
     * empty, images null, video null gives false.
     */
    public boolean isExistFile() {
        if (files != null && !files.isEmpty()) return true;
        if (images != null && !images.isEmpty()) return true;
        if (video != null) return true;

        return false;
    }
}
