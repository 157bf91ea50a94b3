package app.talsaro.facade

import app.local.CommunityRepository

class CommunityProfileUseCase(
    private val communityRepository: CommunityRepository
) {
    /**
     * 학부모 계정인지 아닌지 검사
     */
    fun amIParent() =
        communityRepository.amIParent()

    /**
     * 내 계정의 커뮤니티 프로필을 조회한다.
     */
    suspend fun getCommunityProfile() =
        communityRepository.getCommunityProfile()

    /**
     * 내 계정의 커뮤니티 프로필을 생성한다.
     */
    suspend fun createCommunityProfile() =
        communityRepository.createCommunityProfile()

}
