/*
 * WebChromeClient subclass that overrides nothing, so every callback keeps the platform default.
 */
package com.zenvitec.buzzad.benefit.feed.web

import android.webkit.WebChromeClient

internal class BuzzBenefitHubWebChromeClient : WebChromeClient()
