/*
 * Runs the screen for writing a new calendar entry or editing an existing one. onCreate builds
 * calendarModel from saved state, else from the "item" extra, else leaves it empty, and binds it
 * into the views. Many values live in view tags: a Boolean on layoutSelectClass for a center-wide
 * event, a date string on btnSelectDay, the address plus keyed lat/lng on imgPickMap, and the
 * sticker on gridSticker. fillModelFromView reads the views back into a model, and onBackPressed,
 * the unsaved-change snapshot and submitCalendar all use it. submitCalendar checks the fields, may
 * ask for homepage confirmation, then launches a create or a modify call on apiCoroutineScope.
 */
package com.dradalia.talsaro.calendar

import analytics.GoogleAnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.maps.model.LatLng
import com.google.common.primitives.Longs
import com.talsaro.common.ext.showSoftInput
import com.dradalia.talsaro.network.api.NullableAdapterFactory
import com.talsaro.data.model.calendar.CalendarModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.repository.CalendarRepository
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.CurrentUserHolder
import com.talsaro.data.repository.TokenStorage
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.ChildUseCase
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.MyMapActivity
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.DatePickerHelper
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import com.dradalia.talsaro.presentation.popup.ErrorDialog
import com.dradalia.talsaro.util.Convert
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CalendarWriteBinding
import util.DateHelper
import util.DateTimeHelper
import util.StringHelper
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CalendarWriteActivity : Hilt_CalendarWriteActivity<CalendarWriteBinding>(),
    View.OnClickListener {
    override val bindingInflater: (LayoutInflater) -> CalendarWriteBinding
        get() = CalendarWriteBinding::inflate

    @Inject
    lateinit var centerInfoRepository: CenterCache
    @Inject
    lateinit var allInfoUseCase: ChildUseCase
    @Inject
    lateinit var roleInfoRepository: UserRoleState
    @Inject
    lateinit var oAuthTokenRepository: TokenStorage
    @Inject
    lateinit var classListRepository: ClassRepository
    @Inject
    lateinit var calendarRepository: CalendarRepository

    // Keyed tags on imgPickMap hold lat/lng; its plain tag holds the address.
    private val latTagKey: Int = ViewIds.imgPickMap
    private val lngTagKey: Int = ViewIds.imgPickMap + 1
    /**
     * Snapshot of the form as first shown, filled at the end of onCreate; onBackPressed compares
     * against it to detect unsaved changes.
     */
    private val originalModel = CalendarModel()
    var calendarModel: CalendarModel = CalendarModel()
    /**
     * Only passed through the saved-state bundle here; a fresh array is sized to
     * classListRepository.size().
     */
    private var mSelectedClassFlags: BooleanArray = booleanArrayOf()
    /**
     * Ids of the chosen classes. onCreate fills this list in place, and fillModelFromView copies
     * it into classes_to.
     */
    val mSelectedClass: ArrayList<Long> = arrayListOf()
    /**
     * Stays -1 for a new entry, and submitCalendar then creates instead of modifying. It is
     * restored from "wr_id" or taken from the item's id.
     */
    internal var writeId = -1L

    /**
     * The tracking screen name is picked by isNewPost, so new and edited entries report under
     * different names.
     */
    override fun getTrackScreenName(): String {
        return if (calendarModel!!.isNewPost) "일정표_작성" else "일정표_수정"
    }

    /**
     * Fills a fresh model from the current views and compares its JSON with originalModel's. If
     * they match it leaves at once; otherwise a confirm dialog must be accepted first. Both models
     * come from fillModelFromView, so only the form contents can differ.
     */
    override fun onBackPressed() {
        val model = CalendarModel()
        fillModelFromView(model)

        val mOriginalContentsJSON = originalModel!!.toJson()

        val mCurrentContentsJSON = model.toJson()

        if (mOriginalContentsJSON == mCurrentContentsJSON) {
            super.onBackPressed()
            return
        }

        // The wording depends on whether this is a new entry or an edit.
        val confirmMessage =
            if (calendarModel!!.isNewPost) getString(StringResourceIds.cancel_editing_confirm_msg) else getString(
                StringResourceIds.cancel_editing_confirm_msg_edit
            )

        ConfirmDialogBuilder()
            .with(this)
            .title(getActionBarTitle())
            .content(confirmMessage!!)
            .cancel(StringResourceIds.cancel)
            .confirm(StringResourceIds.confirm_yes)
            .onConfirmed {
                super.onBackPressed()
            }
            .build()
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.btnSelectDay.setOnClickListener(this)
        binding.layoutPickMap.setOnClickListener(this)
        binding.layoutSelectClass.setOnClickListener(this)
        // fillModelFromView and updateSelectedClassesLabel cast this tag to Boolean, so it must be
        // set before either runs. False means class-specific.
        binding.layoutSelectClass.tag = false
        binding.gridSticker.adapter = StickerGridAdapter(this)
        binding.gridSticker.onItemClickListener = StickerItemClickListener(binding)

        mSelectedClassFlags = savedInstanceState?.getBooleanArray("mSelectedClassFlags")
            ?: BooleanArray(classListRepository.size())

        // list is the same object as mSelectedClass, so every addAll or add below fills the
        // selection directly.
        val list: ArrayList<Long> = mSelectedClass ?: ArrayList()
        if (savedInstanceState != null)
            savedInstanceState.getLongArray("mSelectedClass")
                ?.let { list.addAll(it.toList()) }

        val itemJson = savedInstanceState?.getString("mCalendarItem")

        val itemModel = CommonClass.fromJSon(CalendarModel::class.java, itemJson)

        // A model restored from saved state wins over the intent extra. Its class ids were already
        // re-added from the bundle above, so only tags and writeId are restored here.
        if (itemModel != null) {
            writeId = savedInstanceState?.getLong("wr_id", -1L)?: -1L
            binding.layoutSelectClass.tag = itemModel.is_center_event

            if (StringHelper.isNotNull(itemModel.sticker))
                binding.gridSticker.tag = itemModel.sticker
            else
                binding.gridSticker.tag = null

            calendarModel = itemModel
        } else {
            // Opening an existing entry for editing: writeId takes the item's id, so submit will
            // modify.
            val itemModel = CommonClass.fromJSon(CalendarModel::class.java,intent?.getStringExtra("item"))

            if (itemModel != null) {
                writeId = itemModel.id
                // A center-wide event preselects every class id the repository holds. Otherwise
                // only the entry's single class is selected.
                if (itemModel.is_center_event) {
                    classListRepository.classIdList?.let { list.addAll(it) }
                    binding.layoutSelectClass.tag = true
                } else {
                    list.add(itemModel.cls)
                    binding.layoutSelectClass.tag = false
                }

                if (StringHelper.isNotNull(itemModel.sticker))
                    binding.gridSticker.tag = itemModel.sticker
                else
                    binding.gridSticker.tag = null

                calendarModel = itemModel
            } else {
                // No item and no saved state means a new class-specific entry with an empty class
                // list.
                calendarModel!!.is_center_event = false
                calendarModel!!.classes_to = ArrayList()
            }
        }

        val title2 =
            if (calendarModel!!.isNewPost) toCapWords(StringResourceIds.schedule_new)
            else toCapWords(StringResourceIds.schedule_edit)

        updateUIToolbar(
            binding.includedToolbar.toolbar,
            title2,
            ColorResourceIds.tool_bar_font_common,
            ColorResourceIds.tool_bar_background1,
            DrawableResourceIds.btn_title_close_xml
        )

        // Must run after the layoutSelectClass tag and mSelectedClass are set, since it reads
        // both.
        updateSelectedClassesLabel()

        binding.edtSubject.setText(calendarModel!!.title?: "")
        binding.edtContent.setText(calendarModel!!.content?: "")

        val data = calendarModel!!.date_event
        // The button shows the localized date, while its tag keeps the yyyy-MM-dd form that
        // fillModelFromView copies back into date_event. An unparsable date leaves both untouched.
        if (StringHelper.isNotNull(data)) {
            val date = DateHelper.getCalendar(data, "yyyy-MM-dd")
            if (date != null) {
                binding.btnSelectDay.text = DateTimeHelper.format(date, getString(StringResourceIds.dateformat_yyyyMdEEE))
                binding.btnSelectDay.tag = DateTimeHelper.format(date, "yyyy-MM-dd")
            }
        }

        // Location is bound into imgPickMap's tags the same way rebindPointOnMap does, so
        // fillModelFromView can read it back.
        if (calendarModel!!.isLatLng) {
            binding.imgPickMap.setTag(latTagKey, calendarModel!!.lat)
            binding.imgPickMap.setTag(lngTagKey, calendarModel!!.lng)
            binding.imgPickMap.tag = calendarModel!!.address_summary
            binding.imgPickMap.setImageResource(DrawableResourceIds.ic_gps)

            val tmpStr = calendarModel!!.address_summary
            binding.lblAddress.text =
                if (StringHelper.isNull(tmpStr)) getString(StringResourceIds.no_address) else tmpStr
        }

        binding.includeHomepage.layoutHomePage.visibility = View.GONE
        binding.includeHomepage.btnHomepagePost.setOnClickListener(this)

        // The homepage option is shown only when the center allows homepage posts and the country
        // code is "kr". It starts hidden.
        if (centerInfoRepository.isCenterHomePagePost && allInfoUseCase.isEqualCountryCode("kr")) {
            binding.includeHomepage.layoutHomePage.visibility = View.VISIBLE
        }
        // The checkbox is set even while hidden, but fillModelFromView reads it only when the
        // section is visible.
        binding.includeHomepage.btnHomepagePost.isChecked = calendarModel!!.show_on_homepage

        // Must come last, after every view is bound. If it ran earlier, the snapshot would differ
        // from the shown form and back press would always ask to confirm.
        fillModelFromView(originalModel)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_calendar_write, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Exactly one of the two actions is visible: send for a new entry, finish for an edit.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val isNewMode = calendarModel!!.isNewPost

        val menuItem_write = menu.findItem(ViewIds.menu_send)
        menuItem_write?.isVisible = isNewMode

        val menuItem_finish = menu.findItem(ViewIds.menu_finish)
        menuItem_finish?.isVisible = !isNewMode

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        var list: ArrayList<Long>? = mSelectedClass
        // An empty selection writes no "mSelectedClass" key, so onCreate then adds nothing back.
        if (mSelectedClass!!.size <= 0)
            list = null
        list?.let { outState.putLongArray("mSelectedClass", Longs.toArray(it)) }

        // This stores calendarModel, not the current view contents. Typed text and the picked date
        // are not folded in here.
        outState.putString("mCalendarItem", calendarModel!!.toJson())
        outState.putBooleanArray("mSelectedClassFlags", mSelectedClassFlags)

        outState.putLong("wr_id", writeId)

        super.onSaveInstanceState(outState)
    }

    /**
     * The progress shown before the map opened closes. Only a successful result updates the
     * model; a result without lat and lng keeps the old point, but the pin and address label are
     * still rebound.
     */
    private val mapPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        closeProgress()
        // A cancelled picker only closes the progress. On RESULT_OK a missing "lat" extra keeps
        // the previous point; a missing "lng" with "lat" present reads as 0.0.
        if (result.resultCode == RESULT_OK) {
            val resultData = result.data
            val latLng: LatLng? = resultData?.takeIf { it.hasExtra("lat") }?.let { LatLng(it.getDoubleExtra("lat", 0.0), it.getDoubleExtra("lng", 0.0)) }
            if (latLng != null) {
                calendarModel.lat = latLng.latitude
                calendarModel.lng = latLng.longitude
                calendarModel.address_summary = resultData?.getStringExtra("addr")
            }
            rebindPointOnMap()
        }
    }

    override fun onClick(v: View) {
        // Clicks are ignored while finishing or while progress is shown. The map picker's progress
        // blocks repeat taps until its result arrives.
        if (isFinishing || isProgressShowing()) return

        val btnSelectDay = binding.btnSelectDay

        if (v == btnSelectDay) {
            // The picker opens on the stored date_event when it parses as yyyy-MM-dd, otherwise on
            // today. Calendar.MONTH is zero-based and is passed through unchanged.
            val dateListener = CalendarWriteDateSetListener(this)

            val dateEvent = calendarModel!!.date_event
            val cal: Calendar? =
                if (StringHelper.isNotNull(dateEvent)) DateHelper.getCalendar(dateEvent, "yyyy-MM-dd") else null

            val mCalendar = cal ?: Calendar.getInstance()
            val year = mCalendar.get(Calendar.YEAR)
            val month = mCalendar.get(Calendar.MONTH)
            val day = mCalendar.get(Calendar.DAY_OF_MONTH)

            val dpd = DatePickerHelper(this, dateListener, year, month, day, null, null)
            dpd.show()
        } else if (v == binding.layoutSelectClass) {
            // Classes can be chosen only for a new entry; an edit shows a toast and stops.
            if (!calendarModel!!.isNewPost) {
                this.showAlertToast(StringResourceIds.cant_change_class_already_selected)
                return
            }

            val dlg = DialogBuilder(this)
            dlg.setTitle(StringResourceIds.select_class)

            val classNum = classListRepository.size()
            val myRole = roleInfoRepository.myRole?.getClassList()
            var classList = myRole
            if (classList == null || classList.isEmpty())
                classList = null

            // With no classes in the role, an error dialog offers CalendarWriteLogoutAction with 1
            // (updateSelectedClassesLabel passes 0).
            if (classList == null) {
                ErrorDialog.showErrorDialog(this,
                    getString(StringResourceIds.error_network_forbidden_error),
                    getString(StringResourceIds.close),
                    { CalendarWriteLogoutAction(this, 1).invoke() })
                return
            }

            // Nursery roles get a multi-choice list of classNum + 1 rows, where row 0 is the whole
            // center and row i + 1 is classList[i].
            if (roleInfoRepository.amINursery()) {
                val classNames: Array<CharSequence?> =
                    arrayOfNulls<CharSequence>(classNum + 1)
                val classIds: LongArray = LongArray(classNum + 1)
                val selectedClasses: BooleanArray = BooleanArray(classNum + 1)

                val m = 0

                // The first entry stands for the whole center (id -1).
                classNames[m] = getString(StringResourceIds.all_class)
                classIds[m] = -1L
                selectedClasses[m] = false

                for (i in 0..<classNum) {
                    val item = classList[i]
                    classNames[i + 1] = item.name
                    classIds[i + 1] = item.id!!.toLong()
                    selectedClasses[i + 1] = false
                }

                // Marks each already-selected id. Example: classIds [-1, 10, 20, 30] and
                // mSelectedClass [20] give selectedClasses [false, false, true, false].
                for (id in mSelectedClass!!) {
                    for (i in 1..<(classNum + 1)) {
                        if (id == classIds[i])
                            selectedClasses[i] = true
                    }
                }

                // The whole-center row starts checked only when the selection count equals
                // classNum, e.g. 3 selected out of 3 classes.
                if (classNum == mSelectedClass!!.size)
                    selectedClasses[0] = true

                dlg.setMultiChoiceItems(classNames as Array<CharSequence>, selectedClasses, CalendarClassMultiChoiceListener(selectedClasses))
                dlg.setPositiveButton(StringResourceIds.confirm, CalendarDialogClickListener(this, selectedClasses, 0, classIds))
                dlg.setNegativeButton(StringResourceIds.cancel, CalendarWriteNoOpClickListener())
            } else {
                // Other roles choose between just two options: the whole center (-1) and the first
                // class in the role. The second option starts selected when any class is already
                // chosen.
                val classNames = arrayOf<CharSequence?>(
                    getString(StringResourceIds.all_class),
                    classList[0].name
                )

                val classIds = longArrayOf(
                    -1L,
                    classList[0].id!!.toLong()
                )

                var defaultIndex = 0
                if (!mSelectedClass!!.isEmpty())
                    defaultIndex = 1
                dlg.setSingleChoiceItems(classNames as Array<CharSequence>, defaultIndex, CalendarSingleChoiceListener(this, classIds))
            }
            dlg.show()
        } else if (v == binding.layoutPickMap) {
            // The progress stays up until mapPickerLauncher's callback closes it, which keeps
            // onClick inert meanwhile.
            showProgress(-1, false)

            val intent = Intent(this, MyMapActivity::class.java)

            intent.putExtra("title", getString(StringResourceIds.attach_location))
            intent.putExtra("mode", 1)
            intent.putExtra("picker_text", getString(StringResourceIds.attach_here))
            intent.putExtra("isCalendar", true)

            // An existing point and its address are passed so the map opens on them. A missing
            // address is sent as an empty string.
            if (calendarModel!!.isLatLng == true) {
                intent.putExtra(
                    "latlng",
                    LatLng(calendarModel!!.lat!!.toDouble(), calendarModel!!.lng!!.toDouble())
                )
                intent.putExtra(
                    "addr",
                    if (StringHelper.isNotNull(calendarModel!!.address_summary)) calendarModel!!.address_summary else ""
                )
            }
            mapPickerLauncher.launch(intent)

            // The attach-location event is tracked only for new entries.
            if (calendarModel!!.isNewPost())
                GoogleAnalyticsTracker.trackEvent(
                    "scheduleWrite",
                    "click",
                    "attachLocation|mb_1:" + CurrentUserHolder.whoAmI()
                )
        }
    }

    /**
     * Rebinds the pin and address label from calendarModel. Without lat/lng it clears the plain
     * tag, so fillModelFromView then skips the location.
     */
    private fun rebindPointOnMap() {
        if (calendarModel!!.isLatLng == true) {
            binding.imgPickMap.tag = ""

            binding.imgPickMap.setTag(latTagKey, calendarModel!!.lat)
            binding.imgPickMap.setTag(lngTagKey, calendarModel!!.lng)
            binding.imgPickMap.tag = calendarModel!!.address_summary
            binding.imgPickMap.setImageResource(DrawableResourceIds.ic_gps)

            val tmpStr = calendarModel!!.address_summary
            binding.lblAddress.text =
                if (StringHelper.isNull(tmpStr)) this.getString(StringResourceIds.no_address) else tmpStr
        } else {
            binding.imgPickMap.tag = null
            binding.imgPickMap.setImageResource(DrawableResourceIds.ic_picker)
            binding.lblAddress.setText(StringResourceIds.no_address)
        }
    }

    /**
     * Fires the homepage event only when the homepage section is visible and the model asks to be
     * shown there.
     */
    internal fun reportGaEventHomepage(model: CalendarModel) {
        if (binding.includeHomepage.layoutHomePage.visibility == View.VISIBLE && model.show_on_homepage) {
            GoogleAnalyticsTracker.trackEvent(
                "scheduleWrite",
                "done",
                "homepageON|mb_1:" + CurrentUserHolder.whoAmI()
            )
        }
    }

    /**
     * Builds a model from the views and checks the fields in a fixed order: class, subject,
     * content, date. The first failure shows a toast and stops; the subject and content checks
     * also focus their field.
     */
    fun submitCalendar() {
        val localCalendarModel = CalendarModel()
        fillModelFromView(localCalendarModel)

        var message: String = ""

        if ((binding.layoutSelectClass.tag as Boolean) == false && mSelectedClass!!.isEmpty()) {
            message = getString(StringResourceIds.select_class_please)
        } else if (StringHelper.isNull(localCalendarModel!!.title)) {
            message = getString(StringResourceIds.enter_subject)

            binding.edtSubject.showSoftInput()
        } else if (StringHelper.isNull(localCalendarModel.content)) {
            message = getString(StringResourceIds.enter_content)

            binding.edtContent.showSoftInput()
        } else if (StringHelper.isNull(localCalendarModel.date_event)) {
            message = getString(StringResourceIds.enter_date_plz)
            // A missing date also opens the date picker straight away, through the same onClick
            // path.
            onClick(binding.btnSelectDay)
        }

        if (message.isNotEmpty()) {
            this.showAlertToast(message)
            return
        }

        // The layoutHomePage tag guards the confirm dialog. The first submit with homepage posting
        // sets it to true and asks. Confirming re-enters submitCalendar, which now skips the
        // dialog and sends. Cancelling resets the tag, so the next submit asks again.
        if (binding.includeHomepage.layoutHomePage.visibility == View.VISIBLE) {
            if (localCalendarModel.show_on_homepage) {
                if (binding.includeHomepage.layoutHomePage.tag == null) {
                    binding.includeHomepage.layoutHomePage.tag = true

                    ConfirmDialogBuilder()
                        .with(this)
                        .title(StringResourceIds.homepage_option_post)
                        .content(StringResourceIds.homepage_post_confirm_message)
                        .cancel(StringResourceIds.cancel)
                        .confirm(StringResourceIds.send)
                        .onConfirmed {
                            submitCalendar()
                        }
                        .onCancelled {
                            binding.includeHomepage.layoutHomePage.tag = null
                        }
                        .build()
                        .show()

                    return
                }
            }
        }

        // writeId decides the call: -1 creates a new entry, and any other value modifies the one
        // with that id.
        apiCoroutineScope.launch {
            if (writeId == -1L) apiCalendarWrite(localCalendarModel)
            else apiCalendarModify(localCalendarModel)
        }
    }

    /**
     * Resets the target with requestInit and copies author, center, trimmed text, class scope,
     * date, location, sticker and homepage flag from the views. Onbackpressed, the snapshot and
     * submit all rely on this one mapping.
     */
    private fun fillModelFromView(model: CalendarModel) {
        model.requestInit()
        model.author_name = allInfoUseCase.getUserNickname2()
        model.center = roleInfoRepository.centerNo

        model.title = StringHelper.removeNullTrim(binding.edtSubject.text.toString())
        model.content = StringHelper.removeNullTrim(binding.edtContent.text.toString())

        val buttonTag = binding.layoutSelectClass.tag as Boolean
        model.is_center_event = buttonTag

        // An entire-center event sends no class list; otherwise classes_to holds a copy of
        // mSelectedClass, so later edits to the selection do not show up in a model already filled.
        if (buttonTag)
            model.classes_to = null
        else {
            if (model.classes_to == null)
                model.classes_to = ArrayList()
            model.classes_to = ArrayList(mSelectedClass)
        }

        // The date comes from the button's tag, not its visible text. It is read only when the
        // button shows any text.
        if (binding.btnSelectDay.length() > 0) {
            val dateTag = binding.btnSelectDay.tag as String
            model.date_event = dateTag
        }

        // Location is copied only when both the plain address tag and the lat tag are set.
        // rebindPointOnMap's null tag therefore leaves lat, lng and address as requestInit left
        // them.
        if (binding.imgPickMap.tag != null) {
            if (binding.imgPickMap.getTag(latTagKey) != null) {
                val latTag = binding.imgPickMap.getTag(latTagKey) as Double
                model.lat = latTag
                val lngTag = binding.imgPickMap.getTag(lngTagKey) as Double
                model.lng = lngTag
                val addressTag = binding.imgPickMap.tag as String
                model.address_summary = addressTag
            }
        }

        NullableAdapterFactory.addSerializeNullMembers("sticker")
        // The sticker is copied only when the grid holds a non-null tag.
        if (binding.gridSticker.tag != null) {
            val stickerTag = binding.gridSticker.tag as String
            model.sticker = stickerTag!!
        }

        // show_on_homepage is read only when the section is visible; otherwise it keeps whatever
        // requestInit left.
        if (binding.includeHomepage.layoutHomePage.visibility == View.VISIBLE)
            model.show_on_homepage = binding.includeHomepage.btnHomepagePost.isChecked
    }

    /**
     * Shows "select class" when nothing is chosen and the event is not center-wide, "all class"
     * when it is center-wide, and otherwise the chosen names joined by commas. It then restates
     * the tag to match. The names follow mSelectedClass order, and ids with no matching class are
     * skipped. Example: ids [10, 30] against classes A=10, B=20, C=30 give "A,C".
     */
    fun updateSelectedClassesLabel() {
        val myRole = roleInfoRepository.role?.getClassList()
        var classList = myRole
        if (classList == null || classList.isEmpty()) {
            classList = null
        }

        // With no class list the label is not updated; an error dialog offers
        // CalendarWriteLogoutAction with 0 instead.
        if (classList == null) {
            ErrorDialog.showErrorDialog(this,
                getString(StringResourceIds.error_network_forbidden_error),
                getString(StringResourceIds.close),
                { CalendarWriteLogoutAction(this, 0).invoke() })
            return
        }

        val selectedIds = mSelectedClass
        val isEntireCenterEvent = binding.layoutSelectClass.tag as Boolean

        if (selectedIds!!.isEmpty() && !isEntireCenterEvent) {
            binding.lblSelectedClasses.setText(StringResourceIds.select_class)
        } else if (isEntireCenterEvent) {
            binding.lblSelectedClasses.setText(StringResourceIds.all_class)
            binding.layoutSelectClass.tag = true
        } else {
            val selectedNamesBuilder = StringBuilder()

            for (i in selectedIds.indices) {
                for (orgClass in classList) {
                    if (orgClass.getId() == selectedIds[i]) {
                        if (selectedNamesBuilder.length > 0)
                            selectedNamesBuilder.append(",")
                        selectedNamesBuilder.append(orgClass.name)
                    }
                }
            }
            binding.lblSelectedClasses.text = selectedNamesBuilder.toString()
            binding.layoutSelectClass.tag = false
        }
    }

    /**
     * Both the send and finish items report their own analytics event, then submit through the
     * same submitCalendar path and consume the click. Any other item falls through to the base
     * class.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        val id = item.itemId
        val eventCategory: String? =
            if (id == ViewIds.menu_send) "일정표_작성_보내기" else if (id == ViewIds.menu_finish) "일정표_수정_완료" else null

        eventCategory?.let { GoogleAnalyticsTracker.reportEvent(getTrackScreenName(), it) }

        if (id == ViewIds.menu_send || id == ViewIds.menu_finish) {
            submitCalendar()
            return true

        }

        return super.selectOptionsItem(item)
    }

    companion object
}
