/*
 * Builds lazy log text describing a Role and its assign count, chosen by kind. Kind 0 labels an
 * admin and kind 1 a teacher by user name, and any other kind an instructor by role number. For
 * example, kind 1 gives "TeacherRole teacher=" followed by the name, " assign=" and the count.
 */
package com.dradalia.talsaro.adapter;

import com.talsaro.data.role.Role;

import kotlin.jvm.functions.Function0;

// Role information
public final class RoleDescriptionSupplier implements Function0 {
    
    public final int kind;
    
    public final Role role;

    public RoleDescriptionSupplier(Role role, int kind) {
        this.kind = kind;
        this.role = role;
    }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return "adminRole admin=" + this.role.getUserName() + " assign=" + this.role.getMAssignCount();
            }
            
            case 1: {
                return "TeacherRole teacher=" + this.role.getUserName() + " assign=" + this.role.getMAssignCount();
            }
            
            default: {
                return "InstructorRole roleNo=" + this.role.getRoleNo() + " assign=" + this.role.getMAssignCount();
            }
            
        }
    }
    
}
