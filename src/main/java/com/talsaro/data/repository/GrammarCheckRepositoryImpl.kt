/*
 * Sends a caller-built query map unchanged to grammar_check, wrapped in apiHandler so the result
 * comes back as ApiResponse2.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.network.retrofit.ApiResponse2

class GrammarCheckRepositoryImpl(private val kApiService: ApiService) : BaseRepository(), GrammarCheckService {
    override suspend fun grammarCheck(
        query: HashMap<String, Any>
    ): ApiResponse2 = apiHandler { kApiService.grammar_check(query) }
}
