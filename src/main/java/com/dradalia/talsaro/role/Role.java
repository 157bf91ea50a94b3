/*
 * Base role that dispatches most queries by its numeric role type: for admin, teacher, instructor
 * and parent types it asks MyApp.roleManager for a role of the matching subclass built from this
 * one and returns that object's answer. The type constants are shared with the subclasses, which
 * set them in their constructors. An unknown type falls through to defaults: null for approval and
 * class list, an empty class name, -1 for the class number and zero for the role count.
 */
package com.dradalia.talsaro.role;

import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.network.model.classes.ClassModel;

import session.UserSession;

import java.util.ArrayList;
import java.util.Locale;

public class Role extends Center implements UserTypeChecker{

    public static final int USER_TYPE_UNKNOWN = -1;
    /**
     * Graduation is counted as a parent type by amIParent.
     */
    public static final int USER_TYPE_GRADUTION = -2;
    public static final int USER_TYPE_ADDROLE = -3;
    public static final int USER_TYPE_ADMIN = 0;
    public static final int USER_TYPE_TEACHER = 1;
    public static final int USER_TYPE_PARENT = 2;
    public static final int USER_TYPE_INSTRUCTOR = 3;

    /**
     * Number of assignments gathered under a header role; TeacherRole reports it as is and
     * ParentRole subtracts one for itself.
     */
    public int mAssignCount = 0;

    public enum ApprovalState{
        APPROVED_NOTFOUND,
        APPROVED_TRUE,
        APPROVED_FALSE,
        APPROVED_WAITING,
        APPROVED_GRADUTATION,
    }

    /**
     * The numeric constructors leave the type at User's default of -1, which is the same value set
     * here.
     */
    public Role(){
        setRoleType(USER_TYPE_UNKNOWN);
    }

    public Role(long roleNo) {
        setRole(roleNo);
    }

    public Role(long centerNo, long classNo) {
        setRole(centerNo, classNo);
    }

    public Role(long centerNo, long classNo, long roleNo, long assignNo) {
        setRole(centerNo, classNo, roleNo, assignNo);
    }

    @Override
    public void enforceFirstSelect(){
        // Admins have no first selection to enforce; for the other types the typed role built from
        // this one makes the selection.
        if(!amIAdmin()) {
            if (amITeacher()) {
                MyApp.roleManager.createTeacher(this).enforceFirstSelect();
            } else if (amIInstructor()) {
                MyApp.roleManager.createInstructor(this).enforceFirstSelect();
            } else if (amIParent()) {
                MyApp.roleManager.createParent(this).enforceFirstSelect();
            }
        }
    }

    @Override
    public boolean amIAdmin() {
        return getRoleType() == USER_TYPE_ADMIN;
    }
    @Override
    public boolean amITeacher(){
        return getRoleType() == USER_TYPE_TEACHER;
    }
    @Override
    public boolean amIParent(){
        // Graduated roles answer true here, so every parent branch in this class also handles
        // graduation roles.
        return (getRoleType() == USER_TYPE_PARENT || getRoleType() == USER_TYPE_GRADUTION);
    }
    @Override
    public boolean amIInstructor(){
        return getRoleType() == USER_TYPE_INSTRUCTOR;
    }

    public ApprovalState isUserApproved(){
        ApprovalState doApproved = null;
        if(amIAdmin()){
            doApproved = MyApp.roleManager.createAdmin(this).getUserApproved();
        }else if(amITeacher()){
            doApproved = MyApp.roleManager.createTeacher(this).getUserApproved();
        }else if(amIInstructor()){
            doApproved = MyApp.roleManager.createInstructor(this).getUserApproved();
        }else if(amIParent()){
            doApproved = MyApp.roleManager.createParent(this).getUserApproved();
        }
        return doApproved;
    }

    public String getClassName(){
        // Admins get an empty name without consulting the role manager.
        String doClassName = "";
        if(amIAdmin()){
            doClassName = "";
        }else if(amITeacher()){
            doClassName = MyApp.roleManager.createTeacher(this).getClassName();
        }else if(amIInstructor()){
            doClassName = MyApp.roleManager.createInstructor(this).getClassName();
        }else if(amIParent()){
            doClassName = MyApp.roleManager.createParent(this).getClassName();
        }
        return doClassName;
    }

    @Override
    public long getClassNo(){
        long doClassNo = -1;
        if(amIAdmin()){
            doClassNo = -1;
        }else if(amITeacher()){
            doClassNo = MyApp.roleManager.createTeacher(this).getClassNo();
        }else if(amIInstructor()){
            doClassNo = MyApp.roleManager.createInstructor(this).getClassNo();
        }else if(amIParent()){
            doClassNo = MyApp.roleManager.createParent(this).getClassNo();
        }
        return doClassNo;
    }

    public ArrayList<ClassModel> getClassList(){
        // Only admin and teacher types produce a list; every other type returns null.
        ArrayList<ClassModel> classList = null;
        if(amIAdmin()){
            classList = MyApp.roleManager.createAdmin(this).getClassList();
        }else if(amITeacher()){
            classList = MyApp.roleManager.createTeacher(this).getClassList();
        }else if(amIInstructor()){
            // instructors have no class list here
        }else if(amIParent()){
            // parents have no class list here
        }
        return classList;
    }

    public int getRoleCount(){
        int count = 0;
        if(amIAdmin()){
            count = 0;
        }else if(amITeacher()){
            count = MyApp.roleManager.createTeacher(this).getRoleCount();
        }else if(amIInstructor()){
            count = MyApp.roleManager.createInstructor(this).getRoleCount();
        }else if(amIParent()){
            count = MyApp.roleManager.createParent(this).getRoleCount();
        }
        return count;
    }

    /**
     * Counts every role in the role manager's list, not only those of this type.
     */
    public int getRoleTotalCount(){
        RoleManager rm = MyApp.roleManager;
        return rm.getRoleList().size();

    }

    public String getTypeName(){
        RoleManager rm = MyApp.roleManager;
        return rm.getTypeName();
    }

    @Override
    public int whichUserType() {
        // Decided from the session's user flags in this order, so a nursery account reports admin
        // even when the role's own type differs; only the instructor check uses this role's type.
        if (UserSession.amINursery())
            return USER_TYPE_ADMIN;
        else if (UserSession.amITeacher())
            return USER_TYPE_TEACHER;
        else if (UserSession.amIParent())
            return USER_TYPE_PARENT;
        else if (amIInstructor())
            return USER_TYPE_INSTRUCTOR;
        else
            return USER_TYPE_UNKNOWN;
    }

    @Override
    public String toString() {
        // Uses the default locale and the overridable getters, so subclasses print their
        // enrollment- or employment-backed numbers.
        return String.format(Locale.getDefault(), "RoleNo:%d, CenterNo:%d, ClassNo:%d", getRoleNo(), getCenterNo(), getClassNo());
    }
}
