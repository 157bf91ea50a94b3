/*
 * Loads a board list in a web view. The address comes from the intent's data URI path, extended by
 * a non-blank post_id. Without data, it comes from the consBoardPath left by the detail activity.
 * Parameters from buildParams are appended either way. The shared path is cleared after a passing
 * URL check and again on every resume.
 */
package com.dradalia.talsaro

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import web.BaseWebActivity
import com.classnote.android.release.R
import util.UrlUtils

class ConsBoardListActivity : BaseWebActivity() {

	companion object {
		/**
		 * This value is computed on each access, and the detail activity also uses it as its URL
		 * prefix.
		 */
		val baseUrl get() =         "https://${"board.school.example"}"
	}
	override val trackScreenName get() = "consBoardList"

	override val loadingSpinner: ProgressBar by lazy { binding.loadingSpinner }

	private fun buildUrl(): String? {
		var boardUrl: String? = null
		val dataUri = intent.data
		if (dataUri != null) {
			val path = dataUri.path
			boardUrl = String.format("%s%s", baseUrl, path)
			val postId = dataUri.getQueryParameter("post_id")
			// For the path "/abc" and post_id "12", the URL ends in "/abc/12"; a blank post_id
			// leaves it at "/abc".
			if (boardUrl.trim { it <= ' ' }.isNotEmpty() && postId != null && postId.trim { it <= ' ' }.isNotEmpty()) {
				boardUrl = String.format("%s/%s", boardUrl, postId)
			}
			boardUrl = UrlUtils.addParamsToUrl(boardUrl, buildParams(dataUri))
		} else {
			// This is true only when consBoardPath is non-null and not blank; otherwise boardUrl
			// stays null.
			if (false == ConsBoardDetailActivity.consBoardPath?.trim { it <= ' ' }.isNullOrEmpty()) {
				boardUrl = String.format(
					"%s%s",
					baseUrl,
					ConsBoardDetailActivity.consBoardPath ?: ""
				)
				boardUrl = UrlUtils.addParamsToUrl(boardUrl, buildParams(dataUri))
			}
		}
		return boardUrl
	}

	private fun setupToolbar() {
		val title = intent.getStringExtra("con_name")
			?.takeIf { it.trim { c -> c <= ' ' }.isNotEmpty() } ?: toCapWords(R.string.consortium_details)
		updateUIToolbar(
			binding.includedToolbar.toolbar,
			title,
			R.color.tool_bar_font_common, R.color.tool_bar_background1, R.drawable.btn_title_back_xml
		)
		binding.includedToolbar.divider.visibility = View.GONE
	}

	override fun finish() {
		clearCache()
		super.finish()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		requestFeature(3)
		super.onCreate(savedInstanceState)

		if (isFinishing) return
		setupToolbar()
		setLoading(false)
		if (!checkUrl(buildUrl())) {
			finish()
		} else {
			ConsBoardDetailActivity.consBoardPath = null
		}
	}

	override fun onResume() {
		super.onResume()
		ConsBoardDetailActivity.consBoardPath = null
	}
}
