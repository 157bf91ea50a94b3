/*
 * Admin role with role type 0, tied to a center. The no-argument constructor selects the current
 * center through enforceFirstSelect; the others fill the center, class, role and assign numbers
 * directly. The class list comes from UserSession, the assign count from the role manager's header
 * list, and approval is always APPROVED_TRUE.
 */
package com.dradalia.talsaro.role;

import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.network.model.classes.ClassModel;

import session.UserSession;

import java.util.ArrayList;
import java.util.Comparator;

public class AdminRole extends Role implements SelectableRole{

	public AdminRole() {
		setRoleType(0);
		enforceFirstSelect();
	}


    /**
     * The center id also serves as the role and assign numbers, with -1 for the class.
     */
    public AdminRole(long centerId) {
        setRoleType(0);
        setRole(centerId, -1, centerId, centerId);
    }

	public AdminRole(long centerId, long classId, long roleId, long assignId) {
		setRoleType(0);
		setRole(centerId, classId, roleId, assignId);
	}

    @Override
    public void enforceFirstSelect() {
		      setRole(getCenterNo());
    }

	@Override
	public ArrayList<ClassModel> getClassList() {
		return UserSession.mNewClassList;
	}


    /**
     * Copies mAssignCount from the first header whose role number equals this one; the count stays
     * 0 when no header matches.
     */
    @Override
    public int getRoleCount(){
        int assignCount = 0;
        ArrayList<Role> roleHeaders = MyApp.roleManager.getRoleHeaderList();
        for(Role role : roleHeaders){
            if(getRoleNo() == role.getRoleNo()){
                assignCount = role.mAssignCount;
                break;
            }
        }
        return assignCount;
    }

    @Override
    public ApprovalState getUserApproved() {
        return ApprovalState.APPROVED_TRUE;
    }

    /**
     * Nulls sort before non-null roles. Roles whose approval is APPROVED_NOTFOUND go last, then
     * the rest are ordered by center name and, when those are equal, by class name.
     */
    public static Comparator<AdminRole> comparator = (lhs, rhs) -> {
        if (lhs == null && rhs == null) {
            return 0;
        }
        if (lhs == null) {
            return -1;
        }
        if (rhs == null) {
            return 1;
        }

        //if an item is not approved, push it to the last
        boolean isLeftNotApproved = lhs.getUserApproved() == ApprovalState.APPROVED_NOTFOUND;
        boolean isRightNotApproved = rhs.getUserApproved() == ApprovalState.APPROVED_NOTFOUND;
        if (isLeftNotApproved != isRightNotApproved) {
            if (isLeftNotApproved) {
                return 1;
            }
            else {
                return -1;
            }
        }

        int keyCompare = lhs.getCenterName().compareTo(rhs.getCenterName());
        if (keyCompare == 0) {
            return lhs.getClassName().compareTo(rhs.getClassName());
        }
        return keyCompare;
    };
}
