package com.talsaro.data

/**
 * @param message [FcmMessage]
 * @param validateOnly 요청이 성공적으로 실행되었는지에 대한 테스트를 진행하고 메시지를 실제로 전송하지 않은 경우, true로 설정
 */
data class FcmRequestBody(
    @com.google.gson.annotations.SerializedName("message")
    var message: FcmMessage?,
    @com.google.gson.annotations.SerializedName("validate_only")
    var validateOnly: Boolean? = null,
)
