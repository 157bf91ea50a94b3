/*
 * Passes a community ID straight to the repository to fetch its categories.
 */
package app.talsaro.facade

import app.local.CommunityRepository

class CommunityCategoryUseCase(
    private val communityRepository: CommunityRepository
) {

    suspend fun getCommunityCategories(communityId: Long) =
        communityRepository.getCategories(communityId)

}
