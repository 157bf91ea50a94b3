/*
 * Keeps tokens in memory keyed by application key, lower-cased with the default locale so lookups
 * ignore case. A token is returned only while its TokenInfo reports it valid. A repeated put
 * replaces the entry, empty keys or tokens are rejected with a warning, and clearAll drops every
 * entry.
 */
package com.talsaro.data.repository

import com.talsaro.data.db.DbAction
import board.cache.DebugPreference
import logging.LazyLogFacade
import util.StringHelper
import java.util.Locale
import java.util.concurrent.TimeUnit

class TokenCache(internal val debugPreference: DebugPreference) : TokenStore {
    /**
     * Entries remain until they are overwritten or cleared; invalid ones are skipped on read, not
     * removed.
     */
    private val tokens = HashMap<String?, TokenInfo?>()

    //만료 시간 1시간
    internal val timeoutSeconds = TimeUnit.HOURS.toSeconds(1)

    override fun getToken(applicationKey: String): String? {
        val info = tokens[applicationKey.lowercase(Locale.getDefault())]
        var token: String? = null
        if (info != null) {
            // An entry that is present but no longer valid yields null, the same as a missing key.
            val validated = info.takeIf { it.isValid }
            token = validated?.token
        }
        LazyLogFacade.d(tag) {
            "getToken() return : ${StringHelper.toLoggingToken(token)}, applicationKey : $applicationKey, info : $info, $this"
        }
        return token
    }

    override fun putToken(applicationKey: String, token: String, expiresIn: Int) {
        if (applicationKey.isEmpty() || token.isEmpty()) {
            LazyLogFacade.w(tag) {
                "putToken() empty value, applicationKey : $applicationKey, token length : ${token.length}"
            }
            return
        }
        val info = TokenInfo(this, token, expiresIn)
        LazyLogFacade.d(tag) { Pair("putToken() put : $applicationKey, $info", this) }
        tokens[applicationKey.lowercase(Locale.getDefault())] = info
    }

    override fun clearAll() {
        LazyLogFacade.d(tag, DbAction(25))
        tokens.clear()
    }

    private val tag: String = TokenCache::class.java.simpleName
}
