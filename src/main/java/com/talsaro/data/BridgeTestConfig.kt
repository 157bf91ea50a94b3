package com.talsaro.data

import board.cache.DebugPreference

/**
 * 네이티브 브릿지를 테스트 할 수 있는 클래스입니다.
 */
class BridgeTestConfig {

    /**태그*/
    val TAG: String = BridgeTestConfig::class.java.simpleName

    /**
     * [type] 에 해당하는 브릿지 테스트 페이지 URL 을 반환합니다.
     */
    fun getBridgeTestUrl(type: Int): String {
        // Every type gives the same empty string.
        return ""
    }

    /**
     * 로컬 URL 브릿지 테스트 페이지 URL 을 반환합니다.
     */
    fun getBridgeTestLocalUrl(): String {
        return ""
    }

    /**
     * 서비스별 inApp 웹의 네이티브 브릿지 테스트 페이지 URL 을 반환합니다.
     */
    fun getBridgeTestInAppUrl(serviceScheme: String): String {
        return ""
    }

    /**
     * inApp 인덱스 웹에서 네이티브 브릿지 테스트를 실행했을 때, 도메인 체크를 무시하도록 설정했는지 여부를 반환합니다.
     */
    fun showIgnoreCheckDomainToast(debugPref: DebugPreference): Boolean {
        // Always false, so debugPref is never read.
        return false
    }
}
