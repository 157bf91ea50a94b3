/*
 * Opens a page whose address arrives in the "url" extra, under a toolbar titled from the "title"
 * extra or a capitalized default string. onCreate styles the toolbar, hides its divider, turns off
 * swipe-to-refresh and then passes the address to loadUrl2. The options menu adds a close item
 * that finishes the activity.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import util.StringHelper

class AdminHomePageActivity : AdminHomePageActivityBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base onCreate may already have started finishing the activity, so returning here
        // skips the setup for a screen that is closing.
        if (isFinishing) {
            return
        }

        val toolbar = binding.includedToolbar.toolbar
        var title = intent.getStringExtra("title")
        // If the StringHelper check rejects the title extra, the capitalized add_btn_homepage
        // string is used instead.
        if (!StringHelper.isNotNull(title)) {
            title = toCapWords(StringResourceIds.add_btn_homepage)
        }
        updateUIToolbar(
            toolbar,
            title,
            ResourceIds2.tool_bar_font_common,
            ResourceIds2.tool_bar_background1,
            DrawableResourceIds.btn_title_back_xml
        )

        binding.includedToolbar.divider.visibility = View.GONE
        binding.swipeRefresh.isEnabled = false

        var url = intent.getStringExtra("url")
        // Without a "url" extra a fixed default host is used, so the load always receives a
        // non-null value.
        if (url == null) {
            url = "www.homepage.example"
        }

        // A URL that loadUrl2 does not load closes this screen.
        if (!loadUrl2(url)) {
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_admin_homepage, menu)
        // Calling super after inflating lets the base class keep its own menu handling and decide
        // the return value.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        // Only the close item is handled here, and every other item goes to the base
        // selectOptionsItem.
        if (item.itemId == ViewIds.menu_close) {
            finish()
            return true
        }
        return super.selectOptionsItem(item)
    }
}
