/*
 * Shows the "my info" screen and links it to an activity-scoped MyInfoViewModel. When the view is
 * created, the fragment binds the layout to the view model, builds the selected and unselected
 * images for the event-terms toggle, and runs the view model's init. It then hides the keyboard
 * and logs an analytics view event. It also offers two navigation entry points. One starts the
 * delete-account activity through a result launcher; the other moves to the change screen. UI
 * events from the view model are handled by a MyInfoEventCollector that is given this fragment.
 */
package com.dradalia.talsaro.myinfo

import com.talsaro.common.ext.ActivityResultExtensions.registerForResult
import analytics.GoogleAnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.talsaro.common.ext.ActivityResultExtensions
import com.talsaro.common.ext.Ingredient
import com.talsaro.common.ext.getStateListDrawable
import com.talsaro.common.ext.hideSoftInput
import com.talsaro.common.ext.safeNavigate
import com.talsaro.data.repository.UserSession
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import app.databinding.MyInfoSettingsBindingBase
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.withdrawal.DeleteAccountActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 내정보 화면 프래그먼트
 */
@AndroidEntryPoint
class MyInfoFragment :
    HiltMyInfoFragment<MyInfoSettingsBindingBase, MyInfoViewModel>() {

    companion object

    @Inject
    lateinit var memberInfoRepository : UserSession

    /**
     * Scoped to the host activity, so other fragments of that activity that ask for
     * MyInfoViewModel this way get this same instance.
     */
    private val viewModelLazy by activityViewModels<MyInfoViewModel>()

    /**
     * Created together with the fragment, ahead of any moveDeleteAccount call that launches it.
     */
    private val deleteAccountLauncher: ActivityResultLauncher<Intent> =
        registerForResult(ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == 201) {
                // 201 (the account deleted, DeleteAccountViewModel) closes this screen as well; any
                // other result leaves it open.
                viewModelLazy.fireEvent(BackPressEvent.INSTANCE)
            }
        }

    /**
     * The base class reaches the view model through this getter, which returns the same
     * activity-scoped instance.
     */
    override val viewModel: BaseViewModel
        get() = viewModelLazy

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> MyInfoSettingsBindingBase =
        MyInfoSettingsBindingBase::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout reads its state and actions from this view model.
        binding.viewModel = viewModelLazy

        // 이벤트 동의 체크 이미지
        binding.ivEventTerms.setImageDrawable(
            resources.getStateListDrawable(
                Ingredient(
                    intArrayOf(android.R.attr.state_selected),
                    R.drawable.vic_my_info_agree,
                    R.color.b600
                ),
                Ingredient(
                    intArrayOf(-android.R.attr.state_selected),
                    R.drawable.vic_my_info_disagree,
                    R.color.n50
                )
            )
        )

        // Runs after the binding is set, so state the view model sets up here reaches a layout
        // that is already bound.
        viewModelLazy.init()

        // HiddenSoftInput 실행
        binding.swUsername.hideSoftInput()

        //구글 애널리틱스
        GoogleAnalyticsTracker.trackEvent("myInfo", "view", "myInfo")

        if (MyApp.mDebugMode) {
        }
    }

    // 회원 탈퇴 화면으로 이동
    fun moveDeleteAccount() {
        val intent = Intent(requireContext(), DeleteAccountActivity::class.java)
        // Launching through the registered launcher routes the activity's result code back to the
        // callback above.
        deleteAccountLauncher.launch(intent)
    }

    // 내정보 변경 화면으로 이동, isReset 이 있으면 함께 전달
    fun moveMyInfoChangeFragment(type: Int, isReset: Boolean?) {
        // The type is a required argument. isReset is set only when non-null, so null leaves that
        // argument at whatever default the navigation graph gives it.
        val action = MyInfoFragmentDirections.actionMyInfoFragmentToMyInfoChangeFragment(type).apply {
            if (isReset != null) {
                setIsReset(isReset)
            }
        }
        findNavController().safeNavigate(action)
    }

    //for Event Collect
    override suspend fun uiEventCollect() {
        // Every event from uiEvent is passed to a MyInfoEventCollector that holds this fragment.
        viewModelLazy.uiEvent.collect(MyInfoEventCollector(this))
    }

}
