package app.talsaro.facade

/**
 * The education material search keywords saved on the device.
 */
interface MaterialSearchHistoryStore {

    suspend fun updateMaterialSearchHistory(keyword: String)

    suspend fun deleteMaterialSearchHistory(keyword: String)

    suspend fun deleteAllMaterialSearchHistory()

    suspend fun getMaterialSearchHistoryListByKeyword(keyword: String): List<String>

    suspend fun deleteAllExceptRecentTen()
}
