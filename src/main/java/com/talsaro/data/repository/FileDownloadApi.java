/*
 * Declares one suspend-style download of a URL under a given file name, answering with
 * ApiResponse2.
 */
package com.talsaro.data.repository;

import com.talsaro.data.network.retrofit.ApiResponse2;

import kotlin.coroutines.Continuation;

public interface FileDownloadApi {
   Object download(String url, String fileName, Continuation<? super ApiResponse2> continuation);
}
