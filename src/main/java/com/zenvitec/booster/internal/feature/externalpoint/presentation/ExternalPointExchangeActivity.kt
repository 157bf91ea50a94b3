/*
 * Shows an external point exchange web page in a WebView, loaded from the enabled external point
 * plugin's landing URL with the user id appended. onCreate injects dependencies from the user
 * component, and with no component it only shows a login-needed message. Otherwise the config is
 * fetched on the io scheduler and handled on the main thread, where the WebView is set up and
 * loaded or the screen finishes. The WebView client drives the progress bar and error view, and
 * onDestroy releases the WebView and the pending fetch.
 */
package com.zenvitec.booster.internal.feature.externalpoint.presentation

import io.reactivex.schedulers.Schedulers
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.StringRes
import com.zenvitec.booster.databinding.BstActivityExternalPointExchangeBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@UserScope
internal class ExternalPointExchangeActivity : DestroyableAppCompatActivity() {
    override val buzzBoosterActivityTag: BuzzBoosterActivityTag
        get() = BuzzBoosterActivityTag.EXTERNAL_POINT_EXCHANGE
    override val buzzBoosterPage: Page
        get() = Page.NaverPayPointExchange

    @Inject
    internal lateinit var fetchBuzzBoosterConfig: FetchBuzzBoosterConfig

    @Inject
    @UserId
    internal lateinit var userId: String

    /**
     * Holds the config fetch so onDestroy can dispose it before a late result reaches the
     * destroyed views.
     */
    private val subscriptions = CompositeDisposable()

    private lateinit var binding: BstActivityExternalPointExchangeBinding

    /**
     * These callbacks read binding only when the WebView fires them, which is after onCreate has
     * assigned it, so creating this object before binding exists does not touch an uninitialized
     * lateinit.
     */
    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.progressBar.visibility = View.GONE
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // The progress bar stays visible from each page start, reloads included, until that
            // page finishes.
            binding.progressBar.visibility = View.VISIBLE
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            super.onReceivedError(view, request, error)
            // This overload is called for any failing resource, not only the main page, so a
            // failed subresource also shows the retry message while the page stays visible.
            showErrorMessage(com.zenvitec.booster.R.string.bst_retry_suggestion_message)
        }

        override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
            BuzzLog.e("ExternalPointExchangeActivity", "WebView render process gone")
            // Only this screen's WebView is hidden, but the error message is shown in either case.
            if (view == binding.webView) {
                binding.webView.visibility = View.GONE
            }
            showErrorMessage(com.zenvitec.booster.R.string.bst_retry_suggestion_message)
            // Returning true keeps the app process alive after the renderer dies. The WebView
            // object must not be used again, which is why it is hidden and a refresh recreates the
            // screen.
            return true
        }
    }

    private fun showErrorMessage(@StringRes errorMessageResId: Int) {
        val message = resources.getString(errorMessageResId)

        if (message != null) {
            binding.errorView.visibility = View.VISIBLE
            binding.errorView.message = message
        } else {
            binding.errorView.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BstActivityExternalPointExchangeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection must come before any read of fetchBuzzBoosterConfig or userId. With no user
        // component those lateinit fields stay unset, and the fallback branch never reads them.
        BuzzBooster.userComponent?.inject(this)
        BuzzBooster.userComponent?.let {
            // The selector keeps only an enabled plugin. A disabled plugin, a missing landing URL
            // or a fetch error each end in a log line and finish().
            val disposable = fetchBuzzBoosterConfig()
                .map(EnabledExternalPointSelector)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it?.landingUrl != null) {
                            binding.webView.webChromeClient = WebChromeClient()
                            binding.webView.webViewClient = webViewClient

                            // JavaScript and DOM storage are turned on for the page's scripts.
                            // LOAD_NO_CACHE makes every load go to the network, and compatibility
                            // mode lets an HTTPS page load some insecure content.
                            binding.webView.settings.apply {
                                loadWithOverviewMode = true
                                useWideViewPort = true
                                javaScriptEnabled = true
                                cacheMode = WebSettings.LOAD_NO_CACHE
                                domStorageEnabled = true
                                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                            }

                            // The interface is added before loadUrl, so the first page already
                            // sees its "BuzzBooster" object.
                            binding.webView.addJavascriptInterface(
                                WebViewJavascriptInterface(this),
                                "BuzzBooster"
                            )
                            // The user id is appended as a query parameter, so a landing URL L and
                            // user id 42 give L?userID=42.
                            binding.webView.loadUrl("${it.landingUrl}?userID=$userId")
                        } else {
                            BuzzLog.e(
                                "ExternalPointExchange",
                                "Cannot find a external point plugin"
                            )
                            finish()
                        }
                    },
                    {
                        BuzzLog.e(
                            "ExternalPointExchange",
                            "Cannot find a external point plugin $it"
                        )
                        finish()
                    }
                )
            subscriptions.add(disposable)
            binding.swipeRefreshLayout.setOnRefreshListener {
                // A WebView hidden after its render process died cannot load again: the screen is
                // recreated with a new one.
                if (binding.webView.visibility == View.GONE) recreate() else binding.webView.reload()
                // The swipe spinner is cleared at once, because load progress is shown by
                // progressBar through the WebView client.
                binding.swipeRefreshLayout.isRefreshing = false
            }
            // The page session is tracked whenever a user component exists, whatever the fetch
            // later yields.
            UserEventTracker.trackPageSessionStart(Page.NaverPayPointExchange)
        } ?: run {
            // Without a user component nothing is fetched and no refresh listener is set, so this
            // message stays until the screen is left.
            showErrorMessage(com.zenvitec.booster.R.string.bst_login_needed)
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed and the fetch disposed. Both steps run on the main thread,
        // where results are also delivered, so no result callback can run between them.
        binding.webView.destroy()
        subscriptions.clear()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val activityIntent = makeStartActivityIntent(context)
            context.startActivity(activityIntent)
        }

        @JvmStatic
        fun makeStartActivityIntent(context: Context): Intent =
            Intent(context, ExternalPointExchangeActivity::class.java)
    }

    // Yields the plugin only when it is enabled, otherwise null.
    private object EnabledExternalPointSelector :
        ((BuzzBoosterConfig) -> ExternalPointPlugin.Enabled?) {
        override operator fun invoke(buzzBoosterConfig: BuzzBoosterConfig): ExternalPointPlugin.Enabled? {
            return when (val externalPointPlugin = buzzBoosterConfig.plugins.externalPoint) {
                is ExternalPointPlugin.Enabled -> externalPointPlugin
                else -> null
            }
        }
    }
}
