/*
 * An activity report post built on BoardModel that adds a center, an activity, a title, and
 * attached material files, images and a video. A null id marks a post that is not yet saved.
 * requestInit clears both the report's own fields and the inherited author, content and
 * attachments.
 */
package com.talsaro.data.model.afterschool;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.BoardModel;
import com.talsaro.data.model.common.FileInfo;
import com.talsaro.data.model.common.ImageInfo;
import com.talsaro.data.model.common.VideoInfo;

import java.util.ArrayList;

public class ActivityReportModel extends BoardModel {
  @Expose public Long center;
  @Expose public Long activity;
  @Expose public String title;

  @Expose public Long attached_material;
  @Expose public ArrayList<FileInfo> material_files;
  @Expose public ArrayList<ImageInfo> material_images;
  @Expose public VideoInfo material_video;

  public ActivityReportModel() {
  }

  public ActivityReportModel(boolean isShimmer) {
    // Sets the inherited isShimmer field from the argument.
    this.isShimmer = isShimmer;
  }

  /**
   * Nulls the listed own and inherited fields and leaves any other inherited state untouched.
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

  @Override public boolean isNewPost() {
    return id == null;
  } ///< 신규 작성한 글 구별자 (null 이면 신규 작성한 글에 해당됨)

  /**
   * The body is empty, so this call changes nothing on a report.
   */
  @Override
  public void initForEditFromUploadFailed(boolean isLockMenusOnEditor, boolean isLockedClass,
      boolean isLockedOrigin, Long writerId) {

  }
}
