/*
 * Shows the detail of one go-home request and lets the user confirm it or delete it. On a fresh
 * start the activity builds a model that holds only the "wr_id" extra and fetches the full record.
 * After recreation it restores the model from JSON in the saved state instead. bindDetails copies
 * the model into the views, and setConfirmState drives the confirm panel and the options menu.
 * http_API_Request sends the read, delete and confirm calls by code, and localizedWayMap must be
 * filled before bindDetails translates the stored way string.
 */
package com.dradalia.talsaro.returnhome

import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.Toast
import cf.ActivityReturnReadBinding
import com.classnote.android.release.R
import com.dradalia.talsaro.BaseContentActivity
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.returnhome.ReturnHomeList
import com.dradalia.talsaro.network.model.returnhome.ReturnHomeModel
import com.dradalia.talsaro.queryPopup
import com.dradalia.talsaro.showToast
import session.UserSession
import api.ApiCallback
import api.ApiError
import java.util.Date
import java.util.Locale
import dialog.AppDialog
import dialog.ErrorDialogHelper
import retrofit2.Call
import retrofit2.Response
import com.bumptech.glide.Glide
import common.PhotoPrintFailResponse
import util.DateHelper
import util.ImageOptions
import logging.LogFacade

/**
 * Listens for clicks on the confirm panel and both call buttons. Most methods read returnItem
 * through !!, and onCreate assigns it in both of its branches before any request is sent.
 */
class ReturnReadActivity : BaseContentActivity(), View.OnClickListener {
    private lateinit var binding: ActivityReturnReadBinding
    private var returnItem: ReturnHomeModel? = null

    /**
     * Keys are the Japanese, Korean and US-English texts of each way string, and each value is the
     * same string in the current locale. For example, under a Korean locale the Japanese "walk"
     * text maps to the Korean "walk" text.
     */
    private val localizedWayMap: HashMap<String, String> = HashMap()

    override fun resetContentView() {
    }

    override fun getContentId(): Long {
        // Falls back to 0 when there is no model yet or its id is null.
        return returnItem?.id?.toLong() ?: 0
    }

    override fun getTrackScreenName(): String {
        return "GoHome Detail"
    }

    private fun setConfirmState(isConfirmed: Boolean) {
        // Stored on the model first so that onPrepareOptionsMenu, triggered by
        // invalidateOptionsMenu at the end, decides delete visibility from the new value.
        returnItem!!.is_confirmed = isConfirmed
        // Parents never see the confirm panel. Other users see it slide in only while the request
        // is unconfirmed.
        if (UserSession.amIParent()) {
            binding.layoutConfirm.visibility = View.GONE
        } else {
            if (isConfirmed) {
                binding.layoutConfirm.visibility = View.GONE
            } else {
                binding.layoutEmpty.visibility = View.VISIBLE
                val animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_bottom)
                // Overrides whatever duration the animation resource declares, so the slide-in
                // always takes 500 ms.
                animation.duration = 500;
                binding.layoutConfirm.startAnimation(animation);
                binding.layoutConfirm.visibility = View.VISIBLE
            }
        }

        invalidateOptionsMenu()
    }

    /**
     * Loads the signature image only when a signature exists, its access_key is non-null and its
     * URL is not blank. Otherwise imgPhoto keeps whatever it already shows.
     */
    private fun loadPhoto() {
        val signature: ImageInfo? = returnItem!!.signature
        if (signature == null) return
        var imagePath: String? = if (signature.access_key != null) signature.originalImageUrl else null
        // Trimming every char up to ' ' also drops control characters, so a whitespace-only path
        // counts as empty and is skipped.
        if (imagePath != null && imagePath.trim { it <= ' ' }.isNotEmpty()) {
            val imgPhoto: ImageView = findViewById(R.id.imgPhoto)
            Glide.with(this).load(imagePath).apply(ImageOptions.getDIOThumbPhoto()).into(imgPhoto)
        }
    }

    private fun bindDetails() {
        // Without a model nothing is bound. The confirm state is set first, so the menu refresh
        // happens even when later fields are missing.
        returnItem ?: return

        // 보호자 확인 상태
        setConfirmState(returnItem?.isConfirm ?: false)
        var photoPath: String? = ""

        // 아동 이미지
        photoPath = if (UserSession.amIParent()) {
            // 선택된 자녀 이미지
            UserSession.getSelectedChild().pictureUrl
        } else {
            // 아동 이미지
            returnItem?.childPictureUrl
        }
        Glide.with(this@ReturnReadActivity).load(photoPath).apply(ImageOptions.getDIOThumbChild()).into(binding.imgKidPhoto)

        // 반/아동 이름
        binding.lblClass.text = returnItem?.class_name
        binding.lblKidName.text = returnItem?.childName

        // 귀가 요청 날짜
        var date: Date? = returnItem?.datetime_requested
        // The same requested datetime feeds two labels: the date pattern here and the time pattern
        // further down.
        date?.let {
            val text: String = DateHelper.format(it, R.string.date_long_Md, -1)
            binding.lblReturnDate.text = text
        }

        // 귀가 수단
        val way: String = returnItem!!.method
        // A blank way string leaves the layout's default text. Any other value goes through
        // getWayFromHashMap, so the map must already be filled.
        if (way.trim { it <= ' ' }.isNotEmpty()) binding.lblWayToReturn.text = getWayFromHashMap(way)

        // 귀가 시간
        date?.let {
            val text: String = DateHelper.format(it, -1, R.string.dateformat_Hmm)
            binding.lblReturnTime.text = text
        }

        // 보호자 이름
        if (!returnItem?.guardian_name?.trim { it <= ' ' }.isNullOrEmpty())
            binding.handoverTxt.text = returnItem?.guardian_name

        // 보호자 번호
        if (!returnItem?.guardian_phone?.trim { it <= ' ' }.isNullOrEmpty()) {
            binding.lblReceiverPhoneNumber.text = returnItem?.guardian_phone
            binding.btnReceiverPhoneNumber.setImageResource(R.drawable.icon_call_sel)
            binding.btnReceiverPhoneNumber.isClickable = true
        }

        // 비상 연락 이름
        var i = 0
        if (!returnItem?.emergency_name?.trim { it <= ' ' }.isNullOrEmpty()) {
            binding.emergencyCallTxt.text = returnItem?.emergency_name
            binding.layoutEmergencyName.visibility = View.VISIBLE
            i++
        } else {
            binding.layoutEmergencyName.visibility = View.GONE
        }

        // 비상 연락 번호
        if (!returnItem?.emergency_phone?.trim { it <= ' ' }.isNullOrEmpty()) {
            binding.lblEmergencyPhoneNumber.text = returnItem?.emergency_phone
            binding.btnEmergencyPhoneNumber.setBackgroundResource(R.drawable.icon_call_sel)
            binding.btnEmergencyPhoneNumber.isClickable = true
            binding.layoutEmergencyPhoneNumber.visibility = View.VISIBLE
            i++
        } else {
            binding.layoutEmergencyPhoneNumber.visibility = View.GONE
        }
        binding.layoutEmergency.visibility = if (i > 0) View.VISIBLE else View.GONE

        // 작성 날짜
        date = returnItem?.created
        // Reuses date for the creation time, formatted with the year-month-day pattern.
        binding.lblRequestDate.text = DateHelper.format(date, R.string.date_long_yMd, -1)

        // 작성자
        binding.lblRequestName.text = returnItem?.authorRealName
    }

    /**
     * Copies the current configuration with another language and reads the string through a
     * temporary context. This yields that language's text without changing the activity's own
     * locale.
     */
    fun getLocaleString(currentLanguage: String?, resid: Int): String {
        val conf = Configuration(resources.configuration)
        conf.setLocale(Locale(currentLanguage))

        return createConfigurationContext(conf).resources.getString(resid)
    }

    /**
     * An unknown key returns the input unchanged, and so does a blank mapped value. Otherwise the
     * mapped value is compared case-insensitively with the four current-locale strings; the match
     * is returned, or "" when none matches. For example, Japanese "walk" text under an English
     * locale maps to English "walk", which matches wayAry[0].
     */
    fun getWayFromHashMap(way: String): String {
        val localizedWay = localizedWayMap[way]
        val wayAry = arrayOf(
            resources.getString(R.string.walk), //
            resources.getString(R.string.car), //
            resources.getString(R.string.bus), //
            resources.getString(R.string.bike)
        )
        val targetWay: String

        localizedWay?.let {
            if (localizedWay.trim { it <= ' ' }.isEmpty()) return way

            // when (true) takes the first branch whose condition is true.
            targetWay = when (true) {
                localizedWay.equals(wayAry[0], ignoreCase = true) -> resources.getString(R.string.walk)
                localizedWay.equals(wayAry[1], ignoreCase = true) -> resources.getString(R.string.car)
                localizedWay.equals(wayAry[2], ignoreCase = true) -> resources.getString(R.string.bus)
                localizedWay.equals(wayAry[3], ignoreCase = true) -> resources.getString(R.string.bike)
                else -> ""
            }
            return targetWay
        }
        return way
    }

    /**
     * 서버에 메시지를 전송하여 결과를 받는다.
     *
     * @param apiName
     * API Name
     */
    fun http_API_Request(apiName: Int) {
        // Runs for every code, including codes that match no branch below.
        queryPopup(apiName)

        when (apiName) {
            // 조회
            1902 -> {
                // Reads by the id taken from the intent extra or set by loadContent.
                MyApp.mApiService.returnhome_read(returnItem!!.id.toLong()).enqueue(object : ApiCallback<ReturnHomeModel>(this) {

                    override fun onFailure(error: ApiError<ReturnHomeModel>): Boolean {
                        onRequestDone()
                        closeProgress()
                        // A 404 shows a dialog that cannot be dismissed by back or outside touch,
                        // and its confirm action ends the screen.
                        if (error.code == 404) {
                            AppDialog.DialogBuilder()
                                .with(this@ReturnReadActivity)
                                .content(R.string.deleted_notice_item)
                                .confirm(R.string.confirm)
                                .onConfirmed(
                                    FinishWithResultAction(this@ReturnReadActivity))
                                .cancelable(false)
                                .cancelOnTouchOutside(false)
                                .build()
                                .show()
                            return true
                        } else if (intent.getLongExtra("_itemIdOnLorsaLio", 0) > 0 && error.code == 403) {
                            ErrorDialogHelper.showDialogError403(this@ReturnReadActivity, FinishWithIntentAction(this@ReturnReadActivity))
                            return true
                        }
                        return false
                    }

                    override fun onSuccess(
                        returnHome: ReturnHomeModel?,
                        response: Response<ReturnHomeModel>,
                        call: Call<ReturnHomeModel>
                    ): Boolean {
                        resetContentView()
                        // The fetched model replaces the id-only placeholder before the views are
                        // bound and the photo is loaded.
                        returnItem = returnHome
                        bindDetails()
                        loadPhoto()
                        closeProgress()
                        onRequestDone()

                        return false
                    }
                })
            }
            // 삭제
            1903 -> {
                MyApp.mApiService.returnhome_delete(returnItem!!.id.toLong()).enqueue(object : ApiCallback<String?>(this) {
                    override fun onSuccess(message: String?, response: Response<String?>, call: Call<String?>): Boolean {
                        // Passes the deleted id back to the caller as "wr_id" with result code
                        // 303, then finishes.
                        val extra = Intent()
                        extra.putExtra("wr_id", returnItem!!.id.toLong())
                        setResult(303, extra)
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
            // 등하원 - 보호자 확인
            1904 -> {
                MyApp.mApiService.returnhome_reply(returnItem!!.id.toLong()).enqueue(object : ApiCallback<PhotoPrintFailResponse?>(this) {
                    override fun onSuccess(
                        body: PhotoPrintFailResponse?,
                        response: Response<PhotoPrintFailResponse?>,
                        call: Call<PhotoPrintFailResponse?>
                    ): Boolean {
                        // Updates the model, hides the panel and refreshes the menu.
                        setConfirmState(true) // 결과 화면 갱신.
                        this@ReturnReadActivity.showToast(R.string.return_confirmed, Toast.LENGTH_LONG)
                        val extra = Intent()
                        extra.putExtra("wr_id", returnItem!!.id.toLong())
                        // The confirm time sent back is the device's current date string, not a
                        // value from the server.
                        extra.putExtra("date_confirmed", DateHelper.getCurrentDateString())
                        // Sets result 304 but keeps the screen open, so the user still sees the
                        // confirmed state.
                        setResult(304, extra)
                        closeProgress()

                        setChanged(true)
                        return false
                    }

                    override fun onFailure(error: ApiError<PhotoPrintFailResponse?>): Boolean {
                        closeProgress()
                        return false
                    }
                })
            }
            else -> {}
        }
    }

    override fun loadContent(contentId: Long) {
        // When returnItem is null the id is not stored, and the read then meets returnItem!! in
        // http_API_Request.
        returnItem?.id = contentId
        http_API_Request(1902)
    }

    override fun loadContentList(page: String?) {
        // The list callback turns one page into the id list and prev/next page markers used for
        // swiping between items.
        val rCB: ApiCallback<ReturnHomeList> = object : ApiCallback<ReturnHomeList>(this@ReturnReadActivity) {
            override fun onFailure(error: ApiError<ReturnHomeList>): Boolean {
                LogFacade.v(TAG, "API_RETURNHOME_LIST - onFailure")
                closeProgress()
                return true
            }

            override fun onSuccess(
                results: ReturnHomeList?,
                response: Response<ReturnHomeList>,
                call: Call<ReturnHomeList>
            ): Boolean {
                LogFacade.v(TAG, "API_RETURNHOME_LIST - onSuccess")
                results?.let {
                    val ar: MutableList<Long> = ArrayList()
                    for (i in results.results) {
                        ar.add(i.id)
                    }
                    // A previous or next value of 0 or less becomes null. For example, previous =
                    // 0 and next = 3 give (null, "3", ids).
                    val prevId: String? = if (results.previous > 0) results.previous.toString() else null
                    val nextId: String? = if (results.next > 0) results.next.toString() else null
                    setPrevNextIds(prevId, nextId, ar)
                }
                closeProgress()
                return false
            }
        }

        var pageNo: Long = 1
        // A null page means page 1. A non-numeric page makes toLong throw NumberFormatException.
        if (page != null) pageNo = page.toLong()

        val centerId: Long = centerId
        val classId: Long = classId
        val childId: Long = childId

        val params: MutableMap<String, Long> = HashMap()
        params["page"] = pageNo
        // Class and child filters are sent only when positive, while the center id is always part
        // of the request.
        if (classId > 0) {
            params["cls"] = classId
        }
        if (childId > 0) params["child"] = childId

        MyApp.mApiService.returnhome_list(centerId, params).enqueue(rCB)
    }

    override fun onClick(v: View) {
        // Clicks are ignored while the activity is finishing or a progress popup is showing.
        if (isFinishing || isProgressShowing) return
        if (binding.layoutConfirm === v) {
            http_API_Request(1904)
        } else if (binding.btnReceiverPhoneNumber === v) {
            if (returnItem!!.guardian_phone != null) {
                val call = Intent()
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                call.action = Intent.ACTION_DIAL
                call.data = Uri.parse("tel:" + returnItem!!.guardian_phone)
                startActivity(call)
            }
        } else if (binding.btnEmergencyPhoneNumber === v) {
            if (returnItem!!.emergency_phone != null) {
                val call = Intent()
                call.action = Intent.ACTION_DIAL
                call.data = Uri.parse("tel:" + returnItem!!.emergency_phone)
                startActivity(call)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the value is already set while the base class's
        // onCreate runs.
        GA_MENU_NAME = "goHomeDetail"
        super.onCreate(savedInstanceState)
        try {
            binding = ActivityReturnReadBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // Any failure while inflating or attaching the layout is reported, and the activity
            // finishes before any listener is wired.
            if (viewDetailRead == null) throw Exception("setContentVIew is null")
        } catch (e: Exception) {
            LogFacade.report(TAG + " " + e.message)
            finish()
            return
        }
        if (isFinishing) return

        updateUIToolbar(binding.includedToolbar.toolbar, R.string.returnhome_details)

        binding.layoutConfirm.setOnClickListener(this)
        binding.btnReceiverPhoneNumber.setOnClickListener(this)
        binding.btnEmergencyPhoneNumber.setOnClickListener(this)

        // Both call buttons stay disabled until bindDetails finds a non-blank number.
        binding.btnReceiverPhoneNumber.isClickable = false
        binding.btnEmergencyPhoneNumber.isClickable = false

        if (savedInstanceState == null) {

            returnItem = ReturnHomeModel()
            // A missing extra gives id -1, which is still sent to the read request.
            returnItem!!.id = intent.getLongExtra("wr_id", -1)
            http_API_Request(1902)
        } else {
            // Restoring skips the network call and rebinds from the saved JSON. The map is filled
            // here first because bindDetails runs right away.
            returnItem = CommonClass.fromJSon(ReturnHomeModel::class.java, savedInstanceState.getString("mReturnItem"))
            saveWayToHashMap()
            bindDetails()
            loadPhoto()
        }

        // Only for the check in UserSession.isPureKorean, the request label switches to the
        // extended message.
        if (UserSession.isPureKorean()) binding.lblReturnRequest.setText(R.string.return_request_msg_ext)

        // Runs after the 1902 request is enqueued, so the map is filled before the callback can
        // call bindDetails; on a restored state the map was already filled above before
        // bindDetails ran, and is filled again here.
        saveWayToHashMap()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflates a single confirm item, which onPrepareOptionsMenu retitles to delete and shows
        // or hides.
        menuInflater.inflate(R.menu.menu_confirm, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_confirm) {
            // Deletion happens only after the user accepts this dialog, which then sends code
            // 1903.
            AppDialog.DialogBuilder().with(this)
                .delete()
                .title(R.string.returnhome_delete)
                .content(R.string.delete_cornfirm_msg)
                .onConfirmed { http_API_Request(1903) }
                .build()
                .show()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Nursery users always see delete. Parents see it only when is_confirmed is non-null and
        // false, and everyone else never sees it. For example, a parent viewing a confirmed
        // request sees no delete item.
        if (returnItem != null) {
            val menuItem: MenuItem = menu.findItem(R.id.menu_confirm)
            menuItem.setTitle(R.string.delete)
            if (UserSession.amINursery()) {
                menuItem.isVisible = true
            } else {
                val confimed: Boolean = when (UserSession.amIParent() && returnItem!!.is_confirmed != null) {
                    true -> !returnItem!!.is_confirmed
                    else -> false
                }
                menuItem.isVisible = confimed
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved under the same "mReturnItem" key that onCreate reads back when the activity is
        // recreated.
        outState.putString("mReturnItem", returnItem!!.toJson())

        super.onSaveInstanceState(outState)
    }

    fun saveWayToHashMap() {
        // Adds three entries for each of the four strings, 12 puts in all. Languages that share a
        // text collapse into one key, and repeated calls overwrite the same keys.
        val wayAry = intArrayOf(R.string.walk, R.string.car, R.string.bus, R.string.bike)

        for (i in wayAry.indices) {
            localizedWayMap[getLocaleString(Locale.JAPAN.language, wayAry[i])] = resources.getString(wayAry[i])
            localizedWayMap[getLocaleString(Locale.KOREA.language, wayAry[i])] = resources.getString(wayAry[i])
            localizedWayMap[getLocaleString(Locale.US.language, wayAry[i])] = resources.getString(wayAry[i])
        }
    }
}
