package com.dradalia.talsaro.role;

/**
 * A typed role the member can select (admin, teacher, instructor or parent): it knows whether its
 * membership is approved.
 */
public interface SelectableRole extends UserTypeChecker {

    Role.ApprovalState getUserApproved();
}
