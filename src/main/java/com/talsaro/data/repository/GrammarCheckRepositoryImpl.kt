package com.talsaro.data.repository

import api.ApiService as ApiService2
import com.talsaro.data.network.retrofit.ApiResponse2

/**
 * The query map is forwarded as is.
 */
class GrammarCheckRepositoryImpl(private val kApiService: ApiService2) : BaseRepository(), GrammarCheckService {
    override suspend fun grammarCheck(
        query: HashMap<String, Any>
    ): ApiResponse2 = apiHandler { kApiService.grammar_check(query) }
}
