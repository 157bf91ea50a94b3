/*
 * Runs a keyword search screen for materials: the search field sits in the toolbar, and every edit
 * reloads matching entries from the TblMaterialSearch history in UploadManager into a list.
 * Submitting a keyword, by the keyboard action, the search menu item or a tapped history row,
 * stores it in the history and returns it to the caller as the "keyword" result extra before
 * finishing. The activity keeps its own keywords list and pushes a copy into SearchHistoryAdapter
 * through updateUIList, so deletions must edit both lists. Parent users are shown an error and the
 * screen closes.
 */
package com.dradalia.talsaro.specialactivity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import cf.ActivityMaterialListSearchBinding

import com.classnote.android.release.R
import com.dradalia.talsaro.BaseActivity

import session.UserSession

import com.dradalia.talsaro.presentation.popup.DialogBuilder

import com.dradalia.talsaro.upload.UploadManager

/**
 * The activity is its own listener, handling the field's clear icon in onClick and history rows in
 * onItemClick.
 */
class ASMaterialListSearchActivity : BaseActivity(), View.OnClickListener, AdapterView.OnItemClickListener {
    var imgDelete: ImageView? = null
    var edtSearch: EditText? = null
    /**
     * Set when a submit is tried with a blank field, so that leaving through the home button
     * afterwards still returns RESULT_OK with an empty keyword instead of no result.
     */
    private var emptySearchRequested = false
    /**
     * History matches for the current text; the adapter holds a separate copy, filled by setData.
     */
    private val keywords = ArrayList<String>()
    private val adapter = SearchHistoryAdapter()
    private lateinit var binding: ActivityMaterialListSearchBinding
    /**
     * On each edit, reloads history filtered by the trimmed text and shows the bright clear icon
     * when text is present or the dimmed one when blank. Because setText also fires it, the
     * initial setText in onCreate performs the first history load.
     */
    private val textWatcher: TextWatcher =
        object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val trimKeyword = trimmedKeyword
                val len = trimKeyword.length

                loadHistory(trimKeyword)
                if (len > 0) {
                    imgDelete?.setImageResource(R.drawable.close_white)
                } else {
                    imgDelete?.setImageResource(R.drawable.close_white_dim)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
                /* nothing */
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
                /* nothing */
            }
        }
    /**
     * Strips characters up to and including space from both ends, so "  math " gives "math"; gives
     * "" before the field is bound.
     */
    private val trimmedKeyword: String
        get() {
            if (edtSearch == null) {
                return ""
            }
            return edtSearch?.text.toString().trim { it <= ' ' }
        }

    /**
     * Replaces the list with the store's matches for keyword, where "" asks for the whole history,
     * then refreshes the list or guide.
     */
    private fun loadHistory(keyword: String) {
        keywords.clear()
        val histories = UploadManager.get().TblMaterialSearch_getHistoryList(keyword)
        if (histories.isNotEmpty()) {
            keywords.addAll(histories)
        }
        updateUIList()
    }

    /**
     * A blank keyword only shows a toast and sets the flag, keeping the screen open. Otherwise the
     * keyword is upserted and the full history is counted; if it then holds more than 10 entries,
     * one is deleted, so 11 becomes 10.
     */
    private fun submitSearch() {
        val keyword = trimmedKeyword
        if (keyword.length < 1) {
            showToast(R.string.enter_search_keyword)
            emptySearchRequested = true
            return
        }

        UploadManager.get().TblMaterialSearch_updateInsert(keyword)

        if (UploadManager.get().TblMaterialSearch_getHistoryList("").size > 10) {
            UploadManager.get().TblMaterialSearch_deleteLast()
        }

        val data = Intent()
        data.putExtra("keyword", keyword)
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * Ignored while finishing or while progress is shown; clearing the field goes through the
     * watcher, which reloads the full history.
     */
    override fun onClick(v: View) {
        if (isFinishing) return
        if (isProgressShowing) return
        if (v === imgDelete) {
            edtSearch?.setText("")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaterialListSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val layoutCustomTitleEduProgLessonSearch: View =
            View.inflate(this, R.layout.layout_custom_title_edu_prog_lesson_search, null)
        // The title layout is inflated outside the binding and handed to updateUIToolbar, so the
        // field and clear icon are reached through it, not through binding.
        imgDelete = layoutCustomTitleEduProgLessonSearch.findViewById<View?>(R.id.imgDelete) as ImageView?
        edtSearch = layoutCustomTitleEduProgLessonSearch.findViewById(R.id.edtSearch)

        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            layoutCustomTitleEduProgLessonSearch,
            R.color.tool_bar_background1,
            R.drawable.btn_title_back_xml,
        )

        // Listeners are attached before any setText below, so restoring or prefilling text
        // triggers loadHistory.
        imgDelete?.setOnClickListener(this)
        edtSearch?.addTextChangedListener(textWatcher)
        edtSearch?.setOnEditorActionListener(handleEditorAction(this))

        binding.layoutGuide.visibility = View.VISIBLE

        binding.listView.adapter = adapter
        binding.listView.onItemClickListener = this

        // This check runs after the views are set up, so the screen is built even for a refused
        // user before finish.
        if (UserSession.amIParent()) {
            showAlertToast(R.string.bad_access)
            finish()
            return
        }

        // A fresh start takes the keyword from the intent and puts the cursor at its end. A
        // restore sets only a non-blank saved keyword, then appends any saved list and refreshes.
        if (savedInstanceState == null) {
            val keyword = intent.getStringExtra("keyword") ?: ""
            edtSearch?.setText(keyword)
            edtSearch?.setSelection(keyword.length)
        } else {
            val keyword = savedInstanceState.getString("keyword")
            if (keyword != null && keyword.trim { it <= ' ' }.isNotEmpty()) {
                edtSearch?.setText(keyword)
            }
            if (savedInstanceState.containsKey(KEYWORD_LIST)) {
                val list = savedInstanceState.getStringArrayList(KEYWORD_LIST)
                if (list != null) {
                    keywords.addAll(list)
                }
            }
            updateUIList()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_as_material_list_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean = super.onPrepareOptionsMenu(menu)

    /**
     * The clear-all row has no item, so getItem gives null there and nothing is submitted;
     * otherwise the row text fills the field and is submitted.
     */
    override fun onItemClick(
        parent: AdapterView<*>?,
        v: View,
        position: Int,
        id: Long,
    ) {
        val keyword = adapter.getItem(position)
        if (keyword != null && keyword.trim { it <= ' ' }.isNotEmpty()) {
            edtSearch?.setText(keyword)
            submitSearch()
        }
    }

    /**
     * Both guards return true, consuming the event without acting.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (isFinishing) return true
        if (isProgressShowing) return true

        return when (item.itemId) {
            android.R.id.home -> {
                // Without an earlier blank submit, home finishes without setting any result.
                if (emptySearchRequested) {
                    val data = Intent()
                    data.putExtra("keyword", "")
                    setResult(RESULT_OK, data)
                }
                finish()
                true
            }

            R.id.menu_search -> {
                submitSearch()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Entries are written only when non-empty, and onCreate treats a missing key as nothing to
     * restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (!keywords.isEmpty()) {
            outState.putStringArrayList(KEYWORD_LIST, keywords)
        }
        val keyword = trimmedKeyword
        if (keyword.isNotEmpty()) {
            outState.putString("keyword", keyword)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * When keywords is empty the adapter is not updated and keeps its old rows, but the list is
     * hidden and the guide shown in its place.
     */
    fun updateUIList() {
        if (keywords.isNotEmpty()) {
            adapter.setData(keywords)
            adapter.notifyDataSetChanged()
        }
        val isEmpty = keywords.isEmpty() || keywords.size < 1

        if (isEmpty) {
            binding.layoutGuide.visibility = View.VISIBLE
            binding.listView.visibility = View.GONE
        } else {
            binding.layoutGuide.visibility = View.GONE
            binding.listView.visibility = View.VISIBLE
        }
    }

    private fun handleEditorAction(activity: ASMaterialListSearchActivity) =
        TextView.OnEditorActionListener { _, _, _ ->
            activity.submitSearch()
            true
        }

    /**
     * With n keywords, rows 0 to n-1 are keywords (view type 1) and row n is the clear-all row
     * (type 0), present only when n is above 0. For 3 keywords the count is 4 and position 3 is
     * the clear row.
     */
    private inner class SearchHistoryAdapter : BaseAdapter() {
        private val viewTypeCount = 2
        private val keywordViewType = 1
        private var clearViewType = 0

        private var keywords = ArrayList<String>()

        override fun getCount(): Int {
            val count = keywords.size
            // one extra row at the end for the "clear all" item
            return if (count > 0) {
                count + 1
            } else {
                count
            }
        }

        /**
         * Null for the clear-all row; onItemClick relies on this.
         */
        override fun getItem(position: Int): String? = if (position < keywords.size) keywords[position] else null

        override fun getItemId(position: Int): Long = 0

        override fun getViewTypeCount(): Int = viewTypeCount

        override fun getItemViewType(position: Int): Int =
            if (position < keywords.size) keywordViewType else clearViewType

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup?,
        ): View {
            var view = convertView
            // Child views are stored as tags under their own IDs so recycled rows skip
            // findViewById; the two view types keep a recycled view matched to its layout.
            if (clearViewType == getItemViewType(position)) {
                val holder: TextView
                if (view == null) {
                    view =
                        LayoutInflater.from(this@ASMaterialListSearchActivity).inflate(
                            R.layout.item_as_material_search_clear,
                            parent,
                            false,
                        )
                    view!!.setTag(
                        R.id.lblClearAll,
                        view.findViewById<View>(R.id.lblClearAll),
                    )
                }
                holder = view!!.getTag(R.id.lblClearAll) as TextView
                // Listeners are set on every bind because recycled views may carry one from
                // another row.
                holder.setOnClickListener(onClearAllClicked(this@ASMaterialListSearchActivity, this@SearchHistoryAdapter))
            } else {
                val holder: TextView
                val holderDelete: ImageView
                if (view == null) {
                    view =
                        LayoutInflater.from(this@ASMaterialListSearchActivity).inflate(
                            R.layout.item_as_material_search,
                            parent,
                            false,
                        )
                    view!!.setTag(
                        R.id.lblKeyword,
                        view.findViewById<View>(R.id.lblKeyword),
                    )
                    view.setTag(
                        R.id.imgDelete,
                        view.findViewById<View>(R.id.imgDelete),
                    )
                }
                val keyword = getItem(position)
                holder = view!!.getTag(R.id.lblKeyword) as TextView
                holder.text = keyword
                holderDelete = view.getTag(R.id.imgDelete) as ImageView
                // The listener captures the position at bind time; a later notifyDataSetChanged
                // rebinds rows so positions stay current.
                holderDelete.setOnClickListener(
                    onDeleteKeywordClicked(
                        position,
                        this@SearchHistoryAdapter,
                        this@ASMaterialListSearchActivity,
                    ),
                )
            }

            return view
        }

        /**
         * Copies the entries, so later changes to the activity's list do not alter the adapter
         * until setData runs again.
         */
        fun setData(keywords: ArrayList<String>) {
            this.keywords.clear()
            this.keywords.addAll(keywords)
        }

        /**
         * After confirmation both lists are emptied, the store's history is deleted, and
         * updateUIList then shows the guide.
         */
        private fun onClearAllClicked(
            activity: ASMaterialListSearchActivity,
            adapter: SearchHistoryAdapter,
        ) = View.OnClickListener {
                DialogBuilder.ConfirmDialogBuilder()
                    .with(activity)
                    .content(R.string.clear_all_keyword_history_confirm)
                    .cancel(R.string.cancel_no)
                    .confirm(R.string.confirm_yes)
                    .onConfirmed {
                        adapter.keywords.clear()
                        activity.keywords.clear()
                        adapter.notifyDataSetChanged()
                        UploadManager.get().TblMaterialSearch_deleteAll()
                        activity.updateUIList()
                    }
                    .build()
                    .show()
            }

        /**
         * Removes the row at the captured position from the adapter's list; an out-of-range
         * position yields "" and skips the store delete. The same string's first match is then
         * removed from the activity's list, and updateUIList copies that list back into the
         * adapter.
         */
        private fun onDeleteKeywordClicked(
            position: Int,
            adapter: SearchHistoryAdapter,
            activity: ASMaterialListSearchActivity,
        ) = View.OnClickListener {
            val keyword =
                if (position < adapter.keywords.size) {
                    adapter.keywords.removeAt(position)
                } else {
                    ""
                }
            if (keyword.trim { it <= ' ' }.isNotEmpty()) {
                UploadManager.get().TblMaterialSearch_delete(keyword)
            }
            activity.keywords.remove(keyword)
            activity.updateUIList()
        }
    }

    companion object {
        /**
         * Bundle key for the saved history list across recreation.
         */
        private const val KEYWORD_LIST = "mKeywords"
    }
}
