/*
 * Passes the ERP fragment and its loading and progress bars unchanged to KWebChromeClient and adds
 * no behaviour of its own.
 */
package com.dradalia.talsaro.fragment

import android.widget.ProgressBar
import com.dradalia.talsaro.webview.KWebChromeClient

class ErpWebChromeClient(
    target: MainErpFragment,
    fragment: MainErpFragment,
    loadingView: ProgressBar,
    progressView: ProgressBar
) : KWebChromeClient(
    fragment,
    loadingView,
    progressView
)
