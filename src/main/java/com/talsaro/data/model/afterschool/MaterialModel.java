/*
 * Teaching material with a title, content, attached files and images, an optional video and a
 * scheduled date string. isExistFile tells whether anything is attached.
 */
package com.talsaro.data.model.afterschool;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;
import com.talsaro.data.model.common.FileInfo;
import com.talsaro.data.model.common.ImageInfo;
import com.talsaro.data.model.common.VideoInfo;

import java.util.ArrayList;

public class MaterialModel extends CommonClass {

  @Expose public Long id;
  @Expose public String title;
  @Expose public String content;
  @Expose public ArrayList<FileInfo> files;
  @Expose public ArrayList<ImageInfo> images;
  @Expose public VideoInfo video;
  @Expose public String date_scheduled;

  public MaterialModel(long id, String title, String content) {
    this.id = id;
    this.title = title;
    this.content = content;
  }

  /**
   * Returns true if files or images is non-empty or a video is set. For example, empty files, null
   * images and a video give true, while empty lists and no video give false.
   */
  public boolean isExistFile() {
    if (files != null && !files.isEmpty()) {
      return true;
    } else if (images != null && !images.isEmpty()) {
      return true;
    } else if (video != null) {
      return true;
    } else {
      return false;
    }
  }
}
