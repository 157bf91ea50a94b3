/*
 * Shows the saved readers in a RecyclerView, with an input field for reader codes inside a bottom
 * sheet, and can open a QR scan screen. onCreate must run first: it builds the adapter, copies the
 * length limits into the view model, wires the bottom sheet, toolbar and list, and only then calls
 * viewModel.reload(). Events from the view model reach AttdManReaderEventCollector through
 * uiEventCollect. The public methods below change the binding in response to those events.
 */
package com.dradalia.talsaro.autoattd.reader

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsaro.common.ext.hideSoftInput
import com.talsaro.common.ext.showSoftInput
import com.talsaro.data.model.attendance.electronic.Reader
import com.talsaro.data.usecase.ContactInfoProvider
import com.talsaro.data.usecase.ContactUseCaseImpl
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.IntegerIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.autoattd.reader.qrcode.QRScanReaderActivity
import com.dradalia.talsaro.presentation.core.LifecycleDialog2
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RepositoryModule
import app.databinding.ViewDataBindingBase
import javax.inject.Inject

@AndroidEntryPoint
class AttdManReaderActivity : AttdManReaderActivityBase() {

    companion object {
        const val ARGUMENT_READER_CODE = "READER_CODE"
    }

    override val viewModel: AttdManReaderViewModel by viewModels()
    override val bindingInflater: (LayoutInflater) -> ViewDataBindingBase
        get() = ViewDataBindingBase::inflate
    /**
     * Lazy because resources can only be read once the activity is attached to its context, which
     * a plain property initializer would run before.
     */
    internal val minInputLength by lazy {
        resources.getInteger(IntegerIds.config_reader_register_min_length)
    }
    internal val maxInputLength by lazy {
        resources.getInteger(IntegerIds.config_reader_register_max_length)
    }
    /**
     * lateinit, so any use before onCreate assigns it throws UninitializedPropertyAccessException;
     * the same holds for linearLayoutManager, which scrollToPosition reads.
     */
    lateinit var readerAdapter: AttdManReaderAdapter // 아답터
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var contactUseCase: ContactInfoProvider

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED; results of moveQRScanReader come back through this listener.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        AttdManReaderResultListener(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readerAdapter = AttdManReaderAdapter(this, this, viewModel)

        // Set before reload() below so the view model already has both bounds when it first runs.
        viewModel.inputTextMin = minInputLength
        viewModel.inputTextMax = maxInputLength

        binding.also { binding ->
            binding.viewModel = viewModel // 뷰모델
            binding.edtLocatedReader.filters = createInputFilters() // 입력 길이 속성 변경
            updateUIToolbar(
                binding.includedToolbar.toolbar,
                toCapWords(StringResourceIds.attd_man_reader_title),
                ColorResourceIds.tool_bar_font_common,
                ColorResourceIds.tool_bar_background1,
                DrawableResourceIds.btn_title_back_xml
            )

            // The OR combines plain text with the no-suggestions flag, so the keyboard offers no
            // completions for codes.
            binding.edtLocatedReader.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            // EditText의 액션버튼
            binding.edtLocatedReader.imeOptions = EditorInfo.IME_ACTION_NEXT

            // BottomSheet 세팅
            binding.layoutBottomSheet.setOnExpendedListener(AttdManReaderResultListener(this))
            binding.layoutBottomSheet.setOnHeaderClickListener(
                ReaderBottomSheetClickListener(
                    binding,
                    this@AttdManReaderActivity
                )
            )
            binding.layoutBottomSheet.setChangeStatusByClickHeader(true)
            // Keyboard show/hide is driven by the bottom sheet's state through
            // ReaderKeyboardListener, which can call back into controlSoftKeyboard.
            binding.layoutBottomSheet.controlSoftKeyboardByState(
                this@AttdManReaderActivity,
                ReaderKeyboardListener(this@AttdManReaderActivity)
            )
            binding.layoutBottomSheet.setBackgroundShadow(binding.viewShadow)

            linearLayoutManager = LinearLayoutManager(this@AttdManReaderActivity)
            binding.recyclerView.layoutManager =
                linearLayoutManager // RecyclerView의 레이아웃 매니저를 설정한다.
            // readerAdapter and linearLayoutManager are both assigned before this point, so the
            // list is fully configured before reload() can deliver data.
            binding.recyclerView.adapter = readerAdapter
            binding.edtLocatedReader.filters = createInputFilters()
            viewModel.reload()
        }
    }

    /**
     * Filters run in array order: LengthFilter first caps input at maxInputLength, then
     * ReaderInputFilter sees the result; the minimum length is not enforced here.
     */
    internal fun createInputFilters(): Array<InputFilter> = mutableListOf<InputFilter>().apply {
        add(LengthFilter(maxInputLength))
        add(ReaderInputFilter(0))
    }.toTypedArray()

    fun collapseBottomSheet() {
        binding.layoutBottomSheet.doCollapse()
    }

    fun controlSoftKeyboard(isShow: Boolean) {
        if (isShow) {
            binding.edtLocatedReader.isEnabled = true
            binding.edtLocatedReader.showSoftInput()
        } else {
            // Moving focus to the root layout after clearFocus keeps focus from landing back on
            // the input field before the keyboard is hidden.
            binding.edtLocatedReader.clearFocus()
            binding.layoutRoot.requestFocus()
            hideSoftInput()
        }
    }

    /**
     * With false, no result is set, so the caller gets the default RESULT_CANCELED.
     */
    fun exit(isResultOk: Boolean) {
        if (isResultOk) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    fun expendBottomSheet() {
        // Posted so the runnable runs from the view's message queue after the current UI work, not
        // inside this call.
        binding.layoutBottomSheet.post(AttdManReaderLayoutRunnable(this, 1))
    }

    fun moveQRScanReader(description: String) {
        val intent = Intent(this, QRScanReaderActivity::class.java)
        // CLEAR_TOP reuses an existing scan activity in the task instead of stacking a new one;
        // the description travels as the READER_DESCRIPTION extra.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("READER_DESCRIPTION", description)
        activityResultLauncher.launch(intent)
    }

    // 미인증 리더기 안내 팝업
    fun showDialogUnCertified() {
        val dialogBinding = RepositoryModule.inflate(layoutInflater)
        val dialog = LifecycleDialog2(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        // The cast throws ClassCastException if the injected ContactInfoProvider is any other
        // implementation.
        dialogBinding.lblResult.text = getString(
            StringResourceIds.attd_man_reader_popup_uncertified_message,
            (contactUseCase as ContactUseCaseImpl).talsaroTelInfo
        )
        dialogBinding.imgClose.setOnClickListener(ReaderItemClickListener(2, this, dialog))
        dialog.setOnCancelListener(ReaderCancelListener(this, dialog))
        dialog.setContentView(dialogBinding.root)
        // Back press cancels the dialog and triggers ReaderCancelListener, but a touch outside
        // does not.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Replaces the adapter data and swaps the empty layout for the list.
     */
    fun updateReaderList(list: List<Reader>) {
        readerAdapter.setListData(list)
        binding.layoutReaderNone.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    fun updateReaderListNone() {
        // The empty state is applied by a runnable posted to layoutFrame, so it happens later on
        // the UI thread.
        binding.layoutFrame.post(AttdManReaderLayoutRunnable(this, 0))
    }

    override suspend fun uiEventCollect() {
        // collect suspends for as long as the flow stays active and hands each event to the
        // collector in order.
        viewModel.uiEvent.collect(AttdManReaderEventCollector(this@AttdManReaderActivity))
    }
}
