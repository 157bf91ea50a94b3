/*
 * A partner post as mapped from JSON: id, title, author, creation date, comment count and whether
 * comments are on, body text, and attached images, files and video. The primitive fields start at
 * zero or false until set.
 */
package com.dradalia.talsaro.network.model.partner;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.talsaro.data.model.common.FileInfo;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.talsaro.data.model.common.VideoInfo;
import com.talsaro.data.model.user.UserModel;

import java.util.ArrayList;
import java.util.Date;

public class PartnerModel extends CommonClass {
    @JsonField
    public long id;
    @JsonField
    public String title;
    @JsonField
    public UserModel author;
    @JsonField
    public Date created;
    @JsonField
    public int num_comments;
    @JsonField
    public boolean is_comment_on;
    @JsonField
    public String content;
    @JsonField
    public ArrayList<ImageInfo> attached_images;
    @JsonField
    public ArrayList<FileInfo> attached_files;
    @JsonField
    public VideoInfo attached_video;

}
