package com.dradalia.talsaro.role;

/**
 * What a role answers about its user type; Role implements it from its role type, and each typed
 * role settles its own first selection.
 */
public interface UserTypeChecker {

    boolean amIAdmin();

    boolean amITeacher();

    boolean amIParent();

    boolean amIInstructor();

    /** One of Role's USER_TYPE_* values. */
    int whichUserType();

    long getClassNo();

    /** Binds the role to the first role the member has, when it has none of its own yet. */
    void enforceFirstSelect();
}
