/*
 * Loads one board post in a web view. It builds the address from the intent's data URI path, adds
 * it to the list activity's base URL and appends parameters from buildParams. It also stores the
 * first path segment in the shared consBoardPath, so the list activity can rebuild the board
 * address when it opens without data. The activity finishes itself when the URL is rejected.
 */
package com.dradalia.talsaro

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import web.BaseWebActivity
import com.classnote.android.release.R
import util.UrlUtils

class ConsBoardDetailActivity : BaseWebActivity() {
	companion object {
		var consBoardPath: String? = null
	}

	override val trackScreenName get() = "consBoardDetail"

	override val loadingSpinner: ProgressBar by lazy { binding.loadingSpinner }

	private fun buildUrl(): String? {	//인텐트 URI의 path로 상세 주소를 만들고 보드 경로를 기억한다.
		return intent.data?.let { uri ->
			val path = uri.path
			if (path != null && path.trim { it <= ' ' }.isNotEmpty()) {
				// Splitting "/abc/post/5" gives "", "abc", "post" and "5", so consBoardPath
				// becomes "/abc".
				path.split("/".toRegex()).toTypedArray().let {
					if (it.size > 1) consBoardPath = "/" + it[1]
				}
			} else {
				consBoardPath = null
			}
			UrlUtils.addParamsToUrl(String.format("%s%s", ConsBoardListActivity.baseUrl, path), buildParams(uri))
		}
	}

	private fun setupToolbar() {
		val title = intent.getStringExtra("con_name")
			?.takeIf { it.trim { c -> c <= ' ' }.isNotEmpty() } ?: toCapWords(R.string.consortium_details)
		updateUIToolbar(
			binding.includedToolbar.toolbar,
			title,
			R.color.tool_bar_font_common,
			R.color.tool_bar_background1,
			R.drawable.btn_title_back_xml
		)
		binding.includedToolbar.divider.visibility = View.GONE
	}

	override fun finish() {
		// The cache is cleared on every finish, including a finish from the close menu item.
		clearCache()
		super.finish()
	}

	public override fun onCreate(savedInstanceState: Bundle?) {
		requestFeature(3)
		super.onCreate(savedInstanceState)

		if (isFinishing) return
		setupToolbar()
		setLoading(false)
		// With no data URI the built URL is null, and the activity finishes whenever checkUrl
		// returns false.
		if (!checkUrl(buildUrl())) {
			finish()
		}
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menuInflater.inflate(com.classnote.android.release.R.menu.menu_consboard_detail, menu)
		return super.onCreateOptionsMenu(menu)
	}

	override fun onPrepareOptionsMenu(menu: Menu): Boolean {
		return super.onPrepareOptionsMenu(menu)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item.itemId == R.id.menu_close) {
			finish()
			return true
		}
		return super.onOptionsItemSelected(item)
	}
}
