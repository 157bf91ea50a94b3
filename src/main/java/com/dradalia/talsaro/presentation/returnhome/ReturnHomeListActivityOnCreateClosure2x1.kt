/*
 * Coroutine body for ReturnHomeListActivity's setup that loads role-dependent data first, then
 * always fetches the return list.
 */
package com.dradalia.talsaro.presentation.returnhome

import com.talsaro.data.repository.ChildRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import kotlinx.coroutines.CoroutineScope

internal class ReturnHomeListActivityOnCreateClosure2x1(
    private val activity: ReturnHomeListActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Non-parents get apiEnrollmentList, and parents refresh every child through
        // updateChildListAll with 1 and a callback returning false. Both casts throw if the
        // repositories are other implementations.
        if (!(activity.roleInfoRepository as MyRoleRepositoryImpl).amIParent()) {
            activity.apiEnrollmentList()
        } else {
            (activity.childRepository as ChildRepositoryImpl).updateChildListAll(
                1,
            ) { false }
        }
        activity.apiReturnList()
    }
}
