package app.local

import app.database.entity.WebViewLocalEntity
import com.talsaro.data.db.LocalVariableDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Key-value pairs that web pages keep through the web view bridge, stored in the local database.
 */
interface WebViewLocalDbRepository {
    suspend fun insertLocalVariable(keyName: String, keyValue: String)

    suspend fun getLocalVariable(keyName: String): String?

    suspend fun deleteLocalVariable(keyName: String)
}
