package com.dradalia.talsaro.role;

import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.contracts.ContractModel;
import com.dradalia.talsaro.network.model.employments.EmployMentModel;
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel;

import session.UserSession;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The member's roles as the older screens read them (MyApp.roleManager): one role per employment
 * (teacher), contract (instructor) or child enrollment (parent), or the center (admin), built from
 * the session's lists each time they are asked for; the header list holds one role per role number
 * with the number of roles that share it. The create* methods turn a plain role into its typed
 * role with the same numbers.
 */
public class RoleManager {

    private static final RoleManager instance = new RoleManager();

    public static RoleManager getInstance() {
        return instance;
    }

    /** The member's type as the session names it: "admin", "teacher", "parent" or "instructor". */
    public String whoAmI() {
        return UserSession.whoAmI();
    }

    public String getTypeName() {
        return whoAmI();
    }

    public ArrayList<Role> getRoleList() {
        ArrayList<Role> roles = new ArrayList<>();
        String type = whoAmI();
        if ("admin".equals(type)) {
            roles.add(new AdminRole());
        } else if ("teacher".equals(type)) {
            ArrayList<TeacherRole> teachers = new ArrayList<>();
            for (EmployMentModel employ : UserSession.getTeacherList()) {
                teachers.add(new TeacherRole(employ));
            }
            Collections.sort(teachers, TeacherRole.comparator);
            roles.addAll(teachers);
        } else if ("instructor".equals(type)) {
            ArrayList<InstructorRole> instructors = new ArrayList<>();
            for (ContractModel contract : UserSession.getInstructorList()) {
                instructors.add(new InstructorRole(contract));
            }
            Collections.sort(instructors, InstructorRole.comparator);
            roles.addAll(instructors);
        } else if ("parent".equals(type)) {
            // Per child, its enrollment roles in comparator order; a child with none is left to
            // createGraduation.
            for (ChildModel child : UserSession.getChildren()) {
                if (child == null || child.enrollment == null) continue;
                ArrayList<ParentRole> parents = new ArrayList<>();
                for (EnrollmentModel enroll : child.enrollment) {
                    parents.add(new ParentRole(enroll));
                }
                Collections.sort(parents, ParentRole.comparator);
                roles.addAll(parents);
            }
        }
        return roles;
    }

    /**
     * One role per role number (a parent's child, a teacher's or instructor's own id, the admin's
     * center), in list order, each counting in mAssignCount the roles that share its number.
     */
    public ArrayList<Role> getRoleHeaderList() {
        ArrayList<Role> headers = new ArrayList<>();
        for (Role role : getRoleList()) {
            Role header = null;
            for (Role h : headers) {
                if (h.getRoleNo() == role.getRoleNo()) {
                    header = h;
                    break;
                }
            }
            if (header == null) {
                header = role;
                header.mAssignCount = 0;
                headers.add(header);
            }
            header.mAssignCount++;
        }
        return headers;
    }

    public AdminRole createAdmin(Role role) {
        return new AdminRole(role.getCenterNo(), role.getClassNo(), role.getRoleNo(), role.getAssignNo());
    }

    public TeacherRole createTeacher(Role role) {
        return new TeacherRole(role.getCenterNo(), role.getClassNo(), role.getRoleNo(), role.getAssignNo());
    }

    public InstructorRole createInstructor(Role role) {
        return new InstructorRole(role.getCenterNo(), role.getClassNo(), role.getRoleNo(), role.getAssignNo());
    }

    /** Keeps the role's type, so a graduation role stays one. */
    public ParentRole createParent(Role role) {
        return new ParentRole(role.getCenterNo(), role.getClassNo(), role.getRoleNo(), role.getAssignNo(), role.getRoleType());
    }

    /** The role of a child that has left every center: only the child's id is set. */
    public Role createGraduation(long childNo) {
        return new ParentRole(-1L, -1L, childNo, -1L, Role.USER_TYPE_GRADUTION);
    }
}
