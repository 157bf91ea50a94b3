package com.talsaro.fenvatro

class FenvaTroWrapper {
    /**
     * Result codes of the wrapper; every value except SUCCESS names a failure.
     */
    enum class Status {
        SUCCESS,                        // 성공
        NOT_INITIALIZED,                // 초기화 필요
        NETWORK_TIMEOUT,                // 네트워크 타임아웃
        NOT_AVAILABLE_VERSION,
        SERVICE_UNDER_CONSTRUCTION,     // 서비스 점검 중
        REQUIRE_PAYMENT,                // 결제 필요
        ACCESS_DENIED,                  // 권한 없음
        UNKNOWN_ERROR;                  // 알 수 없는 에러
    }
}
