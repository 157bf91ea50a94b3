/*
 * An open board post that adds title, center and class targeting, comment count and read state to
 * BoardModel, with getters that turn null JSON values into defaults. Class targeting decides two
 * things: a post with no class fields is a center post, and changeRole picks the user role whose
 * center, and class when to_class is set, matches the post, switching UserSession's selected role
 * if needed. requestInit and initForEditFromUploadFailed reset fields before the model is reused.
 */
package com.dradalia.talsaro.network.model.openboard;

import json.JsonField;

import android.os.Parcel;

import com.dradalia.talsaro.network.model.BoardModel;
import com.dradalia.talsaro.network.model.child.IChangeRole;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.talsaro.data.model.common.VideoInfo;
import com.dradalia.talsaro.presentation.openboard.OpenBoardWriteActivity;
import com.dradalia.talsaro.role.Center;
import com.dradalia.talsaro.role.Role;

import session.UserSession;

import java.util.ArrayList;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

public class OpenBoardModel extends BoardModel implements IChangeRole {

    @JsonField
    public String title;

    @JsonField
    public Long child_id;

    @JsonField
    public Long center;
    @JsonField
    public ArrayList<Long> classes_to;
    @JsonField
    public Long to_class;
    @JsonField
    public Long cls;

    @JsonField
    public String comment;


    @JsonField
    public Integer num_comments;

    @JsonField
    public Boolean read_by_me;
    /**
     * Not mapped to JSON; set to true by initForEditFromUploadFailed and read as false while null.
     */
    public Boolean isRestored;

    public Boolean getIsRestored() {
        return (isRestored == null) ? false : isRestored;
    }

    public boolean isCenterPost() {
        return (cls == null && classes_to == null && to_class == null);
    }

    @Override
    public void setCenterId(long c) {
        // Zero and negative ids are ignored, leaving the current center in place.
        if (c > 0) {
            center = c;
        }
    }

    /**
     * A null list yields a fresh empty list that is not stored, so adding to it does not change
     * the model.
     */
    public ArrayList<ImageInfo> getAttachedImages() {
        return (attached_images == null) ? new ArrayList<ImageInfo>() : attached_images;
    }
    public VideoInfo getAttachedVideo() {
        return (attached_video == null) ? new VideoInfo() : attached_video;
    }

    @Override
    @NotNull
    public Class<?> getBoardWriteClass() {
        return OpenBoardWriteActivity.class;
    }

    public void setTitle(String str) {
        title = str;
    }

    public String getTitle() {
        return (title == null) ? "" : title;
    }

    @Override
    public String getModifiedString() {
        // Without a modified date the current time is shown instead.
        return (modified == null) ? new Date().toString() : modified.toString();
    }

    public int getComments() {
        return (num_comments == null) ? 0 : num_comments;
    }

    /**
     * Reads nothing from the parcel, so every field keeps its default.
     */
    public OpenBoardModel(Parcel in) {
    }

    public OpenBoardModel() {
    }

    public OpenBoardModel(boolean empty) {
        isShimmer = empty;
    }

    public void requestInit() {
        author = null;
        author_name = null;
        center = null;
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
    public void initForEditFromUploadFailed(boolean isModify, boolean isResendEdit) {
        classes_to = null;
        cls = null;
        to_class = null;
        isRestored = true;
    }

    @Override
    public int getSendingItemCount() {
        // Null targets count as one item; otherwise one per class, e.g. three class ids give 3 and
        // an empty list gives 0.
        return (classes_to == null) ? 1 : classes_to.size();
    }

    @Override
    public long changeRole() {
        if (center == null) {
            return -1L;
        }

        Center myRole = UserSession.myRole;
        if (myRole != null) {
            if (to_class != null) {
                if (myRole.getCenterNo() == center) {
                    if (to_class == UserSession.myRole.getClassNo()) {
                        return UserSession.myRole.getRoleNo();
                    }
                }
            } else if (myRole.getCenterNo() == center) {
                return UserSession.myRole.getRoleNo();
            }
        }

        for (Role r : UserSession.getRoleList()) {
            if (to_class != null) {
                if (r != null && r.getCenterNo() == center && r.getClassNo() == to_class) {
                    UserSession.setSelectedRoll(r);
                    return UserSession.myRole.getRoleNo();
                }
            } else {
                if (r != null && r.getCenterNo() == center) {
                    UserSession.setSelectedRoll(r);
                    return UserSession.myRole.getRoleNo();
                }
            }

        }

        return -1L;
    }

}
