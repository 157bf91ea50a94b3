/*
 * Builds an event page URL from the deep link that opened the activity and passes it to
 * parseAndLoadIntent, which the web base class supplies. The activity closes if that call rejects
 * the URL, or if the session settings return a menu-off message for this screen. Every exit goes
 * through finish, which clears the cache first.
 */
package com.dradalia.talsaro

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import web.BaseWebActivity
import com.classnote.android.release.R
import session.UserSession
import yi.addParamsToUrl

class EventDetailActivity : BaseWebActivity() {
    val baseUrl: String
        get() = UserSession.eadsHostUrl + "/events/"

    private val loadingSpinnerLazy = lazy { binding.loadingSpinner }
    override val loadingSpinner: ProgressBar by loadingSpinnerLazy

    /**
     * The event host and the winner host both map to the same base URL. For example, a link with a
     * matching host and post_id=42 gives baseUrl + "42/", plus any query parameters that
     * paramsFromUri extracts. If post_id is missing the bare base URL is returned, and an
     * unrecognised host returns null.
     */
    private fun resolveDeepLinkUrl(): String? {
        if (deepLinkUri == null) return null
        var url: String? = null
        val deepLinkSchema = deepLinkUri!!.host
        url = if (getString(R.string.schema_eventDetail) == deepLinkSchema) {
            baseUrl
        } else if (getString(R.string.schema_eventWinnerDetail) == deepLinkSchema) {
            baseUrl
        } else {
            null
        }
        val postId = deepLinkUri!!.getQueryParameter("post_id")
        // The trim with it <= ' ' strips spaces and control characters, so a post_id made only of
        // whitespace counts as absent.
        if (url != null && url.trim { it <= ' ' }.isNotEmpty() &&
            postId != null && postId.trim { it <= ' ' }.isNotEmpty()
        ) {
            url += "$postId/"
            url = url.addParamsToUrl(paramsFromUri(deepLinkUri))
        }
        return url
    }

    private fun setupToolbar() {
        setStatusBarColor(R.color.talsaro_notification_white)
        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar, getString(R.string.event_detail_title),
            R.color.tool_bar_font3, R.color.tool_bar_background3, R.drawable.vic_back_toolbar3
        )
        binding.includedToolbar.divider.visibility = View.GONE
    }

    /**
     * Clearing the cache here covers every way the activity closes: the close menu item, the
     * settings block in onCreate, and a failed load.
     */
    override fun finish() {
        clearCache()
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base onCreate may already have started finishing the activity, so the rest of the
        // setup is skipped in that case.
        if (isFinishing) return

        shouldShowDrawerButton = true
        setupToolbar()

        // check setting status
        UserSession.mSettingModel?.let {
            val menuOffMsg =
                it.getMenuOffMessage(this, 1)
            // A non-blank message means this screen is switched off. The user sees the toast and
            // the activity closes before any URL is loaded.
            if (menuOffMsg != null && menuOffMsg.trim { it <= ' ' }.isNotEmpty()) {
                showAlertToast(menuOffMsg)
                finish()
                return
            }
        }

        showProgress(false)
        if (!parseAndLoadIntent(resolveDeepLinkUrl()))
            finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_event_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_close) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    companion object {
        var PAGE_EVENT = 0
        var PAGE_WINNER = 1
    }
}
