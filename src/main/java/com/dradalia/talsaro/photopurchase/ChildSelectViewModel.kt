/*
 * Builds the list of children that the photo purchase flow can choose from, using the parent roles
 * held by the role use case. Call initialize before reading isSkipSelectChild, because that value
 * depends on the list that initialize fills. With exactly one child, initialize moves straight to
 * the next step with that child. Otherwise it publishes the list and a nothing-selected event.
 */
package com.dradalia.talsaro.photopurchase

import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.role.ParentRole
import com.talsaro.data.role.Role
import com.talsaro.data.usecase.RoleUseCase
import com.talsaro.data.usecase.RoleUseCaseImpl
import com.dradalia.talsaro.presentation.core.BaseViewModel
import java.util.Collections
import util.StringHelper

class ChildSelectViewModel(private val roleUseCase: RoleUseCase) : BaseViewModel() {

    /**
     * Filled only by initialize, which clears it first, so calling it again does not duplicate
     * entries.
     */
    val children = ArrayList<ChildModel>() // 자녀 목록

    fun initialize() {
        // The cast fails unless the injected use case is a RoleUseCaseImpl.
        val roles = (roleUseCase as RoleUseCaseImpl).roleHeaderList
        // 자녀 목록
        children.clear()
        if (roles.size >= 1) {
            for (role in roles) {
                if (role is ParentRole) {
                    val child = role.child
                    // A child without an id or a name is left out, so it never appears in the
                    // list.
                    if (child.id != null && StringHelper.isNotNull(child.name)) {
                        children.add(child)
                    }
                }
            } // end for
            Collections.sort(children, ChildNameComparator())
        }
        // When roles is empty, children stays empty and isSkipSelectChild is false, so an empty
        // list is published.
        if (isSkipSelectChild) {
            // 화면 이동
            fireEvent(MoveNextStep(children.first()))
        } else {
            fireEvent(ChildListState(children))
            fireEvent(PhotoPurchaseBuySelectNoneEvent.INSTANCE)
        }
    }

    // ----------------------------------------------------------------------------------------------------------------------
    // 자녀목록을 선택 화면 출력 여부
    // 해당 부모계정에 자녀가 1명 이면 자녀목록 화면을 건너뛴다.
    // ----------------------------------------------------------------------------------------------------------------------
    val isSkipSelectChild: Boolean
        get() = children.size == 1
}
