/*
 * Calendar event model that serves both for events read from the server and for the request body
 * of a new or edited event. Author getters fall back from explicit fields to the nested author and
 * then to empty, null or -1 values. changeRole reads and may change the shared UserSession role
 * selection. requestInit clears fields before a model is reused for a request.
 */
package com.dradalia.talsaro.network.model.calendar;

import json.JsonField;

import com.dradalia.talsaro.network.model.child.IChangeRole;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.talsaro.data.model.user.UserModel;
import com.dradalia.talsaro.role.Role;

import helper.CenterIdUtil;

import session.UserSession;

import java.util.ArrayList;

import util.StringHelper;

public class CalendarModel extends CommonClass implements IChangeRole {
    @JsonField
    public String address_summary;

    @JsonField
    public UserModel author;

    @JsonField
    public String author_name;

    @JsonField
    public CalendarBirth birth;

    @JsonField
    public Long center;

    @JsonField
    public String class_name;

    @JsonField
    public Long cls;

    @JsonField
    public String content;

    @JsonField
    public String date_event;

    @JsonField
    public boolean is_center_event;

    @JsonField
    public Double lat;

    @JsonField
    public Double lng;

    @JsonField
    public boolean show_on_homepage;

    @JsonField
    public String sticker;

    @JsonField
    public String title;

    @JsonField
    public ArrayList<Long> classes_to;

    @JsonField
    public Long id;
    /**
     * Not a JSON field, so it is set only in code.
     */
    public boolean isBirthDay;

    @Override
    public void setCenterId(long centerId) {
        CenterIdUtil.setCenterId(this, centerId);
    }

    @Override
    public long changeRole() {
        // -1 means no switch is needed: either the event has no class or it already belongs to the
        // current role's class.
        if (this.cls == null || this.cls.longValue() == UserSession.myRole.getClassNo()) {
            return -1;
        }
        // The first role whose class matches becomes the selected role. For example, with cls 12,
        // a current class of 5 and a role of class 12 numbered 3, the session switches to that
        // role and 3 is returned.
        for (Role item : UserSession.getRoleList()) {
            if (item.getClassNo() == this.cls.longValue()) {
                UserSession.setSelectedRoll(item);
                return item.getRoleNo();
            }
        }
        // No role in the session matches the event's class, so the selection is left unchanged.
        return -1;
    }

    public long getAuthorId() {
        if (this.author != null && this.author.id != null) {
            // Both the author and the author's id must be present; otherwise -1 is returned.
            return this.author.getId();
        }
        return -1;
    }

    public String getAuthorName() {
        // The flat author_name takes precedence over the nested author's name.
        if (StringHelper.isNotNull(this.author_name)) {
            return this.author_name;
        }
        return (this.author == null || !StringHelper.isNotNull(this.author.name)) ? "" : this.author.name;
    }

    public String getAuthorType() {
        return (this.author == null || this.author.type == null) ? "" : this.author.type;
    }

    public ImageInfo getAuthorPicture() {
        return (this.author == null || this.author.picture == null) ? null : this.author.picture;
    }

    public ImageInfo getBirthPicture() {
        if (this.birth != null) {
            return this.birth.getPicture();
        }
        return new ImageInfo();
    }

    public boolean isNewPost() {
        return this.id == null;
    }

    public boolean isClassDeleted() {
        // Center events never count as deleted. A class event with no class name does.
        return !this.is_center_event && StringHelper.isNull(this.class_name);
    }

    public boolean isLatLng() {
        return (this.lat == null || this.lng == null) ? false : true;
    }

    /**
     * Clears the listed fields but leaves classes_to, is_center_event, show_on_homepage and
     * isBirthDay as they are.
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

    public void setAddress_summary(String address_summary) {
        this.address_summary = address_summary;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public void setBirth(CalendarBirth birth) {
        this.birth = birth;
    }

    public void setClasses_to(ArrayList<Long> classes_to) {
        this.classes_to = classes_to;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate_event(String date_event) {
        this.date_event = date_event;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setSticker(String sticker) {
        this.sticker = sticker;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
