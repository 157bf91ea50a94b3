/*
 * Board post model for an activity report. It adds center, activity and material fields to the
 * post fields inherited from BoardModel. A null id marks a report as new, and getBoardWriteClass
 * names ActivityReportWriteActivity as its write screen.
 */
package com.dradalia.talsaro.network.model.afterschool;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.BoardModel;
import com.talsaro.data.model.common.FileInfo;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.talsaro.data.model.common.VideoInfo;
import com.dradalia.talsaro.specialactivity.ActivityReportWriteActivity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class ActivityReportModel extends BoardModel {
    @Expose
    public Long center;
    @Expose
    public Long activity;
    @Expose
    public String title;
    @Expose
    public VideoInfo material_video;
    @Expose
    public ArrayList<ImageInfo> material_images;
    @Expose
    public ArrayList<FileInfo> attached_files;
    @Expose
    public ArrayList<FileInfo> material_files;
    @Expose
    public Long attached_material;

    /**
     * Leaves isShimmer at its default, unlike the boolean constructor below.
     */
    public ActivityReportModel() {
        super();
    }

    /**
     * Nulls the report's own fields plus inherited author, id, content, attached_images and
     * attached_video; attached_files is not touched here.
     */
    public void requestInit() {
        center = null;
        activity = null;
        author = null;
        id = null;
        title = null;
        content = null;
        attached_images = null;
        attached_video = null;
        material_files = null;
        material_images = null;
        material_video = null;
        attached_material = null;
    }

    /**
     * Sets only the inherited isShimmer flag, so every data field stays null.
     */
    public ActivityReportModel(boolean isShimmer) {
        this.isShimmer = isShimmer;
    }

    /**
     * id is only set once the report exists, so null means new.
     */
    @Override
    public boolean isNewPost() {
        return id == null;
    }

    /**
     * Ignores both flags and only clears activity; images and video are kept.
     */
    @Override
    public void initForEditFromUploadFailed(boolean _attached_images, boolean _attached_video) {
        this.activity = null;
    }

    @NotNull
    @Override
    public Class<?> getBoardWriteClass() {
        return ActivityReportWriteActivity.class;
    }
}
