/*
 * Suspend block that calls apiGetMemory only when the role repository reports a memorial state.
 */
package com.dradalia.talsaro.fragment

import com.talsaro.data.repository.MyRoleRepositoryImpl
import kotlinx.coroutines.CoroutineScope

internal class MainHomeFragmentRequestMemorialInfoClosure(private val fragment: MainHomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException if roleInfoRepository holds another implementation.
        if ((fragment.roleInfoRepository as MyRoleRepositoryImpl).isMemorial()) {
            fragment.apiGetMemory()
        }
    }
}
