/*
 * Describes one news item mapped from JSON: its author, title, content, creation time, external
 * link and attached images, files and video. The comment count is a primitive int, so it reads as
 * 0 when absent, while id is a nullable Integer.
 */
package com.dradalia.talsaro.network.model.news;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.talsaro.data.model.common.VideoInfo;
import com.talsaro.data.model.user.UserModel;

import java.util.ArrayList;
import java.util.Date;

public class NewsModel extends CommonClass {
    @JsonField
    public ArrayList<ImageInfo> attached_images;
    @JsonField
    public ArrayList<ImageInfo> attached_files;
    @JsonField
    public VideoInfo attached_video;
    @JsonField
    public Integer id;
    @JsonField
    public UserModel author;
    @JsonField
    public String title;
    @JsonField
    public String content;
    @JsonField
    public Date created;
    @JsonField
    public String external_link;
    /**
     * Primitive field, so an item with no count in the data still reads as 0 comments.
     */
    @JsonField
    public int num_comments;
}
