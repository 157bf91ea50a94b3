/*
 * Shared mutable failure details; fields with internal setters can only be written inside this
 * module.
 */
package com.talsaro.data.network.retrofit

sealed class ApiFailure : ApiResponse2() {
    var isErrorHandle = false
    var errorMessage: String = ""
        internal set

    var errorBodyString: String = ""
        internal set

    // 기본 오류 코드
    var code: Int = 997
        internal set
    var errCode : String = ""
    var errMsg : String = ""

}
