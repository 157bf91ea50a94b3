/*
 * Runs a search screen for learning materials, where the list shows stored search keywords.
 * onCreate puts the search field and clear icon into a custom toolbar title and wires the text
 * watcher, editor action listener and list. It then turns parents away and restores the keyword
 * and history list from the intent or saved state. The shared keywords list is refilled by
 * getKeywordList, shrunk by the deletion closures and copied into MyListAdapter by updateUIList,
 * which also switches between the guide layout and the list. Tapping a history row and the search
 * menu item both lead to performSearch.
 */
package com.dradalia.talsaro.presentation.education

import com.talsaro.data.repository.UserRoleState
import android.content.Intent
import android.os.Bundle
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
import androidx.appcompat.widget.Toolbar
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import app.databinding.EduProgLessonSearchBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.talsaro.facade.MaterialSearchHistoryStore
import util.StringHelper

class ASMaterialListSearchActivity : ASMaterialListSearchActivityBase(), View.OnClickListener,
    AdapterView.OnItemClickListener {

    /**
     * Holds the history keywords currently shown; the deletion closures change it directly, and it
     * is saved under "mKeywords" across recreation.
     */
    val keywords: ArrayList<String> = ArrayList<String>()

    @Inject
    lateinit var materialSearchHistoryUseCase: MaterialSearchHistoryStore

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    private lateinit var binding: EduProgLessonSearchBinding

    var imgDelete: ImageView? = null

    var edtSearch: EditText? = null

    /**
     * Only read when the home button is pressed; when true, the screen returns RESULT_OK with an
     * empty "keyword" extra.
     */
    var shouldSetResult: Boolean = false

    private val searchTextWatcher: SearchTextWatcher = SearchTextWatcher(this)

    /**
     * The adapter keeps its own copy of the rows, so edits to keywords show only after
     * updateUIList calls setData.
     */
    private val adapter = MyListAdapter(this)

    override fun onClick(v: View) {
        if (!isFinishing) {
            // Clicks are ignored while a progress indicator is showing.
            if (this.isProgressShowing()) {
                return
            }

            when (v) {

                imgDelete -> {
                    edtSearch?.setText("")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EduProgLessonSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The title view is inflated without a parent and then handed to updateUIToolbar as the
        // toolbar content.
        val layoutCustomTitleView: View =
            android.view.View.inflate(this, LayoutResourceIds.layout_custom_title_edu_prog_lesson_search, null)

        imgDelete = layoutCustomTitleView.findViewById(ViewIds.imgDelete)

        edtSearch = layoutCustomTitleView.findViewById(ViewIds.edtSearch)

        //Toolbar 설정
        val toolbar: Toolbar? = binding.includedToolbar.toolbar
        // The !! throws if the included toolbar is missing from the binding.
        this.updateUIToolbar(
            toolbar!!,
            layoutCustomTitleView,
            ResourceIds2.tool_bar_background1,
            DrawableResourceIds.btn_title_back_xml
        )

        // 이벤트 처리
        imgDelete?.setOnClickListener(this)

        // The listeners are attached before the setText calls below, so the watcher also receives
        // the restored or incoming keyword.
        edtSearch?.addTextChangedListener(searchTextWatcher)
        edtSearch?.setOnEditorActionListener(ASMaterialListSearchEditorActionListener(this))

        binding.layoutGuide.visibility = View.VISIBLE
        binding.listView.setAdapter(adapter)
        binding.listView.onItemClickListener = this

        // 학부모는 접근할 수 없음
        val isParentApple = roleInfoRepository.amIParent()
        // The parent check runs after the views are wired; finish plus return skips all
        // restoration for parents.
        if (isParentApple) {
            this.showAlertToast(StringResourceIds.bad_access)
            finish()
            return
        }

        // A null bundle means a fresh launch, so the keyword comes from the intent extra
        // "keyword", with a missing extra treated as empty.
        if (savedInstanceState == null) {
            // 정상 실행시
            var keyword = this.getIntent()
                .getStringExtra("keyword")
            if (keyword == null) {
                keyword = ""
            }
            edtSearch?.setText(keyword)
            // Puts the cursor after the last character of the prefilled keyword.
            edtSearch?.setSelection(keyword.length)
        } else {
            // 재생성 때
            val keyword: String? = savedInstanceState.getString("keyword")
            if (StringHelper.isNotNull(keyword)) {
                edtSearch?.setText(keyword)
            }
            if (savedInstanceState.containsKey("mKeywords")) {
                val keywords: ArrayList<String>? = savedInstanceState.getStringArrayList("mKeywords")
                if (keywords != null) {
                    this.keywords.addAll(keywords)
                }
            }
            // Only the recreate path redraws the list here, from the restored keywords.
            updateUIList()
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_as_material_list_search, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // The trailing clear-all row has no item, so getItem returns null for it and the tap falls
        // through without searching.
        val item: String? = adapter.getItem(position)
        if (StringHelper.isNotNull(item)) {
            edtSearch?.setText(item)
            performSearch()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Empty lists and blank keywords are not saved, so onCreate's containsKey and isNotNull
        // checks skip them.
        if (!keywords.isEmpty()) {
            outState.putStringArrayList("mKeywords", this.keywords)
        }
        if (edtSearch != null) {
            val keyword: String? = this.trimmedKeyword
            if (StringHelper.isNotNull(keyword)) {
                outState.putString("keyword", keyword)
            }
        }

        super.onSaveInstanceState(outState)
    }

    // Returns a trimmed keyword contained in the text field.
    val trimmedKeyword: String
        get() {
            if (edtSearch != null) {
                var keyword = edtSearch!!.getText().toString()
                var head: Int = 0
                var tail: Int = keyword.length - 1
                var keywordFound: Boolean = false
                while (head <= tail) {
                    // Tests the head character until the first visible one is found, then tests
                    // the tail character.
                    val paddingStart: Boolean = (keyword.get(if (!keywordFound) head else tail) <= ' ')
                    if (!keywordFound) {
                        if (!paddingStart) {
                            keywordFound = true
                        } else {
                            head++
                        }
                    } else {
                        if (!paddingStart) {
                            break
                        }
                        tail--
                    }
                }
                keyword = keyword.subSequence(head, tail + 1).toString()
                return keyword
            }
            return ""
        }

    fun performSearch() {

        this.mainCoroutineScope.launch(block = ASMaterialListSearchActivityOnSelectedMenuSearchClosure(this))
    }

    /**
     * Clears the list before the store query, so the rows are fully replaced by the matches for
     * this keyword; an empty result leaves the list empty and shows the guide.
     */
    internal fun getKeywordList(keyword: String) {

        mainCoroutineScope.launch {

            //검색 키워드 호출 및 표시
            keywords.clear()
            val list = materialSearchHistoryUseCase.getMaterialSearchHistoryListByKeyword(keyword)
            if (!list.isEmpty()) {
                keywords.addAll(list)
            }

            updateUIList()
        }
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (!isFinishing) {
            // While progress is showing, every menu item is consumed without any action.
            if (isProgressShowing()) {
                return true
            }

            val id: Int = item.itemId

            if (id == android.R.id.home) {
                if (shouldSetResult) {
                    val data: Intent = Intent()

                    data.putExtra("keyword", "")
                    setResult(RESULT_OK, data)
                }

                finish()

                return true
            } else if (id == ViewIds.menu_search) {
                this.performSearch()

                return true
            }

            return super.selectOptionsItem(item)
        }

        return true
    }

    fun updateUIList() {
        // setData runs only for a non-empty list, so after a clear the adapter keeps its old rows
        // but the list view is hidden.
        if (!keywords.isEmpty()) {
            adapter.setData(keywords)
            adapter.notifyDataSetChanged()
        }

        if (keywords.isEmpty() || keywords.size < 1) {
            binding.layoutGuide.visibility = View.VISIBLE
            binding.listView.visibility = View.GONE
        } else {
            binding.layoutGuide.visibility = View.GONE
            binding.listView.visibility = View.VISIBLE
        }
    }

    /**
     * Shows one row per keyword plus one trailing clear-all row. Example: 3 keywords give a count
     * of 4, and position 3 has view type 0 and a null item.
     */
    class MyListAdapter(private val activity: ASMaterialListSearchActivity) : BaseAdapter() {
        private val keywords: ArrayList<String?> = ArrayList<String?>()
        private val viewTypeTotal: Int = 2
        private val VIEW_TYPE_KEYWORD: Int = 1

        fun setData(keywords: ArrayList<String>) {
            this.keywords.clear()
            this.keywords.addAll(keywords)
        }

        override fun getViewTypeCount(): Int {
            return viewTypeTotal
        }

        override fun getItemViewType(position: Int): Int {
            if (position < keywords.size) {
                return VIEW_TYPE_KEYWORD
            } else {
                return 0
            }
        }

        override fun getItem(position: Int): String? {
            if (position < keywords.size) {
                return keywords.get(position)
            } else {
                return null
            }
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        /**
         * With no keywords there is no clear-all row either, so the count is 0.
         */
        override fun getCount(): Int {
            val size: Int = keywords.size
            // Extra row at the end for the clear-all item
            return if (size > 0) (size + 1) else size
        }

        override fun getView(position: Int, contentView: View?, parent: ViewGroup?): View? {
            var view: View? = contentView

            // Recycled views are matched by view type, so a clear-all view is never reused for a
            // keyword row.
            val viewType: Int = this.getItemViewType(position)
            if (viewType == 0) {
                if (view == null) {
                    view = LayoutInflater.from(activity)
                        .inflate(LayoutResourceIds.item_as_material_search_clear, parent, false)
                    // Child views are cached as tags keyed by their own ids, which avoids repeated
                    // findViewById calls on recycled rows.
                    view.setTag(ViewIds.lblClearAll, view.findViewById(ViewIds.lblClearAll))
                }

                (view.getTag(ViewIds.lblClearAll) as TextView).setOnClickListener(
                    EducationClickListener2(
                        activity,
                        this, 0
                    )
                )
            } else {
                if (view == null) {
                    view = LayoutInflater.from(activity).inflate(LayoutResourceIds.item_as_material_search, parent, false)
                    view.setTag(ViewIds.lblKeyword, view.findViewById(ViewIds.lblKeyword))
                    view.setTag(ViewIds.imgDelete, view.findViewById(ViewIds.imgDelete))
                }

                val keyword: String? = this.getItem(position)
                (view.getTag(ViewIds.lblKeyword) as TextView).setText(keyword)

                (view.getTag(ViewIds.imgDelete) as ImageView).setOnClickListener(
                    SearchItemClickListener(
                        activity,
                        position
                    )
                )
            }

            return view
        }
    }

    companion object
}
