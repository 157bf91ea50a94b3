/*
 * Runs the screen for writing or editing one day's meal entry, with a date header and five meal
 * inputs that can each hold text and a picture. The view model drives the screen through events
 * collected in uiEventCollect; each event goes to one event handler that updates views, shows a
 * dialog, or finishes with a result code. Input flows back through collectInputs, which reads the
 * visible tagged meal views and the header's date tag. focusedItemView links the focus listeners
 * to the keyboard-height listener, which resizes a spacer view and scrolls. Start state comes from
 * intent extras on a fresh launch, or from the bundle keys written in onSaveInstanceState.
 */
package com.dradalia.talsaro.meal

import com.talsaro.common.ext.ActivityResultExtensions.registerForResult
import analytics.GoogleAnalyticsTracker
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.children
import com.talsaro.common.ext.ActivityResultExtensions
import com.talsaro.common.ext.KeyboardHeightProvider
import com.talsaro.common.ext.HeightChangeListener
import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.meal.MealModel
import com.talsaro.data.model.meal.MealState
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserSession
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.DatePickerHelper
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.widget.AddPictureBottomSheet
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.databinding.MealWriteBinding
import logging.LazyLogFacade
import board.cache.AppPreference
import util.DateHelper
import util.StringHelper
import java.util.Calendar
import java.util.EnumMap
import javax.inject.Inject

/**
 * 식단 작성(MealWriteActivity) 화면
 */
class MealWriteActivity :
    MealWriteActivityBase<MealWriteBinding, MealWriteViewModel>(),
    View.OnClickListener {

    /**
     * Read only on confirm, where trial members get a toast and nothing is gathered or sent.
     */
    @Inject lateinit var memberInfoRepository: UserSession

    /**
     * Read only by eventShowSendPushDialog; a Japan center never sees the push notice.
     */
    @Inject lateinit var centerInfoRepository: CenterCache

    /**
     * Holds the date string on which the push notice was last shown, compared with today's date.
     */
    @Inject lateinit var appPreference: AppPreference

    // The meal input that last gained focus.
    @JvmField
    var focusedItemView: ItemMealWriteView? = null
    /**
     * Reused across recreation: onCreate picks up the sheet the fragment manager restored under
     * the same tag.
     */
    private var addImageSheet: AddPictureBottomSheet? = null
    /**
     * Created in initializeListener and released in onDestroy.
     */
    private var keyboardHeightProvider: KeyboardHeightProvider? = null

    override val viewModel: MealWriteViewModel by viewModels()

    var isLoadingData = false

    override val bindingInflater: (LayoutInflater) -> MealWriteBinding
        get() = MealWriteBinding::inflate

    /**
     * Also passed as the category of the confirm-click report in onClick.
     */
    override fun getTrackScreenName(): String {
        return if (viewModel.isCreate()) {
            "식단표_작성"
        } else {
            "식단표_수정"
        }
    }

    /**
     * Declared as a property initializer so it is set up before the activity starts; onCreate
     * hands it to the picture sheet, so the sheet's picture result comes back to this callback.
     */
    private val resultLauncher = registerForResult(StartActivityForResult()
    ) { result ->
        // The picked picture comes back as the "image" extra; none, or unparseable JSON, keeps
        // the current image (MealWriteResultHandler's case 2).
        val imageInfo = CommonClass.fromJSon(ImageInfo::class.java, result.data?.getStringExtra("image")) ?: return@registerForResult
        viewModel.updateMealImage(imageInfo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the base onCreate already finished the activity, no state is read and no sheet is
        // wired.
        if (isFinishing) {
            return
        }
        binding.viewModel = viewModel
        // A fresh launch reads the "item" extra and "writeMode", which defaults to 0. A recreation
        // reads the three keys that onSaveInstanceState writes.
        if (savedInstanceState == null) {
            val itemSerialized = intent.getStringExtra("item")
            val intValue = intent.getIntExtra("writeMode", 0)
            viewModel.initWriteMode(itemSerialized, intValue)
        } else {
            viewModel.initSaveInstance(
                savedInstanceState.getString("mMealItem"),
                savedInstanceState.getInt("selectedMealStateIndex"),
                savedInstanceState.getInt("writeMode")
            )
        }

        GoogleAnalyticsTracker.logEvent(
            if (viewModel.isCreate()) {
                "식단표_식단표 작성"
            } else {
                "식단표_식단표 수정"
            },
            action = "view",
            projectName = "식단표 고도화"
        )

        // After recreation the restored sheet still points at the old activity. Re-setting
        // activity and photoChoiceLauncher reconnects it to this instance. The tag must match the
        // one used in eventUpdateAddImageButton.
        val sheet = supportFragmentManager.findFragmentByTag("FRAGMENT_TAG_ADD_ONLY_PICTURE_BOTTOM_SHEET_DIALOG") as? AddPictureBottomSheet ?: AddPictureBottomSheet()
        sheet.activity = this
        sheet.photoChoiceLauncher = resultLauncher
        addImageSheet = sheet
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_meal_write, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Delete is shown only in edit mode. The UpdateNone event calls invalidateOptionsMenu, which
     * runs this check again.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.menu_delete)?.let { menuItem ->
            menuItem.setVisible(!viewModel.isCreate())
        }

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Delete is confirmed before it is requested. The answer comes back as
     * RequestDeleteMealSuccess or MealDeleteNotFound in uiEventCollect.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        when (item.getItemId()) {
            R.id.menu_delete -> {
                ConfirmDialogBuilder()
                    .with(this)
                    .delete()
                    .title(R.string.meal_delete)
                    .content(R.string.delete_cornfirm_msg)
                    .onConfirmed {
                        viewModel.requestDeleteMeal()
                    }
                    .build()
                    .show()
                return true
            }

            else -> return super.selectOptionsItem(item)
        }
    }

    /**
     * Does not close by itself. It sends a JSON snapshot of the current inputs to the view model,
     * and the screen closes only when an event handler later calls callSuperOnBackPressed.
     */
    override fun onBackPressed() {
        val input = MealModel()
        collectInputs(input)
        val inputs = input.toJson()

        viewModel.backPressed(inputs)
    }

    /**
     * 페이지의 UI 정보를 모아 ViewModel 에 전달합니다
     * @param model
     */
    fun collectInputs(model: MealModel) {
        val tmpMealValueMap = collectMealValues()
        // The date is the header's tag, not its display text. A missing or non-String tag gives
        // null.
        val date = binding.includedHeader.tvDate.getTag() as? String ?: null

        viewModel.updateGatheringData(model, tmpMealValueMap, date)
    }

    fun collectMealValues(): EnumMap<MealState, MealModel.MealMapValue> {
        // An EnumMap keeps its entries in MealState declaration order, whatever order the views
        // have in the container.
        val mealValueMap = EnumMap<MealState, MealModel.MealMapValue>(MealState::class.java)

        // 각 식단 정보를 수집합니다.
        val container = binding.layoutMealWriteContainer
        if (container.getChildCount() == 0) return mealValueMap

        // Only visible ItemMealWriteView children with an Int tag count. The tag is the MealState
        // ordinal set by eventSetMealWriteViewTag, so hidden or untagged meals are simply absent
        // from the map.
        container.children
            .filterIsInstance<ItemMealWriteView>()
            .filter { it.visibility == View.VISIBLE && it.getTag() is Int } // visible and has a tag
            .forEach { mealWriteView ->
                val mealState = MealState.values()[mealWriteView.getTag() as Int]
                // Null or empty text is stored as "". For example, an untouched lunch input gives
                // MealMapValue("", image).
                val mealContent = if (mealWriteView.getMealContent() == null || mealWriteView.getMealContent().length == 0) "" else mealWriteView.getMealContent()
                // The image may be null when no picture is attached.
                val mealValue = MealModel.MealMapValue(mealContent, mealWriteView.mealImage)
                mealValueMap.put(mealState, mealValue)
            }

        return mealValueMap
    }

    /**
     * 태그가 index 인 식단 입력창을 찾습니다
     */
    fun findMealWriteView(index: Int): ItemMealWriteView? {
        // Children that are not ItemMealWriteView become null and never match. The first view
        // tagged with index wins; there is no match before SetMealWriteViewTag has run for that
        // index.
        val container = binding.layoutMealWriteContainer
        if (container.getChildCount() == 0) return null

        return container.children
            .toList()
            .map { it as? ItemMealWriteView }
            .firstOrNull { (it?.getTag() as? Int) == index }
    }

    /**
     * The header shows the date icon instead of the edit label.
     */
    override fun initializeViews() {
        // Toolbar
        updateUIToolbar(binding.includedToolbar.toolbar, 0, 2)

        // Header
        binding.includedHeader.tvEdit.visibility = View.GONE
        binding.includedHeader.ivDate.visibility = View.VISIBLE
    }

    override fun initializeData() {
        viewModel.initData()
    }

    /**
     * Sets up the keyboard provider, the focus tracking and the click and scroll listeners;
     * onClick is the single click handler for the header, confirm button and add-image buttons.
     */
    override fun initializeListener() {
        // 키보드 높이 값 측정 시작
        keyboardHeightProvider =
            KeyboardHeightProvider(this).also {
                it.init()
                it.heightListener = keyboardHeightChangeListener
            }

        // 식단 입력창
        arrayOf(
            binding.mealWriteMorning,
            binding.mealWriteMorningSnack,
            binding.mealWriteLunch,
            binding.mealWriteAfternoonSnack,
            binding.mealWriteDinner
        ).forEach { mealWriteView ->
            mealWriteView.setAddImageButtonClickListener(this)
            // Only focus gain is recorded, so the keyboard listener works on the last meal input
            // that got focus.
            mealWriteView.getMealContentView().setOnFocusChangeListener(
                object : View.OnFocusChangeListener {
                    override fun onFocusChange(v: View, hasFocus: Boolean) {
                        if (hasFocus) {
                            this@MealWriteActivity.focusedItemView = mealWriteView
                        }
                    }
                }
            )
        }

        // 날짜 선택
        binding.includedHeader.root.setOnClickListener(this)

        binding.btnConfirm.setOnClickListener(this)

        // The same listener instance is detached and reattached by scrollTo.
        binding.svContent.setOnScrollChangeListener(onScrollChangeListener)
    }

    /**
     * Programmatic scrolls would otherwise reach onScrollChangeListener and hide the action mode.
     * The listener is removed for the smooth scroll and restored 200 ms later through
     * delayOnLifecycle.
     */
    fun scrollTo(y: Int) {
        LazyLogFacade.v(TAG) { "scrollTo y: $y" }
        // The cast picks which setOnScrollChangeListener overload receives the null.
        binding.svContent.setOnScrollChangeListener(null as View.OnScrollChangeListener?)
        binding.svContent.smoothScrollTo(0, y)
        delayOnLifecycle(200L) {
            binding.svContent.setOnScrollChangeListener(onScrollChangeListener)
        }
    }

    // A scroll of more than 10 pixels hides the focused input's action mode.
    val onScrollChangeListener = MealWriteScrollListener(this)

    /**
     * This acts only after a meal input has gained focus. focusedItemView is set on focus gain and
     * never cleared on focus loss, so the last focused input is used.
     */
    private val keyboardHeightChangeListener = HeightChangeListener { height ->
        val focusedView = focusedItemView ?: return@HeightChangeListener
        // A positive height means the keyboard is open: the spacer grows so the focused input can
        // be scrolled to the top of the visible area.
        if (height > 0) {
            setDummyViewHeight(getDummyViewHeight(focusedView))
            scrollTo(focusedView.top)
        } else {
            // Keyboard closed: the spacer collapses so no empty space is left below the inputs.
            setDummyViewHeight(0)
        }
    }

    /**
     * 스크롤 영역에서 view 를 제외한 높이를 반환합니다
     */
    private fun getDummyViewHeight(view: View): Int {
        // Result is the scroll view's on-screen height minus the input's measured height. For
        // example, a 1200 px visible area and a 300 px input give a 900 px spacer.
        val rect = Rect()
        binding.svContent.getGlobalVisibleRect(rect)
        val height = rect.height()
        binding.includedHeader.root.getGlobalVisibleRect(rect)
        return height - view.measuredHeight
    }

    /**
     * Reassigning layoutParams makes the view request a new layout; changing the height field
     * alone would not.
     */
    private fun setDummyViewHeight(height: Int) {
        val layoutParams = binding.viewSupportScrollDummy.layoutParams
        layoutParams.height = height
        binding.viewSupportScrollDummy.layoutParams = layoutParams
    }

    override fun onClick(view: View) {
        // Clicks are ignored while finishing or while a progress indicator shows, which keeps
        // confirm from sending twice.
        if (isFinishing || isProgressShowing()) return

        when {
            // The enabled check also covers eventMealListSuccessShowCalendar, which calls onClick
            // with the header directly.
            view === binding.includedHeader.root -> {
                if (binding.includedHeader.root.isEnabled) viewModel.clickDate()
            }

            // Both analytics calls run before the trial check, so trial members are still counted.
            view === binding.btnConfirm -> {
                GoogleAnalyticsTracker.reportEvent(
                    getTrackScreenName(),
                    if (viewModel.isCreate()) {
                        "식단표_작성_완료"
                    } else {
                        "식단표_수정_완료"
                    }
                )
                GoogleAnalyticsTracker.logEvent(
                    if (viewModel.isCreate()) {
                        "식단표_식단표 작성_작성 완료"
                    } else {
                        "식단표_식단표 수정_수정 완료"
                    },
                    action = "click",
                    projectName = "식단표 고도화"
                )

                if (memberInfoRepository.isTrial()) {
                    ToastPopup.show(this, R.string.not_available_in_trial_mode)
                    return
                }

                // A throwaway MealModel is enough here; the call passes the current screen values
                // to the view model before the push dialog step.
                collectInputs(MealModel())
                viewModel.showSendPushDialog()
            }

            else -> {
                // Any other clicked view is an add-image button whose tag, set by
                // setAddImageButtonTag, is a MealState ordinal naming the meal the picture is for.
                when (view.getTag()) {
                    MealState.MORNING.ordinal,
                    MealState.MORNING_SNACK.ordinal,
                    MealState.LUNCH.ordinal,
                    MealState.AFTERNOON_SNACK.ordinal,
                    MealState.DINNER.ordinal -> {
                        GoogleAnalyticsTracker.logEvent(
                            if (viewModel.isCreate()) {
                                "식단표_식단표 작성_사진 선택"
                            } else {
                                "식단표_식단표 수정_사진 선택"
                            },
                            action = "click",
                            projectName = "식단표 고도화"
                        )
                        (view.getTag() as? Int)?.let { tag ->
                            if (tag > -1) {
                                // Records which meal the coming picture or removal applies to.
                                viewModel.updateSelectedMealStateIndex(tag)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Released before super so keyboard measuring stops with the activity.
        keyboardHeightProvider?.release()
        super.onDestroy()
    }

    /**
     * Each event type goes to exactly one handler; other types are ignored. Some names differ from
     * their handlers: RequestMealListViewInitial opens the push step and RequestMealListViewEmpty
     * shows the update-failure dialog.
     */
    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { uiEvent ->
            when (uiEvent) {
                is MealEmptyEvent -> eventBackPressed()
                is MealAlreadyExists -> eventCreateMealFailure()
                is RequestCreateMealSuccess -> eventCreateMealSuccess(uiEvent.mealModelJson)
                is MealDeleteNotFound -> eventDeleteMealFailure()
                is RequestDeleteMealSuccess -> eventDeleteMealSuccess(uiEvent.wrid)
                is RequestGetMealListSuccessEmptyData -> eventMealListSuccessEmptyData(uiEvent.mealModel)
                is RequestGetMealListEmpty -> eventMealListSuccessShowCalendar()
                is RequestGetMealListSuccessShowDialog ->
                    eventMealListSuccessShowDialog(uiEvent.existedMealItem, uiEvent.initialData)
                is RequestGetMealListSuccessUpdateView ->
                    eventMealListSuccessUpdateView(uiEvent.existedMealItem, uiEvent.initialData)
                is SetDateViewEnable -> eventSetDateViewEnable(uiEvent.isEnable)
                is SetMealWriteViewTag -> eventSetMealWriteViewTag(uiEvent.mealStateIndex)
                is SetMealWriteViewVisible -> eventSetMealWriteViewVisible(uiEvent.mealStateIndex)
                is ShowCancelDialog -> eventShowCancelDialog(uiEvent.isNewPost)
                is ShowDatePickerDialog ->
                    eventShowDatePickerDialog(uiEvent.currentCal, uiEvent.minCal, uiEvent.maxCal)
                is ShowInvalidationToast -> eventShowInvalidationToast(uiEvent.message)
                is ShowNotExistImageToast -> eventShowNotExistImageToast(uiEvent.fileUrl)
                is RequestMealListViewInitial -> eventShowSendPushDialog()
                is UpdateActionBar -> eventUpdateActionBar(uiEvent.title)
                is UpdateAddImageButton -> eventUpdateAddImageButton(uiEvent.mealStateIndex)
                is UpdateDateView -> eventUpdateDateView(uiEvent.dateText, uiEvent.dateTag)
                is UpdateEditText -> eventUpdateEditText(uiEvent.mealStateIndex, uiEvent.content)
                is UpdateImageView ->
                    eventUpdateImageView(uiEvent.mealStateIndex, uiEvent.imageInfo, uiEvent.targetUrl)
                is RequestMealListViewEmpty -> eventUpdateMealFailure()
                is RequestUpdateMealSuccess -> eventUpdateMealSuccess(uiEvent.mealModelJson)
                is UpdateNone -> eventUpdateOptionsMenu()
                is UploadPost -> eventUploadPost(uiEvent.mealModel)
                else -> Unit
            }
        }
    }

    private fun eventBackPressed() {
        // Closes through the base onBackPressed, skipping the view model check in this class's
        // override.
        callSuperOnBackPressed()
    }

    private fun eventCreateMealFailure() {
        // The dialog's callback closes the screen.
        ConfirmDialog.show(this, R.string.popup_already_created_menu) {
            finish()
        }
    }

    /**
     * Result code 301 carries the created meal's JSON under "add"; 302 uses "modify" and 303 uses
     * "wr_id".
     */
    private fun eventCreateMealSuccess(item: String?) {
        val intent = Intent()
        intent.putExtra("add", item)
        setResult(301, intent)
        finish()
    }

    private fun eventDeleteMealFailure() {
        // This dialog cannot be dismissed without its callback, which closes the screen.
        ConfirmDialog.showNoCancelable(this, R.string.message_already_deleted) {
            finish()
        }
    }

    private fun eventDeleteMealSuccess(wrId: Long) {
        val intent = Intent()
        intent.putExtra("wr_id", wrId)
        setResult(303, intent)
        finish()
    }

    /**
     * The same model is filled with the screen values and then handed back to the view model's
     * updateUI.
     */
    private fun eventMealListSuccessEmptyData(model: MealModel) {
        collectInputs(model)
        viewModel.updateUI(model)
    }

    /**
     * Goes through onClick so the progress check and the header's enabled check both apply.
     */
    private fun eventMealListSuccessShowCalendar() {
        onClick(binding.includedHeader.root)
    }

    /**
     * Confirming switches to editing the entry that already exists: the UI is filled from model,
     * then the current inputs are gathered into inputModel. Cancelling starts date selection
     * again.
     */
    private fun eventMealListSuccessShowDialog(model: MealModel, inputModel: MealModel) {
        ConfirmDialogBuilder()
            .with(this)
            .title(R.string.menu_meal)
            .content(R.string.exist_date_move_edit_mode)
            .cancel(R.string.cancel)
            .confirm(R.string.modify)
            .onConfirmed {
                updateUI(model)
                collectInputs(inputModel)
            }
            .onCancelled {
                viewModel.clickDate()
            }
            .build()
            .show()
    }

    /**
     * Same as the confirm branch above, without asking.
     */
    private fun eventMealListSuccessUpdateView(model: MealModel, inputModel: MealModel) {
        viewModel.updateUI(model)
        collectInputs(inputModel)
    }

    private fun eventSetDateViewEnable(enable: Boolean) {
        binding.includedHeader.root.isEnabled = enable
        binding.includedHeader.tvDate.isEnabled = enable
        // When disabled, the date icon is also hidden, so the header no longer looks tappable.
        binding.includedHeader.ivDate.visibility = if (enable) View.VISIBLE else View.GONE
    }

    /**
     * Both the meal view and its add button get the ordinal. findMealWriteView and
     * collectMealValues read the view's tag; onClick reads the button's tag. An index that is not
     * one of the five ordinals is ignored.
     */
    private fun eventSetMealWriteViewTag(index: Int) {
        when (index) {
            MealState.MORNING.ordinal -> {
                binding.mealWriteMorning.tag = index
                binding.mealWriteMorning.setAddImageButtonTag(index)
            }
            MealState.MORNING_SNACK.ordinal -> {
                binding.mealWriteMorningSnack.tag = index
                binding.mealWriteMorningSnack.setAddImageButtonTag(index)
            }
            MealState.LUNCH.ordinal -> {
                binding.mealWriteLunch.tag = index
                binding.mealWriteLunch.setAddImageButtonTag(index)
            }
            MealState.AFTERNOON_SNACK.ordinal -> {
                binding.mealWriteAfternoonSnack.tag = index
                binding.mealWriteAfternoonSnack.setAddImageButtonTag(index)
            }
            MealState.DINNER.ordinal -> {
                binding.mealWriteDinner.tag = index
                binding.mealWriteDinner.setAddImageButtonTag(index)
            }
        }
    }

    private fun eventSetMealWriteViewVisible(index: Int) {
        // The view must already be tagged, because the lookup is by tag.
        findMealWriteView(index)?.visibility = View.VISIBLE
    }

    /**
     * Confirming deletes uploaded files and closes the screen; cancelling keeps the user editing.
     */
    private fun eventShowCancelDialog(isCreate: Boolean) {
        val message = if (isCreate) {
            getString(R.string.cancel_editing_confirm_msg)
        } else {
            getString(R.string.cancel_editing_confirm_msg_edit)
        }
        ConfirmDialogBuilder()
            .with(this)
            .title(viewModel.title)
            .content(message)
            .cancel(R.string.cancel)
            .confirm(R.string.confirm_yes) {
                deleteUploadedFiles()
            }
            .build()
            .show()
    }

    private fun eventShowDatePickerDialog(calendar: Calendar, minDate: Calendar?, maxDate: Calendar?) {
        // Calendar.MONTH is zero-based and is passed through unchanged. maxDate comes before
        // minDate in this constructor's argument order.
        DatePickerHelper(
            this,
            MealDatePickerListener(this),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            maxDate,
            minDate
        ).show()
    }

    private fun eventShowInvalidationToast(message: String?) {
        // A null message shows nothing.
        showAlertToast(message ?: return)
    }

    private fun eventShowNotExistImageToast(label: String?) {
        showAlertToast(R.string.empty_photo_files)
        // The missing file's URL is sent as the event label, with value 0.
        reportGaEvent("MealWriteActivity", "addPhoto", label, 0L)
    }

    private fun eventShowSendPushDialog() {
        // The meal values and the date tag are read when proceed runs, so with the dialog open
        // they are read at confirm time.
        val proceed = { viewModel.uploadImageToKage(collectMealValues(), binding.includedHeader.tvDate.getTag() as? String) }
        val today = DateHelper.getCurrentDateString()
        // The push notice applies only when creating a meal dated today. The header tag must use
        // the same format as DateHelper.getCurrentDateString for this comparison to match.
        if (viewModel.isCreate() && binding.includedHeader.tvDate.getTag() == today) {
            val shownDate = appPreference.hasShownMealSendPushWhenWritePopup
            if (!centerInfoRepository.isJapanCenter() && today != shownDate) {
                // 오늘 날짜 식단 작성 시 푸시 발송 안내는 하루에 한 번만 보여줍니다
                ConfirmDialogBuilder()
                    .with(this)
                    .content(R.string.meal_push_send_when_write)
                    .confirm(R.string.confirm) {
                        proceed()
                    }
                    .cancelable(false)
                    .cancelOnTouchOutside(false)
                    .build()
                    .show()
                // Saved when the dialog is shown, not on confirm. The dialog cannot be cancelled,
                // so confirm is its only exit.
                appPreference.hasShownMealSendPushWhenWritePopup = today
            } else {
                proceed()
            }
        } else {
            proceed()
        }
    }

    private fun eventUpdateActionBar(title: String?) {
        setActionBarTitle(title)
    }

    /**
     * Acts as a toggle: a meal that already has a picture loses it, otherwise the picture sheet
     * opens. With no view found, the sheet opens.
     */
    private fun eventUpdateAddImageButton(index: Int) {
        val view = findMealWriteView(index)
        if (view?.mealImage != null) {
            view.setMealImage(null, null)
        } else {
            addImageSheet?.show(supportFragmentManager, "FRAGMENT_TAG_ADD_ONLY_PICTURE_BOTTOM_SHEET_DIALOG")
        }
    }

    private fun eventUpdateDateView(text: String, date: String?) {
        var dateText: CharSequence = text
        // Only the "(today)" part is coloured. If makeSpannableString returns null, the plain text
        // is used.
        if (text.contains(getString(R.string.today))) {
            dateText = StringHelper.makeSpannableString(
                binding.root.context,
                text,
                R.color.color_highlight,
                -1,
                *arrayOf("(${getString(R.string.today)})")
            ) ?: text
        }
        binding.includedHeader.tvDate.text = dateText
        // The tag holds the date value read by collectInputs and eventShowSendPushDialog; the text
        // is for display only.
        binding.includedHeader.tvDate.tag = date
        // With no date, the text and confirm button are dimmed (alpha 0.54); only the look
        // changes, and the click listener stays.
        if (!date.isNullOrEmpty()) {
            binding.includedHeader.tvDate.setTextColor(getColor(R.color.n700))
            binding.btnConfirm.alpha = 1.0f
        } else {
            binding.includedHeader.tvDate.setTextColor(getColor(R.color.n60))
            binding.btnConfirm.alpha = 0.54f
        }
    }

    private fun eventUpdateEditText(index: Int, content: String?) {
        // Does nothing if no view carries this index as its tag.
        findMealWriteView(index)?.setMealContent(content)
    }

    private fun eventUpdateImageView(index: Int, imageInfo: ImageInfo?, url: String?) {
        findMealWriteView(index)?.setMealImage(imageInfo, url)
    }

    private fun eventUpdateMealFailure() {
        // The dialog's callback closes the screen.
        ConfirmDialog.show(this, R.string.message_already_deleted) {
            finish()
        }
    }

    private fun eventUpdateMealSuccess(item: String?) {
        val intent = Intent()
        intent.putExtra("modify", item)
        setResult(302, intent)
        finish()
    }

    private fun eventUpdateOptionsMenu() {
        invalidateOptionsMenu()
    }

    private fun eventUploadPost(model: MealModel) {
        // The model is filled with the screen values before requestPost is called.
        collectInputs(model)
        viewModel.requestPost()
    }

    private fun updateUI(model: MealModel) {
        viewModel.updateUI(model)
    }

    /**
     * 업로드된 파일을 삭제하고 화면을 닫습니다
     */
    private fun deleteUploadedFiles() {
        // The deletion request is made before the screen closes.
        viewModel.deleteUploadedFiles()

        callSuperOnBackPressed()
    }

    /**
     * Calls the base onBackPressed directly, skipping this class's override, which only asks the
     * view model.
     */
    internal fun callSuperOnBackPressed() {
        super.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes the same three keys that onCreate reads back. Both index entries must be Int
        // values for the casts to succeed.
        val stateMap = viewModel.getSaveInstanceState()
        outState.putString("mMealItem", stateMap.get("mMealItem") as String?)
        outState.putInt(
            "selectedMealStateIndex",
            stateMap.get("selectedMealStateIndex") as Int
        )
        outState.putInt("writeMode", stateMap.get("writeMode") as Int)
        super.onSaveInstanceState(outState)
    }
}
