/*
 * Shows a list of attendance records and lets the user draw one signature for all of them, then
 * returns that signature as the activity result. onCreate wires the sign area and the list
 * adapter, then calls viewModel.init(). The view model answers with events that
 * RollbookNonCheckedAllSignStateCollector routes back into setData, setCountLabel and
 * updateSignView. A confirmed drawing is renamed to a time-stamped file and handed to the view
 * model, which deletes the previous file and fires a new sign state. The confirm menu item packs
 * the current signature into an Attendance JSON extra and finishes with RESULT_OK.
 */
package com.dradalia.talsaro.rollbook.qr

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.attendance.Attendance
import com.talsaro.data.model.attendance.AttendanceRecord
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.usecase.ChildUseCase
import com.dradalia.talsaro.R
import app.databinding.RollbookNonCheckedAllSignBinding
import com.dradalia.talsaro.presentation.popup.SignatureDialog
import util.isNotNull
import util.FileUtils
import com.dradalia.talsaro.util.FileUtil
import java.io.File
import javax.inject.Inject

class RollbookNonCheckedAllSignActivity :
    RollbookNonCheckedAllSignActivityBase(),
    View.OnClickListener {
    private val viewModeling: RollbookNonCheckedAllSignViewModel by viewModels()
    private val adapter by lazy { NonCheckedSignAdapter(this) }
    private val glideHelper by lazy { GlideHelper(this) }

    @Inject
    lateinit var allInfoUseCase: ChildUseCase

    @Inject
    lateinit var centerInfoRepository: CenterCache

    override val bindingInflater: (LayoutInflater) -> RollbookNonCheckedAllSignBinding
        get() = RollbookNonCheckedAllSignBinding::inflate

    override fun onClick(v: View) {
        // Ignores taps while the activity is closing or a progress indicator is up, so no
        // signature dialog opens over a pending operation.
        if (isFinishing || isProgressShowing()) return
        when (v) {
            binding.layoutSign -> {
                val dialog = SignatureDialog(this@RollbookNonCheckedAllSignActivity)
                // The rollbook description is shown only when the center is both a Korea center
                // and a kindergarten; the cast throws ClassCastException if the injected
                // CenterCache is some other implementation.
                dialog.useRollBookSignDescription(
                    (centerInfoRepository as CenterInfoRepositoryImpl).isKoreaCenter &&
                        (centerInfoRepository as CenterInfoRepositoryImpl).isCenterTypeKindergarten,
                )

                // Pre-fills the dialog with the current signature only while its file still exists
                // on disk.
                if (viewModel.isExistsSignedImageOnStorage()) {
                    dialog.setSignedImage(viewModel.signImageInfo?.file?.absolutePath)
                }
                dialog.setOnConfirm { _, resultCode ->
                    // 0: the dialog saved the drawing as sign.png, which is kept under a
                    // time-stamped name so the next signature does not overwrite it.
                    if (resultCode == 0) {
                        val signFile = File(FileUtil.PATH_TALSARO_SIGN + "sign.png")
                        // If no unique file can be produced or the rename fails, nothing is stored
                        // and the view model keeps its previous signature.
                        val uniqueFile = FileUtils.getUniqueFile(File("${FileUtil.PATH_TALSARO_SIGN}sign_${System.currentTimeMillis()}.png"))
                        if (uniqueFile != null && signFile.renameTo(uniqueFile)) {
                            // The view model deletes the old signature file when the path differs
                            // and fires a SignImageState that redraws the sign area.
                            viewModel.setSignImageInfo(ImageInfo().apply { file = uniqueFile })
                        }
                    }
                }
                dialog.show()
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        updateUIToolbar(
            binding.includedToolbar.toolbar,
            toCapWords(R.string.rollbook_unidentified_all_sign_title),
            R.color.tool_bar_font_common,
            R.color.tool_bar_background1,
            R.drawable.btn_title_close_xml,
        )

        binding.layoutSign.setOnClickListener(this)
        binding.listview.adapter = adapter
        // Runs after the adapter is attached, so the SetDataEvent fired by init() lands in a list
        // that is already showing.
        viewModel.init()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_rollbook_nonchecked_all_sign, menu)
        return super.onCreateOptionsMenu(menu)
    }

    // Called from the UI event collector
    fun setCountLabel(text: String) {
        binding.lblCount.text = text
    }

    // Called from the UI event collector
    fun setData(list: ArrayList<AttendanceRecord>) {
        // Redraws the whole list, because no item-level change information is passed.
        adapter.setItems(list)
        adapter.notifyDataSetChanged()
    }

    fun updateSignView(
        isSigned: Boolean,
        signImage: ImageInfo?,
        requestName: String?,
    ) {
        // The sign area stays visible in both states; only its inner signed layout and hint
        // switch.
        binding.layoutSign.visibility = View.VISIBLE

        if (isSigned) {
            binding.layoutSigned.isVisible = true
            binding.lblSignHint.isVisible = false

            if (signImage == null) {
            } else {
                // A server URL is used only when the image carries an access key; otherwise the
                // local file is tried.
                val originalImageUrl =
                    if (signImage.access_key == null || signImage.access_key == null) {
                        null
                    } else {
                        signImage.originalImageUrl
                    }

                if (originalImageUrl.isNotNull) {
                    glideHelper.safeGlide {
                        it.load(originalImageUrl).into(binding.imgPhoto)
                    }
                } else {
                    // With no URL and no local file, the image and the requester name are cleared,
                    // although the signed layout stays visible.
                    if (signImage.file?.exists() != true) {
                        binding.imgPhoto.setImageResource(0)
                        binding.lblRequestName.text = ""
                    } else {
                        glideHelper.safeGlide {
                            it.load(signImage.file).into(binding.imgPhoto)
                        }

                        // The requester name is set only on this local-file path; after a remote
                        // load the label keeps its earlier text.
                        binding.lblRequestName.text = requestName
                    }
                }
            }
        } else {
            binding.layoutSigned.visibility = View.GONE
            binding.lblSignHint.visibility = View.VISIBLE
        }
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_confirm) {
            val signImageInfo = viewModel.signImageInfo
            // Confirm requires a signature; without one a toast is shown and the screen stays
            // open.
            if (signImageInfo == null) showToast(R.string.signature_please) else {
                val itt = Intent()
                val attendance = Attendance()
                attendance.setSignatureAndSignedBy(signImageInfo)

                // The result is a new Attendance carrying only what setSignatureAndSignedBy
                // applies, serialized under the key "jsonAttendance".
                itt.putExtra("jsonAttendance", attendance.toJson())
                setResult(RESULT_OK, itt)
                finish()
            }
            // Returns true in both cases, so the confirm item is always consumed here.
            return true
        }
        return super.selectOptionsItem(item)
    }

    override val viewModel: RollbookNonCheckedAllSignViewModel
        get() = viewModeling

    /**
     * Suspends while collecting, handing every event to a collector that calls back into this
     * activity's public methods.
     */
    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect(RollbookNonCheckedAllSignStateCollector(this))
    }

    companion object
}
