package app.talsaro.facade

/**
 * The teaching-material search history: keywords kept on the device, the latest ten at most.
 */
interface MaterialSearchHistoryStore {

    suspend fun updateMaterialSearchHistory(keyword: String)

    suspend fun deleteMaterialSearchHistory(keyword: String)

    suspend fun deleteAllMaterialSearchHistory()

    suspend fun getMaterialSearchHistoryListByKeyword(keyword: String): List<String>

    suspend fun deleteAllExceptRecentTen()
}
