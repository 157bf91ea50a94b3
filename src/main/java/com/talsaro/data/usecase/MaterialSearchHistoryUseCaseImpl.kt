/*
 * Keeps a local history of search keywords for material sets, passing every read and write to
 * LocalDataBaseRepository. Saving a keyword that is already stored deletes the old row and then
 * inserts a new one, so each keyword is kept once.
 */
package com.talsaro.data.usecase

import app.model.MaterialSearchHistoryModel
import app.local.LocalDataBaseRepository
import app.talsaro.facade.MaterialSearchHistoryStore

// 교재 세트 검색
class MaterialSearchHistoryUseCaseImpl(
    private val localDataBaseRepository: LocalDataBaseRepository
) : MaterialSearchHistoryStore {
    override suspend fun updateMaterialSearchHistory(keyword: String) {
        val newKeyword = MaterialSearchHistoryModel(keyword = keyword)
        // 중복시 업데이트
        when (val findOldKeyword = localDataBaseRepository.getMaterialSearchHistoryByKeyword(keyword)) {
            null -> localDataBaseRepository.insertMaterialSearchHistory(newKeyword)
            else -> {
                localDataBaseRepository.deleteMaterialSearchHistory(findOldKeyword)
                localDataBaseRepository.insertMaterialSearchHistory(newKeyword)
            }
        }
    }

    override suspend fun deleteMaterialSearchHistory(keyword: String) {
        // 선택된 데이터 삭제
        localDataBaseRepository.deleteMaterialSearchHistoryByKeyword(keyword)
    }

    override suspend fun deleteAllMaterialSearchHistory() {
        // 전체 데이터 삭제
        localDataBaseRepository.deleteAllMaterialSearchHistory()
    }

    override suspend fun getMaterialSearchHistoryListByKeyword(keyword: String): List<String> {
        // The keyword is passed straight through, so any matching or ordering is done by the
        // repository.
        return localDataBaseRepository.getMaterialSearchHistoryList(keyword)
    }

    /**
     * Trimming is a separate call, so saving a keyword does not limit the size of the history.
     */
    override suspend fun deleteAllExceptRecentTen() {
        // 검색 이력 10개 초과하면 11번째부터 마지막 데이터까지 삭제
        localDataBaseRepository.deleteAllExceptRecentTen()
    }

}
