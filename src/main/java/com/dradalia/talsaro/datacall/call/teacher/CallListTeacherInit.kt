/*
 * Builds the teacher call list in the view model: a header, an admin section and teacher sections
 * grouped by class. Both repository results feed callbacks that append to one shared item list,
 * which is then published as a diff event and the loading indicator is turned off.
 */
package com.dradalia.talsaro.datacall.call.teacher

import com.talsaro.data.model.admin.AdminModel
import com.talsaro.data.model.datacall.call.EmploymentKinoModel
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.AdminRepositoryImpl
import com.talsaro.data.repository.KinolinkRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel.CallListTeacherItem
import app.ui.event.DispatchUpdatesEvent
import app.ui.event.LoadingProgress

internal suspend fun CallListTeacherViewModel.initTeacherList() {
    // 선생님 목록을 가져와 데이터를 매핑한다.
    val items = ArrayList<CallListTeacherItem>()
    // The header always comes first, even when both requests return nothing.
    items.add(headerItem)

    // The repositories are cast to their concrete types, so any other implementation throws here.
    val centerNo = (roleInfoRepository as MyRoleRepositoryImpl).getCenterNo()

    (adminRepository as AdminRepositoryImpl).getAdminListInCenter(centerNo, HashMap())
        .onSuccess(CallListTeacherLambda(items, this))

    // The employment request is filtered to the caller's class in charge and to approved teachers
    // only.
    val teacherRequest = hashMapOf<String, String>().apply {
        put("class_in_charge", (roleInfoRepository as MyRoleRepositoryImpl).getMyClassNo().toString())
        put("is_approved", "true")
    }

    (kinolinkRepository as KinolinkRepositoryImpl).getKinolinkEmployments((roleInfoRepository as MyRoleRepositoryImpl).getCenterNo(), teacherRequest)
        .onSuccess(DispatchHandler(items, 3))

    // The list is published only after both requests have been issued, so any items their
    // callbacks append before this line appear in the update.
    callTeacherListEvent.value = DispatchUpdatesEvent(updateCallTeacherTo(items))
    fireEvent(LoadingProgress(false))
}

/**
 * A null or empty body adds nothing. groupBy keeps classes in order of first appearance, so for
 * teachers in classes [A, B, A] the list gets title A, the first teacher, the third teacher, then
 * title B and the second teacher.
 */
internal fun handleTeacherListResponse(items: ArrayList<CallListTeacherItem>, response: ApiSuccess<*>) {
    (response.body as List<EmploymentKinoModel>?)?.takeIf { it.isNotEmpty() }
        ?.groupBy { it.className }
        ?.forEach { (_, teachers) ->
            items.add(
                CallListTeacherItem(
                    CallListTeacherItem.ViewType.TYPE_TITLE,
                    teachers.first().className
                )
            )
            items.addAll(
                teachers.map { teacher ->
                    CallListTeacherItem(
                        CallListTeacherItem.ViewType.TYPE_TEACHER,
                        teacher
                    )
                })
        }
}

/**
 * A null or empty body adds nothing, not even the admin title; otherwise the shared admin title
 * precedes one admin row per entry.
 */
internal fun handleAdminListResponse(items: ArrayList<CallListTeacherItem>, model: CallListTeacherViewModel, response: ApiSuccess<*>) {
    (response.body as List<AdminModel>?)?.takeIf { it.isNotEmpty() }
        ?.run {
            items.add(model.adminTitleItem)
            items.addAll(this.map { node ->
                CallListTeacherItem(
                    CallListTeacherItem.ViewType.TYPE_ADMIN,
                    node
                )
            })
        }
}
