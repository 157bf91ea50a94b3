/*
 * Exposes five action strings as read-only properties whose getters read the matching
 * BaseWebViewClient constants on each access, so both always agree.
 */
package com.dradalia.talsaro.webview

public object TalsaroActionConstants {
    public val TALSARO_BACK: String
        get() = BaseWebViewClient.TALSARO_BACK

    public val TALSARO_HOME: String
        get() = BaseWebViewClient.TALSARO_HOME

    public val TALSARO_CLOSE: String
        get() = BaseWebViewClient.TALSARO_CLOSE

    public val TALSARO_ACTION_CLOSE: String
        get() = BaseWebViewClient.TALSARO_ACTION_CLOSE

    public val TALSARO_ACTION_BACK: String
        get() = BaseWebViewClient.TALSARO_ACTION_BACK
}
