/*
 * Declares an empty class with no members, state or behavior.
 */
package com.dradalia.talsaro.webview

class WebViewClientDefaults
