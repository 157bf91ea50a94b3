/*
 * Handles API and navigation results for the user profile screen, with the branch picked by kind.
 * Kinds 0 to 2 pass on to helpers and return what they return. Kind 3 and all higher kinds store
 * the returned model in a repository, set RESULT_OK and close the screen.
 */
package com.dradalia.talsaro.presentation

import android.app.Activity.RESULT_OK

import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.model.user.UserModel
import com.talsaro.data.repository.ChildListStore
import com.talsaro.data.repository.MemberInfoRepositoryImpl

class UserProfileLambda(
    private val activity: UserProfileActivity, private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(resp: Any?): Any? {
        val b = activity
        return when (kind) {
            0 -> NewAdmissionRequestsCallbacks.showNewAdmissionBadge(b, resp as ApiSuccess<*>)
            1 -> NewAdmissionRequestsCallbacks.hideNewAdmissionBadge(b, resp as ApiFailure)
            2 -> UserProfileActivity.callSuperOnBackPressed(b)
            3 -> {
                // A null child body skips the whole update, so the screen stays open and no result
                // is set.
                val body = (resp as ApiSuccess<*>).body as ChildModel?
                if (body != null) {
                    (b.childListRepository as ChildListStore).set(b.childId, body)
                    b.setResult(RESULT_OK)
                    b.finish()
                }
                Unit
            }
            else -> {
                // Any kind above 3 expects a UserModel body, which replaces the stored member info
                // before the screen finishes with RESULT_OK.
                val body = (resp as ApiSuccess<*>).body as UserModel?
                if (body != null) {
                    (b.memberInfoRepository as MemberInfoRepositoryImpl).set(body)
                    b.setResult(RESULT_OK)
                    b.finish()
                }
                Unit
            }
        }
    }
}
