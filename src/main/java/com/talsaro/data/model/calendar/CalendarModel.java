/*
 * Gson model for a calendar entry that may also carry birthday data. Its setters fill fields when
 * an entry is composed, and its getters fall back to safe values when the author data is missing.
 * A null id marks a new entry, and requestInit clears most content and identity fields back to
 * null.
 */
package com.talsaro.data.model.calendar;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.child.IChangeRole;
import com.talsaro.data.model.common.CommonClass;
import com.talsaro.data.model.common.ImageInfo;
import com.talsaro.data.model.user.UserModel;

import java.util.ArrayList;

import util.StringHelper;

public class CalendarModel extends CommonClass implements IChangeRole {

    @Expose
    public Long id;

    @Expose
    public Long center;

    @Expose
    public Long cls;

    @Expose
    public ArrayList<Long> classes_to;

    @Expose
    public String author_name;

    @Expose
    public UserModel author;

    @Expose
    public String class_name;

    @Expose
    public CalendarBirth birth;

    @Expose
    public String title;

    @Expose
    public String content;

    @Expose
    public String address_summary;

    @Expose
    public Double lat;

    @Expose
    public Double lng;

    @Expose
    public String date_event;

    @Expose
    public String sticker;

    @Expose
    public boolean is_center_event;

    @Expose
    public boolean show_on_homepage;


    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public void setClasses_to(ArrayList<Long> classes_to) {
        this.classes_to = classes_to;
    }

    public void setAddress_summary(String address_summary) {
        this.address_summary = address_summary;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setDate_event(String date_event) {
        this.date_event = date_event;
    }

    public void setSticker(String sticker) {
        this.sticker = sticker;
    }

    public void setBirth(CalendarBirth birth) {
        this.birth = birth;
    }

    public String getAuthorName() {
        // author_name is used when StringHelper reports it not null; otherwise the nested author's
        // name is used, and if that is also missing the result is an empty string.
        return StringHelper.isNotNull(author_name)
                ? author_name
                : (author != null && StringHelper.isNotNull(author.name)
                ? author.name : "");
    }

    public ImageInfo getAuthorPicture() {
        return author != null && author.picture != null ? author.picture : null;
    }

    public String getAuthorType() {
        return author != null && author.type != null ? author.type : "";
    }

    public long getAuthorId() {
        // Returns -1 when there is no author or no author id; author.getId is called only after
        // the id is known to be non-null.
        return author != null && author.id != null ? author.getId() : -1;
    }

    public boolean isClassDeleted() {
        // Only class events can count as deleted: a center event never does, even with no
        // class_name.
        return !is_center_event && StringHelper.isNull(class_name);
    }

    public boolean isNewPost() {
        // True while id is null, which is also the state requestInit leaves behind.
        return id == null;
    }

    public boolean isLatLng() {
        return lat != null && lng != null;
    }

    public ImageInfo getBirthPicture() {
        // The result is never null: a missing birth, or a birth without a picture, yields a new
        // ImageInfo.
        return birth != null ? birth.getPicture() : new ImageInfo();
    }

    /**
     * requestInit leaves classes_to, is_center_event, show_on_homepage and isBirthDay unchanged.
     */
    public void requestInit() {
        this.birth = null;
        this.author_name = null;
        this.author = null;
        this.title = null;
        this.content = null;
        this.id = null;
        this.center = null;
        this.cls = null;
        this.class_name = null;
        this.address_summary = null;
        this.date_event = null;
        this.sticker = null;
        this.lat = null;
        this.lng = null;
    }

    public boolean isBirthDay;
}
