/*
 * Requests the alarm list and, when its first result has a positive id, stores that id as the
 * newest value and moves the old one into the second slot. The result tells whether that happened,
 * so an empty list, a null body, an id of zero or less, or a failed request all give false.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.lorsalio.LorsaLioList
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.LorsaLioApi
import board.cache.UserPreference

class LorsaLioUseCaseImpl constructor(
    private val lorsaLioRepository: LorsaLioApi,
    private val userPreference: UserPreference
) : LorsaLioUseCase {
    companion object {
        const val TAG = "LorsaLioUseCaseImpl"
    }

    override suspend fun getLorsaLioList(queryMap: HashMap<String, String>?): Boolean {
        var isNewAlarmResults = false
        lorsaLioRepository.getLorsaLioList(queryMap)
            .suspendOnSuccess {
                (it.body as LorsaLioList?)?.let { list ->
                    list.results?.getOrNull(0)?.let { latest ->
                        if (latest.id > 0) {
                            //최신알람 보유 확인 및 저장
                            latest.id.let { lastest1 ->
                                val lastest2 = userPreference.lorsaLioLastest1
                                // The old value was read before this write: stored 40 and new 42
                                // leave lastest1 42 and lastest2 40, even when the two ids match.
                                userPreference.lorsaLioLastest1 = lastest1
                                userPreference.lorsaLioLastest2 = lastest2
                                isNewAlarmResults = true
                            }
                        }
                    }
                }
            }
            .suspendOnFailure {
                // This lambda's value does not change isNewAlarmResults, so a failure returns
                // false.
                return@suspendOnFailure true
            }

        return isNewAlarmResults
    }

}
