/*
 * Represents a parent's role for one child, optionally backed by an enrollment record whose values
 * take precedence over the center, class, role and assignment numbers inherited from User. Child
 * and enrollment data are looked up from UserSession: the role number is treated as a child id and
 * the assignment number as an enrollment id within that child's list. The constructors that take
 * numbers store them with setRole and then resolve the enrollment, so setRole must come first
 * because the lookup reads mRoleNo and mAssignNo. The comparator orders roles for display, and
 * setCurrentRole publishes this role as the session's selection.
 */
package com.dradalia.talsaro.role;

import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.classes.ClassModel;
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel;

import session.UserSession;

import java.util.ArrayList;
import java.util.Comparator;

import util.StringHelper;

public class ParentRole extends Role implements SelectableRole {

    /**
     * Enrollment backing this role; when it is null the getters fall back to the inherited fields
     * and the center and class name getters return empty strings.
     */
    protected EnrollmentModel mEnroll;

    /**
     * Roles awaiting approval sort after all others, and ties are then broken by center name and,
     * within the same center, by class name; for example a waiting role at center A sorts after an
     * approved role at center B.
     */
    public static Comparator<ParentRole> comparator = new Comparator<ParentRole>() { //비교함수 재정의
        @Override
        public int compare(ParentRole t1, ParentRole t2) {
            if (t1 == null && t2 == null) return -1;

            boolean t1State = t1.getUserApproved() == ApprovalState.APPROVED_WAITING;
            boolean t2State = t2.getUserApproved() == ApprovalState.APPROVED_WAITING;
            if (t1State != t2State) return t1State ? 1 : -1;

            if (t1.getCenterName().compareTo(t2.getCenterName()) == 0)
                return t1.getClassName().compareTo(t2.getClassName());
            else
                return t1.getCenterName().compareTo(t2.getCenterName());
        }
    };

    /**
     * Takes its numbers from the first role in RoleManager's list, or from a graduation role for
     * the first child when that list is empty.
     */
    public ParentRole() {
        setRoleType(USER_TYPE_PARENT);
        enforceFirstSelect();
    }

    public ParentRole(EnrollmentModel enroll) {
        // The child id becomes the role number and the enrollment id becomes the assignment
        // number.
        super(enroll.getCenter_id(), enroll.getBelong_to_class(), enroll.getChild(), enroll.getId());
        setRoleType(USER_TYPE_PARENT);
        mEnroll = enroll;
    }

    public ParentRole(long roleNo) {
        setRoleType(USER_TYPE_PARENT);
        setRoleNo(roleNo);
    }

    /**
     * Arguments are stored in order as center, class, role and assignment numbers, whatever their
     * names, and the enrollment is then looked up with them.
     */
    public ParentRole(long rId, long cId, long eId, long assignId) {
        setRoleType(USER_TYPE_PARENT);
        setRole(rId, cId, eId, assignId);
        setEnrollMent();
    }

    public ParentRole(long rId, long cId, long eId, long assignId, int type) {
        setRoleType(type);
        setRole(rId, cId, eId, assignId);
        setEnrollMent();
    }

    public void setEnrollMent() {
        mEnroll = getEnrollmentByAssignId(mAssignNo);
    }

    @Override
    public long getRoleNo() {
        // The enrollment's child id wins over the stored role number, so a role built from an
        // enrollment answers with that child.
        return (mEnroll == null)? mRoleNo : mEnroll.getChild();
    }

    public ChildModel getChild() {
        return getChildByNo(getRoleNo());
    }

    @Override
    public long getCenterNo() { return (mEnroll == null)? mCenterNo: + mEnroll.getCenter_id(); }

    @Override
    public long getClassNo() {
        return (mEnroll == null)? mClassNo: mEnroll.belong_to_class;
    }

    @Override
    public String getCenterName() { return (mEnroll == null)? "" :mEnroll.center_name; }

    @Override
    public String getClassName() {
        return (mEnroll == null)? "" :mEnroll.class_name;
    }

    @Override
    public ArrayList<ClassModel> getClassList() {
        return null;
    }

    @Override
    public int getRoleCount() {
        // Finds the header role for the same child and returns its assignment count minus this
        // role; a count of 3 gives 2, and no matching header gives 0.
        ArrayList<Role> roleHeaderList = MyApp.roleManager.getRoleHeaderList();
        for (Role temp: roleHeaderList) {
            if(getRoleNo() == temp.getRoleNo()){
                return temp.mAssignCount - 1; //자신을 제외
            }
        }
        return 0;
    }

    @Override
    public long getAssignNo() {
        return (mEnroll == null)? mAssignNo: + mEnroll.getId();
    }

    @Override
    public ApprovalState getUserApproved() {
        // A null approval flag means waiting and true means approved; false, like a missing
        // enrollment, leaves APPROVED_NOTFOUND.
        ApprovalState isApprove = ApprovalState.APPROVED_NOTFOUND;
        if(mEnroll != null) {
            Boolean isApprout = mEnroll.is_approved;
            if(isApprout == null)
                isApprove = ApprovalState.APPROVED_WAITING;
            else {
                if(isApprout)
                    isApprove = ApprovalState.APPROVED_TRUE;
            }
        }
        return isApprove;
    }

    public boolean setCurrentRole(){
        // Passing -1 selects the child's first enrollment; the method returns false, leaving this
        // role unchanged, if the child is not found or has no enrollments.
        EnrollmentModel temp = getEnrollmentByChildNo(getRoleNo(), -1);
        if(temp != null){
            mEnroll = temp;
            this.setRole(mEnroll.getCenter_id(), mEnroll.getBelong_to_class(), mEnroll.getChild(), mEnroll.getId());
            // This role is registered as the session's selected role only after its fields are
            // refreshed.
            UserSession.setSelectedRoll(this);
            return true;
        }
        return false;
    }

    @Override
    public void enforceFirstSelect() {
        // Copies the first listed role's numbers, but not its type, and then resolves the matching
        // enrollment.
        if(!RoleManager.getInstance().getRoleList().isEmpty()) {
            Role temp = RoleManager.getInstance().getRoleList().get(0);
            setRole(temp.getCenterNo(), temp.getClassNo(), temp.getRoleNo(), temp.getAssignNo());
            setEnrollMent();
        }else{
            ArrayList<ChildModel> childList = UserSession.getChildren();
            if(childList != null && !childList.isEmpty()){
                ChildModel child = childList.get(0);
                if(child != null) {
                    // With no roles at all, a graduation role for the first child is created and
                    // copied in full, type included, through setRoleHard.
                    Role graduationRole = RoleManager.getInstance().createGraduation(child.getId());
                    setRoleHard(graduationRole);
                }
            }
        }
    }

    public ChildModel getSelectedChild(){
        return UserSession.getSelectedChild();
    }

    public long getSelectedChildNo(){
        return UserSession.getSelectedChildNo();
    }

    public EnrollmentModel getSelectEnrollmentModel(){
        return mEnroll;
    }

    public String getChildName(){
        // Prefers the enrollment's child name, then the session's child record; getChild returns a
        // placeholder when the child is unknown, so its name is checked rather than the child
        // itself.
        if(mEnroll != null && StringHelper.isNotNull(mEnroll.child_name)){
            return mEnroll.child_name;
        }else {
            if (StringHelper.isNotNull(getChild().name)) {
                return getChild().name;
            }
        }
        return "";
    }

    public ArrayList<EnrollmentModel> getChildList() {
        return UserSession.getChildList();
    }

    public EnrollmentModel getEnrollmentByNo(long no){
        return UserSession.getEnrollMentByNo(no);
    }

    public ChildModel isValiedChild(long selectedChild) {
        return UserSession.getChildByNo(selectedChild);
    }

    public ArrayList<ChildModel> getChildren() {
        return UserSession.getChildren();
    }

    public ChildModel getChildByNo(long selectedChild) {
        ArrayList<ChildModel> childList = getChildren();
        for (ChildModel temp: childList) {
            if(temp != null)
                if(temp.id == selectedChild)
                    return temp;
        }
        // Returns a placeholder child with id -1 instead of null, so callers such as
        // getEnrollmentByAssignId can read its fields without a null check.
        return new ChildModel(-1L);
    }

    public EnrollmentModel getEnrollmentByAssignId(long assignNo) {
        // A negative assignment number, such as the -1 default from the shorter setRole overloads,
        // yields null without a search.
        if(assignNo < 0) return null;
        // The child is found by the stored role number, not by getRoleNo, which may already be
        // answered by an enrollment.
        ChildModel child = getChildByNo(mRoleNo);
        ArrayList<EnrollmentModel> enrollmentList = child.enrollment;
        if (enrollmentList == null) return null;

        for(EnrollmentModel temp: enrollmentList){
            if(temp != null){
                if(temp.getId() == assignNo)
                    return temp;
            }
        }
        return null;
    }

    public EnrollmentModel getEnrollmentByChildNo(long cId, int gId) {
        // Clamps the index: zero or below selects the first enrollment and anything past the end
        // selects the last, so with two enrollments an index of 5 picks index 1.
        int realGId = (gId > 0)? gId: 0;
        ArrayList<ChildModel> childList = getChildren();
        for(ChildModel temp : childList ){
            if(temp.id == cId){
                if(temp.enrollment.isEmpty()) return null;
                if(temp.enrollment.size() <= realGId)
                    realGId = temp.enrollment.size() - 1;
                return temp.enrollment.get(realGId);
            }
        }
        return null;
    }

    public int getChildCount(long childNo){
        return UserSession.getEnrollChildCount(childNo);
    }

    public int getChildCount(){
        return UserSession.getBabyCount();
    }



    public int getEnrollMentChildCount(long childNo){
        int count = UserSession.getEnrollChildCount(childNo);
        return count;
    }
}
