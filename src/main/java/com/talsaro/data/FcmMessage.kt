package com.talsaro.data

/**
 * 실제 알림 데이터
 */
data class FcmMessage(
    @com.google.gson.annotations.SerializedName("android")
    var android: HashMap<String, String>?,
    @com.google.gson.annotations.SerializedName("token")
    var token: String?,
    @com.google.gson.annotations.SerializedName("notification")
    var notification: HashMap<String, String>?,
    @com.google.gson.annotations.SerializedName("data")
    var data: HashMap<String, String>?,
)
