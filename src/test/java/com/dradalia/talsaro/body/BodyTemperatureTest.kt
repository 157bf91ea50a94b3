/*
 * These Robolectric tests drive the body temperature screens against a mock HTTP server: the day's
 * record detail for a parent, the class record list and its menus for a teacher, the input forms,
 * the thermometer status and service, and deletion. Each test resets the server and answers the
 * temperatures path with RECORDS before any screen is built. Tests open screens in the order a
 * user reaches them: record list, then detail, then input. Each next activity is built from the
 * intent the previous screen started. Requests the app sent are read back through TestServer.sent,
 * and layout assertions run only after layOut measures the window.
 */
package com.dradalia.talsaro.body

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dradalia.talsaro.views
import com.dradalia.talsaro.pullDown
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.box
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.tapMenuItem
import com.dradalia.talsaro.dialogTexts
import app.databinding.FeverStandardsBinding
import bodytemperature.FeverStandardsDialogFragment
import com.dradalia.talsaro.texts
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BodyTemperatureRecordBindingBase
import app.databinding.BodyTemperatureInputBinding
import app.databinding.BodyTemperatureInputDetailBinding
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputDetailView
import app.databinding.ViewInputWithoutBluetoothBinding
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.TalsaroComponent
import com.dradalia.talsaro.body.temperature.BluetoothLeService
import com.dradalia.talsaro.body.temperature.custom.BluetoothStatusView
import app.bluetooth.BluetoothConnection
import app.di.AppComponent
import dagger.hilt.android.EntryPointAccessors
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputActivity
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputView
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureTimeEditView
import com.dradalia.talsaro.widget.CustomNumberPicker
import org.junit.Assert.assertEquals
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordActivity
import com.dradalia.talsaro.body.temperature.detail.ConnectableThermometer
import com.dradalia.talsaro.body.temperature.guide.BodyTemperatureGuideWebViewActivity
import com.dradalia.talsaro.body.temperature.guide.BodyTemperatureRecordUserGuideActivity
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordActivity
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Body temperature as the home menu opens it (MainHomeFragment, MenuType.BODY_TEMPERATURE_RECORD). */
@RunWith(RobolectricTestRunner::class)
class BodyTemperatureTest {
    /**
     * Runs before every test, so each test starts with an empty request log and the same record
     * answer. Tests that need a different reply for this path (a save or an error) register it
     * later, after their screen has loaded.
     */
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.answer("/v1/centers/3/children/temperatures/") { MockResponse().setBody(RECORDS) }
    }

    /**
     * Builds the activity with an explicit intent. It blocks until at least one request to the
     * temperatures path was logged, then lets the main looper run one more second so the reply can
     * reach the views. A screen that never asks that path makes this wait never succeed.
     */
    private fun <T : android.app.Activity> open(type: Class<T>): T {
        val activity = Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type)).setup().get()
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/children/temperatures/").isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    /**
     * A logged-in parent opens the detail screen and sees RECORDS' 37.8 entry, fetched for the
     * child with id 11.
     */
    @Test
    fun aParentSeesTheChildsRecordsOfTheDayFromTheServer() {
        TestServer.startLoggedIn()
        val activity = open(BodyTemperatureDetailRecordActivity::class.java)
        TestServer.idleUntil { texts(activity.window.decorView).any { it.contains("37.8") } }

        // single() also proves the opening load sent exactly one request to this path.
        val asked = TestServer.sent("/v1/centers/3/children/temperatures/").single()
        assertTrue(asked, asked.contains("child_id=11"))
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.contains("Mina") && shown.any { it.contains("37.8") })
        layOut(activity.window.decorView)
        val b = activity.binding
        // The row is the parent of the one temperature text view that shows 37.8, so its time and
        // symptom views are searched within that record's row only. The symptom view is present
        // because RECORDS sets symptom_cough.
        val row = views(b.bodyTemperatureDetailRecordRecyclerView).single { it.id == ViewIds.body_temperature_text_view && "37.8" in (it as TextView).text }.parent as View
        assertTrue(apart(b.profileView, b.dateView, row.findViewById(ViewIds.body_temperature_text_view), row.findViewById(ViewIds.time_text_view), row.findViewById(ViewIds.cough_symptom_text_view)))
        // The date bar must end at or above the record row's top, so the row is not drawn over the
        // date.
        assertTrue(box(b.dateView).bottom <= box(row).top)
    }

    /** On a 1080x1920 screen a tap on the date opens the picker below the toolbar, its date, confirm and closing area apart; a confirmed day is asked for, and the today shortcut beside the date goes back. */
    @Test
    fun aParentPicksAnotherDayOfRecords() {
        TestServer.startLoggedIn()
        val activity = open(BodyTemperatureDetailRecordActivity::class.java)
        val b = activity.binding
        layOut(activity.window.decorView)
        // The first TextView inside the date view is the date itself, which opens the picker.
        tap(views(b.dateView).filterIsInstance<TextView>().first())
        layOut(activity.window.decorView)
        val picker = views(b.datePickerView).filterIsInstance<android.widget.DatePicker>().single()
        val confirm = b.datePickerView.findViewById<View>(ViewIds.confirm_text_view)
        assertTrue(b.datePickerView.isShown && apart(b.includedToolbar.root, picker, confirm, b.datePickerView.findViewById(ViewIds.bottom_empty_view)))

        // DatePicker months count from zero, so month 2 is March, and the request must carry
        // 2020-03-05.
        picker.updateDate(2020, 2, 5)
        tap(confirm)
        // last() checks the newest request, so the earlier request for today cannot satisfy the
        // wait.
        TestServer.idleUntil { "2020-03-05" in TestServer.sent("/v1/centers/3/children/temperatures/").last() }
        assertTrue("2020-03-05" in TestServer.sent("/v1/centers/3/children/temperatures/").last())

        // another day than today: the date, the divider and the today shortcut side by side; today asks for today's records
        layOut(activity.window.decorView)
        // After another day is picked, the date view holds exactly these two TextViews in order,
        // and the destructuring takes the date and the today shortcut.
        val (date, today) = views(b.dateView).filterIsInstance<TextView>()
        // The divider is picked as the one child that is neither a group nor a TextView. single()
        // fails if there is none or more than one.
        assertTrue(apart(date, views(b.dateView).single { it !is ViewGroup && it !is TextView }, today))
        tap(today)
        // The date comes from the clock when the test runs, so the expected day moves with the
        // test run.
        TestServer.idleUntil { java.time.LocalDate.now().toString() in TestServer.sent("/v1/centers/3/children/temperatures/").last() }
        assertTrue(java.time.LocalDate.now().toString() in TestServer.sent("/v1/centers/3/children/temperatures/").last())
    }

    /** The connectable-thermometer guide that the record screen starts, a web page of its own. */
    @Test
    fun theThermometerGuideOpensItsPage() {
        TestServer.startLoggedIn()
        val detail = open(BodyTemperatureDetailRecordActivity::class.java)
        // Calling the screen's method directly stands in for its trigger. The URL it gets must
        // come back unchanged as the web view's last loaded URL.
        detail.showConnectableThermometer(ConnectableThermometer("https://guide.example/thermometer"))
        val next = shadowOf(detail).nextStartedActivity
        val guide = Robolectric.buildActivity(BodyTemperatureGuideWebViewActivity::class.java, next).setup().get()
        val web = guide.findViewById<WebView>(ViewIds.webView)
        // Loading is checked through the shadow web view, which records the URL instead of
        // fetching it.
        TestServer.idleUntil { shadowOf(web).lastLoadedUrl != null }
        assertEquals("https://guide.example/thermometer", shadowOf(web).lastLoadedUrl)
    }

    /** The record screen's guide menu: its user guide, paged by its buttons. */
    @Test
    fun theUserGuideShowsItsStepsOneAfterTheOther() {
        TestServer.startLoggedIn()
        // This screen is built without an intent. The logged-in state set just before decides what
        // it shows.
        val record = Robolectric.buildActivity(BodyTemperatureRecordActivity::class.java).setup().get()
        idle()
        shadowOf(record).clickMenuItem(ViewIds.menu_user_guide)
        idle()
        // On a screen the menu's shown rows each have their own place (the user guide's row shows with a Bluetooth thermometer).
        layOut(ShadowDialog.getLatestDialog().window!!.decorView)
        with(record.viewHolder) { assertTrue(apart(exportingBodyTemperatureRecordTextView, feverStandardsTextView)) }
        record.viewHolder.userGuideTextView.performClick()
        // The record screen may start other activities first. Their intents are taken one by one
        // and skipped until the user guide's. When nextStartedActivity returns null the sequence
        // ends, and first() throws, failing the test.
        val next = generateSequence { shadowOf(record).nextStartedActivity }.first { it.component?.className == BodyTemperatureRecordUserGuideActivity::class.java.name }
        val guide = Robolectric.buildActivity(BodyTemperatureRecordUserGuideActivity::class.java, next).setup().get()
        idle()
        val step1 = guide.getString(StringResourceIds.body_temperature_record_user_guide_step1_description)
        assertTrue(shownTexts(guide.window.decorView).toString(), shownTexts(guide.window.decorView).contains(step1))

        // The pager's first child is cast to RecyclerView so that each page's view holder can be
        // reached by adapter position.
        val pages = guide.binding.userGuideViewPager.getChildAt(0) as RecyclerView
        // Only the first page's next button is tapped. The pager must then be on index 1, and page
        // 1 must show step 2's text.
        pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(ViewIds.next_button).performClick()
        idle()
        assertEquals(1, guide.binding.userGuideViewPager.currentItem)
        val step2 = guide.getString(StringResourceIds.body_temperature_record_user_guide_step2_description)
        assertTrue(texts(pages.findViewHolderForAdapterPosition(1)!!.itemView).contains(step2))
    }

    /** The record screen's delete-all menu item asks to confirm the deletion of the day's records. */
    @Test
    fun theDeleteAllItemAsksToConfirm() {
        TestServer.startLoggedIn()
        val record = Robolectric.buildActivity(BodyTemperatureRecordActivity::class.java).setup().get()
        idle()
        tapMenuItem(record.window.decorView, ViewIds.menu_delete_all)
        idle()
        assertTrue(dialogTexts().toString(), dialogTexts().contains(record.getString(StringResourceIds.delete_all)))
    }

    /** The guide menu's fever standards: each row's child and adult ranges in columns of their own, the rows one below the other; back closes them. */
    @Test
    fun theFeverStandardsShowTheirRangesInRowsAndColumns() {
        TestServer.startLoggedIn()
        val record = Robolectric.buildActivity(BodyTemperatureRecordActivity::class.java).setup().get()
        idle()
        shadowOf(record).clickMenuItem(ViewIds.menu_user_guide)
        idle()
        record.viewHolder.feverStandardsTextView.performClick()
        idle()
        // The cast throws if no fragment carries the tag, meaning the dialog never opened.
        val standards = record.supportFragmentManager.findFragmentByTag(FeverStandardsDialogFragment.TAG) as FeverStandardsDialogFragment
        layOut(standards.requireDialog().window!!.decorView)
        val b = DataBindingUtil.getBinding<FeverStandardsBinding>(standards.requireView())!!
        assertTrue(apart(b.toolbarBinding.btnBack, b.normalTemperatureRangeForChildTextView, b.normalTemperatureRangeForAdultTextView,
            b.mildFeverRangeForChildTextView, b.mildFeverRangeForAdultTextView, b.highFeverRangeForChildTextView, b.highFeverRangeForAdultTextView))
        // Row order is checked across columns: the normal row's adult range must end at or above
        // the top of the mild row's child range.
        assertTrue(box(b.normalTemperatureRangeForAdultTextView).bottom <= box(b.mildFeverRangeForChildTextView).top)
        tap(b.toolbarBinding.btnBack)
        // The back button removes the fragment, so the same tag lookup must now return null.
        assertEquals(null, record.supportFragmentManager.findFragmentByTag(FeverStandardsDialogFragment.TAG))
    }

    /** The record screen as a teacher opens it, once its class's list shows. */
    private fun openTheClassRecords(children: String = CHILDREN): BodyTemperatureRecordActivity {
        // Teacher login makes the record screen load the class list. CHILDREN, or a variant with
        // records, answers that list query.
        TestServer.saveTeacherLogin()
        TestServer.answer("/v1/centers/3/children/?") { MockResponse().setBody(children) }
        val record = Robolectric.buildActivity(BodyTemperatureRecordActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BodyTemperatureRecordActivity::class.java)).setup().get()
        val list = record.findViewById<RecyclerView>(ViewIds.children_body_temperature_recycler_view)!!
        // Returns only after the list shows Mina, the one child in CHILDREN. The assertion below
        // fails the test if the wait ends without that name.
        TestServer.idleUntil { texts(list).contains("Mina") }
        assertTrue(texts(list).contains("Mina"))
        return record
    }

    /** A teacher in Korea who has seen the guide: as the thermometer service reports a search and then a thermometer, the status shows the search and then its name. */
    @Test
    @Config(qualifiers = "ko-rKR")
    fun theRecordsShowTheThermometerSearchAndThenTheConnectedThermometer() {
        // The scan and connect permissions are granted before the screen opens, so the screen's
        // own checks find them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        // The stored flag records the guide as already seen. This matches the test's teacher who
        // has seen the guide.
        EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), AppComponent::class.java).getAppPreference()
            .setShownBodyTemperatureRecordUserGuidePopup(true)
        val record = openTheClassRecords()
        val status = views(record.window.decorView).filterIsInstance<BluetoothStatusView>().single()
        // The test takes the connection's status listener from the app's component and calls its
        // callbacks directly, in the order a scan would report: searching, then connected.
        val thermometer = (EntryPointAccessors.fromApplication(record, TalsaroComponent::class.java).bluetoothConnection.get() as BluetoothConnection).statusListener
        thermometer.onStarted()
        idle()
        // In the ko-rKR configuration the expected text is read from resources, so it is the same
        // translated string the status view uses.
        assertTrue(texts(status).toString(), texts(status).contains(record.getString(StringResourceIds.on_bluetooth_searching)))
        thermometer.onConnected("SH1000", "00:11:22:33:44:55", "00:11:22:33:44:55")
        idle()
        assertTrue(texts(status).toString(), texts(status).contains("SH1000"))
    }

    /** The thermometer service that the record screen binds runs in the foreground: its notification says what runs. */
    @Test
    fun theThermometerServicesNotificationNamesTheService() {
        val app = RuntimeEnvironment.getApplication()
        // create() alone is enough for the service to post its foreground notification.
        val service = Robolectric.buildService(BluetoothLeService::class.java).create().get()
        // The notification's content view is inflated into a throwaway FrameLayout so its texts
        // can be read.
        val shown = texts(shadowOf(service).lastForegroundNotification!!.contentView.apply(app, FrameLayout(app)))
        assertTrue(shown.toString(), shown.contains(app.getString(StringResourceIds.bluetooth_thermometer_service)))
    }

    /** The staff page lists the centre's teachers as rows below the teachers' header. */
    @Test
    fun theStaffPageShowsTheTeachersAsRowsBelowTheirHeader() {
        // Teachers are answered before the screen opens, with two teachers and empty temperature
        // lists.
        TestServer.answer("/v1/centers/3/teachers/") { MockResponse().setBody("""{"count":2,"results":[{"id":21,"name":"Hana","temperature":[]},{"id":22,"name":"Jisu","temperature":[]}]}""") }
        val record = openTheClassRecords()
        // Page 1 of the record pager is the staff page, and false switches to it without
        // animation.
        record.binding.bodyTemperatureRecordViewPager.setCurrentItem(1, false)
        layOut(record.window.decorView)
        val list = record.findViewById<RecyclerView>(ViewIds.non_children_body_temperature_recycler_view)!!
        // Three items are expected: the header row plus the two answered teachers.
        TestServer.idleUntil { (list.adapter?.itemCount ?: 0) == 3 }
        layOut(record.window.decorView)
        assertTrue(shownTexts(list).toString(), shownTexts(list).containsAll(listOf("Hana", "Jisu")))
    }

    /** The teacher's date opens the day picker below the toolbar; a tap on the area below the picker closes it. */
    @Test
    fun aTeacherOpensTheDayPickerAndATapBelowItClosesIt() {
        val record = openTheClassRecords()
        val b = record.binding
        layOut(record.window.decorView)
        tap(views(b.dateView).filterIsInstance<TextView>().first())
        layOut(record.window.decorView)
        val below = b.datePickerView.findViewById<View>(ViewIds.bottom_empty_view)
        val picker = views(b.datePickerView).filterIsInstance<android.widget.DatePicker>().single()
        assertTrue(b.datePickerView.isShown && apart(b.includedToolbar!!.root, picker, below))
        tap(below)
        assertFalse(b.datePickerView.isShown)
    }

    /** The input screen as a teacher opens it: the class's list, a child's record, its add button (or the record the list gives it). */
    private fun openTheInputForTheClassChild(aRecord: Boolean = false): BodyTemperatureInputActivity {
        // CHILDREN has one empty list, Mina's temperature array. The replace fills it with
        // RECORDS, so the class list row carries the 37.8 record.
        val record = openTheClassRecords(if (aRecord) CHILDREN.replace("[]", RECORDS) else CHILDREN)
        val list = record.findViewById<RecyclerView>(ViewIds.children_body_temperature_recycler_view)!!
        layOut(record.window.decorView)
        // The first list row is Mina's, the only child in either answer.
        val row = DataBindingUtil.getBinding<BodyTemperatureRecordBindingBase>(list.getChildAt(0))!!
        assertTrue(apart(row.profileView, row.temperatureTextView, row.inputTemperatureTextView))
        tap(row.clickableView)
        val detailIntent = shadowOf(record).nextStartedActivity
        // The row's tap must start the detail screen; the component check fails on any other
        // intent.
        assertEquals(BodyTemperatureDetailRecordActivity::class.java.name, detailIntent?.component?.className)
        val detail = Robolectric.buildActivity(BodyTemperatureDetailRecordActivity::class.java, detailIntent).setup().get()
        idle()
        layOut(detail.window.decorView)
        // With a record, the 37.8 row is tapped to open that record for editing. Without one, the
        // add button opens an empty input.
        if (aRecord) {
            val records = detail.binding.bodyTemperatureDetailRecordRecyclerView
            TestServer.idleUntil { texts(records).any { "37.8" in it } }
            layOut(detail.window.decorView)
            tap(views(records).first { it is TextView && "37.8" in it.text }.parent as View)
        } else tap(detail.binding.insertFloatingActionButton)
        val inputIntent = shadowOf(detail).nextStartedActivity
        assertEquals(BodyTemperatureInputActivity::class.java.name, inputIntent?.component?.className)
        val input = Robolectric.buildActivity(BodyTemperatureInputActivity::class.java, inputIntent).setup().get()
        idle()
        return input
    }

    /**
     * Searches depth first, returning the view itself when it has the type, otherwise the first
     * match among its children in child order. Returns null when nothing in the subtree matches.
     */
    private fun <T : View> find(v: View, type: Class<T>): T? =
        if (type.isInstance(v)) type.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    /** Scrolls [picker] to [value], as the user does. */
    private fun scroll(picker: CustomNumberPicker, value: Int) {
        // The old value is read first because the change callback takes both the old and the new
        // value.
        val from = picker.numberPicker.value
        picker.numberPicker.value = value
        // A value set in code does not notify a NumberPicker's listener, so the listener is called
        // by hand as a user's scroll would.
        shadowOf(picker.numberPicker).onValueChangeListener.onValueChange(picker.numberPicker, from, value)
    }

    @Test
    fun aTeacherRecordsAChildsTemperatureAndTheServerReceivesIt() {
        val input = openTheInputForTheClassChild()
        val inputView = find(input.window.decorView, BodyTemperatureInputView::class.java)!!
        val form = DataBindingUtil.getBinding<BodyTemperatureInputBinding>(inputView.getChildAt(0))!!
        // Starting at the first CustomNumberPicker, this walks up its parents until one carries
        // the form binding that holds both pickers. firstNotNullOf throws if no ancestor has it.
        val pickers = generateSequence<View>(find(inputView, CustomNumberPicker::class.java)) { it.parent as? View }
            .firstNotNullOf { DataBindingUtil.getBinding<ViewInputWithoutBluetoothBinding>(it) }
        // The pickers are set to 38 and 2, which the request body must show as temperature 38.2.
        scroll(pickers.bodyTemperatureDecimalPartNumberPicker, 38)
        scroll(pickers.bodyTemperatureFractionalPartNumberPicker, 2)
        // The answer is swapped before saving, so the save's request gets SAVED back instead of
        // the list RECORDS.
        TestServer.answer("/v1/centers/3/children/temperatures/") { MockResponse().setBody(SAVED) }
        layOut(input.window.decorView)
        assertTrue(apart(pickers.bodyTemperatureDecimalPartNumberPicker, pickers.bodyTemperatureFractionalPartNumberPicker,
            form.inputSymptomAndMeasuresTextView, form.cancel, form.save))
        // The text must not still contain the raw format placeholder, so the symptom text must
        // have been formatted with an argument.
        assertFalse(form.symptomAndMeasuresTextView.text.toString(), form.symptomAndMeasuresTextView.text.contains("%1\$s"))
        tap(form.save)
        // A successful save ends in the activity finishing, which is what the wait checks.
        TestServer.idleUntil { input.isFinishing }

        // The trailing space matches only logged entries of the form "path, space, body", as the
        // delete entry below shows. This leaves out the list requests, whose entries go on with a
        // query, so single() proves exactly one save was sent.
        val sent = TestServer.sent("/v1/centers/3/children/temperatures/ ").single()
        assertTrue(sent, sent.contains("\"child_id\":11") && sent.contains("\"temperature\":38.2"))
        assertTrue(input.isFinishing)
    }

    /** The card's symptom link opens the detailed form: its symptom tiles side by side above its save button; a tapped tile goes with the record. */
    @Test
    fun aTeacherAddsASymptomInTheDetailedForm() {
        val input = openTheInputForTheClassChild()
        val card = find(input.window.decorView, BodyTemperatureInputView::class.java)!!
        layOut(input.window.decorView)
        tap(DataBindingUtil.getBinding<BodyTemperatureInputBinding>(card.getChildAt(0))!!.inputSymptomAndMeasuresTextView)
        val detail = find(input.window.decorView, BodyTemperatureInputDetailView::class.java)!!
        // The symptom link swaps the compact card for the detailed form; the two are never shown
        // together.
        assertTrue(detail.isShown && !card.isShown)
        layOut(input.window.decorView)
        val form = DataBindingUtil.getBinding<BodyTemperatureInputDetailBinding>(detail.getChildAt(0))!!
        assertTrue(apart(form.toolbarBinding.btnBack, form.coughSymptomView, form.soreThroatSymptomView, form.snotSymptomView,
            form.etcSymptomView, form.symptomMeasuresEditText, form.save))
        assertFalse(form.symptomAndMeasuresTextView.text.toString(), form.symptomAndMeasuresTextView.text.contains("%1\$s"))
        // Only the cough tile is tapped, so the saved body must carry symptom_cough as true.
        tap(form.coughSymptomView)
        TestServer.answer("/v1/centers/3/children/temperatures/") { MockResponse().setBody(SAVED) }
        tap(form.save)
        TestServer.idleUntil { input.isFinishing }

        val sent = TestServer.sent("/v1/centers/3/children/temperatures/ ").single()
        assertTrue(sent, sent.contains("\"symptom_cough\":true"))
    }

    /** A tapped record opens in the detailed form with its round and time beside the child; its edit button opens the time editor. */
    @Test
    fun aTeacherOpensARecordBesideItsRoundAndTimeAndEditsTheTime() {
        // Opening an existing record lands straight in the detailed form, not the compact card.
        val input = openTheInputForTheClassChild(aRecord = true)
        val detail = find(input.window.decorView, BodyTemperatureInputDetailView::class.java)!!
        layOut(input.window.decorView)
        val form = DataBindingUtil.getBinding<BodyTemperatureInputDetailBinding>(detail.getChildAt(0))!!
        with(form.roundCountIndicatorWithEditTimeView.binding) {
            assertTrue(apart(form.profileView, roundCountTextView, roundUnitTextView, timeTextView, editTimeTextView))
            tap(editTimeTextView)
        }
        // The time editor is looked up fresh because it only appears after the edit tap.
        assertTrue(find(input.window.decorView, BodyTemperatureTimeEditView::class.java)!!.isShown)
    }

    /** A teacher selects the child's record in the edit mode and confirms its deletion: the server deletes it, and the screen leaves the edit mode. */
    @Test
    fun aTeacherDeletesASelectedRecord() {
        val record = openTheClassRecords(CHILDREN.replace("[]", RECORDS))
        layOut(record.window.decorView)
        val list = record.findViewById<RecyclerView>(ViewIds.children_body_temperature_recycler_view)!!
        tap(DataBindingUtil.getBinding<BodyTemperatureRecordBindingBase>(list.getChildAt(0))!!.clickableView)
        val detail = Robolectric.buildActivity(BodyTemperatureDetailRecordActivity::class.java, shadowOf(record).nextStartedActivity).setup().get()
        idle()
        // The edit menu item puts the detail screen into its selecting mode before a row is
        // tapped.
        shadowOf(detail).clickMenuItem(ViewIds.edit_item)
        idle()
        layOut(detail.window.decorView)
        tap(views(detail.binding.bodyTemperatureDetailRecordRecyclerView).first { it is TextView && "37.8" in it.text }.parent as View)
        layOut(detail.window.decorView)
        // Only the delete path is answered with an empty object, enough for the deletion to count
        // as done.
        TestServer.answer("/v1/centers/3/children/temperatures/delete") { MockResponse().setBody("{}") }
        tap(detail.binding.deleteTextView)
        // The delete text only asks. Nothing is sent until the dialog's confirm view is clicked.
        ShadowDialog.getLatestDialog()!!.findViewById<View>(ViewIds.lblConfirm).performClick()
        // The select-all control is hidden again once the screen leaves its selecting mode, which
        // marks that the deletion finished.
        TestServer.idleUntil { detail.binding.selectAllTextView.visibility == View.GONE }

        // The logged entry is the path followed by the body: the id list holds 41, the id of the
        // one record in RECORDS.
        assertEquals("/v1/centers/3/children/temperatures/delete [41]", TestServer.sent("/v1/centers/3/children/temperatures/delete").single())
        assertEquals(View.GONE, detail.binding.selectAllTextView.visibility)
    }

    @Test
    fun whenTheServerRefusesTheRecordTheInputStaysOpen() {
        val input = openTheInputForTheClassChild()
        val inputView = find(input.window.decorView, BodyTemperatureInputView::class.java)!!
        // Any request to the temperatures path now gets a 500 reply, including the save below.
        TestServer.answer("/v1/centers/3/children/temperatures/") { MockResponse().setResponseCode(500).setBody("{}") }
        // The save is clicked with the pickers untouched, so whatever value they start at is sent.
        DataBindingUtil.getBinding<BodyTemperatureInputBinding>(inputView.getChildAt(0))!!.save.performClick()
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/children/temperatures/ ").isNotEmpty() }
        idle()

        // Exactly one save request must go out after the failure, so a refused save is not sent
        // again.
        assertEquals(1, TestServer.sent("/v1/centers/3/children/temperatures/ ").size)
        assertTrue(!input.isFinishing)
    }

    @Test
    fun aPullOnTheRecordsAsksTheServerForThemAgain() {
        TestServer.startLoggedIn()
        val activity = open(BodyTemperatureDetailRecordActivity::class.java)
        TestServer.idleUntil { texts(activity.window.decorView).any { it.contains("37.8") } }
        // The pull on the single SwipeRefreshLayout must send a second request; the count of 2 is
        // the opening load plus the refresh.
        pullDown(views(activity.window.decorView).filterIsInstance<SwipeRefreshLayout>().single())
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/children/temperatures/").size == 2 }

        assertEquals(TestServer.sent().toString(), 2, TestServer.sent("/v1/centers/3/children/temperatures/").size)
    }

    /**
     * Starts the server once for the whole class. Each test only resets it.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        /**
         * One child, Mina with id 11, and an empty temperature array that tests can fill with
         * RECORDS.
         */
        const val CHILDREN = """{"count":1,"results":[{"id":11,"name":"Mina","temperature":[]}]}"""
        /**
         * Reply to a successful save. Its temperature, 38.2, matches the picker values the save
         * test sets.
         */
        const val SAVED = """{"id":42,"child_id":11,"measured_date":"2026-12-14","measured_time":"09:10:00","temperature":38.2}"""
        /**
         * One record, id 41, for child 11 at 37.8 with a cough. Tests locate its row by 37.8 and
         * expect 41 in the delete request.
         */
        const val RECORDS = """[{"id":41,"child_id":11,"measured_date":"2026-12-14","measured_time":"08:30:00","temperature":37.8,"symptom_cough":true}]"""
    }
}
