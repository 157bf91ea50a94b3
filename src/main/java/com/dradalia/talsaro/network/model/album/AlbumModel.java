/*
 * Album post model that adds JSON fields on top of BoardModel and gives null-safe getters for its
 * optional Boolean flags. changeRole picks a role whose center, class and children match the album
 * and stores it in UserSession. requestInit and initForEditFromUploadFailed reset fields before a
 * new request or a retry. getBoardWriteClass sends the board screens to AlbumWriteActivity.
 */
package com.dradalia.talsaro.network.model.album;

import json.JsonField;

import board.CenterIdSetter;

import com.dradalia.talsaro.presentation.album.AlbumWriteActivity;
import com.dradalia.talsaro.network.model.BoardModel;
import com.dradalia.talsaro.network.model.child.IChangeRole;
import com.dradalia.talsaro.role.Role;
import com.dradalia.talsaro.role.RoleManager;

import session.UserSession;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class AlbumModel extends BoardModel implements IChangeRole {
    @JsonField
    public String title;

    @JsonField
    public Long center;

    @JsonField
    public Long cls;

    @JsonField
    public ArrayList<Long> children;

    @JsonField
    public Integer num_comments;

    @JsonField
    public Boolean push;

    @JsonField
    public Boolean portrait_right;

    @JsonField
    public Boolean show_on_homepage;

    /**
     * Returned by getSendingItemCount, so an album counts as one item when sent.
     */
    private static final int ONLY_ONE_SENDING_ITEM = 1;

    public AlbumModel(boolean isShimmer) {
        super();
        this.isShimmer = isShimmer;
    }

    public AlbumModel() {
        super();
    }

    /**
     * A role matches when its center equals center, its class equals cls, and, for a parent role,
     * its role number appears in children. The class check is skipped when isIgnoreClass is set or
     * cls is null, and a null role never matches. The children lookup expects children to be
     * non-null, which changeRole checks before calling this.
     */
    private boolean isMatchedRole(Role role, boolean isIgnoreClass) {
        if (role == null) {
            return false;
        } else {
            boolean result = true;
            result &= role.getCenterNo() == center;
            // the class check is skipped when isIgnoreClass is set
            if (!isIgnoreClass && !(cls == null)) {
                result &= role.getClassNo() == cls;
            }

            if (role.amIParent()) {
                result &= children.indexOf(role.getRoleNo()) != -1;
            }
            return result;
        }
    }

    /**
     * Returns -1 when children is null or empty, when center is null, or when the current role
     * already matches. Otherwise it stores and returns the first role from RoleManager that
     * matches, trying an exact class match before any class at the same center, and returns -1 if
     * none does. Example: an album at center 5, class 12, while the current role is in class 3:
     * the first loop looks for center 5 with class 12, and the second accepts center 5 with any
     * class.
     */
    @Override
    public long changeRole() {

        if (children != null && !children.isEmpty() && center != null) {
            if (!isMatchedRole(UserSession.myRole, false)) {
                for (Role role : RoleManager.getInstance().getRoleList()) {
                    if (isMatchedRole(role, false)) {
                        UserSession.setSelectedRoll(role);
                        return role.getRoleNo();
                    }
                }
                for (Role role : RoleManager.getInstance().getRoleList()) {
                    if (isMatchedRole(role, true)) {
                        UserSession.setSelectedRoll(role);
                        return role.getRoleNo();
                    }
                }
            } else {
                return -1l;
            }
        }
        return -1l;
    }

    /**
     * A missing push flag reads as false, and the other Boolean getters below use the same rule.
     */
    public boolean isPush() {
        return push != null ? push : false;
    }

    public void setPush(Boolean push) {
        this.push = push;
    }

    public void setPortraitRight(Boolean right) {
        this.portrait_right = right;
    }

    public boolean isPortraitRight() {
        return portrait_right != null ? portrait_right : false;
    }

    public boolean isShowOnHomepage() {
        return show_on_homepage != null ? show_on_homepage : false;
    }

    public void setShowOnHomePage(Boolean showOnHomePage) {
        this.show_on_homepage = showOnHomePage;
    }

    /**
     * Clears the server-assigned and content fields before a new request is built. children
     * becomes an empty list rather than null, so callers can add to it, but changeRole still
     * returns -1 until the list has entries.
     */
    public void requestInit() {
        author = null;
        id = null;
        content = null;
        attached_images = null;
        attached_video = null;
        title = null;
        center = null;
        cls = null;
        children = new ArrayList<>();
        num_comments = null;
    }

    @Override
    public void setCenterId(long centerId) {
        CenterIdSetter.setCenterId(this, centerId);
    }

    public void setChildren(ArrayList<Long> children) {
        this.children = children;
    }

    public int getComments() {
        return num_comments == null ? 0 : num_comments;
    }

    @Override
    public int getSendingItemCount() {
        return ONLY_ONE_SENDING_ITEM;
    }

    @Override
    @NotNull
    public Class<?> getBoardWriteClass() {
        return AlbumWriteActivity.class;
    }

    /**
     * Only children is cleared, so changeRole returns -1 afterwards; the two flags are not read
     * here.
     */
    @Override
    public void initForEditFromUploadFailed(boolean isSaveImage, boolean force) {
        children = null;
    }
}
