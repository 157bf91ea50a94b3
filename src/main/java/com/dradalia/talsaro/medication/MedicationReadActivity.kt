/*
 * Shows one medication request as a scrolling list. It loads the request by the id in the intent
 * and lets staff open a reply screen, edit an existing report or delete the request. onCreate
 * builds the binding and list, then either calls readMedication or restores medicationItem from
 * the JSON saved in onSaveInstanceState. A loaded model passes through onMedicationLoaded into
 * MedicationAdapter.init, which rebuilds the rows and recomputes canDelete and the confirm bar;
 * the options menu reads canDelete. Reply-screen results come back through resultLauncher, which
 * merges the returned report, hands it to the caller via setResult and rebuilds the list.
 */
package com.dradalia.talsaro.medication

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChildInfoBinding
import cf.DosageBinding
import cf.MedicationDetailBinding
import app.databinding.MedicationReadBinding
import cf.ReportActionBinding
import cf.ReportBodyBinding
import cf.SignatureBinding
import com.bumptech.glide.Glide
import com.classnote.android.release.R
import com.dradalia.talsaro.BaseContentActivity
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity
import com.dradalia.talsaro.queryPopup
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.medication.Dosage
import com.dradalia.talsaro.network.model.medication.MedicationList
import com.dradalia.talsaro.network.model.medication.MedicationModel
import com.dradalia.talsaro.network.model.medication.MedicationReport
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import session.UserSession
import api.ApiCallback
import api.ApiError
import java.util.Timer
import listitem.ListItemWrapper
import mj.ReportBodyViewHolder
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import dialog.ErrorDialogHelper
import qf.ActivityResultHelper
import retrofit2.Call
import retrofit2.Response
import com.talsaro.common.ext.ViewUtils
import app.prefs.TalsaRoPrefs
import util.DateHelper
import util.ImageOptions
import logging.LogFacade
import yi.VisibilityUtils

/**
 * Open so subclasses can override the title, updateUI, the scheduled-date and request-description
 * binders and readMedication; in this class those hooks do nothing.
 */
open class MedicationReadActivity : BaseContentActivity() {
    /**
     * Assigned in onCreate before setContentView; onMedicationLoaded checks isInitialized before
     * touching it.
     */
    protected lateinit var binding: MedicationReadBinding
    /**
     * On a fresh start this is an empty model carrying only the id, replaced by the server
     * response. It is serialized to JSON on save. The private setter lets subclasses read it but
     * not assign it.
     */
    protected var medicationItem: MedicationModel? = null
        private set
    var adapter: MedicationAdapter? = null

    private var layoutManager: WrapLinearLayoutManager? = null

    /**
     * Recomputed by updateConfirmLayout on every adapter init; onPrepareOptionsMenu uses it to
     * show or hide the delete item.
     */
    private var canDelete: Boolean = false

    /**
     * Holds at most one pending scroll task: it is cancelled before a new one is scheduled and
     * again in onDestroy, so no task is left queued after the activity is gone.
     */
    private var scrollTimer: Timer? = null

    /**
     * Receives results from MedicationReplyActivity, launched either from the confirm bar or from
     * the report row's modify button.
     */
    private val resultLauncher =
        ActivityResultHelper.registerForResult(
            this@MedicationReadActivity,
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == 404) {
                // Result code 404 from the reply screen is passed on to this screen's caller as
                // 303 with the request id, and the screen closes without scrolling or merging
                // anything.
                this@MedicationReadActivity.setResult(303,
                Intent().putExtra("wr_id", medicationItem?.id))
                finish()
                return@registerForResult
            }

            // Scroll the list to the bottom once the reply screen has returned
            scrollTimer?.cancel()
            // java.util.Timer runs the task on its own background thread after a 500 ms delay.
            scrollTimer = Timer().also { it.schedule(ScrollToBottomTask(this), 500) }

            if (result.resultCode == 304) {
                // For result code 304 the reply screen sends the report as JSON under the "reply"
                // extra.
                val json =
                        result.getData()?.getStringExtra("reply")
                val report = CommonClass.fromJSon(MedicationReport::class.java, json)

                medicationItem?.report = report
                // The returned Intent is reused with its "reply" extra overwritten by the whole
                // medication model, so the caller receives the full model rather than just the
                // report. If the result has no data, the result is set with null data.
                this@MedicationReadActivity.setResult(
                    result.resultCode, result.getData()?.putExtra("reply", medicationItem?.toJson())
                )
                // Rebuilding the rows adds the report row and, through updateConfirmLayout, hides
                // the confirm bar.
                adapter?.init(medicationItem)

                // Parents stop here, so they never see the tip and setChanged is not called for
                // them.
                if (UserSession.amIParent()) return@registerForResult

                // The tip appears only while the stored count is still 0, and each showing adds
                // one, so it appears once.
                if (!this.isReportTipShown) {
                    showReportNotice()
                }

                this.setChanged(true)
            }
        }

    /**
     * A missing key reads as 0, so this is false until showReportNotice has run once.
     */
    private val isReportTipShown: Boolean
        get() {
            val count =
                TalsaRoPrefs.getInstance().getInt("mMedicationReportTipShowCount", 0)
            return count >= 1
        }

    /**
     * Read-modify-write of the same key, for example 0 becomes 1.
     */
    private fun incrementReportTipCount() {
        val edit = TalsaRoPrefs.getInstance().edit()
        edit.putInt(
            "mMedicationReportTipShowCount",
            TalsaRoPrefs.getInstance().getInt("mMedicationReportTipShowCount", 0) + 1
        )
        edit.apply()
    }

    /**
     * deleteMedication runs only from the confirm callback; dismissing the dialog does nothing.
     */
    private fun showDeleteConfirm() {
        DialogBuilder.Builder().with(this@MedicationReadActivity).delete()
            .title(R.string.injection_delete)
            .content(R.string.delete_cornfirm_msg_for_medication)
            .onConfirmed { _: String? -> deleteMedication() }
            .build()
            .show()
    }

    private fun showReportNotice() {
        DialogBuilder.Builder().with(this@MedicationReadActivity)
            .title(R.string.injection_report)
            .content(R.string.medication_reply_notice_edit)
            .build()
            .show()
        // The counter is bumped as soon as the dialog is shown, not when it is dismissed, so a
        // quick dismissal still counts as shown.
        incrementReportTipCount()
    }

    /**
     * Called once from onCreate; the adapter starts empty and is filled later by init.
     */
    private fun updateUIList() {
        layoutManager = WrapLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = MedicationAdapter(this, binding.recyclerView)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    /**
     * On success the caller gets result 303 with "wr_id" and the screen closes. On failure only
     * the progress indicator is closed and the screen stays open.
     */
    private fun deleteMedication() {
        queryPopup(1803)
        MyApp.mApiService.medication_delete(medicationItem!!.id.toLong())
            .enqueue(object : ApiCallback<String?>(this) {
                override fun onSuccess(
                    s: String?, res: Response<String?>, call: Call<String?>
                ): Boolean {
                    setResult(
                        303,
                        Intent().putExtra("wr_id", medicationItem?.id)
                    )
                    finish()
                    closeProgress()
                    return false
                }

                override fun onFailure(error: ApiError<String?>): Boolean {
                    closeProgress()
                    return false
                }
            })
    }

    /**
     * Returns true when the error is handled here and false otherwise; the value goes back to
     * ApiCallback.onFailure. Loading is marked finished and progress is closed in every case.
     * Example: a 403 with no alarm id extra (0) returns false.
     */
    protected fun handleReadError(error: ApiError<*>?): Boolean {
        onContentLoadFinished()
        closeProgress()

        if (error?.code == 404) {
            showNonExistingDialog()
            return true
        }

        // The extra defaults to 0, so the 403 dialog only applies when the screen was opened with
        // a positive value.
        val alarmItemId = intent.getLongExtra("_itemIdOnLorsaLio", 0L)
        if (alarmItemId > 0 && error?.code == 403) {
            ErrorDialogHelper.showDialogError403(this@MedicationReadActivity) {
                // The original launch intent is handed back unchanged, with result 309.
                setResult(
                    309,
                    intent
                )
                finish()
            }

            return true
        }

        return false
    }

    /**
     * Order matters: the model is stored and the rows rebuilt first, then the refresh spinner is
     * stopped and the updateUI hook runs, and only then is loading marked finished.
     */
    protected fun onMedicationLoaded(model: MedicationModel?) {
        resetContentView()

        medicationItem = model
        adapter?.init(model)
        closeProgress()

        if (this::binding.isInitialized) {
            binding.SwipeRefresh.isRefreshing = false
            updateUI()
        }
        onContentLoadFinished()
    }

    /**
     * Reuses the current model, giving it the new id, then reloads it from the server.
     */
    override fun loadContent(id: Long) {
        medicationItem?.setId(id)
        readMedication()
    }

    /**
     * Fetches one page of request ids for paging. A null or non-numeric page string becomes page
     * 1; for example "3" gives 3 and "abc" gives 1.
     */
    override fun loadContentList(page: String?) {
        val apiCallback: ApiCallback<MedicationList?> = object : ApiCallback<MedicationList?>(this) {
            override fun onFailure(err: ApiError<MedicationList?>): Boolean {
                LogFacade.v(TAG, "API_MEDICATION_LIST - onFailure")
                closeProgress()
                return true
            }

            override fun onSuccess(
                list: MedicationList?,
                res: Response<MedicationList?>,
                call: Call<MedicationList?>
            ): Boolean {
                LogFacade.v(TAG, "API_MEDICATION_LIST - onSuccess")

                // A null body skips onContentListLoaded; null results are passed on as a null id
                // list.
                if (list != null) {
                    onContentListLoaded(
                        list.previous,
                        list.next,
                        list.results?.mapTo(ArrayList()) { it.id }
                    )
                }

                closeProgress()
                return false
            }
        }

        val map: MutableMap<String?, Any?> =
            hashMapOf<String?, Any?>("page" to (page?.toLongOrNull() ?: 1L))

        // Class and child filters are sent only when their ids are positive.
        if (getClassId() > 0) {
            map["cls"] = getClassId()
        }
        if (getChildId() > 0) {
            map["child"] = getChildId()
        }
        val currentCenterId = centerId
        MyApp.mApiService.medication_list(currentCenterId, map)
            .enqueue(apiCallback as ApiCallback<MedicationList>)
    }

    protected open fun titleResId(): Int = R.string.injection_details

    /**
     * Subclasses fill the screen here; it is called after each successful load once the binding
     * exists.
     */
    protected open fun updateUI() { }

    protected open fun bindScheduledDate(view: TextView?) { }

    protected open fun bindRequestDesc(view: TextView?) { }

    /**
     * Empty here; onMedicationLoaded calls it before applying the new model.
     */
    override fun resetContentView() { }

    override fun getTrackScreenName(): String = "Injection Detail"

    /**
     * 0 when there is no model yet.
     */
    override fun getContentId(): Long = medicationItem?.getId() ?: 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        GA_MENU_NAME = "injectionDetail"

        super.onCreate(savedInstanceState)
        binding = MedicationReadBinding.inflate(
            this@MedicationReadActivity.layoutInflater
        )

        // If the activity is already finishing after super.onCreate, no content view or listeners
        // are set up.
        if (this@MedicationReadActivity.isFinishing) return

        setContentView(binding.getRoot())

        // Hidden until updateConfirmLayout decides from the role and report state.
        binding.includedLayoutMedicationConfirm.root.setVisibility(View.GONE)
        // Clicks are ignored while finishing or while a progress popup is showing, which prevents
        // a second reply screen during a request.
        binding.includedLayoutMedicationConfirm.root.setOnClickListener { view: View? ->
            if (this@MedicationReadActivity.isFinishing) return@setOnClickListener
            if (this@MedicationReadActivity.isProgressShowing()) return@setOnClickListener

            resultLauncher.launch(
                Intent(
                    this@MedicationReadActivity,
                    MedicationReplyActivity::class.java
                ).putExtra("wr_id", medicationItem?.id)
            )
        }

        binding.viewEditLayoutShadow.setVisibility(View.GONE)
        binding.includedLayoutBottomButtons.root.setVisibility(View.GONE)

        // A pull re-reads the request; onMedicationLoaded turns the spinner off.
        binding.SwipeRefresh.setOnRefreshListener { this@MedicationReadActivity.readMedication() }

        updateUIToolbar(
            binding.includedToolbar.toolbar, titleResId()
        )
        updateUIList()

        // Fresh start: the id comes from "wr_id", defaulting to -1. On a recreate the saved JSON
        // is restored without a network call.
        if (savedInstanceState == null) {
            medicationItem = MedicationModel()
            medicationItem!!.setId(intent.getLongExtra("wr_id", -1))
            readMedication()
        } else {
            medicationItem =  CommonClass.fromJSon(
                MedicationModel::class.java, savedInstanceState.getString("mMedicationItem")
            )
            adapter?.init(medicationItem)
        }
    }

    /**
     * The numeric argument to queryPopup is passed through as given; subclasses may replace the
     * whole read.
     */
    protected open fun readMedication() {
        queryPopup(1801)

        MyApp.mApiService.medication_read(medicationItem!!.id.toLong())
            .enqueue(object : ApiCallback<MedicationModel?>(this) {
                override fun onSuccess(
                    model: MedicationModel?, res: Response<MedicationModel?>, call: Call<MedicationModel?>
                ): Boolean {
                    this@MedicationReadActivity.onMedicationLoaded(model)
                    return false
                }

                override fun onFailure(error: ApiError<MedicationModel?>): Boolean {
                    return this@MedicationReadActivity.handleReadError(error)
                }
            })
    }

    /**
     * The null-safe chain compares the reporter id with the current user id, so with no report the
     * left side is null.
     */
    private fun isMyReport(): Boolean =
        medicationItem?.report?.reporter?.id == UserSession.getMyId()

    private fun showNonExistingDialog() {
        // The dialog cannot be cancelled; confirming returns result 301 and closes the screen.
        DialogBuilder.showNoCancelable(
            this@MedicationReadActivity, R.string.non_existing_post
        ) { _: String? ->
            this@MedicationReadActivity.setResult(301)
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menuInflater.inflate(R.menu.menu_items, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Edit is always hidden. Delete follows canDelete, and invalidateOptionsMenu in
     * updateConfirmLayout triggers this again after each init.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.menu_edit).setVisible(false)
        menu.findItem(R.id.menu_delete).setVisible(this.canDelete)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.getItemId()
        if (id == R.id.menu_delete) {
            showDeleteConfirm()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A null model stores a null string under the key that onCreate reads back.
        outState.putString("mMedicationItem", medicationItem?.toJson())
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        scrollTimer?.cancel()
        scrollTimer = null
        super.onDestroy()
    }

    /**
     * Items are rebuilt wholesale by init; each row pairs a view type number with its data object.
     */
    inner class MedicationAdapter(
        var activity: Activity, var recyclerView: RecyclerView?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: ArrayList<ListItemWrapper>? = ArrayList()

        /**
         * Parents never see the confirm bar and may delete only while there is no report. Other
         * roles may delete only as nursery, and see the bar only while there is no report.
         * Example: a teacher with no report sees the bar but no delete item.
         */
        private fun updateConfirmLayout(hasReport: Boolean) {
            canDelete = false

            if (UserSession.amIParent()) {
                binding.includedLayoutMedicationConfirm.root.setVisibility(View.GONE)
                if (!hasReport) {
                    canDelete = true
                }
            } else {
                if (UserSession.amINursery()) canDelete = true

                ViewUtils.setVisibleIf(
                    binding.includedLayoutMedicationConfirm.root, !hasReport
                )
            }

            invalidateOptionsMenu()
        }

        /**
         * Row order: child info, divider, detail, one row per dosage, divider, signature, divider,
         * then the report row if a report exists. Example: two dosages plus a report gives types
         * 0, 8, 13, 3, 3, 8, 11, 8, 12. A null dosage list gives one empty dosage row; an empty
         * list gives none.
         */
        fun init(item: MedicationModel?) {
            items?.clear()

            if (items != null) {
                items?.addAll(
                    listOf(
                        ListItemWrapper(0, item), ListItemWrapper(8, null),
                        ListItemWrapper(13, item)
                    ) + (item?.items?.mapTo(ArrayList()) { dosage ->
                        ListItemWrapper(3, dosage)
                    } ?: arrayListOf(ListItemWrapper(3, null))) + listOf( ListItemWrapper(8, null) ) +
                            listOf( ListItemWrapper(11, item),
                                ListItemWrapper(8, null) )
                )
            }

            if (item?.report != null) {
                items?.add(ListItemWrapper(12, item))
                updateConfirmLayout(true)
            } else {
                updateConfirmLayout(false)
            }

            // Every row is rebound, since the list is replaced as a whole.
            this.notifyDataSetChanged()
        }

        /**
         * Safe casts mean a holder of the wrong class is skipped rather than crashing.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewType = getItemViewType(position)
            val obj = items?.getOrNull(position)?.getObject()

            when (viewType) {
                 0 -> {
                    val viewHolder = holder as? ChildInfoViewHolder
                    viewHolder?.onBindViewHolder(obj as? MedicationModel)
                }

                 3 -> {
                    val viewHolder = holder as? DosageViewHolder
                    viewHolder?.onBindViewHolder(obj as? Dosage)
                }

                 8 -> {
                    val viewHolder = holder as? ReportBodyViewHolder
                    // Divider rows carry no data; they only get a height and a colour.
                    viewHolder?.onBindViewHolder(dp2px(10), 0xCECECE)
                }

                11 -> {
                    val viewHolder = holder as? SignatureViewHolder
                    viewHolder?.onBindViewHolder(obj as? MedicationModel)
                }

                12 -> {
                    val viewHolder = holder as? ReportViewHolder
                    viewHolder?.onBindViewHolder(obj as? MedicationModel)
                }

                13 -> {
                    val viewHolder = holder as? MedicationDetailViewHolder
                    viewHolder?.onBindViewHolder(obj as? MedicationModel)
                }
            }
        }

        /**
         * Any type without its own branch, including 12, gets a ReportViewHolder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = this@MedicationReadActivity.layoutInflater
            return when (viewType) {
                 0 -> ChildInfoViewHolder(
                     ChildInfoBinding.inflate(inflater, parent,false)
                 )

                 3 -> DosageViewHolder(
                     DosageBinding.inflate(inflater, parent,false)
                 )

                 8 -> ReportBodyViewHolder(
                     ReportBodyBinding.inflate(inflater, parent,false)
                 )

                11 -> SignatureViewHolder(
                    SignatureBinding.inflate(inflater, parent,false)
                )

                13 -> MedicationDetailViewHolder(
                    MedicationDetailBinding.inflate(inflater, parent,false)
                )

                else -> ReportViewHolder(
                    ReportActionBinding.inflate(inflater, parent,false)
                )
            }
        }

        override fun getItemCount(): Int = items?.size ?: 0

        /**
         * Out-of-range positions fall back to the default type of 0.
         */
        override fun getItemViewType(position: Int): Int =
            items?.getOrNull(position)?.getType() ?: super.getItemViewType(position)
    }

    /**
     * Binds the child header: name, class and photo. The photo uses the model's child thumbnail
     * unless it is null or blank after trimming control characters and spaces, and otherwise the
     * child's picture thumbnail. The two subclass hooks run even when the model is null.
     */
    inner class ChildInfoViewHolder(private val binding: ChildInfoBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun onBindViewHolder(model: MedicationModel?) {
            model?.let {
                binding.tvName.text = it.child_name ?: ""
                binding.tvClassName.text = it.class_name ?: ""

                Glide.with(this@MedicationReadActivity)
                    .load(it.getChildPictureThumbnail()
                        ?.takeIf { str -> str.trim { c -> c <= ' ' }.isNotEmpty() }
                        ?: it.child?.picture?.getThumbnailUrl()
                    )
                    .apply(ImageOptions.getDIOThumbChild())
                    .into(binding.ivKidPhoto)
            }

            bindScheduledDate(binding.tvScheduledDate)
            bindRequestDesc(binding.tvMedicationRequestDesc)
        }
    }

    /**
     * A null dosage leaves the row as inflated. The memo shows "-" when blank. A preservation
     * value of "room" shows normal keeping; any other value, including null, shows cool keeping.
     */
    inner class DosageViewHolder(private val binding: DosageBinding)
        : RecyclerView.ViewHolder(binding.root)
    {
        fun onBindViewHolder(dosage: Dosage?) {
            if (dosage == null) return

            binding.tvMedicineType.text = dosage.medicine_type

            binding.tvDosage.text = dosage.dosage

            if (dosage.frequency != null)
                binding.tvInjection.text = "${dosage.frequency} ${getString(R.string.suffix_times)}"

            binding.tvInjectionTime.text = dosage.medication_time

            binding.tvMemo.text = if (dosage.special_note == null || dosage.special_note.isBlank())
                "-"
            else  dosage.special_note

            binding.tvWayToKeep.setText(
                if ("room" == dosage.preservation) R.string.keeping_normal else R.string.keeping_cool
            )
        }
    }

    /**
     * The date line is set only when date_medicated is non-blank; it is parsed as yyyy-MM-dd and
     * followed by the author's name. The signature image loads only when an access key exists and
     * the thumbnail URL is non-blank, using the application context.
     */
    inner class SignatureViewHolder(private val binding: SignatureBinding)
        : RecyclerView.ViewHolder(binding.root)
    {
        fun onBindViewHolder(model: MedicationModel?) {
            if (model?.date_medicated != null && model.date_medicated.trim { it <= ' ' }.isNotEmpty()) {
                binding.lblRequestDateAndName.text =
                    "${DateHelper.format(
                        model.date_medicated, "yyyy-MM-dd",
                        getString(R.string.date_short_yMd)
                    )} ${model.getAuthorRealName()}"
            }

            if (model?.signature?.access_key == null) return

            val thumbnailUrl = model.signature.getThumbnailUrl()
            if (thumbnailUrl.trim { it <= ' ' }.isNotEmpty()) {
                Glide.with(this@MedicationReadActivity.applicationContext)
                    .load(thumbnailUrl)
                    .apply(ImageOptions.getDIOListThumbPhoto())
                    .into(binding.imgPhoto)
            }
        }
    }

    /**
     * The photo title and image show only for a non-blank image URL, and the description label and
     * text only for a non-blank description. Glide gets an empty string when there is no image.
     * Tapping opens PhotoDetailActivity with a calendar parsed from created, a one-element image
     * list and index 0.
     */
    inner class MedicationDetailViewHolder(private val binding: MedicationDetailBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun onBindViewHolder(model: MedicationModel?) {
            val activity = this@MedicationReadActivity

            if (model?.symptom != null && model.symptom.trim { it <= ' ' }.isNotEmpty()) {
                binding.tvSymptom.text = model.symptom
            }

            ViewUtils.setVisibleIf(
                binding.tvPhotoTitle,
                model?.attached_image?.getImageUrl()
                    ?.let { it.trim { c -> c <= ' ' }.isNotEmpty() } == true
            )
            ViewUtils.setVisibleIf(
                binding.ivPhoto,
                model?.attached_image?.getImageUrl()
                    ?.let { it.trim { c -> c <= ' ' }.isNotEmpty() } == true
            )
            ViewUtils.setVisibleIf(
                binding.tvPhotoExplainTitle,
                model?.image_description?.let { it.trim { c -> c <= ' ' }.isNotEmpty() } == true
            )
            ViewUtils.setVisibleIf(
                binding.tvPhotoExplain,
                model?.image_description?.let { it.trim { c -> c <= ' ' }.isNotEmpty() } == true
            )

            binding.tvPhotoExplain.text = model?.image_description ?: ""

            Glide.with(activity)
                .load(model?.attached_image?.getImageUrl() ?: "")
                .into(binding.ivPhoto)

            binding.ivPhoto.setOnClickListener {
                val intent = Intent(activity, PhotoDetailActivity::class.java);
                val call =
                    DateHelper.getCalendar(model?.created.toString(), "yyyy-MM-dd HH:mm:ss")
                intent.putExtra("cal", call)
                intent.putExtra(
                    "urlList", CommonClass.toArrayJson(arrayListOf(model?.attached_image))
                )
                intent.putExtra("index", 0);
                intent.putExtra("GA_MENU_NAME", activity.GA_MENU_NAME)
                activity.startActivity(intent);
            }
        }
    }

    /**
     * The model is stored on each bind, so the click listener set once in init always uses the
     * row's latest data.
     */
    inner class ReportViewHolder(private val binding: ReportActionBinding)
        : RecyclerView.ViewHolder(binding.root)
    {
        private var model: MedicationModel? = null

        init {
            binding.tvModify.setOnClickListener { view ->
                val wrId = model?.id
                resultLauncher.launch(
                    Intent(this@MedicationReadActivity, MedicationReplyActivity::class.java)
                        .apply {
                            putExtra("wr_id", wrId)
                            // With no report, return@apply skips the "reply" extra and the reply
                            // screen gets only the id.
                            val replyJson = model?.report?.toJson() ?: return@apply
                            putExtra("reply", replyJson)
                        }
                )
            }
        }

        /**
         * Modify starts hidden on every bind, and parents get nothing more. With a report the
         * confirm bar is hidden, and modify shows for nursery users or for a teacher who wrote the
         * report, since && binds tighter than ||. Example: a teacher who is not the reporter sees
         * no modify button.
         */
        private fun updateActions(hasReport: Boolean) {
            binding.tvModify.setVisibility(View.GONE)

            if (UserSession.amIParent()) return

            if (hasReport) {
                this@MedicationReadActivity.binding.includedLayoutMedicationConfirm.root.setVisibility(View.GONE)

                ViewUtils.setVisibleIf(
                    binding.tvModify,
                    (UserSession.amINursery()
                            || UserSession.amITeacher()
                            && isMyReport())
                )
            }
        }

        fun onBindViewHolder(item: MedicationModel?) {
            model = item

            val report = item?.report

            if (item == null || report == null) {
                updateActions(false)
                return
            }

            updateActions(true)

            val specialNote: String? = report.special_note
            VisibilityUtils.doAndShowIf(
                binding.tvReportComment,
                specialNote != null && specialNote.trim { it <= ' ' }.isNotEmpty()
            ) {
                binding.tvReportComment.text = specialNote
            }

            val reportCreated = report.created
            val reportModified = report.modified
            // A modified date shows only when created and modified both exist and differ, and its
            // text is filled only for non-parent users. Otherwise the label is made INVISIBLE,
            // which keeps its space in the layout.
            if (reportCreated != null && reportModified != null && reportCreated != reportModified) {
                VisibilityUtils.doAndShowIf(binding.lblModifiedDate, !UserSession.amIParent()) {
                    binding.lblModifiedDate.text =
                        getString(
                            R.string.injection_report_modified,
                            DateHelper.format(
                                report.modified,
                               getString(R.string.date_short_yMd)
                            )
                        )
                }
            } else {
                binding.lblModifiedDate.visibility = View.INVISIBLE
            }

            // The date_medicated value, parsed as yyyy-MM-dd, followed by the report author's
            // name.
            binding.tvConfirmDateAndName.text = DateHelper.format(
                item.date_medicated, "yyyy-MM-dd", getString(R.string.date_short_yMd)
            ) + " " + report.getAuthorRealName()
        }
    }
}
