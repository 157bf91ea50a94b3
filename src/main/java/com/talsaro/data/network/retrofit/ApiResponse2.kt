/*
 * Closed root of call outcomes, each typed as ApiResult<Any?>.
 */
package com.talsaro.data.network.retrofit

import api.ApiResult

sealed class ApiResponse2 : ApiResult<Any?>
