package com.dradalia.talsaro.report

import af.ApiResult
import android.view.View
import android.widget.CompoundButton
import cf.ReportBinding
import com.google.android.gms.maps.model.LatLng
import com.dradalia.talsaro.GatheringDataLoader
import com.dradalia.talsaro.network.model.common.FileBase
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.report.ReportModel
import fh.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nf.CenterRepository
import nf.ClassRepository
import nf.ReportRepository
import nf.WeatherRepository
import yi.DateUtils
import zd.AttachmentsHelper

class ReportWriteActivity : BaseWriteActivity<ReportModel>(), View.OnClickListener,
    GatheringDataLoader.GatheringDataListener<ReportModel>,
    CompoundButton.OnCheckedChangeListener {

    private lateinit var binding: ReportBinding

    lateinit var reportRepository: ReportRepository

    lateinit var classRepository: ClassRepository

    lateinit var centerRepository: CenterRepository

    lateinit var weatherRepository: WeatherRepository

    private var report: ReportModel? = null

    private var archive: ArchiveModel? = null

    private val selectedIds = ArrayList<Long>()

    private var isArchived = false

    private var attachments: AttachmentsHelper? = null

    var attached_material: Long? = null
        private set

    override fun getAttachedFileBaseList(): List<FileBase> {
        // Returns a new list holding only the images; the video from getVideo is not part of it.
        // Throws if attachments has not been set.
        return ArrayList<FileBase>(attachments!!.images)
    }

    override fun getImages(): ArrayList<ImageInfo> {
        return attachments!!.images
    }

    /**
     * The API ids for write, modify and task are fixed for this screen and must match what the
     * base class expects.
     */
    override fun getWriteTargetApi(): Int {
        return 1301
    }

    override fun getModifyTargetApi(): Int {
        return 1304
    }

    override fun getTrackScreenName(): String {
        return "Memo Write"
    }

    override fun getTaskApi(): Int {
        return 1300
    }

    override fun getOriginPaths(): HashMap<String, String>? {
        return null
    }

    override fun getTargetScheduledKey(): String {
        return "report_schedule"
    }

    /**
     * The draft, schedule and unsent-data keys are distinct, so each kind of saved report is
     * stored separately.
     */
    override fun getTargetDraftKey(): String {
        return "report_draft"
    }

    override fun getUnsentDataKey(): String {
        return "report_unsent_data"
    }

    override fun getVideo(): VideoInfo? {
        return attachments!!.video
    }

    /**
     * Attached images are kept after sending.
     */
    override fun shouldDeleteAfterSendImages(): Boolean {
        return false
    }

    override fun getNotificationTargetBoard(): String {
        return "report"
    }

    override fun getStoreSentLastOption(): HashMap<String, Any>? {
        return null
    }

    var isRestoredUnsentData = false
        get() {
            return field
        }

    val isNewPost: Boolean
        get() {
            // A report that has not been loaded yet counts as a new post.
            return report?.isNewPost ?: true
        }

    companion object

    private fun fetchWeather() {
        getApiCoroutineScope().launch {
            val paramsMap = HashMap<String, String>()
            // Query by center coordinates when known, otherwise by the center's address
            val centerGPS: LatLng? = UserSession.getCenterGPS()
            if (centerGPS != null) {
                // Sent as "latitude,longitude" in one parameter, for example "37.5,127.0".
                paramsMap["fpos"] = "${centerGPS.latitude},${centerGPS.longitude}"
            } else {
                // Used only when no center coordinates are stored; "fpos" and "q" are never sent
                // together.
                paramsMap["q"] = UserSession.myRole.centerAddress
            }
            when (val result = weatherRepository.getWeather(paramsMap)) {
                is ApiResult.Success -> withContext(
                    Dispatchers.Main,
                    WeatherSuccess(result, this@ReportWriteActivity)
                )
                is ApiResult.Failure -> withContext(
                    Dispatchers.Main,
                    WeatherFailure(result, this@ReportWriteActivity)
                )
            }
        }
    }

    private fun fetchCenterOption() {
        getApiCoroutineScope().launch {
            val centerNo: Long = UserSession.getCenterNo()
            // Only a successful result is handled, so a failed center-option call leaves the
            // current options as they are.
            when (val result = centerRepository.getCenterOption(centerNo)) {
                is ApiResult.Success -> withContext(
                    Dispatchers.Main,
                    ApplyCenterOptionCoroutine(result, this@ReportWriteActivity)
                )
            }
        }
    }

    private fun fetchLastReport() {
        getApiCoroutineScope().launch {
            val mapParam = HashMap<String, String>()
            // The date is today's local date, so the lookup covers only reports written by this
            // author today.
            mapParam["date_written"] = DateUtils.getCurrentDate("yyyy-MM-dd")
            mapParam["author"] = UserSession.getMyId().toString()
            // Only teachers filter the last report by their own class; other roles query the whole
            // center.
            if (UserSession.amITeacher()) mapParam["cls"] =
                UserSession.getMyClassNo().toString()
            val centerNo: Long = UserSession.getCenterNo()
            when (val result = reportRepository.getReportLast(centerNo, mapParam)) {
                is ApiResult.Success -> withContext(
                    Dispatchers.Main,
                    ReportLastSuccess(result, this@ReportWriteActivity)
                )
                is ApiResult.Failure -> withContext(
                    Dispatchers.Main,
                    ReportLastFailure(result, this@ReportWriteActivity)
                )
            }
        }
    }

    private val lazyHolder by lazy { LayoutHeightListener() }
    /**
     * Reads only whether is_normal is present, not its value; isArchiveNormal gives the value and
     * is false when there is no archive.
     */
    private val hasNormalArchive: Boolean get() = archive?.is_normal != null
    private val isArchiveNormal: Boolean get() = archive?.isNormalStatus ?: false
    /**
     * Throws when report is still null, so read this only after the report has been loaded or
     * created.
     */
    private val isSimpleMode: Boolean get() = "simple" == report!!.mode

    private val bottomSheet = BottomSheetController()

    fun setBadgeDetailFragment(show: Boolean) {
        binding.imgBottomSheetBadge.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun updateScroll() {
        val activity = this
        // The 100 ms delay lets the pending layout pass finish, so the scroll goes to the final
        // bottom rather than the old one.
        binding.scrollMain.postDelayed({ scrollToBottom(activity) }, 100L)
    }

    private fun ignoreView(v: View) {}

}
