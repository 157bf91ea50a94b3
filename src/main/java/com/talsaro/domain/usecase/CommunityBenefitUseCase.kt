/*
 * Wraps a community repository to fetch benefit messages for a post or comment and to read or
 * record first-login page visits.
 */
package com.talsaro.domain.usecase

import com.talsaro.data.repository.community.CommunityRepositoryImpl
import com.talsaro.domain.datasource.DataResult
import app.local.CommunityRepository

class CommunityBenefitUseCase(
    @JvmField val communityRepository: CommunityRepository
) {
    /**
     * Type strings passed to getBenefitMessage; post requests send a null comment id.
     */
    private enum class BenefitType(val value: String) {
        POST(value = "post"),
        COMMENT(value = "comment")
    }

    /**
     * Needs the repository to be a CommunityRepositoryImpl at runtime, or the cast throws
     * ClassCastException.
     */
    fun getFirstLoginPageVisit(): MutableSet<Long> {
        return (communityRepository as CommunityRepositoryImpl).getFirstLoginPageVisit()
    }

    fun setFirstLoginPageVisit(visitId: Long) {
        (communityRepository as CommunityRepositoryImpl).setFirstLoginPageVisit(visitId)
    }

    /**
     * Goes through the interface, so any repository implementation works here.
     */
    suspend fun getBenefitPost(postId: Long): DataResult {
        return communityRepository.getBenefitMessage(postId, BenefitType.POST.value, null)
    }

    /**
     * Casts like the visit methods; commentId may be null and is passed through unchanged.
     */
    suspend fun getBenefitComment(postId: Long, commentId: Long?): DataResult {
        return (communityRepository as CommunityRepositoryImpl).getBenefitMessage(
            postId,
            BenefitType.COMMENT.value,
            commentId
        )
    }
}
