/*
 * Declares the current user's role state: role checks such as parent, teacher or instructor,
 * approval and validity flags, a lifecycle of create and clear, and values of the selected center,
 * class, child and enrollment.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.enrollment.EnrollmentModel;
import com.talsaro.data.role.Role;

public interface UserRoleState {
    boolean amIParent();
    boolean amIInstructor();
    boolean amITeacher();
    boolean amINursery();
    boolean isMemorial();


    Role getMyRole();
    /**
     * A setter for the role returned by getMyRole; set below takes a Role as well.
     */
    void setMyRole(Role value);

    int whichUserType();

    void set(Role role);


    boolean isSelectedBabyConfirmed();
    boolean isUserApproved();
    boolean isUserWaiting();
    boolean isValidUser();
    boolean hasNotAnyGroup();

    void create();
    void clear();

    long getCenterNo();
    String getMyClassName();
    long getMyClassNo();
    long getSelectedChildNo();
    Role getRole();
    EnrollmentModel getSelectedEnrollment();
}
