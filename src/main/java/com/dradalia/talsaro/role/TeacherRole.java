/*
 * Represents a teacher's role at one center and class, optionally backed by an employment record
 * from UserSession's teacher list whose values replace the inherited center, class and assignment
 * numbers. The employment is resolved from the assignment number by a linear scan, so the numbers
 * must be set before setEmployMent runs. Unlike ParentRole, the role number is the user's own id,
 * and names, pictures and class data fall back to session lookups when no employment is attached.
 */
package com.dradalia.talsaro.role;

import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.network.model.classes.ClassModel;
import com.talsaro.data.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.employments.EmployMentModel;

import session.UserSession;

import java.util.ArrayList;
import java.util.Comparator;

public class TeacherRole extends Role implements SelectableRole {
    protected EmployMentModel mEmploy;

    /**
     * Nulls sort first, then roles awaiting approval go last, with ties broken by center name and
     * then by class name.
     */
    public static Comparator<TeacherRole> comparator = (t1, t2) -> { //비교함수 재정의
        if (t1 == null && t2 == null) return 0;
        if (t1 == null) return -1;
        if (t2 == null) return 1;

        boolean t1State = t1.getUserApproved() == ApprovalState.APPROVED_WAITING;
        boolean t2State = t2.getUserApproved() == ApprovalState.APPROVED_WAITING;
        if (t1State != t2State) return t1State ? 1 : -1;

        if (t1.getCenterName().compareTo(t2.getCenterName()) == 0)
            return t1.getClassName().compareTo(t2.getClassName());
        else
            return t1.getCenterName().compareTo(t2.getCenterName());
    };

    /**
     * Copies the first role in RoleManager's list; when that list is empty the fields keep their
     * defaults.
     */
    public TeacherRole() {
        setRoleType(USER_TYPE_TEACHER);
        enforceFirstSelect();
    }

    public TeacherRole(EmployMentModel employ) {
        // The logged-in user's id is stored as the role number and the employment id as the
        // assignment number.
        super(employ.getCenter_id(), employ.getClass_in_charge(), UserSession.getMyId(), employ.getId());
        setRoleType(USER_TYPE_TEACHER);
        mEmploy = employ;
    }

    public TeacherRole(long roleNo) {
        setRoleType(USER_TYPE_TEACHER);
        setRoleNo(roleNo);
    }

    public TeacherRole(long rId, long cId, long eId, long assignId) {
        setRoleType(USER_TYPE_TEACHER);
        // Arguments are stored in order as center, class, role and assignment numbers, whatever
        // their names.
        setRole(rId, cId, eId, assignId);
        setEmployMent();
    }

    public void setEmployMent() {
        mEmploy = getEmployMentByAssignId(mAssignNo);
    }

    @Override
    public long getRoleNo() {
        // Ignores the stored role number and returns the user number, or the session's id when
        // none is set.
        return getId();
    }

    @Override
    public long getCenterNo() { return (mEmploy == null)? mCenterNo: mEmploy.getCenter_id(); }

    @Override
    public long getClassNo() {
        return (mEmploy == null)? mClassNo: mEmploy.getClass_in_charge();
    }

    @Override
    public String getCenterName() { return (mEmploy == null)? "" :mEmploy.center_name; }

    @Override
    public ArrayList<ClassModel> getClassList() {
        ArrayList<ClassModel> re = new ArrayList<>();
        // Collects every session class whose id equals this role's class number, giving an empty
        // list when none match.
        for(ClassModel temp : UserSession.mNewClassList)
            if(temp.id == getClassNo())
                re.add(temp);
        return re;
    }

    @Override
    public String getClassName() {
        // Without an employment, the name is looked up in the session by class number.
        return (mEmploy == null)? UserSession.getNewClassName(getClassNo()) :mEmploy.class_name;
    }

    @Override
    public int getRoleCount() {
        ArrayList<Role> roleHeaderList = MyApp.roleManager.getRoleHeaderList();
        for (Role temp: roleHeaderList) {
            if(getRoleNo() == temp.getRoleNo()){
                // Unlike ParentRole, the count is returned without excluding this role.
                return temp.mAssignCount;
            }
        }
        return 0;
    }

    @Override
    public long getAssignNo() {
        return (mEmploy == null)? super.getAssignNo(): mEmploy.getId();
    }


    public String getTeacherName() {
        return (mEmploy == null)? super.getName(): mEmploy.teacher_name;
    }

    @Override
    public ImageInfo getPicture() {
        return (mEmploy == null)? super.getPicture(): mEmploy.teacher_picture;
    }

    @Override
    public ApprovalState getUserApproved() {
        // A null approval flag means waiting and true means approved; false leaves
        // APPROVED_NOTFOUND, as does having no employment.
        ApprovalState isApprove = ApprovalState.APPROVED_NOTFOUND; //진입하지 않는 한 등록안된 역할
        if(mEmploy != null){
            Boolean isApprout = mEmploy.is_approved;
            if(isApprout == null)
                isApprove = ApprovalState.APPROVED_WAITING;
            else {
                if(isApprout)
                    isApprove = ApprovalState.APPROVED_TRUE;
            }
        }
        return isApprove;
    }

    @Override
    public void enforceFirstSelect() {
        if(!RoleManager.getInstance().getRoleList().isEmpty()) {
            Role temp = RoleManager.getInstance().getRoleList().get(0);
            if(temp != null){
                setRole(temp.getCenterNo(), temp.getClassNo(), temp.getRoleNo(), temp.getAssignNo());
                setEmployMent();
            }
        }
    }

    public EmployMentModel getEmployMentByAssignId(long assignNo){
        // Returns null when no employment in the session list has this id, which leaves the role
        // on its inherited fields.
        for (EmployMentModel temp : getTeacherList()) {
            if (temp != null && temp.getId() == assignNo) return temp;
        }
        return null;
    }

    public int getTeacherCount(){
        return UserSession.getTeacherList().size();
    }

    public ArrayList<EmployMentModel> getTeacherList(){
        return UserSession.getTeacherList();
    }
}
