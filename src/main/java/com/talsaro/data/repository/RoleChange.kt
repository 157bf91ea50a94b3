/*
 * Switches the user's selected role so that it fits an album, calendar, meal, medication, notice,
 * open board, report or return home model, then reloads center info. checkRoleChange is the entry
 * point. It casts the target to IChangeRole and does nothing until enableRoleChange has been
 * called. It may write a center number into the model, then dispatches by model type to one
 * overload of changeRole. Each overload scans roleUseCase.roleList and returns a role number or
 * -1L; when a different role matches, it goes through setSelectedRole. Any result other than -1L
 * then leads to getCenterInfo.
 */
package com.talsaro.data.repository

import android.content.Context
import com.talsaro.data.model.album.AlbumModel
import com.talsaro.data.model.calendar.CalendarModel
import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.model.child.IChangeRole
import com.talsaro.data.model.meal.MealModel
import com.talsaro.data.model.medication.MedicationModel
import com.talsaro.data.model.notice.NoticeModel
import com.talsaro.data.model.openboard.OpenBoardModel
import com.talsaro.data.model.report.ReportModel
import com.talsaro.data.model.returnhome.ReturnHomeModel
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.role.Role
import com.talsaro.data.usecase.RoleUseCase
import dagger.hilt.EntryPoints
import dagger.hilt.android.EntryPointAccessors
import app.di.AppComponent
import logging.LazyLogFacade

/**
 * Reads the current role from roleInfoRepository and the candidate roles from
 * roleUseCase.roleList. centerInfoRepository is read by the meal case and written after a reload.
 */
class RoleChange(
    private val context: Context,
    private val apiResponseHandler: ApiResponseHandler,
    private val memberInfoRepository: UserSession,
    private val roleUseCase: RoleUseCase,
    private val centerInfoRepository: CenterCache,
    internal val roleInfoRepository: UserRoleState
) {

    private val TAG = RoleChange::class.java.simpleName

    /**
     * Starts false, so checkRoleChange is a no-op until enableRoleChange is called;
     * disableRoleChange turns it off again.
     */
    private var roleChangeEnabled: Boolean = false

    suspend fun <T>checkRoleChange(centerNo: Long?, target: T?) {
        // A null target, or one that is not an IChangeRole, ends the call with no change.
        val t = target as? IChangeRole ?: return

        if(roleChangeEnabled != true) {
            return
        }

        // Only a positive centerNo overrides the model's center; null, zero or negative values
        // leave the model's own center in place.
        if (centerNo != null && centerNo > 0) {
            t.setCenterId(centerNo.toLong())
        }

        // -1L means no role applies. Any other value leads to a center reload, including the
        // current role's number returned unchanged by the notice and open board cases.
        val centerId = changeRoleImpl(t)
        if (centerId != -1L) {
            getCenterInfo()
        }
    }

    // Role Change Call
    internal suspend fun changeRoleImpl(target: IChangeRole) =
        when (target) {
            is AlbumModel -> changeRole(target)
            is CalendarModel -> changeRole(target)
            is MealModel -> changeRole(target)
            is MedicationModel -> changeRole(target)
            is NoticeModel -> changeRole(target)
            is OpenBoardModel -> changeRole(target)
            is ReportModel -> changeRole(target)
            is ReturnHomeModel -> changeRole(target)
            else -> -1L
        }

    /**
     * Needs a current role and a non-null cls, and acts only when cls differs from the current
     * class. Example: current class 3, model cls 5, roles with classes 3, 5, 5 selects the first
     * class-5 role and returns its roleNo.
     */
    private suspend fun changeRole(model: CalendarModel): Long {
        val myRole = roleInfoRepository.getMyRole()
        if (myRole != null && model.cls != null) {
            if (model.cls != myRole.classNo) {
                for (item in roleUseCase.roleList) {
                    if (item.classNo != model.cls) {
                        continue
                    }

                    setSelectedRole(item)

                    return item.roleNo
                }
            }
        }

        return -1L
    }

    /**
     * Returns -1L with no children or no center, or when the current role already matches.
     * Otherwise it scans twice with isMatchedRole, so every role is tried with false before any
     * role is tried with true.
     */
    private suspend fun changeRole(model: AlbumModel): Long {
        if (model.children.isNullOrEmpty() || model.center == null) {
            return -1L
        }

        val role = roleInfoRepository.getMyRole()
        if (model.isMatchedRole(role, false)) {
            return -1L
        }

        for (item in roleUseCase.roleList) {
            if (!model.isMatchedRole(item, false)) {
                continue
            }

            setSelectedRole(item)

            return item.roleNo
        }

        for (item in roleUseCase.roleList) {
            if (!model.isMatchedRole(item, true)) {
                continue
            }

            setSelectedRole(item)

            return item.roleNo
        }

        return -1L
    }

    /**
     * With to_class set, a role must match both center and class; without it, center alone is
     * enough. Example: center 10, to_class null and a current role at center 10 returns that
     * role's number without switching.
     */
    private suspend fun changeRole(model: OpenBoardModel): Long {
        if (model.center == null) {
            return -1L
        }

        val role = roleInfoRepository.getMyRole()
        if (role != null) {
            if (model.to_class != null) {
                if (role.centerNo == model.center && role.classNo == model.to_class) {
                    return role.roleNo
                }
            } else {
                if (role.centerNo == model.center) {
                    return role.roleNo
                }
            }
        }

        for (item in roleUseCase.roleList) {
            if (model.to_class != null) {
                if (item.centerNo == model.center && item.classNo ==  model.to_class) {
                    setSelectedRole(item)

                    // The returned number is read back after the switch rather than taken from
                    // item; if that read gives null, the scan moves on to the next item.
                    val afterRole = roleInfoRepository.getMyRole()

                    if (afterRole != null) {
                        return afterRole.roleNo
                    }
                }
            } else {
                if (item.centerNo == model.center) {
                    setSelectedRole(item)

                    val afterRole = roleInfoRepository.getMyRole()

                    if (afterRole != null) {
                        return afterRole.roleNo
                    }
                }
            }
        }

        return -1L
    }

    /**
     * Uses the same matching as the open board case, with cls in place of to_class.
     */
    private suspend fun changeRole(model: NoticeModel): Long {
        if (model.center == null) {
            return -1L
        }

        val role = roleInfoRepository.getMyRole()
        if (role != null) {
            if (model.cls != null) {
                if (role.centerNo == model.center && role.classNo == model.cls) {
                    return role.roleNo
                }
            } else {
                if (role.centerNo == model.center) {
                    return role.roleNo
                }
            }
        }

        for (item in roleUseCase.roleList) {
            if (model.cls != null) {
                if (item.centerNo == model.center && item.classNo ==  model.cls) {
                    setSelectedRole(item)

                    val afterRole = roleInfoRepository.getMyRole()

                    if (afterRole != null) {
                        return afterRole.roleNo
                    }
                }
            } else {
                if (item.centerNo == model.center) {
                    setSelectedRole(item)

                    val afterRole = roleInfoRepository.getMyRole()

                    if (afterRole != null) {
                        return afterRole.roleNo
                    }
                }
            }
        }

        return -1L
    }

    /**
     * Unlike the return home and medication cases, the parent test here is made on each candidate
     * item, not on the current role.
     */
    private suspend fun changeRole(model: ReportModel): Long {
        if (model.center == null || model.cls == null) {
            return -1L
        }

        LazyLogFacade.v("ReportModel") { model.toString() }
        for (item in roleUseCase.roleList) {
            // A non-parent item is picked on center and class alone.
            if (!item.amIParent()) {
                if (model.center != item.centerNo) {
                    continue
                }
                if (model.cls != item.classNo) {
                    continue
                }

                setSelectedRole(item)

                return item.roleNo
            }

            var centerFound = false
            if (model.center == item.centerNo) {
                centerFound = true
            }

            var classFound = false
            if (model.cls == item.classNo) {
                classFound = true
            }

            if (!centerFound || !classFound) {
                continue
            }

            val roleNo = item.roleNo
            // A parent item must also have a roleNo equal to model.child. Example: center 10, cls
            // 2 and child 7 select only a parent role at center 10, class 2 with roleNo 7.
            if (roleNo == model.child) {
                setSelectedRole(item)
                return roleNo
            }
        }

        return -1L
    }

    /**
     * Only a current role that is not a parent can switch, and only when the active center differs
     * from model.center. The first role at that center is then selected, whatever its class.
     */
    private suspend fun changeRole(model: MealModel): Long {
        val myRole = roleInfoRepository.getMyRole()
        if (myRole == null || myRole.amIParent()) {
            return -1L
        }

        val centerInfo = centerInfoRepository.getActiveCenterNo()

        if (centerInfo ==  model.center) {
            return -1L
        }

        val role = roleUseCase.roleList.firstOrNull { item ->
            item.centerNo == model.center
        }

        role?.let {

            setSelectedRole(role = it)

            return it.roleNo
        }

        return -1L
    }

    private suspend fun changeRole(model: ReturnHomeModel): Long {
        for (item in roleUseCase.roleList) {
            // The current role is read again on every pass because setSelectedRole is the only way
            // out of the loop. A current role that is not a parent matches on center and class
            // alone. Otherwise childId must also equal the role number.
            val role = roleInfoRepository.getMyRole()

            if (role?.amIParent() == false) {
                if (model.center != item.centerNo) {
                    continue
                }
                if (model.classNo != item.classNo) {
                    continue
                }

                setSelectedRole(item)

                return item.roleNo
            }

            var centerFound = false
            if (model.center == item.centerNo) {
                centerFound = true
            }

            var classFound = false
            if (model.classNo == item.classNo) {
                classFound = true
            }

            if (!centerFound || !classFound) {
                continue
            }

            var personFound = false
            // Example: center 10, class 2 and childId 7 with a parent current role select only a
            // role at center 10, class 2 whose roleNo is 7.
            if (item.roleNo == model.childId) {
                personFound = true
            }

            if (!personFound) {
                continue
            }

            setSelectedRole(item)

            return item.roleNo
        }

        return -1L
    }

    /**
     * Matches like the return home case, using belong_to_class as the class and child?.id as the
     * person; a missing center or class returns -1L before the scan.
     */
    private suspend fun changeRole(model: MedicationModel): Long {
        if (model.center == null || model.belong_to_class == null) {
            return -1L
        }

        for (item in roleUseCase.roleList) {
            // The current role is read on every pass. A null role takes the parent branch below,
            // because null compared with false is not true.
            if (roleInfoRepository.getMyRole()?.amIParent() == false) {
                if (model.center == null || model.center != item.centerNo) {
                    continue
                }
                if (model.belong_to_class == null || model.belong_to_class != item.classNo) {
                    continue
                }

                setSelectedRole(item)

                return item.roleNo
            }

            var centerFound = false
            if (model.center == item.centerNo) {
                centerFound = true
            }

            var classFound = false
            if (model.belong_to_class == item.classNo) {
                classFound = true
            }

            if (!centerFound || !classFound) {
                continue
            }

            var personFound = false
            // A null child gives a null id, so no role passes this check.
            if (item.roleNo == model.child?.id) {
                personFound = true
            }

            if (!personFound) {
                continue
            }

            setSelectedRole(item)

            return item.roleNo
        }

        return -1L
    }

    fun enableRoleChange() {
        roleChangeEnabled = true
    }

    fun disableRoleChange() {
        roleChangeEnabled = false
    }

    /**
     * Reloads center info through the API handler. The held center is only replaced on success,
     * and only with a non-null body.
     */
    private suspend fun getCenterInfo() {
        LazyLogFacade.d(TAG) { "getCenterInfo" }
        // The Hilt entry point is resolved from the application context and passed, together with
        // this instance, to the request closure.
        val appComponent = EntryPointAccessors.fromApplication(
            context,
            AppComponent::class.java
        )
        apiResponseHandler.apiHandler(
            RoleChangeGetCenterInfoClosure3(appComponent, this)
        ).onSuccess { success ->
            val result = success.body as CenterModel?
            if (result != null) {
                centerInfoRepository.set(result)
            }
        }
    }

    /**
     * Stores the chosen role, clears the user nickname key, then starts a full info reload; the
     * three steps run in this order on every switch made by the overloads.
     */
    internal suspend fun setSelectedRole(role: Role) {
        roleUseCase.setSelectRole(role)
        memberInfoRepository.clearUserNicknameKey()

        // Reloads all info; the fourth flag keeps its default value
        EntryPoints.get(context, AppComponent::class.java).getLoginUseCase()
            .getAllInfo(true, false, false, completed = RoleChangeSetSelectedRoleClosure2())
    }
}
