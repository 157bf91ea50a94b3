/*
 * Describes one party of a call: role, user, center, display names, device and greeting text. Each
 * toCallModel overload fills these fields in place from a different source (a teacher-list item, a
 * child with its call data, a recent-history view item, or a recent-history record) and returns
 * this. Center id and name always come from UserSession. getFilteredName and isParentTarget read
 * roleType, which the overloads set to 0, 1 or 2.
 */
package com.dradalia.talsaro.network.model.datacall.call;

import json.JsonField;

import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel;
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryViewModel;
import com.dradalia.talsaro.network.model.admin.AdminModel;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.datacall.DataCall;
import com.dradalia.talsaro.network.model.datacall.recenthistory.RecentHistory;
import com.dradalia.talsaro.network.model.device.DeviceModel;

import session.UserSession;

import com.talsaro.data.enums.CallType;

public class CallModel extends CommonClass {

    @JsonField
    public CallType callType;

    // 0: 관리자, 1: 교사, 2: 부모
    @JsonField
    public int roleType = 0;

    @JsonField
    public long userId = 0;

    @JsonField
    public ImageInfo picture = null;

    @JsonField
    public long centerId = 0;

    @JsonField
    public String centerName = "";

    @JsonField
    public String className = "";

    @JsonField
    public String name = "";

    @JsonField
    public String nameTitle = "";

    @JsonField
    public DeviceModel device = null;

    // 생일정보
    @JsonField
    public String birthDay = "";

    @JsonField
    public String greetingTitle = "";

    @JsonField
    public String greetingContent = "";

    /**
     * A role-1 entry with a non-empty className shows its className instead of the person's name;
     * roleType 0 or 2, or an empty className, falls back to name. A null className would throw
     * here.
     */
    public String  getFilteredName() {
        if(roleType == 1 && !className.isEmpty()){
            return className;
        }
        return name;
    }

    /**
     * TYPE_ADMIN items are cast to AdminModel and get roleType 0; any other view type is cast to
     * EmploymentModel and gets roleType 1 plus className. device must be non-null because its
     * display_name becomes nameTitle, and fields not set here keep earlier values.
     */
    public CallModel toCallModel(CallType callType, DeviceModel device, CallListTeacherViewModel.ViewItem viewItem) {
        this.callType = callType;
        this.device = device;

        this.nameTitle = device.display_name;
        this.centerName = UserSession.getMyCenterName();
        if (viewItem.getViewType() == CallListTeacherViewModel.ViewItem.ViewType.TYPE_ADMIN) {
            this.roleType = 0;
            AdminModel model = (AdminModel) viewItem.getData();
            this.userId = model.user_id;
            this.picture = model.picture;
            this.centerId = UserSession.getCenterNo();
            this.name = model.name;
        } else {
            this.roleType = 1;
            EmploymentModel model = (EmploymentModel) viewItem.getData();
            this.userId = model.getUserId();
            this.picture = model.getTeacherPicture();
            this.centerId = UserSession.getCenterNo();
            this.className = model.getClassName();
            this.name = model.getTeacherName();
        }
        return this;
    }

    /**
     * Parent target: userId is the child's parent id, while picture, name and birthday come from
     * the child. item.parent must be non-null.
     */
    public CallModel toCallModel(CallType callType, DeviceModel device, ChildModel item, DataCall dataCall) {

        this.callType = callType;
        this.device = device;
        this.roleType = 2;
        this.userId = item.parent.id;
        this.picture = item.picture;
        this.centerId = UserSession.getCenterNo();
        this.centerName = UserSession.getMyCenterName();
        this.name = item.name;
        this.nameTitle = device.display_name;
        this.birthDay = item.date_birth;
        this.greetingTitle = dataCall.getGreetingTitle();
        this.greetingContent = dataCall.getGreetingContent();

        return this;
    }

    /**
     * Same mapping as the teacher-list overload, read from a recent-history view item.
     */
    public CallModel toCallModel(CallType callType, DeviceModel device, RecentHistoryViewModel.ViewItem viewItem) {
        this.callType = callType;
        this.device = device;

        this.nameTitle = device.display_name;
        this.centerName = UserSession.getMyCenterName();
        if (viewItem.getViewType() == RecentHistoryViewModel.ViewItem.ViewType.TYPE_ADMIN) {
            this.roleType = 0;
            AdminModel model = (AdminModel) viewItem.getData();
            this.userId = model.user_id;
            this.picture = model.picture;
            this.centerId = UserSession.getCenterNo();
            this.name = model.name;
        } else {
            this.roleType = 1;
            EmploymentModel model = (EmploymentModel) viewItem.getData();
            this.userId = model.getUserId();
            this.picture = model.getTeacherPicture();
            this.centerId = UserSession.getCenterNo();
            this.className = model.getClassName();
            this.name = model.getTeacherName();
        }
        return this;
    }

    /**
     * Targets the other side of the record according to the session. A parent session targets the
     * teacher user, with roleType 0 when its type equals "admin" and otherwise 1 plus the class
     * name. Any other session targets the parent, with roleType 2 and the child's picture and
     * birthday. The device comes from the record.
     */
    public CallModel toCallModel(CallType callType, RecentHistory recentHistory, DataCall call) {
        this.callType = callType;

        this.greetingTitle = call.getGreetingTitle();
        this.greetingContent = call.getGreetingContent();

        this.centerName = UserSession.getMyCenterName();
        if (UserSession.amIParent()) {
            if (recentHistory.getTeacherUser().type.equals("admin")) {
                this.roleType = 0;
            } else {
                this.roleType = 1;
                this.className = recentHistory.getClassName();
            }

            this.device = recentHistory.getTeacherDevice();
            this.userId = recentHistory.getTeacherUser().getId();
            this.picture = recentHistory.getTeacherUser().picture;;
            this.centerId = UserSession.getCenterNo();
            this.name = recentHistory.getTeacherUserName();
            this.nameTitle = recentHistory.getTeacherDisplayName();
        } else {
            this.roleType = 2;

            this.device = recentHistory.getParentDevice();
            this.userId = recentHistory.getParentUser().getId();
            this.picture = recentHistory.getChild().picture;
            this.centerId = UserSession.getCenterNo();
            this.name = recentHistory.getParentChildName();
            this.nameTitle = recentHistory.getParentDisplayName();
            this.birthDay = recentHistory.getChild().date_birth;
        }
        return this;
    }


    /**
     * Matches the roleType 2 that the child overload and the non-parent recent-history branch set.
     */
    public boolean isParentTarget() {
        return roleType == 2;
    }
}
