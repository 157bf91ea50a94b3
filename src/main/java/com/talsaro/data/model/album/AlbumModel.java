/*
 * Album post model built on BoardModel that adds album fields, null-tolerant getters and role
 * matching. isMatchedRole checks whether a Role's center, class and, for parents, child link fit
 * this album. requestInit and initForEditFromUploadFailed reset fields before a request or a
 * re-edit.
 */
package com.talsaro.data.model.album;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.BoardModel;
import com.talsaro.data.model.child.IChangeRole;
import com.talsaro.data.role.Role;

import java.util.ArrayList;

public class AlbumModel extends BoardModel implements IChangeRole {

    @Expose public Long center;
    @Expose public String title;
    @Expose public Boolean push;
    @Expose public Boolean show_on_homepage;
    @Expose public Boolean portrait_right;
    @Expose public Integer num_comments;
    @Expose public Long cls;
    @Expose public ArrayList<Long> children;

    public AlbumModel() {
        super();
    }

    /**
     * Builds a placeholder flagged through the inherited isShimmer field; no album fields are set.
     */
    public AlbumModel(boolean isShimmer) {
        this.isShimmer = isShimmer;
    }

    /**
     * The center must always match. The class is compared only when checkOnlyParent is false and
     * cls is set. A parent role also needs its role number in children. Example: an album with
     * center 7 and cls 3, and a role with center 7 and class 3, gives true for a non-parent. As a
     * parent with role number 12, it also needs 12 in children, such as [12, 15].
     */
    public boolean isMatchedRole(Role role, boolean checkOnlyParent) {
        if(role==null) { return false; }
        boolean isMatchedRole = role.getCenterNo()==center;

        if(!checkOnlyParent) {
            if(cls != null) {
                isMatchedRole &= role.getClassNo()==cls;
            }
        }

        if(role.amIParent()) {
            return isMatchedRole & children.indexOf(Long.valueOf(role.getRoleNo())) != -1;
        } else {
            return isMatchedRole;
        }
    }

    /**
     * A null Boolean reads as false here and in the other is-getters.
     */
    public boolean isPush() {
        return push == null ? false : push;
    }

    public boolean isShowOnHomepage() {
        return show_on_homepage == null ? false : show_on_homepage;
    }

    public void setPush(Boolean bPush) {
        push = bPush;
    }

    public void setShowOnHomePage(Boolean bShow) {
        show_on_homepage = bShow;
    }

    public boolean isPortraitRight() {
        return portrait_right == null ? false : portrait_right;
    }

    public void setPortraitRight(Boolean bRight) {
        portrait_right = bRight;
    }

    /**
     * A missing count reads as 0.
     */
    public int getComments() {
        return (num_comments == null) ? 0 : num_comments;
    }

    public void setChildren(ArrayList<Long> _children) {
        children = _children;
    }

    private static final int ONLY_ONE_SENDING_ITEM = 1;

    /**
     * Clears content fields before building a request. children becomes an empty list, not null,
     * while push, show_on_homepage and portrait_right keep their values.
     */
    public void requestInit() {
        children = new ArrayList<>();
        author = null;
        id = null;
        title = null;
        content = null;
        attached_images = null;
        attached_video = null;
        center = null;
        num_comments = null;
        cls = null;
    }

    @Override
    public int getSendingItemCount() {
        return ONLY_ONE_SENDING_ITEM;
    }

    @Override
    public void initForEditFromUploadFailed(boolean isSingle, boolean isClone, boolean isRetry,
                                            Long onlyOneUploadFileNo) {
        children = null;
    }
}
