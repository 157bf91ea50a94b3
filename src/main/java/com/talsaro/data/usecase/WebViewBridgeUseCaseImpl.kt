/*
 * Stores string variables for a web view bridge in a local database repository, and moves them
 * there from an older encrypted shared-preferences file. Read, write and remove each call
 * doMigration first. It copies non-empty string values into the database and then deletes the
 * file, so later calls find no file and return at once.
 */
package com.talsaro.data.usecase

import android.content.Context
import android.os.Environment
import java.io.File
import logging.LazyLogFacade
import app.prefs.EncryptedPreferences
import app.local.WebViewLocalDbRepository
import app.talsaro.facade.LocalVariableStore

class WebViewBridgeUseCaseImpl(
    private val webViewLocalDbRepository: WebViewLocalDbRepository,
    private val context: Context,
) : LocalVariableStore {
    private val logTag: String = WebViewBridgeUseCaseImpl::class.java.simpleName

    // Moves the values of the legacy encrypted preferences file into the local database, then deletes the file.
    private suspend fun doMigration() {
        // The path points at the app's shared_prefs folder under the data directory, where Android
        // keeps preference XML files.
        val prefFileName =
            Environment
                .getDataDirectory()
                .toString() +
                "/data/" +
                context.packageName +
                "/shared_prefs/web_view_encrypted_preferences.xml"
        LazyLogFacade.d(logTag) { prefFileName }
        val prefFile = File(prefFileName)
        if (!prefFile.exists()) {
            LazyLogFacade.d(logTag) { "migration done" }
            return
        }
        LazyLogFacade.d(logTag) { "migration needed!" }
        // If the encrypted preferences can't be opened, the file is deleted without copying
        // anything, so its values are dropped and the migration is not tried again.
        val prefs = try {
            EncryptedPreferences(context)
        } catch (e: Exception) {
            try {
                prefFile.delete()
            } catch (e: Exception) {
            }
            return
        }
        // A failing getAll counts as no entries, so the file is still deleted below.
        val allKeys = try {
            prefs.getAll()
        } catch (e: Exception) {
            emptyMap<String, Any?>()
        }
        for ((k, v) in allKeys) {
            // Only non-empty String values are moved; other types and empty strings are skipped,
            // in line with writeLocalVariable, where an empty value means delete.
            if (v is String) {
                if (v.isNotEmpty()) {
                    try {
                        LazyLogFacade.d(logTag) { "migration $k -> $v" }
                        // A failed insert is logged, and the loop goes on with the next key.
                        webViewLocalDbRepository.insertLocalVariable(k, v)
                    } catch (e: Exception) {
                        LazyLogFacade.w(logTag, e) { "migration failed | [${e.message}]" }
                    }
                }
            }
        }
        try {
            prefFile.delete()
        } catch (e: Exception) {
        }
    }

    override suspend fun readLocalVariable(key: String, defaultValue: String): String {
        doMigration()
        return webViewLocalDbRepository.getLocalVariable(key) ?: defaultValue
    }

    override suspend fun writeLocalVariable(key: String, value: String) {
        doMigration()
        // An empty value removes the key instead of storing it, so a later read returns the
        // caller's default.
        if (value.isEmpty()) {
            webViewLocalDbRepository.deleteLocalVariable(key)
        } else {
            webViewLocalDbRepository.insertLocalVariable(key, value)
        }
    }

    /**
     * Like read and write, removal runs the migration first.
     */
    override suspend fun removeLocalVariable(key: String) {
        doMigration()
        webViewLocalDbRepository.deleteLocalVariable(key)
    }
}
