/*
 * Stores and reads key/value entries through LocalVariableDao. Every method wraps its DAO call in
 * withContext(ioDispatcher), so the database work runs on the injected dispatcher rather than on
 * the caller's.
 */
package com.talsaro.data.repository

import app.database.entity.WebViewLocalEntity
import app.local.WebViewLocalDbRepository
import com.talsaro.data.db.LocalVariableDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class WebViewLocalDbRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val webViewLocalDao: LocalVariableDao
) : WebViewLocalDbRepository  {

    override suspend fun insertLocalVariable(keyName: String, keyValue: String) {
        withContext(ioDispatcher) {
            // The entity is built only from the two strings passed in.
            val item: WebViewLocalEntity = WebViewLocalEntity(keyName = keyName, keyValue = keyValue)
            webViewLocalDao.insertLocalVariable(item)
            item
        }
    }

    /**
     * No return type is declared here, so it follows whatever the DAO's getLocalVariable returns.
     */
    override suspend fun getLocalVariable(keyName: String) =
        withContext(ioDispatcher) {
            webViewLocalDao.getLocalVariable(keyName)
        }

    /**
     * The result type likewise follows the DAO's deleteLocalVariable.
     */
    override suspend fun deleteLocalVariable(keyName: String) =
        withContext(ioDispatcher) {
            webViewLocalDao.deleteLocalVariable(keyName)
        }
}
