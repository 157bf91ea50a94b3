/*
 * Singleton holding the role-changed key string constant.
 */
package com.talsaro.data.usecase;

public final class RoleChangeKeys {
    public static final String KEY_ROLE_CHANGED = "roleChanged";
    public static final RoleChangeKeys INSTANCE = new RoleChangeKeys();
}
