/*
 * Builds and caches the signed-in member's selectable roles and decides which role should be
 * active. initialize fills two cached lists from the session's member type and the contract,
 * employment, child and center caches: a header list with one entry per member or per child, and a
 * full role list. getSavedRole reads the persisted selection and wraps it in the matching Role
 * subtype. getSelectedSavedRole checks that role against the cached lists and falls back to the
 * enforceFirstSelect methods, while setSelectRole writes a chosen role to both the live role state
 * and the persisted store. Most lookups and counts read the cached lists, so they reflect the
 * state as of the last initialize call.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.ChildList
import com.talsaro.data.repository.ContractCache
import com.talsaro.data.repository.EmploymentListStore
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.role.AdminRole
import com.talsaro.data.role.InstructorRole
import com.talsaro.data.role.ParentRole
import com.talsaro.data.role.Role
import com.talsaro.data.role.TeacherRole
import app.talsaro.facade.SelectedRoleStore
import logging.LazyLogFacade
import app.model.SelectedRoleModel

class RoleUseCaseImpl(
    private val selectedRoleUseCase: SelectedRoleStore,
    private val memberInfoRepository: UserSession,
    private val contractModelRepository: ContractCache,
    private val employmentListRepository: EmploymentListStore,
    private val childListRepository: ChildList,
    private val centerInfoRepository: CenterCache,
    private val roleInfoRepository: UserRoleState
) : RoleUseCase {

    companion object {
        private const val TAG = "RoleUseCaseImpl"
    }

    /**
     * Stays null until initialize runs. After that it holds a single entry for a teacher or
     * instructor, one entry per child for a parent, and an admin entry only when the center
     * cache's admin list is non-empty.
     */
    private var headerRoles: ArrayList<Role>? = null
    /**
     * findRole, findRoleByCenterNo and the no-argument getRoleCount read this field directly
     * without triggering initialize. Before the first build they return null or 0.
     */
    private var roleList: ArrayList<Role>? = null

    /**
     * Recomputed from the contract cache on every read, so each call builds new InstructorRole
     * objects.
     */
    private val instructorRoles: List<Role>
        get() = contractModelRepository.instructorList
            .map { InstructorRole(it) }
            .sortedWith(InstructorRole.comparator)

    /**
     * Recomputed on every read. For each child in list order it adds that child's enrollments
     * sorted, followed by one box entry of type -2. For example, children with 2 and 1 enrollments
     * give 5 entries: two enrollments, box, one enrollment, box.
     */
    private val parentRoles: ArrayList<Role>
        get() {
            val roles = ArrayList<Role>()

            for (child in childListRepository.list) {
                roles.addAll(
                    child.enrollment
                        .map { ParentRole(it) }
                        .sortedWith(ParentRole.comparator)
                )

                // -2: 학부모 박스 권한
                roles.add(ParentRole(-1L, -1L, child.id.toLong(), -1L).apply {
                    roleUserType = -2
                })
            }
            return roles
        }

    /**
     * Sorted employment roles are followed by one box entry built from the member's own id, so
     * this list always has at least one entry.
     */
    private val teacherRoles: ArrayList<Role>
        get() {
            val roles = ArrayList<Role>()

            roles.addAll(
                employmentListRepository.list
                    .map { TeacherRole(it) }
                    .sortedWith(TeacherRole.comparator)
            )

            // -2: 박스 권한
            roles.add(TeacherRole(memberInfoRepository.myId).apply {
                roleUserType = -2
            })
            return roles
        }

    /**
     * Copies the identifiers of the first role in the list into the given role. If the list is
     * empty, the role is left unchanged. Calling getRoleList builds the lists when roleList is
     * null.
     */
    override fun enforceFirstSelectInstructor(role: Role) {
        val roleModel = getRoleList().firstOrNull()
        roleModel?.let { role.setRole(it.centerNo, it.classNo, it.roleNo, it.assignNo) }
    }

    /**
     * The cast assumes the caller passes a ParentRole. When the role list is empty, the role
     * instead takes the box identifiers of the first child, if any child exists.
     */
    override fun enforceFirstSelectParent(role: Role) {
        val roleModel = getRoleList().firstOrNull()

        if (roleModel != null) {
            role.setRole(roleModel.centerNo, roleModel.classNo, roleModel.roleNo, roleModel.assignNo)
            (role as ParentRole).setEnrollment()
        } else {
            childListRepository.list.firstOrNull()?.let {
                val parentRole = ParentRole(-1L, -1L, it.getId(), -1L).apply {
                    roleUserType = -2
                }
                role.setRole(parentRole.centerNo, parentRole.classNo, parentRole.roleNo, parentRole.assignNo)
                role.roleUserType = parentRole.roleType
            }
        }
    }

    /**
     * Unlike the parent variant, an empty list leaves the role untouched, and the cast requires a
     * TeacherRole.
     */
    override fun enforceFirstSelectTeacher(role: Role) {
        val roleModel = getRoleList().firstOrNull()
        if (roleModel != null) {
            role.setRole(roleModel.centerNo, roleModel.classNo, roleModel.roleNo, roleModel.assignNo)
            (role as TeacherRole).setEmployment()
        }
    }

    /**
     * Compares each roleNo with the argument and returns the last match in list order. findRole
     * below returns the first match and does not initialize.
     */
    override fun findGraduationRole(assignNo: Long): Role? {
        return getRoleList().findLast { it.roleNo == assignNo }
    }

    override fun findRole(assignNo: Long): Role? {
        return roleList?.find { it.roleNo == assignNo }
    }

    override fun findRoleByCenterNo(centerNo: Long): Role? {
        return roleList?.find { it.centerNo == centerNo }
    }

    /**
     * Entries with roleNo -2 are skipped, and only entries with the APPROVED_TRUE status are
     * counted.
     */
    override fun getApprovedRoleCount(): Int {
        var count = 0

        getRoleList().forEach {
            if (it.roleNo != -2L &&
                it.isUserApproved == Role.STATUS_APPROVED.APPROVED_TRUE
            ) {
                count++
            }
        }
        return count
    }

    /**
     * Returns null when there is no saved role or no switch is needed. A teacher switches only
     * when the center differs. A parent switches only for a positive assignNo that differs from
     * the saved roleNo: saved 10 with argument 12 looks up 12, while argument 0 gives null.
     */
    override fun getChangeRoleForSleepingBus(centerNo: Long, assignNo: Long): Role? {
        val savedRole = getSavedRole() ?: return null

        return when {
            roleInfoRepository.amITeacher() -> {
                if (savedRole.centerNo != centerNo) findRoleByCenterNo(centerNo) else null
            }

            roleInfoRepository.amIParent() -> {
                if (assignNo > 0 && savedRole.roleNo != assignNo) findRole(assignNo) else null
            }

            else -> null
        }
    }

    /**
     * Checks are made in the order nursery, teacher, parent, and the first match decides the
     * value. The result is 0 when none match.
     */
    override fun getPermissionByRole(): Int {
        return when {
            roleInfoRepository.amINursery() -> 1
            roleInfoRepository.amITeacher() -> 2
            roleInfoRepository.amIParent() -> 4
            else -> 0
        }
    }

    /**
     * Subtracts header entries from full entries. A teacher with 3 employments has 4 roles (3 plus
     * the box) and 1 header entry, which gives 3.
     */
    override fun getRoleCount(): Int = (roleList?.size ?: 0) - (headerRoles?.size ?: 0)

    /**
     * Rebuilds when the header list is empty, not only when it is null, so an admin with no admin
     * list or a parent with no children rebuilds on every call. The non-null assertion holds
     * because initialize always assigns the field.
     */
    override fun getRoleHeaderList(): ArrayList<Role> {
        if (headerRoles.isNullOrEmpty()) {
            initialize()
        }
        return headerRoles!!
    }

    /**
     * Only a null list triggers a build. An empty list is returned as it is.
     */
    override fun getRoleList(): ArrayList<Role> {
        if (roleList == null) {
            initialize()
        }
        return roleList!!
    }

    /**
     * Assumes that a child which is not empty always has a name.
     */
    override fun getSelectedBabyName(): String {
        val selectedChild = getSelectedChild()
        return if (!selectedChild.isEmpty) {
            selectedChild.name!!
        } else {
            ""
        }
    }

    override fun getSelectedChild(): ChildModel {
        // The live role state takes precedence, and the persisted selection is used only when no
        // role is set there.
        val role = roleInfoRepository.myRole ?: getSavedRole()

        return if (role?.amIParent() == true) {
            val parentRole = when (role) {
                is ParentRole ->role
                else -> ParentRole(role)
            }
            parentRole.child
        } else {
            // Non-parent roles get a placeholder child with id -1.
            ChildModel(-1L)
        }
    }

    /**
     * 저장된 권한이 유효하면(권한 헤더와 권한 목록에 존재하면) 그대로 리턴하고,
     * 유효하지 않으면 회원 권한에 맞는 첫 권한을 선택해서 리턴한다.
     */
    override fun getSelectedSavedRole(): Role? {
        val roleModel = getSavedRole()
        var validRole = false

        if (roleModel != null) {
            val roleNo = roleModel.roleNo
            val assignNo = roleModel.assignNo

            // Saved roles with neither identifier set, roles of type -1 or -2, and roles with a
            // not-found approval status are never treated as valid, so they always take the
            // fallback path below.
            if ((roleNo != -1L || assignNo != -1L) &&
                roleModel.roleType != -2 &&
                roleModel.roleType != -1 &&
                roleModel.isUserApproved != Role.STATUS_APPROVED.APPROVED_NOTFOUND
            ) {
                // The header match on roleNo and the list match on assignNo are checked
                // independently, so the matching role need not belong to that header entry. The
                // labeled break leaves both loops at once.
                header@ for (headerRole in getRoleHeaderList()) {
                    if (headerRole.roleNo == roleNo) {
                        for (role in getRoleList()) {
                            if (role.assignNo == assignNo) {
                                validRole = true
                                break@header
                            }
                        }
                    }
                }
            }
        }

        if (!validRole) {
            // Session flags are tried in the order admin, teacher, parent, instructor. If none is
            // set, the saved role, which may be null, is returned unchanged.
            return when {
                memberInfoRepository.isAdminRole -> {
                    AdminRole()
                }

                memberInfoRepository.isTeacherRole -> {
                    val role = TeacherRole()
                    enforceFirstSelectTeacher(role)
                    role
                }

                memberInfoRepository.isParentRole -> {
                    val role = ParentRole()
                    enforceFirstSelectParent(role)
                    role
                }

                memberInfoRepository.isInstructorRole -> {
                    val role = InstructorRole()
                    enforceFirstSelectInstructor(role)
                    role
                }

                else -> roleModel
            }
        } else {
            return roleModel
        }
    }

    /**
     * Missing fields become -1, and a missing record yields a plain Role of type -1. Unknown types
     * return null, but any exception returns a plain Role rather than null.
     */
    fun getSavedRole(): Role? {
        try {
            val roleModel = selectedRoleUseCase.getSelectedRoleByUserName()
            val role =
                Role().apply {
                    roleUserType = -1
                    if (roleModel != null) {
                        setRole(
                            roleModel.centerId?.toLong() ?: -1L,
                            roleModel.classId?.toLong() ?: -1L,
                            roleModel.roleId?.toLong() ?: -1L,
                            roleModel.assignId?.toLong() ?: -1L
                        )
                        roleUserType = roleModel.type?.toInt() ?: -1
                    }
                }
            // 역할 타입: -1 없음, 0 관리자, 1 선생님, 2 학부모, 3 강사, -2 학부모 박스
            return when (role.roleType) {
                -1 -> Role()
                0 -> AdminRole(role)
                1 -> TeacherRole(role)
                3 -> InstructorRole(role)
                -2 -> ParentRole(role).apply {
                    roleUserType = -2
                }

                2 -> ParentRole(role)
                else -> null
            }

        } catch (e: Exception) {
            LazyLogFacade.e(TAG, e) { e.message.toString() }
            LazyLogFacade.marking("<getSavedRole>") {
                "<모든 권한정보가 확인이 되지 않아 하나하나 값을 확인중입니다. 최종적으로 권한정보가 없으면 권한선택창으로 넘어갑니다>"
            }
            return Role()
        }
    }

    /**
     * Synchronized so that concurrent rebuilds do not interleave their clear and add steps. The
     * same list objects are reused, so lists returned earlier by getRoleList change contents after
     * a rebuild.
     */
    @Synchronized
    override fun initialize() {
        if (headerRoles == null) {
            headerRoles = ArrayList()
        }
        headerRoles?.clear()
        if (roleList == null) {
            roleList = ArrayList()
        }
        roleList?.clear()

        // Only the first matching member flag is used. When no flag is set, both lists stay empty.
        when {
            memberInfoRepository.isAdminRole -> {
                if (centerInfoRepository.adminList.size > 0) {
                    headerRoles?.add(AdminRole())
                }
                roleList?.add(AdminRole())
            }

            memberInfoRepository.isTeacherRole -> {
                headerRoles?.add(TeacherRole(memberInfoRepository.myId))
                roleList?.addAll(teacherRoles)
            }

            memberInfoRepository.isInstructorRole -> {
                headerRoles?.add(InstructorRole(memberInfoRepository.myId))
                roleList?.addAll(instructorRoles)
            }

            memberInfoRepository.isParentRole -> {
                // Sorting first makes both the parent roles and the header entries follow the
                // children's birthday order.
                childListRepository.sortChildListByBirthday()
                roleList?.addAll(parentRoles)
                headerRoles?.addAll(childListRepository.list.map { ParentRole(it.id.toLong()) })
            }
        }
    }

    override fun isDuplicatedChild(className: String, childName: String, birthDay: String): Boolean {
        // Only parent members are checked. A duplicate needs the same child name, the same class
        // name on the first enrollment, and the same birth date.
        if (roleInfoRepository.amIParent()) {
            for (role in getRoleList()) {
                if (role.amIParent()) {
                    val child = ParentRole(role).child

                    if (childName == child.name) {
                        if (child.enrollment?.isEmpty() == false) {
                            if (className == child.enrollment?.get(0)?.className &&
                                birthDay == child.date_birth
                            ) {
                                return true
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    override fun setSelectRole(role: Role?): Boolean {
        try {
            if (role != null) {
                // A change is reported when no role was previously set or when the assignNo
                // differs.
                val change = roleInfoRepository.myRole?.let { selectedRole ->
                    role.assignNo != selectedRole.assignNo
                } ?: true
                // The live state is updated before the insert. If the insert throws, the catch
                // resets the state through create() and returns false.
                roleInfoRepository.set(role)

                selectedRoleUseCase.insertSelectedRole(
                    SelectedRoleModel(
                        null,
                        role.userName,
                        role.roleType,
                        role.centerNo,
                        role.classNo,
                        role.roleNo,
                        role.assignNo,
                        memberInfoRepository.myId,
                        role.toJson(),
                        0L
                    )
                )
                return change
            } else {
                LazyLogFacade.i("<setSelectRole>") { "<권한이 null입니다.(선생님 가입승인대기중인 상태)>" }
                // A null role clears the live role state and returns false.
                roleInfoRepository.create()
            }
        } catch (e: Exception) {
            LazyLogFacade.e(TAG, e) { e.message.toString() }
            LazyLogFacade.marking("mUserInfo_selectedRole") { roleInfoRepository.myRole.toString() }
            roleInfoRepository.create()
        }
        return false
    }

    /**
     * 선택된 권한에 맞는 개수를 리턴한다.
     * 학부모 권한은 개수에서 1을 뺀 값을 리턴한다.
     */
    override fun getRoleCount(role: Role): Int {
        // mAssignCount comes from the header entry that matches roleNo. For a parent a missing
        // entry defaults to 1, so the result is 0, and a count of 3 gives 2.
        return when {
            role.amIAdmin() -> 0
            role.amITeacher() -> getHeaderRole(TeacherRole(role))?.mAssignCount ?: 0
            role.amIInstructor() -> getHeaderRole(InstructorRole(role))?.mAssignCount ?: 0
            role.amIParent() -> (getHeaderRole(ParentRole(role))?.mAssignCount ?: 1) - 1
            else -> 0
        }
    }

    /**
     * Matches on roleNo only, and builds the lists first when the header list is empty.
     */
    private fun getHeaderRole(role: Role): Role? =
        getRoleHeaderList().find { it.roleNo == role.roleNo }

    override fun findRole(centerNo: Long, classNo: Long): Role? {
        // A negative center or class number returns null without searching.
        if (centerNo >= 0 && classNo >= 0) {
            return getRoleList().find { it.centerNo == centerNo && it.classNo == classNo }
        }
        return null
    }
}
