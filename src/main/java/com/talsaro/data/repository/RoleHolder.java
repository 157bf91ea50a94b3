package com.talsaro.data.repository;

import com.talsaro.data.role.Role;

/**
 * 선택된 유저 권한을 보관한다.
 */
public final class RoleHolder {
    public static final RoleHolder INSTANCE = new RoleHolder();

    /**
     * Static, so every RoleHolder shares one role. setMyRole on any instance changes it for all of
     * them.
     */
    public static Role myRole = null;

    public static Role getMyRole() { return myRole; }
    public static void setMyRole(Role role) { myRole = role; }
    public static boolean amIParent() {
        if (myRole == null) {
            // With no role selected, the answer falls back to the current user's parent flag.
            return CurrentUserHolder.INSTANCE.isParentRole();
        }
        return myRole != null && myRole.amIParent();
    }
}
