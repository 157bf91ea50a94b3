/*
 * Lets the user create a new after-school activity or edit an existing one by entering its name
 * and picking a cover image from a paged list of template images. onCreate chooses the mode. A
 * JSON model from the intent extra "jsonActivityModel", or from saved state, means edit; no model
 * means create. It then wires the listeners, resets the paging fields and imageList, and requests
 * the first page of templates. The toolbar shows Next in create mode and Save in edit mode. Either
 * one runs validateInput and fillModel, calls the repository, and on success returns the saved
 * model as JSON with RESULT_OK.
 */
package com.dradalia.talsaro.presentation.education

import com.talsaro.data.model.common.ImageInfo
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.AbsListView
import android.widget.LinearLayout
import android.widget.Toast
import com.talsaro.data.model.afterschool.ActivityModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.AfterSchoolRepository
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.popup.PopupBuilder
import com.dradalia.talsaro.presentation.popup.ToastPopup
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityManageBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import util.StringHelper

@AndroidEntryPoint
class EducationManageActivity : EducationManageHiltActivity() {

    /**
     * Becomes true in onCreate only when no model was found. It then selects the title, message,
     * tracking name and visible menu item, and decides whether onSaveInstanceState keeps the
     * model.
     */
    var isNewActivity = false

    @Inject
    lateinit var afterSchoolRepository: AfterSchoolRepository

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    /**
     * Paging state shared with the scroll listener and image-list closure, which both receive this
     * activity; onCreate resets it to page 1 with no cursors.
     */
    var nextCursor: String? = null
    var lastCursor: String? = null
    var pageNumber = 0

    var activityModel: ActivityModel? = null
    lateinit var binding: ActivityManageBinding
    /**
     * Template images passed to the adapter by updateUIList; cleared in onCreate before the first
     * request.
     */
    val imageList = ArrayList<ImageInfo>()
    /**
     * Built when the activity is constructed, before onCreate. It holds the selected cover that
     * fillModel, validateInput and onSaveInstanceState read.
     */
    val adapter = TemplateImageAdapter(this)

    override fun getTrackScreenName(): String {
        // Edit mode reports an empty screen name.
        return if (isNewActivity) "교육프로그램_추가" else ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Act Name Input Box - Set EditText TextWatcher
        binding.edtActivityName.addTextChangedListener(ActivityNameTextWatcher(this))

        // Act Name Input Box - Set Soft Keyboard Irregular Action (Go Action)
        binding.edtActivityName.setOnEditorActionListener(EducationManageEditorActionListener())

        // Cover-Select List - Create footerView & set Length of FooterView (Bottom space)
        val viewFooter = LinearLayout(this).apply {
            // A 1dp-high empty row that gives the list a little bottom space.
            layoutParams = AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                dp2px(1)
            )
        }
        // Added before the adapter is assigned, which older ListView versions require for footers.
        binding.listView.addFooterView(viewFooter)

        // Cover-Select List - Configuration Adapter & Set OnScrollListener
        binding.listView.adapter = adapter
        binding.listView.setOnScrollListener(ScrollPagingListener(this, binding))

        // Initialization (Depending on the state during screen creation)
        if (savedInstanceState == null) {
            // First start (No data or first time)
            val sActivityModel = intent.getStringExtra("jsonActivityModel")
            if (StringHelper.isNotNull(sActivityModel)) {
                activityModel = CommonClass.fromJSon(ActivityModel::class.java, sActivityModel)
            }
            if (null != activityModel?.image) {
                // In edit mode the model's current cover starts out selected.
                adapter.setSelectedImage(activityModel?.image)
            }
        } else {
            // Restart (Return from background during data is retained)
            val sActivityModel = savedInstanceState.getString("mActivityModel")
            // Only an edit-mode model is ever saved, so finding one here restores edit mode and
            // finding none restores create mode.
            if (StringHelper.isNotNull(sActivityModel)) {
                activityModel = CommonClass.fromJSon(ActivityModel::class.java, sActivityModel)
            }
            val sSelectedImage = savedInstanceState.getString("mSelectedImage")
            // The selection is restored separately from the model, so a cover picked in create
            // mode survives a restart.
            if (StringHelper.isNotNull(sSelectedImage)) {
                adapter.setSelectedImage(CommonClass.fromJSon(ImageInfo::class.java, sSelectedImage))
            }
        }

        // No model given: a new activity is being created
        if (activityModel == null) {
            isNewActivity = true
        }

        // Calling API once at the first time
        pageNumber = 1
        lastCursor = null
        nextCursor = null
        imageList.clear()
        apiActivityTemplateImageList()

        // Toolbar Settings
        val idTitle: Int
        if (isNewActivity) {
            idTitle = StringResourceIds.activity_manage_new_title
            binding.lblMessage.setText(StringResourceIds.activity_manage_new_message)
        } else {
            idTitle = StringResourceIds.activity_manage_edit_title
            binding.lblMessage.setText(StringResourceIds.activity_manage_edit_message)

            // Reflect existing activity name
            if (StringHelper.isNotNull(activityModel?.name)) {
                // Only edit mode prefills the name; create mode starts with an empty field.
                binding.edtActivityName.setText(activityModel?.name)
            }
        }

        // Change Toolbar
        updateUIToolbar(
            binding.includedToolbar.toolbar,
            toCapWords(idTitle),
            ColorResourceIds.tool_bar_font_common,
            ColorResourceIds.tool_bar_background1,
            DrawableResourceIds.btn_title_back_xml
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_activity_manage, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Next Button - Only for activity creation
        var item = menu.findItem(ViewIds.menu_next)
        if (item != null) {
            // updateUIButton calls invalidateOptionsMenu, which runs this again after the mode or
            // data changes.
            item.isVisible = isNewActivity
            setMenuItemTextColor(item, ColorResourceIds.tool_bar_font_common)
        }

        // Save Button - For activity modification only
        item = menu.findItem(ViewIds.menu_save)
        if (item != null) {
            item.isVisible = !isNewActivity
            setMenuItemTextColor(item, ColorResourceIds.tool_bar_font_common)
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only an edit-mode model is saved, so a restart in create mode comes back with no model
        // and stays in create mode.
        if (!isNewActivity && null != activityModel) {
            outState.putString("mActivityModel", CommonClass.toJson(activityModel))
        }
        adapter.selectedImageInfo?.let { outState.putString("mSelectedImage", CommonClass.toJson(it)) }
        super.onSaveInstanceState(outState)
    }

    fun fillModel(model: ActivityModel?) {
        // A null model is left untouched; otherwise the name is stored trimmed, and the cover may
        // be null if none is selected.
        if (null != model) {
            // activity name
            model.name = StringHelper.removeNullTrim(binding.edtActivityName.text.toString())

            // image-template
            model.image = adapter.selectedImageInfo
        }
    }

    fun validateInput(): Boolean {
        // The name is checked first. With both inputs missing, only the enter-name alert appears;
        // a name of spaces trims to empty and counts as missing.
        var err = ""

        // activity name
        if (StringHelper.removeNullTrim(binding.edtActivityName.text.toString()).isEmpty()) {
            err = getString(StringResourceIds.activity_manage_new_err_enter_name)
        } else if (null == adapter.selectedImageInfo) {
            err = getString(StringResourceIds.activity_manage_new_err_select_cover)
        }

        // The input passes only when no error message was assigned; otherwise the message is shown
        // as an alert.
        val result = StringHelper.isNull(err)
        if (!result) {
            ToastPopup.showAlert(this, err)
        }
        return result
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        // Taps are consumed and ignored while the screen is closing or a request is in progress,
        // so Next or Save cannot send duplicate requests.
        if (isFinishing || isProgressShowing()) {
            return true
        }

        val id = item.itemId
        if (id == android.R.id.home) {
            finish()
        } else if (id == ViewIds.menu_next) {
            // Validate Input
            if (validateInput()) {
                // Save Data Input
                activityModel = ActivityModel()
                // Create mode always builds a fresh model from the inputs and replaces any earlier
                // value.
                fillModel(activityModel)
                if (activityModel != null) {
                    apiCoroutineScope.launch {
                        // Both outcome branches call closeProgress to end the progress state
                        // started here.
                        queryPopup() // Save Activity
                        afterSchoolRepository.createActivity(
                            roleInfoRepository.centerNo,
                            activityModel!!
                        )
                            .onSuccess {
                                closeProgress()

                                // The response body replaces the local model, so the caller
                                // receives the server's version rather than the filled-in one.
                                activityModel = it.body as ActivityModel

                                // Notify under information
                                showToast(
                                    StringResourceIds.activity_manage_new_success,
                                    Toast.LENGTH_LONG
                                )

                                // Close Screen- Results
                                val intent = Intent()
                                // The same extra key that onCreate reads as input, so the caller
                                // can pass the result straight back in to edit it.
                                intent.putExtra("jsonActivityModel", CommonClass.toJson(activityModel))
                                setResult(RESULT_OK, intent)
                                finish()
                            }
                            .onFailure {
                                closeProgress()
                                // On failure only the progress is closed; the screen stays open
                                // with its inputs so the user can try again.
                                false
                            }
                    }
                }
            }
        } else if (id == ViewIds.menu_save) {
            // Validate Input
            if (validateInput()) {
                // Save Data Input
                fillModel(activityModel)
                val model = activityModel
                // An update needs the existing id. Without one, no request is sent and no message
                // is shown.
                if (model != null && model.id != null) {
                    apiCoroutineScope.launch {
                        queryPopup() // Save Activity
                        afterSchoolRepository.updateActivity(
                            activityModel!!.id.toLong(),
                            activityModel!!
                        )
                            .onSuccess {
                                closeProgress()

                                // Notify under information
                                showToast(
                                    StringResourceIds.activity_manage_edit_success,
                                    Toast.LENGTH_LONG
                                )

                                // Close Screen- Results
                                val intent = Intent()
                                // Unlike the create path, the result is the locally filled model,
                                // not the response body.
                                intent.putExtra("jsonActivityModel", CommonClass.toJson(activityModel))
                                setResult(RESULT_OK, intent)
                                finish()
                            }
                            .onFailure {
                                closeProgress()
                                false
                            }
                    }
                }
            }
        } else {
            // Items other than back, Next and Save are left to the base class.
            return super.selectOptionsItem(item)
        }

        return true
    }

    fun apiActivityTemplateImageList() {
        // The request body lives in a separate closure that receives this activity and works
        // through its fields and update methods.
        apiCoroutineScope.launch(block = EducationManageActivityApiActivityTemplateImageListClosure(this))
    }

    internal fun updateUIButton() {
        // Rebuilds the menu so onPrepareOptionsMenu reapplies the Next/Save visibility.
        invalidateOptionsMenu()
    }

    // Show the loaded template images; tell the user when there are none yet
    internal fun updateUIList() {
        adapter.setData(imageList)
        adapter.notifyDataSetChanged()
        if (imageList.isEmpty()) {
            // Confirming the dialog closes the screen: with no templates no cover can be chosen,
            // and validateInput requires one.
            PopupBuilder().with(this)
                .title(getActionBarTitle())
                .description(StringResourceIds.coming_soon_3)
                .confirm(StringResourceIds.confirm) { finish() }
                .build()
                .show()
        }
    }
}
