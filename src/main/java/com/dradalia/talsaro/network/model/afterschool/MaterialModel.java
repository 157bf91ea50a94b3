package com.dradalia.talsaro.network.model.afterschool;

import annotation.Field;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.talsaro.data.model.common.FileInfo;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.talsaro.data.model.common.VideoInfo;

import java.util.ArrayList;

public class MaterialModel extends CommonClass {
    @Field
    public Long id;
    @Field
    public String title;
    @Field
    public String content;
    @Field
    public String date_scheduled;
    @Field
    public ArrayList<FileInfo> files;
    @Field
    public ArrayList<ImageInfo> images;
    @Field
    public VideoInfo video;

    public MaterialModel(long id, String title, String content) {
        this.id = id;
        this.title = title;
        this.content = content;
    }

    /**
     * True when any attachment exists: a non-empty file list, a non-empty image list, or a video.
     * Empty lists count as no attachment.
     */
    public boolean isExistFile() {
        if (files != null && !files.isEmpty()) return true;
        if (images != null && !images.isEmpty()) return true;
        if (video != null) return true;

        return false;
    }
}
