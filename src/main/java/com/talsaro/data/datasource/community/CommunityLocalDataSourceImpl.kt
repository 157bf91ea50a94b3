/*
 * Keeps community state for the current user: visited IDs in an in-memory set shared by all
 * instances, and a recent-search string in the preference store under a key built from the current
 * role's id.
 */
package com.talsaro.data.datasource.community

import text.StringFormatter
import com.talsaro.data.repository.PreferenceStore2
import com.talsaro.data.repository.UserRoleState
import kotlinx.coroutines.flow.Flow

class CommunityLocalDataSourceImpl(
    private val roleInfoRepository: UserRoleState,
    private val dataStorePreference: PreferenceStore2,
) : CommunityLocalDataSource {
    /**
     * Returns the shared set itself, so later additions by any instance show through it.
     */
    override fun getFirstLoginPageVisit(): Set<Long> {
        return firstLoginPageVisits
    }

    override fun setFirstLoginPageVisit(id: Long) {
        firstLoginPageVisits.add(id)
    }

    override fun getRecentSearchKeywords(): Flow<String>? {
        return roleInfoRepository.myRole?.let {
            dataStorePreference.getString(
                StringFormatter.prefixedKey(it.id, "community_recent_searches_"),
                "",
            )
        }
    }

    override suspend fun setRecentSearchKeywords(searchKeywords: String) {
        // Without a current role nothing is written and the call returns silently.
        roleInfoRepository.myRole?.let {
            dataStorePreference.put(
                StringFormatter.prefixedKey(it.id, "community_recent_searches_"),
                searchKeywords,
            )
        }
    }

    companion object {
        // 첫 페이지 방문이 기록된 ID 목록
        val firstLoginPageVisits = mutableSetOf<Long>()
    }
}
