/*
 * Lets the user create a new activity or edit an existing one by entering a name and picking a
 * cover from a paged, two-column grid of template images. The finished model goes to the server
 * and comes back to the caller as JSON in a RESULT_OK intent. onCreate restores the model from the
 * launching intent or from saved state, and a null model means create mode. It then calls
 * reloadList to fetch the first page, and the scroll listener fetches later pages. The inner
 * adapter tracks the chosen cover. The "next" or "save" menu item validates the form, fills the
 * model and calls the create or update request.
 */
package com.dradalia.talsaro.specialactivity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.classnote.android.release.R
import com.dradalia.talsaro.BaseActivity
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.afterschool.ActivityModel
import com.dradalia.talsaro.network.model.afterschool.ActivityTemplateImageList
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo

import app.databinding.ActivityManageBinding

import image.ImageLoader

import response.PhotoPrintFailResponse

import session.UserSession

import api.ApiCallback
import api.ApiError

import com.dradalia.talsaro.presentation.popup.DialogBuilder
import dialog.ErrorDialogs

import keyboard.KeyboardUtils

import retrofit2.Call
import retrofit2.Response

import util.ImageOptions
import util.StringHelper

class ActivityManageActivity : BaseActivity() {

    private lateinit var binding: ActivityManageBinding

    /**
     * The model being edited. It is null after onCreate only in create mode, and after a
     * successful create it is replaced by the server's response.
     */
    private var activityModel: ActivityModel? = null
    /**
     * Set only in onCreate. It picks the title and message, decides which menu item is visible,
     * and decides whether onSaveInstanceState keeps the model.
     */
    private var isNewMode = false

    /**
     * The server's `next` value from the last page response, sent back as the "page" query
     * parameter. Null means there are no more pages.
     */
    private var nextPage: String? = null
    /**
     * The nextPage value already requested, so repeated idle scroll events at the bottom do not
     * ask for the same page twice.
     */
    private var lastPage: String? = null
    /**
     * Is 1 for the first load and goes up by one for each extra page. The response handler uses it
     * to choose between scrolling to the top and keeping the position.
     */
    private var pageNumber = 0
    /**
     * Images gathered across all loaded pages. The adapter gets a copy through setData.
     */
    private val imageList = ArrayList<ImageInfo>()
    private val imageAdapter = ImageGridAdapter()


    /**
     * Builds a fresh model holding only the name and the cover, so nothing from an earlier model
     * is sent with a create.
     */
    private fun submitNew() {
        if (!validateValues(true)) return
        activityModel = ActivityModel()
        fillModelFromForm(activityModel)
        apiActivityCreate()
    }

    /**
     * Reuses the loaded model so its id and other fields stay, and overwrites only the name and
     * the image.
     */
    private fun submitEdit() {
        if (!validateValues(true)) return
        fillModelFromForm(activityModel)
        apiActivityModify()
    }

    /**
     * A null model is ignored. The name is trimmed, and the image is whatever the grid currently
     * has selected.
     */
    private fun fillModelFromForm(model: ActivityModel?) {
        if (model == null) return
        model.name = StringHelper.removeNullTrim(binding.edtActivityName.text.toString())
        model.image = imageAdapter.selectedImageInfo
    }

    /**
     * Resets paging state before the first request. Because pageNumber is 1, the first response
     * scrolls the grid to the top.
     */
    private fun reloadList() {
        pageNumber = 1
        lastPage = null
        nextPage = null
        imageList.clear()
        apiActivityTemplateImageList()
    }

    /**
     * Runs after each successful page. If the accumulated list is still empty, a dialog opens
     * whose confirm button closes the screen.
     */
    private fun updateUIList() {
        imageAdapter.setData(imageList)
        imageAdapter.notifyDataSetChanged()

        if (imageList.isEmpty()) {
            DialogBuilder.Builder()
                .with(this)
                .title(actionBarTitle)
                .content(R.string.coming_soon_3)
                .confirm(R.string.confirm) { finish() }
                .build()
                .show()
        }
    }

    /**
     * In edit mode it also fills in the name field, but only when the model's name is not blank.
     */
    private fun updateUITitle() {
        val titleId: Int
        if (isNewMode) {
            titleId = R.string.activity_manage_new_title
            binding.lblMessage.setText(R.string.activity_manage_new_message)
        } else {
            titleId = R.string.activity_manage_edit_title
            binding.lblMessage.setText(R.string.activity_manage_edit_message)
            val activityName: String = activityModel?.name ?: ""
            if (activityName.trim { it <= ' ' }.isNotEmpty()) {
                binding.edtActivityName.setText(activityModel?.name)
            }
        }
        updateUIToolbar(binding.includedToolbar.toolbar, toCapWords(titleId),
            R.color.tool_bar_font_common,
            R.color.tool_bar_background1,
            R.drawable.btn_title_back_xml)
    }

    /**
     * Checks the name first, then the cover, and returns true only when no error message was
     * chosen. For example, a name of "  " trims to length 0, so the name error shows even if a
     * cover is selected.
     */
    private fun validateValues(showAlert: Boolean): Boolean {
        val length = StringHelper.removeNullTrim(binding.edtActivityName.text.toString()).length
        val message =
            when {
                length == 0 -> getString(R.string.activity_manage_new_err_enter_name)
                imageAdapter.selectedImageInfo == null -> getString(R.string.activity_manage_new_err_select_cover)
                else -> ""
            }
        val result = message.trim { it <= ' ' }.isEmpty()
        if (showAlert && !result) {
            ErrorDialogs.showAlert(this, message)
        }
        return result
    }


    /**
     * Each list row shows two images, so row i holds list items 2i and 2i+1. The adapter also
     * keeps the current selection and handles taps on thumbnails.
     */
    private inner class ImageGridAdapter : BaseAdapter(), View.OnClickListener {
        val mDataList = ArrayList<ImageInfo>()
        /**
         * Changed by a tap, by setData (defaulting to the first item) or by setSelectedImage.
         */
        var selectedImageInfo: ImageInfo? = null
            private set

        /**
         * Row count is the item count divided by two, rounded up. With 5 images that is 2 + 1 = 3
         * rows, and the last row's right slot is empty.
         */
        override fun getCount(): Int = if (mDataList.size > 0) (mDataList.size / 2) + (mDataList.size % 2) else 0

        /**
         * Returns null past the end of the list, which getView uses to hide the empty right slot
         * of a short last row.
         */
        override fun getItem(position: Int): ImageInfo? = if (position < mDataList.size) mDataList[position] else null

        override fun getItemId(position: Int): Long = 0L

        override fun getView(position: Int, v: View?, parent: ViewGroup?): View {
            var view = v

            // A new row caches its six child views as tags keyed by their own ids, so recycled
            // rows skip findViewById.
            if (view == null) {
                view = LayoutInflater.from(this@ActivityManageActivity).inflate(R.layout.item_activity_template_image, null).apply {
                    setTag(R.id.layoutThumb1, findViewById<View>(R.id.layoutThumb1))
                    setTag(R.id.layoutThumb2, findViewById<View>(R.id.layoutThumb2))
                    setTag(R.id.imgThumb1, findViewById<View>(R.id.imgThumb1))
                    setTag(R.id.imgThumb2, findViewById<View>(R.id.imgThumb2))
                    setTag(R.id.imgSelect1, findViewById<View>(R.id.imgSelect1))
                    setTag(R.id.imgSelect2, findViewById<View>(R.id.imgSelect2))
                }
            }

            // The selection is matched by access_key, not by object identity. That way a selection
            // rebuilt from JSON still marks the matching thumbnail. A blank key becomes "" and
            // marks nothing.
            val access_key = selectedImageInfo?.access_key?.takeIf { !it.trim { c -> c <= ' ' }.isEmpty() } ?: ""

            var image: ImageInfo?
            var layoutThumb: FrameLayout
            var imgThumb: ImageView
            var imgSelect: ImageView

            // Left slot: list index position*2. For example, row 2 shows items 4 and 5.
            image = getItem(position * 2)
            layoutThumb = view.getTag(R.id.layoutThumb1) as FrameLayout
            imgThumb = view.getTag(R.id.imgThumb1) as ImageView
            imgSelect = view.getTag(R.id.imgSelect1) as ImageView
            if (image != null) {
                // The image is kept as the slot's tag so onClick can tell which one was tapped.
                layoutThumb.tag = image
                layoutThumb.setOnClickListener(this)
                ImageLoader.with(this@ActivityManageActivity)
                    .load(image.originalImageUrl)
                    .apply(ImageOptions.getDIOThumbPhoto())
                    .into(imgThumb)

                layoutThumb.visibility = View.VISIBLE
            } else {
                // An empty slot loses its tag and listener so it cannot be selected. INVISIBLE
                // rather than GONE keeps the slot's space in the row.
                layoutThumb.tag = null
                layoutThumb.setOnClickListener(null)
                imgThumb.setImageDrawable(null)
                layoutThumb.visibility = View.INVISIBLE
            }

            // The check mark shows only when the selected key is not blank and equals this image's
            // access_key.
            imgSelect.visibility = if (!access_key.trim { it <= ' ' }.isEmpty() && image != null && access_key == image.access_key) View.VISIBLE else View.GONE

            // Right slot: list index position*2+1, set up with the same steps as the left slot.
            image = getItem(position * 2 + 1)
            layoutThumb = view.getTag(R.id.layoutThumb2) as FrameLayout
            imgThumb = view.getTag(R.id.imgThumb2) as ImageView
            imgSelect = view.getTag(R.id.imgSelect2) as ImageView
            if (image != null) {
                layoutThumb.tag = image
                layoutThumb.setOnClickListener(this)

                ImageLoader.with(this@ActivityManageActivity)
                    .load(image.originalImageUrl)
                    .apply(ImageOptions.getDIOThumbPhoto())
                    .into(imgThumb)
                layoutThumb.visibility = View.VISIBLE
            } else {
                layoutThumb.tag = null
                layoutThumb.setOnClickListener(null)
                imgThumb.setImageDrawable(null)
                layoutThumb.visibility = View.INVISIBLE
            }
            imgSelect.visibility = if (!access_key.trim { it <= ' ' }.isEmpty() && image != null && access_key == image.access_key) View.VISIBLE else View.GONE

            return view
        }

        /**
         * Only slots holding an image have this listener. The tapped image becomes the selection,
         * and redrawing moves the check mark.
         */
        override fun onClick(v: View?) {
            if (v != null) {
                v.tag?.let {
                    selectedImageInfo = it as ImageInfo
                    notifyDataSetChanged()
                }
            }
        }


        /**
         * The first item becomes the default only when nothing is selected yet. So an edit-mode or
         * restored cover survives every page load. A null or empty list leaves the selection null.
         */
        fun setData(list: ArrayList<ImageInfo>?) {
            mDataList.clear()
            if (list != null) {
                mDataList.addAll(list)
            }
            if (selectedImageInfo == null) {
                selectedImageInfo = list?.getOrNull(0)
            }
        }

        fun setSelectedImage(imageInfo: ImageInfo?) {
            selectedImageInfo = imageInfo
        }

    }


    /**
     * Sends the model with the current center number while a progress popup shows. On success, the
     * server's returned model, not the local one, is what goes back to the caller.
     */
    fun apiActivityCreate() {
        if (activityModel == null) return
        queryPopup()
        MyApp.mApiService.activity_create(
            UserSession.getCenterNo(),
            activityModel).enqueue(
            object : ApiCallback<ActivityModel>(this) {
                override fun onSuccess(model: ActivityModel?, res: Response<ActivityModel>, call: Call<ActivityModel>): Boolean {
                    closeProgress()
                    activityModel = model
                    showToast(R.string.activity_manage_new_success, Toast.LENGTH_LONG)
                    Intent().run {
                        putExtra("jsonActivityModel", CommonClass.toJson(activityModel))
                        setResult(Activity.RESULT_OK, this)
                    }
                    finish()

                    return false
                }

                override fun onFailure(error: ApiError<ActivityModel>): Boolean {
                    closeProgress()
                    return false
                }
            }
        )
    }

    /**
     * Does nothing when the model has no id. The response body is not used; the caller receives
     * the locally edited model as JSON.
     */
    fun apiActivityModify() {
        val activityId = activityModel?.id
        if (activityId == null) return
        queryPopup()
        MyApp.mApiService.activity_update(
            activityId.toLong(),
            activityModel).enqueue(
            object : ApiCallback<PhotoPrintFailResponse>(this) {
                override fun onSuccess(result: PhotoPrintFailResponse?, res: Response<PhotoPrintFailResponse>, call: Call<PhotoPrintFailResponse>): Boolean {
                    closeProgress()
                    showToast(R.string.activity_manage_edit_success, Toast.LENGTH_LONG)
                    Intent().run {
                        putExtra("jsonActivityModel", CommonClass.toJson(activityModel))
                        setResult(Activity.RESULT_OK, this)
                    }
                    finish()
                    return false
                }

                override fun onFailure(error: ApiError<PhotoPrintFailResponse>): Boolean {
                    closeProgress()
                    return false
                }
            }
        )
    }

    /**
     * The "page" parameter is sent only when nextPage is set, so the first load asks for the
     * server's default page.
     */
    fun apiActivityTemplateImageList() {
        queryPopup()
        MyApp.mApiService.activity_template_image_list(
            HashMap<String, String>().apply {
                if (nextPage != null) this["page"] = nextPage!!
            }
        ).enqueue(
            object : ApiCallback<ActivityTemplateImageList>(this) {
                override fun onSuccess(resModel: ActivityTemplateImageList?, res: Response<ActivityTemplateImageList>, call: Call<ActivityTemplateImageList>): Boolean {
                    resModel?.also {
                        // Captured before the list grows, so a later page can scroll back to where
                        // the user was.
                        val top = binding.listView.lastVisiblePosition
                        nextPage = it.next
                        // A null `previous` marks the first page, so earlier items are dropped and
                        // a reload does not duplicate them.
                        if (it.previous == null) {
                            imageList.clear()
                            imageAdapter.notifyDataSetInvalidated()
                        }
                        imageList.addAll(it.results)
                        updateUIList()
                        // The first page scrolls to the top. Later pages scroll to the row that
                        // was last visible before the append.
                        binding.listView.smoothScrollToPosition(if (pageNumber <= 1) 0 else top)
                    }
                    closeProgress()
                    return false
                }

                override fun onFailure(error: ApiError<ActivityTemplateImageList>): Boolean {
                    // Clearing lastPage lets the next idle scroll at the bottom retry the same
                    // nextPage.
                    lastPage = null
                    closeProgress()
                    return false
                }
            }
        )
    }


    /**
     * Sets up the views, listeners and adapter, then restores the model and selection before
     * reloadList. The first page's setData then keeps that selection instead of defaulting to the
     * first image.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityManageBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        // Add TextWatcher
        binding.edtActivityName.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                // Each edit re-runs onPrepareOptionsMenu.
                override fun afterTextChanged(s: Editable) {
                    refreshOptionsMenu()
                }
            }
        )
        binding.edtActivityName.setOnEditorActionListener { v, actionId, event -> onEditorAction(v, actionId, event) }


        // Add footer view
        val footerView: View = LinearLayout(this).apply {
            // A 1dp footer row is added to the list.
            layoutParams = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, dp2px(1))
        }
        binding.listView.addFooterView(footerView)
        binding.listView.adapter = imageAdapter


        binding.listView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {

            }

            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
                if (view == null) return
                if (!view.isShown) return
                when (scrollState) {
                    SCROLL_STATE_IDLE -> {
                        // Load the next page once the end of the list is reached
                        if ((view.lastVisiblePosition + 1) >= imageAdapter.count && nextPage != null && nextPage != lastPage) {
                            lastPage = nextPage
                            pageNumber++
                            apiActivityTemplateImageList()
                        }
                    }

                    // When the user starts dragging the grid, the name field loses focus and the
                    // keyboard is hidden.
                    SCROLL_STATE_TOUCH_SCROLL -> {
                        if (binding.edtActivityName.isFocused) {
                            binding.edtActivityName.clearFocus()
                            binding.edtActivityName.postDelayed(KeyboardUtils.HideKeyboardRunnable(binding.edtActivityName), 0)
                        }
                    }
                }
            }
        })


        // A fresh start reads the caller's "jsonActivityModel" extra. A recreation reads the keys
        // written by onSaveInstanceState instead.
        if (savedInstanceState == null) {
            val activityModelJson = intent.getStringExtra("jsonActivityModel")
            if (activityModelJson != null && activityModelJson.trim { it <= ' ' }.isNotEmpty()) {
                activityModel = CommonClass.fromJSon(ActivityModel::class.java, activityModelJson)
            }
            activityModel?.image?.let {
                imageAdapter.setSelectedImage(it)
            }
        } else {
            val data = savedInstanceState.getString("mActivityModel")
            if (data != null && data.trim { it <= ' ' }.isNotEmpty()) {
                activityModel = CommonClass.fromJSon(ActivityModel::class.java, data)
            }
            val selectedData = savedInstanceState.getString("mSelectedImage")
            if (selectedData != null && selectedData.trim { it <= ' ' }.isNotEmpty()) {
                imageAdapter.setSelectedImage(CommonClass.fromJSon(ImageInfo::class.java, selectedData))
            }
        }

        // No model from either source means a new activity is being created.
        if (activityModel == null) {
            isNewMode = true
        }
        reloadList()
        updateUITitle()
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_activity_manage, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Taps are ignored while the screen is finishing or a progress popup shows, so a request
        // in flight cannot be submitted twice.
        return if (isFinishing || isProgressShowing) true
        else
            when (item.itemId) {
                android.R.id.home -> {
                    finish()
                    true
                }
                R.id.menu_next -> {
                    submitNew()
                    true
                }
                R.id.menu_save -> {
                    submitEdit()
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }
    }

    /**
     * Create mode shows only "next" and edit mode shows only "save", so each path calls its own
     * submit method.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.menu_next)?.run {
            isVisible = isNewMode
            setMenuItemTextColor(this, R.color.tool_bar_font_common)
        }
        menu.findItem(R.id.menu_save)?.run {
            isVisible = !isNewMode
            setMenuItemTextColor(this, R.color.tool_bar_font_common)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only an edit-mode model is saved, so create mode stays in create mode after recreation.
        if (!isNewMode) activityModel?.run { outState.putString("mActivityModel", CommonClass.toJson(this)) }
        // The chosen cover is saved in both modes.
        imageAdapter.selectedImageInfo?.let { outState.putString("mSelectedImage", CommonClass.toJson(it)) }
        super.onSaveInstanceState(outState)
    }


    /**
     * Always returns false, so the keyboard action gets the framework's default handling.
     */
    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return false
    }

    private fun refreshOptionsMenu() {
        invalidateOptionsMenu()
    }


    /**
     * Only forwards to the base class; this screen starts nothing that returns a result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
