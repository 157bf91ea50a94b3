/*
 * Models an open board post for Gson by extending BoardModel with a center, three class-target
 * fields, a title, a read flag and a comment count. Null-safe getters return an empty title, false
 * for the restore flag and 0 for comments when those fields are missing. requestInit nulls every
 * field it names. initForEditFromUploadFailed clears only the class targets and marks the post
 * restored, so isCenterPost reports true afterwards.
 */
package com.talsaro.data.model.openboard;

import com.google.gson.annotations.Expose;

import android.os.Parcel;

import com.talsaro.data.model.BoardModel;
import com.talsaro.data.model.child.IChangeRole;

import java.util.ArrayList;
import java.util.Date;

public class OpenBoardModel extends BoardModel implements IChangeRole {
    @Expose
    public Long center;
    @Expose
    public ArrayList<Long> classes_to;
    @Expose
    public Boolean read_by_me;
    @Expose
    public Long cls;
    @Expose
    public Long to_class;

    public String comment;
    @Expose
    public String title;
    @Expose
    public Integer num_comments;
    @Expose
    public Long child_id;
    /**
     * Stays null until initForEditFromUploadFailed sets it, and getIsRestored reads null as false.
     */
    public Boolean isRestored;

    public OpenBoardModel(boolean isShimmer) {
        this.isShimmer = isShimmer;
    }

    public OpenBoardModel() {
    }

    public OpenBoardModel(Parcel in) {
    }

    // 대상 반 정보가 하나도 없으면 센터 게시글로 본다
    public boolean isCenterPost() {
        // If any one of the three target fields is set, the result is false, even when classes_to
        // is an empty list.
        return (cls == null && classes_to == null && to_class == null) ? true : false;
    }

    @Override
    public String getModifiedString() {
        // With no modified value the current time is formatted instead, so an unsaved post still
        // shows a time.
        if (modified == null)
            return new Date().toString();
        else
            return modified.toString();
    }

    public String getTitle() {
        return title != null ? title : "";
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getIsRestored() {
        return isRestored != null ? isRestored : false;
    }

    @Override
    public void setCenterId(long centerId) {
        // A zero or negative id is ignored, and the previous center stays in place.
        if (centerId > 0) {
            center = centerId;
        }
    }


    /**
     * Resets the listed own and inherited fields to null; any field not named here, such as
     * modified, keeps its value.
     */
    public void requestInit() {
        center = null;
        author = null;
        author_name = null;
        classes_to = null;
        cls = null;
        to_class = null;
        class_name = null;
        comment = null;
        num_comments = null;
        read_by_me = null;
        title = null;
        content = null;
        attached_images = null;
        attached_video = null;
        child_id = null;
        isRestored = null;
    }

    @Override
    public void initForEditFromUploadFailed(boolean isCenter, boolean isTeacher,boolean isFromEdit, Long chlId) {
        classes_to = null;
        cls = null;
        to_class = null;
        isRestored = true;
    }

    public void setClasses_to(ArrayList<Long> classes_to) {
        this.classes_to = classes_to;
    }

    @Override
    public int getSendingItemCount() {
        // A null classes_to counts as one item, a list of ids [3, 7] counts 2, and an empty list
        // counts 0.
        return (classes_to != null) ? classes_to.size() : 1;
    }

    public int getComments() {
        return num_comments != null ? num_comments : 0;
    }
}
