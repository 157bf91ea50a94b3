/*
 * Shows a paged list of materials for one program and lets the user filter it by a search keyword.
 * onCreate reads the program extras and ends with setSearchKeyword(""), which resets paging and
 * calls apiAsMaterialList. That request runs on apiCoroutineScope and hands the result to
 * handleSuccess or handleFailure, which update items, the adapter and the list visibility. The
 * search label, delete icon and search menu item all open ASMaterialListSearchActivity through
 * searchLauncher, whose result goes to ActivityResultHandler. Item taps are throttled to one per
 * 1000 ms and open an info dialog.
 */
package com.dradalia.talsaro.presentation.education

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.contract.ActivityResultContracts
import com.talsaro.common.ext.throttleFirst
import com.talsaro.data.model.afterschool.MaterialList
import com.talsaro.data.model.afterschool.MaterialModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.AfterSchoolRepository
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import app.databinding.ActivityEduProgLessonListBinding
import kotlinx.coroutines.launch
import util.StringHelper

class ASMaterialListActivity : ASMaterialListActivityBase(), View.OnClickListener,
    AdapterView.OnItemClickListener {

/**     Vars: UI */
    private lateinit var binding: ActivityEduProgLessonListBinding

/**     Vars: UX */
    private val searchLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this, 2)
    )

/**     Vars: Model */
    lateinit var afterSchoolRepository: AfterSchoolRepository
    lateinit var roleInfoRepository: UserRoleState

/**     Vars: Data */
    var page: Int = 0
    private var programId: Long = 0
    var category: String? = null
    var vendorName: String? = null
    var name: String? = null
    var previousCursor: String? = null
    /**
     * Cursor taken from the server's body.next; while null, the request is sent with no "page"
     * parameter, so the server returns its first page.
     */
    var nextPage: String? = null
    private var searchKeyword: String? = null

    /**
     * The list the adapter shows, passed to it by setItems in updateUIList; handleSuccess either
     * replaces or extends it.
     */
    private val items: MutableList<MaterialModel> = mutableListOf()
    val adapter: MaterialItemAdapter = MaterialItemAdapter(this@ASMaterialListActivity)

/**     Handlers */
    private val itemClickHandler = throttleFirst<MaterialModel?>(1000L, mainCoroutineScope) { showDialogMaterialInfo(it) }

/**     Functions */
    private fun showDialogMaterialInfo(model: MaterialModel?) {
        // A null model, for example from a tap on a row that is not a MaterialModel, opens no
        // dialog.
        model ?: return
        mainCoroutineScope.launch(
            block = ASMaterialListActivityShowDialogMaterialInfoClosure(this@ASMaterialListActivity, model)
        )
    }

    private fun updateUIList() {
        adapter.setItems(items)
        adapter.notifyDataSetChanged()

        // With no items, the branch depends on StringHelper.isNull of the trimmed search text: one
        // case shows the no-results toast and keeps the list visible, the other hides the list and
        // shows the guide layout.
        if (items.size < 1) {
            if (StringHelper.isNull(this.getSearchText())) {
                this.showAlertToast(StringResourceIds.no_search_results)
                binding.listView.visibility = View.VISIBLE
                binding.layoutGuide.visibility = View.GONE
            } else {
                binding.listView.visibility = View.GONE
                binding.layoutGuide.visibility = View.VISIBLE
            }
        } else {
            binding.listView.visibility = View.VISIBLE
            binding.layoutGuide.visibility = View.GONE
        }
    }

    /**
     * The query map always carries "q" with the trimmed search text, even when it is empty, and
     * carries "page" only when a next cursor is known. queryPopup() runs before the request is
     * built.
     */
    fun apiAsMaterialList() {
        apiCoroutineScope.launch {
            queryPopup()
            val s = this@ASMaterialListActivity.getSearchText()
            val map: HashMap<String, String> = HashMap()
            if (nextPage != null) map["page"] = (nextPage)!!
            map["q"] = s

            afterSchoolRepository.getCourseProgramMaterialList(
                programId,
                map
            )
                .onSuccess {
                    handleSuccess(it)
                }
                .onFailure {
                    handleFailure(it)
                }
        }

    }

    /**
     * If the body is not a MaterialList, only the progress is closed. A null previous cursor marks
     * a first page, so the old rows are dropped before the results are appended. Later pages are
     * added to the end. The scroll target uses the position captured before the update: with page
     * 1 the list goes to 0, and with page 3 and lastVisiblePosition 19 it scrolls to 19.
     */
    private fun handleSuccess(success: ApiSuccess<*>): Unit {
        (success.body as? MaterialList)?.let { body ->
            val lastVisiblePosition = binding.listView.lastVisiblePosition
            nextPage = body.next
            if (body.previous == null) {
                items.clear()
                adapter.notifyDataSetInvalidated()
            }
            items.addAll(body.results)
            updateUIList()
            binding.listView.smoothScrollToPosition(if (page <= 1) 0 else lastVisiblePosition)
        }
        closeProgress()
    }

    private fun handleFailure(failure: ApiFailure): Boolean {
        // A failed request keeps the items already loaded, closes the progress and lets the same
        // page be requested again.
        previousCursor = null
        closeProgress()
        return false
    }


    override fun onClick(v: View) {
        // Taps are ignored while the activity is finishing or a progress dialog is up, so a second
        // search screen cannot be opened during a load.
        if (isFinishing || this.isProgressShowing()) {
            return
        }
        var intent: Intent

        when (v) {

            // Clearing the keyword also resets paging and reloads the first page through
            // setSearchKeyword.
            binding.btnCancel -> setSearchKeyword("")

            // The delete icon opens the search screen with an empty keyword instead of clearing
            // the label here.
            binding.imgDelete -> {
                intent = Intent(this@ASMaterialListActivity, ASMaterialListSearchActivity::class.java)
                intent.putExtra("keyword", "")
                searchLauncher.launch(intent)
            }

            binding.lblSearch -> {
                intent = Intent(this@ASMaterialListActivity, ASMaterialListSearchActivity::class.java)
                intent.putExtra("keyword", getSearchText())
                searchLauncher.launch(intent)
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEduProgLessonListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnCancel.setOnClickListener(this@ASMaterialListActivity)
        binding.lblSearch.setOnClickListener(this@ASMaterialListActivity)
        binding.imgDelete.setOnClickListener(this@ASMaterialListActivity)

      // Toolbar
        updateUIToolbar(
            binding.includedToolbar.toolbar,
            title = toCapWords(StringResourceIds.add_btn_material),
            titleColor = ResourceIds2.tool_bar_font_common,
            appbarBackgroundColor = ResourceIds2.tool_bar_background1,
            homeAsUpIndicatorResId = DrawableResourceIds.btn_title_back_xml
        )

      // View settings
        binding.layoutGuide.visibility = View.VISIBLE
        binding.imgDelete.visibility = View.GONE

      // Adapter and listeners
        binding.listView.apply {
            adapter = this@ASMaterialListActivity.adapter
            setOnScrollListener(MaterialListScrollListener(this@ASMaterialListActivity))
            setOnItemClickListener(this@ASMaterialListActivity)
        }

      // Parents may not open this screen
        if (roleInfoRepository.amIParent()) {
            showAlertToast(StringResourceIds.bad_access)
            finish()
            return
        }

      // intents
        programId = this.intent.getLongExtra("programId", 0L)
        category = this.intent.getStringExtra("category")
        vendorName = this.intent.getStringExtra("vendor_name")
        name = this.intent.getStringExtra("name")

        // This must run after programId is read, because it starts the first request with that id.
        setSearchKeyword("")

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menuInflater.inflate(MenuIds.menu_as_material_list, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View,
        position: Int,
        id: Long
    ) {
        // A row that is not a MaterialModel becomes null and is dropped. A repeat tap inside the
        // 1000 ms window is swallowed by throttleFirst.
        itemClickHandler(adapter.getItem(position) as? MaterialModel)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The search action is hidden while a keyword is set. invalidateOptionsMenu in
        // setSearchKeyword re-runs this check.
        menu.findItem(ViewIds.menu_search)?.isVisible = !StringHelper.isNotNull(searchKeyword)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // These keys carry an "m" prefix, which differs from the extra names that onCreate reads
        // from the intent.
        outState.putLong("mProgramId", programId)
        outState.putString("mCategory", category)
        outState.putString("mVendor_name", vendorName)
        outState.putString("mName", name)
        super.onSaveInstanceState(outState)
    }

    public fun getSearchText(): String {
        // Strip leading and trailing whitespace and control characters
        return binding.lblSearch.text.toString().trim { it <= ' ' }
    }

    /**
     * Setting a keyword, even an empty one, resets page to 1 and clears both cursors. The next
     * response then has no previous cursor, so handleSuccess replaces the list rather than
     * appending to it. For a non-empty keyword the search bar and delete icon are shown, and for
     * an empty one they are hidden.
     */
    fun setSearchKeyword(s: String?) {
        if (StringHelper.isNotNull(s)) {
            binding.layoutSearch.visibility = View.VISIBLE
            binding.lblSearch.setText(s)
            binding.imgDelete.visibility = View.VISIBLE
        } else {
            binding.layoutSearch.visibility = View.GONE
            binding.lblSearch.setText("")
            binding.imgDelete.visibility = View.GONE
        }
        searchKeyword = s
        this.invalidateOptionsMenu()
        page = 1
        previousCursor = null
        nextPage = null
        apiAsMaterialList()
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        var intent: Intent

        // Returning true consumes the menu event while the screen is busy, so the base class does
        // not act on it either.
        if (isFinishing || isProgressShowing()) return true
        val itemId = item.itemId
        return if (itemId == android.R.id.home) {
            finish()
            true
        } else if (itemId == ViewIds.menu_search) {
            intent = Intent(this@ASMaterialListActivity, ASMaterialListSearchActivity::class.java)
            intent.putExtra("keyword", getSearchText())
            searchLauncher.launch(intent)
            true
        } else {
            // Items other than home and search go to the base class.
            super.selectOptionsItem(item)
        }

    }


}
