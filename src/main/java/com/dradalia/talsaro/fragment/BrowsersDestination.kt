package com.dradalia.talsaro.fragment

/**
 * 기본 링크 URL을 가진 이동 대상.
 */
data class BrowsersDestination(val defaultLinkUrl: String) : Destination() {

    /**
     * Prints under the name Browsers rather than the class name.
     */
    override fun toString(): String {
        return "Browsers(defaultLinkUrl=$defaultLinkUrl)"
    }
}
