/*
 * Contract over the user's roles: lookups by role, child or center number, counts, lists, the
 * selected role and child, and first-selection rules per role type.
 */
package com.talsaro.data.usecase;

import com.talsaro.data.model.child.ChildModel;
import com.talsaro.data.role.Role;

import java.util.ArrayList;

public interface RoleUseCase {
    /**
     * Same literal as RoleChangeKeys.KEY_ROLE_CHANGED; the two must be changed together to stay
     * equal.
     */
    public static final String KEY_ROLE_CHANGED = "roleChanged";
    /**
     * Points at the RoleChangeKeys singleton so that its key can be reached from the interface.
     */
    public static final RoleChangeKeys Companion = RoleChangeKeys.INSTANCE;

    void enforceFirstSelectInstructor(Role role);

    void enforceFirstSelectParent(Role role);

    void enforceFirstSelectTeacher(Role role);

    Role findGraduationRole(long childNo);

    Role findRole(long roleNo);

    /**
     * Overloads: one argument looks up by role number, two by child and center number.
     */
    Role findRole(long childNo, long centerNo);

    Role findRoleByCenterNo(long centerNo);

    int getApprovedRoleCount();

    Role getChangeRoleForSleepingBus(long childNo, long centerNo);

    int getPermissionByRole();

    int getRoleCount();

    /**
     * One form counts with no role argument, the other takes a Role.
     */
    int getRoleCount(Role role);

    ArrayList<Role> getRoleHeaderList();

    ArrayList<Role> getRoleList();

    String getSelectedBabyName();

    ChildModel getSelectedChild();

    Role getSelectedSavedRole();

    void initialize();

    boolean isDuplicatedChild(String name, String birthday, String center);

    boolean setSelectRole(Role role);
}
