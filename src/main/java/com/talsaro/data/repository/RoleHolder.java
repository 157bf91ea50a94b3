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
    public static Role role = null;

    public final Role getMyRole() { return role; }
    public final void setMyRole(Role role) { this.role = role; }
    public final boolean amIParent() {
        if (role == null) {
            // With no role selected, the answer falls back to the current user's parent flag.
            return CurrentUserHolder.INSTANCE.isParentRole();
        }
        return role != null && role.amIParent();
    }
}
