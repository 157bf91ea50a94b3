/*
 * Downloads a file from a URL, passing the content type first, through one ApiService call wrapped
 * in apiHandler.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.network.retrofit.ApiResponse2

class FileDownloadRepositoryImpl(private val kApiService: ApiService) : BaseRepository(), FileDownloadApi {
    override suspend fun download(contentType: String, url: String): ApiResponse2 = apiHandler { kApiService.downloadFile(contentType, url) }
}
