/*
 * Runs the class-registration step of sign-up: it lists the center's classes and opens a
 * bottom-sheet editor where the user types a new class name. The view model comes from
 * activityViewModels, so the class list and edit mode it holds outlive this fragment's view.
 * initializeViews wires the list, the sheet and its buttons, and fills the list from
 * viewModel.classList. View-model events are collected through uiEventCollect, and the internal
 * methods below cover the duplicate-sign-up popup, the center error popup, analytics and leaving
 * for the next activity.
 */
package com.dradalia.talsaro.presentation.join

import com.talsaro.common.ext.hideSoftInput
import join.classes.CenterNameDialogData
import androidx.core.content.ContextCompat
import session.UserSession
import analytics.GoogleAnalyticsTracker
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.error.ErrorModel
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.talsaro.data.usecase.ContactInfoProvider
import com.talsaro.data.usecase.ContactUseCaseImpl
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.IntegerIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.network.model.login.LoginModel
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.presentation.popup.ChildDuplicationDialog
import com.dradalia.talsaro.util.FailureResponseUIHandler
import app.databinding.FragmentJoinRegisterClassNewBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

class JoinRegisterClassNewFragment :
        JoinRegisterClassNewFragmentBase<FragmentJoinRegisterClassNewBinding, JoinRegisterClassNewViewModel>() {

    // 액티비티와 공유하는 뷰모델
    private val viewModelLazy = activityViewModels<JoinRegisterClassNewViewModel>()
    /**
     * alreadyJoinedGuideShow casts these to ContactUseCaseImpl and SessionInfoUseCaseImpl, so the
     * injected objects must be those classes or the cast throws.
     */
    @Inject
    lateinit var allInfoUseCase: ChildUseCase
    @Inject
    lateinit var contactUseCase: ContactInfoProvider
    // 반 목록 어댑터
    private val classListAdapterLazy = lazy { JoinRegisterClassNewFragmentAction(this, 1).invoke() as CenterNameDialogData }


    /**
     * The same text is the analytics category passed in reportSendResult.
     */
    override fun getScreenName() = "회원가입_반등록"

    // The data-binding mapper builds FragmentJoinRegisterClassNewBinding for this layout; inflate is
    // declared on its abstract base.
    override fun getBindingInflater(): (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> FragmentJoinRegisterClassNewBinding =
        { inflater, parent, attachToParent -> FragmentJoinRegisterClassNewBinding.inflate(inflater, parent, attachToParent) as FragmentJoinRegisterClassNewBinding }

    // 이미 가입된 경우 안내 팝업을 띄운다.
    internal fun alreadyJoinedGuideShow(model: ErrorModel) {
        // The dialog gets the center name, the contact phone and email, whether the country code
        // equals "kr", the device language and the error's extras; its callback runs the action
        // with code 0.
        ChildDuplicationDialog.show(
                viewModel.centerName,
                null,
                null,
                (contactUseCase as ContactUseCaseImpl).getTalsaroTelInfo(),
                (contactUseCase as ContactUseCaseImpl).getTalsaroEmailInfo(),
                (allInfoUseCase as SessionInfoUseCaseImpl).isEqualCountryCode("kr"),
                UserSession.getDeviceLanguage(),
                requireActivity(),
                model.extras,
                null,
                { JoinRegisterClassNewFragmentAction(this, 0).invoke() }
        )
    }

    /**
     * The guard keeps the sheet shut while the activity is finishing or a progress indicator is
     * up. Clearing currentClassInfo and the text makes the sheet open empty, in add mode, with the
     * add-class title.
     */
    fun doClickAddClass() {
        if (!isFinishing() && !isProgressShowing()) {
            viewModel.modeType = JoinRegisterClassNewViewModel.ModeType.MODE_ADD_CLASS
            viewModel.currentClassInfo = null
            binding.includeEdit.tvTitle.text = getString(StringResourceIds.add_class)
            binding.includeEdit.customEdittext.contents = ""
            binding.layoutBottomSheet.doExpend()
        }
    }

    /**
     * The target activity is started before setResult(201) and finish, so the result is set on
     * this activity just before it closes.
     */
    internal fun processingTargetActivity() {
        startActivity(LoginModel.processingTargetActivity(requireActivity()))
        requireActivity().setResult(201)
        requireActivity().finish()
    }

    internal fun reportSendResult(isSuccess: Boolean) {
        if (isSuccess) {
            GoogleAnalyticsTracker.reportEvent("회원가입_반등록", "회원가입_반등록_완료_메뉴전송성공")
        } else {
            GoogleAnalyticsTracker.reportEvent("회원가입_반등록", "회원가입_반등록_완료_메뉴전송실패", "fail")
        }
    }

    // 센터 오류 팝업에서 확인하면 정보를 다시 조회한다.
    internal fun showUpdateCenterErrorDialog(errorCode: String) {
        // The info is fetched again only when showCenterErrorDialog returns true.
        mainCoroutineScope.launch {
            if (FailureResponseUIHandler(requireActivity()).showCenterErrorDialog(errorCode)) {
                viewModel.apiGetInfo()
            }
        }
    }

    /**
     * Submitting null before the list makes the adapter drop its old list first. With an empty
     * list nothing is submitted and the old rows stay, but notifyDataSetChanged still rebinds
     * every row.
     */
    internal fun updateUIClassList(list: ArrayList<JoinClassItem>) {
        if (list.size > 0) {
            classListAdapterLazy.value.submitList(null)
            classListAdapterLazy.value.submitList(list)
        }
        classListAdapterLazy.value.notifyDataSetChanged()
    }

    override fun initializeViews() {
        (activity as TemplateAppCompatActivity).updateUIToolbar(
                binding.includedToolbar.toolbar,
                StringResourceIds.add_class_title, ResourceIds2.tool_bar_font_common,
                ResourceIds2.tool_bar_background2
        )
        binding.viewModel = viewModel

        // The lazy adapter is built on this first access, so updateUIClassList must not run before
        // initializeViews creates it.
        binding.rvJoinClass.adapter = classListAdapterLazy.value

        binding.rvJoinClass.addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                    // If the drawable does not resolve, the decoration keeps its default divider.
                    ContextCompat.getDrawable(
                            this@JoinRegisterClassNewFragment.requireContext(),
                            DrawableResourceIds.divider_n30
                    )?.let {
                        setDrawable(it)
                    }
                }
        )

        val layoutBottom = binding.layoutBottomSheet
        layoutBottom.setBackgroundShadow(binding.viewShadow)
        // The sheet shows or hides the keyboard as its state changes, through
        // JoinRegisterClassKeyboardListener.
        layoutBottom.controlSoftKeyboardByState(
                requireActivity(),
                JoinRegisterClassKeyboardListener(this)
        )

        // The limit comes from an integer resource, so the user cannot type a name longer than
        // that.
        binding.includeEdit.customEdittext.setMaxLength(
                resources.getInteger(IntegerIds.limit_len_classname)
        )
        binding.includeEdit.customEdittext.setHint(
                getString(StringResourceIds.adminclass_list_bottomsheet_hint))
        binding.includeEdit.tvSubTitle.text = getString(StringResourceIds.cancel)
        binding.includeEdit.customEdittext.setNotGone(true)
        binding.includeEdit.customEdittext.setTextWatcher(ClassNameTextWatcher(this, binding.includeEdit))


        // Cancel hides the keyboard first, then collapses the sheet, and hands no text to the view
        // model.
        binding.includeEdit.tvSubTitle.setOnClickListener {
            binding.includeEdit.customEdittext.editTextView.hideSoftInput()
            layoutBottom.doCollapse()
        }


        binding.includeEdit.tvComplete.setOnClickListener {
            // The text is passed as typed; any check on empty or too long names is left to
            // onClickComplete and the max length set above.
            viewModel.onClickComplete(binding.includeEdit.customEdittext.contents)
            binding.includeEdit.customEdittext.editTextView.hideSoftInput()
            layoutBottom.doCollapse()
        }

        // This repeats updateUIClassList, so a recreated view gets back the list the shared view
        // model still holds.
        viewModel.classList.let { data ->
            if (data.size > 0) {
                classListAdapterLazy.value.submitList(null)
                classListAdapterLazy.value.submitList(data)

            }
        }
        classListAdapterLazy.value.notifyDataSetChanged()
    }

    override val viewModel: JoinRegisterClassNewViewModel
        get() = viewModelLazy.value

    override suspend fun uiEventCollect() {
        // collect suspends for as long as the flow emits, and JoinRegisterClassEventCollector
        // handles each event with this fragment.
        viewModel.uiEvent.collect(JoinRegisterClassEventCollector(this))
    }

    override fun onDestroyView() {
        // The keyboard is hidden before super.onDestroyView, while the binding and its edit text
        // can still be reached to get the window token.
        val editText = binding.includeEdit.customEdittext.editTextView
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)

        (imm as InputMethodManager).hideSoftInputFromWindow(editText.windowToken, 0)

        super.onDestroyView()

    }

}
