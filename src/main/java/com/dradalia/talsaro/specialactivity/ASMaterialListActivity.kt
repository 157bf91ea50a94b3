/*
 * Shows a paged, searchable list of materials for one program and hands the material the user
 * picks back to the caller as JSON. onCreate reads the intent extras and calls search(""), which
 * resets the paging fields and calls apiAsMaterialList. When the list is scrolled to the bottom,
 * the scroll listener requests the page named by nextPage, and each response is added to materials
 * before updateUIList redraws. The keyword comes back from ASMaterialListSearchActivity through
 * onActivityResult. Tapping a row opens a confirm dialog, and confirming sets the result and
 * finishes.
 */
package com.dradalia.talsaro.specialactivity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import cf.MaterialItemBinding
import cf.MaterialListBinding

import com.classnote.android.release.R
import com.classnote.android.release.R.ViewIds
import com.dradalia.talsaro.BaseActivity2
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.afterschool.MaterialList
import com.dradalia.talsaro.network.model.afterschool.MaterialModel
import com.dradalia.talsaro.network.model.common.CommonClass

import session.UserSession

import androidx.databinding.BindingAdapter

import api.ApiCallback
import api.ApiError

import dialog.AlertDialogBuilder

import java.util.HashMap
import java.util.Locale

import retrofit2.Call
import retrofit2.Response

class ASMaterialListActivity : BaseActivity2(), View.OnClickListener, AdapterView.OnItemClickListener {

    companion object {}

    private lateinit var binding: MaterialListBinding

    /**
     * Stays 0 if the "programId" extra is missing; it is sent as the program id of the list
     * request.
     */
    private var programId: Long = 0
    /**
     * category, vendorName and name are only used to build the title of the confirm dialog.
     */
    private var category: String? = null
    private var vendorName: String? = null
    private var name: String? = null

    /**
     * Page token taken from the last response's next field; null means the first page is still to
     * load or there are no more pages.
     */
    private var nextPage: String? = null
    /**
     * Token already sent by the scroll listener, so the same page is not requested twice while it
     * loads; cleared on failure so that page can be asked for again.
     */
    private var requestedPage: String? = null
    /**
     * Set to 1 by search and raised once per extra page; it only chooses where the list scrolls
     * after a response.
     */
    private var pageIndex: Int = 0
    /**
     * Last applied keyword, read by onPrepareOptionsMenu to decide whether the search menu item
     * shows.
     */
    private var searchKeyword: String? = null
    /**
     * Rows from every page loaded so far; cleared when a response has no previous page.
     */
    private val materials: ArrayList<MaterialModel> = ArrayList()
    private var adapter: MaterialAdapter = MaterialAdapter()

    /**
     * Title and content are only written when they are not blank after trimming; each count label
     * is hidden when its attachment list is null or empty.
     */
    private inner class MaterialAdapter : BindingAdapter<MaterialItemBinding, MaterialModel>() {
        override fun setupViewBinding(): MaterialItemBinding = MaterialItemBinding.inflate(layoutInflater)
        override fun bindData(binding: MaterialItemBinding, data: MaterialModel?, position: Int) {
            data?.let {
                // trim with ch <= ' ' strips spaces and control characters from both ends, like
                // Java's String.trim.
                if (it.title?.trim { ch -> ch <= ' ' }?.isNotEmpty() == true) binding.lblName.text = it.title
                if (it.content?.trim { ch -> ch <= ' ' }?.isNotEmpty() == true) binding.lblContent.text = it.content
                // 첨부 file, photo, video 개수 표시
                if (it.files != null && it.files!!.isNotEmpty()) {
                    binding.lblCountFile.text = String.format(Locale.getDefault(), "%d", it.files!!.size)
                    binding.lblCountFile.visibility = View.VISIBLE
                } else {
                    binding.lblCountFile.visibility = View.GONE
                }
                if (it.images != null && it.images!!.isNotEmpty()) {
                    binding.lblCountPhoto.text = String.format(Locale.getDefault(), "%d", it.images!!.size)
                    binding.lblCountPhoto.visibility = View.VISIBLE
                } else {
                    binding.lblCountPhoto.visibility = View.GONE
                }
                // A material has at most one video here, so the label is fixed at "1" when one is
                // present.
                if (it.video != null) {
                    binding.lblCountVideo.text = String.format(Locale.getDefault(), "%d", 1)
                    binding.lblCountVideo.visibility = View.VISIBLE
                } else {
                    binding.lblCountVideo.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Reads the label rather than the searchKeyword field, so the query and the empty-result logic
     * follow what is on screen; applySearchKeyword keeps both in step.
     */
    private fun getSearchKeyword(): String {
        return binding.lblSearch.text.toString().trim { it <= ' ' }
    }

    /**
     * With nextPage null the request has no page parameter, so its response has no previous page
     * and the list is replaced rather than appended.
     */
    private fun search(keyword: String?) {
        applySearchKeyword(keyword)
        pageIndex = 1
        requestedPage = null
        nextPage = null
        apiAsMaterialList()
    }

    /**
     * Request code 1 is handled in onActivityResult; the current keyword is passed along to
     * prefill the search screen.
     */
    private fun openSearch() {
        val i = Intent(this, ASMaterialListSearchActivity::class.java)
        i.putExtra("keyword", getSearchKeyword())
        startActivityForResult(i, 1)
    }

    private fun showMaterialInfo(mm: MaterialModel?) {
        mm?.let {
            // For example, category "Art", vendor "Kim" and name "Clay" give the title "[Art] Kim
            // Clay".
            val strPostTitle = "[" + category + "] " + vendorName + " " + name
            val view = View.inflate(this, R.layout.dialog_afterschool_material_info, null)
            AlertDialogBuilder(this).apply {
                setTitle(strPostTitle)
                setView(view)
                setNegativeButton(R.string.cancel) { _, _ -> }
                // Sends the chosen model back as JSON under "jsonMaterialModel" with RESULT_OK,
                // then closes this screen.
                setPositiveButton(R.string.using) { _, _ ->
                    val i = Intent()
                    i.putExtra("jsonMaterialModel", CommonClass.toJson(it))
                    setResult(RESULT_OK, i)
                    finish()
                }
            }.create().apply {
                setCancelable(true)
                setCanceledOnTouchOutside(false)
                show()
            }.also {
                // 선택한 material 정보 표시
                val lblName = view.findViewById<TextView>(ViewIds.lblName)
                val lblContent = view.findViewById<TextView>(ViewIds.lblContent)
                val layoutMaterials: LinearLayout = view.findViewById(ViewIds.layoutMaterials)
                val lblCountFile: TextView = view.findViewById(ViewIds.lblCountFile)
                val lblCountPhoto: TextView = view.findViewById(ViewIds.lblCountPhoto)
                val lblCountVideo: TextView = view.findViewById(ViewIds.lblCountVideo)
                if (mm.title?.trim { it <= ' ' }?.isNotEmpty() == true) lblName.text = mm.title
                if (mm.content?.trim { it <= ' ' }?.isNotEmpty() == true) lblContent.text = mm.content
                // 첨부 file, photo, video 개수 표시
                val hasFiles = mm.files != null && mm.files!!.isNotEmpty()
                if (hasFiles) {
                    lblCountFile.text = String.format(Locale.getDefault(), "%d", mm.files!!.size)
                    lblCountFile.visibility = View.VISIBLE
                } else {
                    lblCountFile.visibility = View.GONE
                }
                val hasImages = mm.images != null && mm.images!!.isNotEmpty()
                if (hasImages) {
                    lblCountPhoto.text = String.format(Locale.getDefault(), "%d", mm.images!!.size)
                    lblCountPhoto.visibility = View.VISIBLE
                } else {
                    lblCountPhoto.visibility = View.GONE
                }
                if (mm.video != null) {
                    lblCountVideo.text = String.format(Locale.getDefault(), "%d", 1)
                    lblCountVideo.visibility = View.VISIBLE
                } else {
                    lblCountVideo.visibility = View.GONE
                }
                // 첨부가 하나도 없으면 첨부 영역을 숨긴다
                if (mm.video == null && !hasFiles && !hasImages) {
                    layoutMaterials.visibility = View.GONE
                } else {
                    layoutMaterials.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * A null or blank keyword hides the search bar and delete icon and clears the label, while
     * searchKeyword still stores the raw value. invalidateOptionsMenu makes onPrepareOptionsMenu
     * run again.
     */
    private fun applySearchKeyword(keyword: String?) {
        if (keyword != null && keyword.trim { it <= ' ' }.isNotEmpty()) {
            binding.layoutSearch.visibility = View.VISIBLE
            binding.lblSearch.text = keyword
            binding.imgDelete.visibility = View.VISIBLE
        } else {
            binding.layoutSearch.visibility = View.GONE
            binding.lblSearch.text = ""
            binding.imgDelete.visibility = View.GONE
        }
        searchKeyword = keyword
        invalidateOptionsMenu()
    }

    private fun updateUIList() {
        adapter.setItems(materials)
        adapter.notifyDataSetChanged()

        // With no rows: without a keyword a toast is shown and the empty list stays visible; with
        // a keyword the list is hidden and the guide layout is shown instead.
        val showNoResults = materials.size < 1
        if (showNoResults) {
            val keyword = getSearchKeyword()
            if (keyword.trim { it <= ' ' }.isEmpty()) {
                showAlertToast(R.string.no_search_results)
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

    //region API Call
    fun apiAsMaterialList() {
        // The progress popup opened here is closed in both onSuccess and onFailure.
        queryPopup()
        val keyword = getSearchKeyword()
        val params = HashMap<String, String>()
        // The page parameter is left out on the first request, so the server returns the first
        // page.
        nextPage?.let {
            params["page"] = it
        }
        // q is always sent, and is empty when there is no keyword.
        params["q"] = keyword

        MyApp.mApiService.course_program_material_list(programId, params)
                .enqueue(object : ApiCallback<MaterialList>(this) {
                    override fun onSuccess(response: MaterialList?, res: Response<MaterialList>, call: Call<MaterialList>): Boolean {
                        // Read before the list changes, so after a later page the list scrolls
                        // back near the row the user had reached.
                        val lastVisiblePosition = binding.listView.lastVisiblePosition
                        nextPage = response?.next
                        // No previous page means this is the first page of a search, so the old
                        // rows are dropped before adding the new ones.
                        if (response?.previous == null) {
                            materials.clear()
                            adapter.notifyDataSetInvalidated()
                        }
                        response?.let {
                            materials.addAll(it.results)
                        }
                        updateUIList()
                        // On the first page (pageIndex 1) the list scrolls to the top; later pages
                        // scroll to the saved position.
                        binding.listView.smoothScrollToPosition(if (pageIndex <= 1) 0 else lastVisiblePosition)
                        closeProgress()
                        return false
                    }

                    override fun onFailure(error: ApiError<MaterialList>): Boolean {
                        // Clearing requestedPage lets the next idle scroll request the same
                        // nextPage again.
                        requestedPage = null
                        closeProgress()
                        return false
                    }
                })
    }
    //endregion

    // region Activity Callback
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MaterialListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnCancel.setOnClickListener(this)
        binding.lblSearch.setOnClickListener(this)
        binding.imgDelete.setOnClickListener(this)

        val toolbar: Toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, toCapWords(R.string.add_btn_material), R.color.tool_bar_font_common, R.color.tool_bar_background1, R.drawable.btn_title_back_xml)

        // The guide layout shows until the first response arrives and updateUIList decides what to
        // display.
        binding.layoutGuide.visibility = View.VISIBLE
        binding.imgDelete.visibility = View.GONE

        binding.listView.adapter = adapter
        binding.listView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
                if (view != null && view.isShown && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // Loads more when the last row is visible, another page exists and it was not
                    // already requested. For example, with 20 rows and last visible position 19,
                    // 19 + 1 >= 20 passes.
                    if (
                        view.lastVisiblePosition + 1 >= adapter.count &&
                        nextPage != null &&
                        nextPage != requestedPage
                    ) {
                        requestedPage = nextPage
                        pageIndex++
                        apiAsMaterialList()
                    }
                }
            }

            override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {}
        })
        binding.listView.setOnItemClickListener(this)

        // Parent users are turned away; the return skips reading extras and loading the list.
        if (UserSession.amIParent()) {
            showAlertToast(R.string.bad_access)
            finish()
            return
        }

        //region intent-parameter
        programId = intent.getLongExtra("programId", 0)
        category = intent.getStringExtra("category")
        vendorName = intent.getStringExtra("vendor_name")
        name = intent.getStringExtra("name")
        //endregion

        search("")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_as_material_list, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuSearch = menu.findItem(ViewIds.menu_search)
        if (menuSearch != null) {
            // The search item is hidden while a keyword is active; the search bar label then opens
            // the search screen instead.
            val hasKeyword = searchKeyword?.trim { it <= ' ' }?.isNotEmpty() == true
            menuSearch.isVisible = !hasKeyword
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Taps are ignored while the activity is finishing or a request is in progress.
        if (isFinishing || isProgressShowing()) return true

        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            ViewIds.menu_search -> {
                openSearch()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putLong("mProgramId", programId)
        outState.putString("mCategory", category)
        outState.putString("mVendor_name", vendorName)
        outState.putString("mName", name)
        super.onSaveInstanceState(outState)
    }
    // endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled search screen leaves the list and keyword unchanged.
        if (resultCode != RESULT_OK) return

        when (requestCode) {
            1 -> {
                val beforeKeyword = getSearchKeyword()
                val afterKeyword = data?.getStringExtra("keyword")
                // The list reloads only when the keyword changed; a null result differs from ""
                // and is handled by search like an empty keyword.
                if (beforeKeyword != afterKeyword) {
                    search(afterKeyword)
                }
            }
        }
    }

    override fun onClick(view: View) {
        if (isFinishing || isProgressShowing()) return

        when (view) {
            // Clears the keyword and reloads the first page.
            binding.btnCancel -> search("")
            binding.imgDelete -> {
                // Opens the search screen with an empty keyword instead of clearing at once; the
                // list reloads only if the user confirms a keyword different from the current one.
                val i = Intent(this, ASMaterialListSearchActivity::class.java)
                i.putExtra("keyword", "")
                startActivityForResult(i, 1)
            }
            binding.lblSearch -> openSearch()
        }
    }

    override fun onItemClick(adapterView: AdapterView<*>?, view: View, position: Int, id: Long) {
        // If the adapter returns null for the position, nothing is shown.
        val mm = adapter.getItem(position)
        mm?.let {
            showMaterialInfo(it)
        }
    }
}
