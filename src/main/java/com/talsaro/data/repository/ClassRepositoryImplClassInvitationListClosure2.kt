/*
 * Holds back the invitation list fetch for the captured class id until invoke runs.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.invite.InviteList
import retrofit2.Response

internal class ClassRepositoryImplClassInvitationListClosure2(
    private val repository: ClassRepositoryImpl,
    private val classId: Long
) : suspend () -> Response<InviteList>
{
    override suspend fun invoke(): Response<InviteList> {
        // The Response is passed back without checking its status.
        return repository.classService.class_invitation_list(classId)
    }
}
