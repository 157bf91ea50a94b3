package com.talsaro.data

/**
 * 실제 알림 데이터
 */
data class FcmMessage(
    @B9.c_2("android")
    var android: HashMap<String, String>?,
    @B9.c_2("token")
    var token: String?,
    @B9.c_2("notification")
    var notification: HashMap<String, String>?,
    @B9.c_2("data")
    var data: HashMap<String, String>?,
)
