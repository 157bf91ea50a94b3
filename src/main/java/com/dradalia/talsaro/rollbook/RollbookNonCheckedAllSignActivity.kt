/*
 * Shows the attendance records passed in as JSON under the "data" extra, lets the user draw one
 * signature for all of them, and returns it to the caller. Tapping the sign area opens
 * DrawSignActivity; its result is renamed to a timestamped file and stored as an ImageInfo in the
 * sign layout's tag, which every signature method reads and writes. The confirm menu item turns
 * that ImageInfo into an Attendance JSON and finishes with RESULT_OK. A progress indicator is
 * shown before the drawing screen opens and closed when its result arrives, and clicks are ignored
 * while it is showing.
 */
package com.dradalia.talsaro.rollbook

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import cf.RollbookAttendanceItemBinding
import app.databinding.RollbookNonCheckedAllSignBinding
import com.classnote.android.release.R
import com.dradalia.talsaro.BaseActivity2
import com.dradalia.talsaro.DrawSignActivity
import com.dradalia.talsaro.network.model.attendance.Attendance
import com.dradalia.talsaro.network.model.attendance.AttendanceRecord
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import analytics.GoogleAnalyticsTracker
import com.google.gson.reflect.TypeToken
import session.UserSession
import androidx.databinding.BindingAdapter
import java.io.File
import u2.ImageLoader
import com.dradalia.talsaro.util.FileUtil
import app.ads.util.HashUtils
import util.ImageOptions

class RollbookNonCheckedAllSignActivity : BaseActivity2(), View.OnClickListener {

    private lateinit var binding: RollbookNonCheckedAllSignBinding

    private var adapter = AttendanceRecordAdapter()

    /**
     * Subclassing TypeToken keeps the generic ArrayList<AttendanceRecord> type at runtime, so the
     * JSON array is parsed into records rather than untyped maps.
     */
    private class AttendanceListTypeToken : TypeToken<ArrayList<AttendanceRecord>>()

    inner class AttendanceRecordAdapter : BindingAdapter<RollbookAttendanceItemBinding, AttendanceRecord>() {
        override fun setupViewBinding(): RollbookAttendanceItemBinding {
            return RollbookAttendanceItemBinding.inflate(layoutInflater)
        }

        override fun bindData(binding: RollbookAttendanceItemBinding, data: AttendanceRecord?, position: Int) {
            // Rows without a child, or a child without a picture, clear what the recycled view showed before.
            if (data?.child != null) {
                binding.lblName.text = data.child!!.name
                if (data.child!!.picture != null) {
                    ImageLoader.with(binding.root.context)
                        .load(data.child!!.picture!!.thumbnailUrl)
                        .apply(ImageOptions.getDIOThumbChild())
                        .into(binding.imgKidPhoto)
                } else {
                    binding.imgKidPhoto.setImageResource(0)
                }
            } else {
                binding.lblName.text = ""
                binding.imgKidPhoto.setImageResource(0)
            }
        }
    }

    /**
     * Without a signature this shows a toast and the activity stays open; otherwise it finishes
     * with the Attendance JSON under "jsonAttendance".
     */
    private fun returnSignedAttendance() {
        val signInfo = getSignImageInfo()
        if (signInfo == null) {
            showToast(R.string.signature_please)
            return
        }

        val data = Intent()
        val attendanceForSign = Attendance()
        // Only the signature is set on a new Attendance; all other fields keep the defaults of its
        // constructor.
        attendanceForSign.setSignatureAndSignedBy(signInfo)
        data.putExtra("jsonAttendance", attendanceForSign.toJson())

        setResult(Activity.RESULT_OK, data)

        finish()
    }

    // 서명 영역의 태그에 보관된 서명 이미지 정보를 돌려준다.
    private fun getSignImageInfo(): ImageInfo? {
        // The sign layout's tag is the only place the current signature is kept, so getting and
        // setting go through this view.
        val info = if (binding.layoutSign.tag != null) binding.layoutSign.tag as ImageInfo else null
        return info
    }

    private fun showRecords(records: ArrayList<AttendanceRecord>) {
        // The list is refreshed in full, and the count label below reads the adapter count after
        // the new items are set.
        this.adapter.setItems(records)
        this.adapter.notifyDataSetChanged()

        binding.lblCount.text = getString(R.string.rollbook_parent_sign_empty, adapter.count)

        updateSignViews()
    }

    private fun hasSignatureFile(): Boolean {
        // False when there is no ImageInfo, it has no file, or the file was removed from disk.
        return getSignImageInfo()?.file?.exists() ?: false
    }

    private fun confirmSignAll() {
        returnSignedAttendance()
        // finish() does not stop this method, so the event is logged even after the result has
        // been set.
        GoogleAnalyticsTracker.trackEvent("signAll", "confirm", "sendSignAll")
    }

    private fun launchDrawSign(requestCode: Int) {
        // The progress shown here is closed in onActivityResult, and onClick returns early while
        // it shows, so a second tap cannot open a second drawing screen.
        showProgress(-1, false)
        val intent = Intent(this, DrawSignActivity::class.java)
        // The current signature path is passed along only if that file still exists on disk.
        if (hasSignatureFile()) {
            intent.putExtra(
                "signedFilePath",
                getSignImageInfo()?.file?.absolutePath
            )
        }
        startActivityForResult(intent, requestCode)
    }

    private fun setSignImageInfo(info: ImageInfo?) {
        // 기존 서명 파일이 새 서명 파일과 다르면 기존 파일을 지운다.
        val hasSignatureFile = hasSignatureFile()
        if (hasSignatureFile) {
            val oldPath = getSignImageInfo()?.file?.absolutePath
            // A null new info gives an empty path, so clearing the signature always deletes the
            // old file. For example, replacing sign_100.png with sign_200.png deletes
            // sign_100.png, while setting the same path again keeps it.
            val newPath = info?.file?.absolutePath ?: ""

            if (!oldPath.equals(newPath) && getSignImageInfo() != null) {
                getSignImageInfo()?.file?.delete()
            }
        }
        binding.layoutSign.tag = info

        updateSignViews()
    }

    private fun updateSignViews() {
        binding.layoutSign.visibility = View.VISIBLE
        if (hasSignatureFile()) {
            binding.layoutSigned.visibility = View.VISIBLE
            binding.lblSignHint.visibility = View.GONE

            val imageInfo = getSignImageInfo() ?: return
            // A remote URL is used only when the ImageInfo has an access key, and a URL made only
            // of spaces or control characters counts as no URL.
            val url = if (imageInfo.access_key != null) imageInfo.originalImageUrl else null
            val hasImageUrl = url != null && url.trim { it <= ' ' }.isNotEmpty()

            if (hasImageUrl) {
                ImageLoader.with(applicationContext)
                    .load(url)
                    .into(binding.imgPhoto)
            } else if (imageInfo.file != null && imageInfo.file!!.exists()) {
                ImageLoader.with(applicationContext)
                    .load(imageInfo.file)
                    .into(binding.imgPhoto)
                // The requester name is filled in only for a local signature file.
                binding.lblRequestName.text = UserSession.getUserNickname5()
            } else {
                binding.imgPhoto.setImageResource(0)
                binding.lblRequestName.text = ""
            }
        } else {
            binding.layoutSigned.visibility = View.GONE
            binding.lblSignHint.visibility =  View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        closeProgress()

        when (requestCode) {
            SIGN_REQ_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        var signFile: File? = null
                        // The drawing screen's output is read from sign.png in the signature
                        // folder and renamed to a unique timestamped name such as sign_123456.png,
                        // so the next drawing does not overwrite it.
                        var basicSignFile = File(FileUtil.PATH_TALSARO_SIGN + "sign.png")
                        if (basicSignFile.exists()) {
                            val out = String.format(
                                "%ssign_%s.png",
                                FileUtil.PATH_TALSARO_SIGN,
                                System.currentTimeMillis().toString()
                            )
                            val realCameraOutput = HashUtils.getUniqueFile(File(out))
                            // A null target or a failed rename leaves signFile null, which leads
                            // to the failure toast below.
                            if (realCameraOutput == null || basicSignFile.renameTo(realCameraOutput)) {
                                // 이름 변경에 성공했으면, 다음 작업을 위해서 대상 파일을 돌려준다.
                                signFile = realCameraOutput
                            }
                        }
                        if (signFile != null && signFile.exists()) {
                            val tmp = ImageInfo()
                            tmp.file = signFile
                            setSignImageInfo(tmp)
                            updateSignViews()
                        } else {
                            showToast(R.string.failed_to_save_signature)
                        }
                    }

                    // Other result codes, such as a cancel, are ignored, and the current signature
                    // stays as it was.
                    RESULT_FAILED_TO_SAVE -> showToast(R.string.failed_to_save_signature)
                }
            }
        }
    }

    override fun onClick(v: View) {
        if (isFinishing || isProgressShowing) return

        when (v) {
            binding.layoutSign -> launchDrawSign(SIGN_REQ_CODE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RollbookNonCheckedAllSignBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        updateUIToolbar(
            binding.includedToolbar.toolbar, toCapWords(R.string.rollbook_unidentified_all_sign), R.color.tool_bar_font_common,
            R.color.tool_bar_background1, R.drawable.btn_title_close_xml
        )

        binding.layoutSign.setOnClickListener(this)

        binding.listview.adapter = adapter;

        val data = intent.getStringExtra("data")
        // A JSON array under "data" is required, and all the records are shown at once.
        val records = CommonClass.fromArrayJson(AttendanceListTypeToken().type, data) as ArrayList<AttendanceRecord>
        showRecords(records)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_rollbook_nonchecked_all_sign, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The confirm item is the only path that returns a result; any other item goes to the base
        // class.
        if (id == R.id.menu_confirm) {
            confirmSignAll()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val SIGN_REQ_CODE = 0
        private const val RESULT_FAILED_TO_SAVE = 306
    }
}
