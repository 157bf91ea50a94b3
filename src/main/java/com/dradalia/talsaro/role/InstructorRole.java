/*
 * Instructor role with role type 3, optionally backed by a ContractModel. When the contract is
 * set, the center number and name, the class number (the contract's activity) and name, the assign
 * number and the approval state come from it; without one, the stored fields are used, names are
 * empty and approval is APPROVED_NOTFOUND. setContract finds the contract by matching the assign
 * number against the session's instructor list. The role number is taken from getId().
 */
package com.dradalia.talsaro.role;

import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.network.model.afterschool.ActivityModel;
import com.dradalia.talsaro.network.model.classes.ClassModel;
import com.dradalia.talsaro.network.model.contracts.ContractModel;

import session.UserSession;

import java.util.ArrayList;
import java.util.Comparator;

public class InstructorRole extends Role implements SelectableRole{
    /**
     * Null unless the ContractModel constructor set it or setContract found a match; most getters
     * branch on it.
     */
    private ContractModel mContract;

	public InstructorRole() {
		setRoleType(3);
		enforceFirstSelect();
	}
	@Override
	public void enforceFirstSelect() {
		// Copies the numbers of the first entry in the manager's role list; an empty list or a
		// null first entry leaves this role's fields as they were.
		ArrayList<Role> instructorList = RoleManager.getInstance().getRoleList();
		if (!instructorList.isEmpty()) {
			Role inst = instructorList.get(0);
			if (inst != null) {
				setRole(inst.getCenterNo(), inst.getClassNo(), inst.getRoleNo(), inst.getAssignNo());
			}
		}
	}

	/**
	 * Sets no contract, so the getters fall back to the stored fields and empty names.
	 */
	public InstructorRole(long roleId) {
		setRoleType(3);
		setRoleNo(roleId);
	}
	
	public InstructorRole(long centerId, long classId, long roleId, long assignId){
		setRoleType(3);
		setRole(centerId, classId, roleId, assignId);
        // Must come after setRole, because the contract lookup reads mAssignNo.
        setContract();
	}

	public InstructorRole(ContractModel contract) {
		// Passes the contract's center, -1 for the class, the session user's id as the role and
		// the contract id as the assign number.
		super(contract.center_id, -1, UserSession.getMyId(), contract.id);
		setRoleType(3);
        this.mContract = contract;
	}

    @Override
    public ArrayList<ClassModel> getClassList() {
        return null;
    }

    @Override
    public long getCenterNo() {
        if(mContract == null) {
            return mCenterNo;
        }
        return mContract.center_id;
    }

    @Override
    public String getCenterName() {
        if(mContract == null) {
            return "";
        }
        return mContract.center_name;
    }

    @Override
    public long getClassNo() {
		if(mContract == null) {
			return mClassNo;
		}
        return mContract.activity;
    }

    @Override
    public String getClassName() {
        if(mContract == null) {
            return "";
        }
        return mContract.activity_name;
    }

	/**
	 * The three cases: a null is_approved gives APPROVED_WAITING, true gives APPROVED_TRUE, and
	 * false or no contract stays APPROVED_NOTFOUND.
	 */
	@Override
	public ApprovalState getUserApproved() {
        ApprovalState state = ApprovalState.APPROVED_NOTFOUND;
		if(mContract != null) {
			// 미 승인
			if (mContract.is_approved == null) {
				state = ApprovalState.APPROVED_WAITING;
			}
			// 승인
			else if (mContract.is_approved == true) {
				state = ApprovalState.APPROVED_TRUE;
			}
		}
		return state;
	}

    /**
     * Matches headers by getRoleNo(), which here returns getId(); the count stays 0 when no header
     * matches.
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
    public long getAssignNo() {
		if(this.mContract == null){
			return mAssignNo;
		}
        return mContract.id;
    }

    @Deprecated
	public int getInstuctorCount(){
		return UserSession.getInstuctorCount();
	}

    @Deprecated
	public ArrayList<ContractModel> getInstuctorList(){
		return UserSession.getInstructorList();
	}

    public void setContract(){
        // When nothing matches, the field becomes null, which clears any earlier contract and
        // sends the getters back to the stored fields.
        this.mContract = getContractByAssignId(mAssignNo);
    }

    @Deprecated
    public ContractModel getContractByAssignId(long contractId){
        for(ContractModel contract : getInstuctorList()){
            if(contract != null && contract.id == contractId){
                return contract;
            }
        }
        return null;
    }

	/**
	 * Builds the activity item for this instructor's contract, or null without a contract.
	 */
	public ActivityModel getActivityModel() {
		if(mContract != null) {
            ActivityModel newItem = new ActivityModel();
			newItem.id = getClassNo();
			newItem.name = getClassName();
			newItem.image = mContract.activity_image;
			return newItem;
        }
        return null;
	}

	/**
	 * Unlike the AdminRole comparator, this one has no approval step: nulls sort first, then roles
	 * are ordered by center name and then by class name.
	 */
	public static Comparator<InstructorRole> comparator = (lhs, rhs) -> {
        if (lhs == null && rhs == null) {
            return 0;
        }
        if (lhs == null) {
            return -1;
        }
        if (rhs == null) {
            return 1;
        }

        int keyCompare = lhs.getCenterName().compareTo(rhs.getCenterName());
        if (keyCompare == 0) {
            return lhs.getClassName().compareTo(rhs.getClassName());
        }
        return keyCompare;
    };

	@Override
	public long getRoleNo(){
        return getId();
	}
}
