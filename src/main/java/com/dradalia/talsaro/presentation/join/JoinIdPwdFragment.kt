/*
 * Runs the id and password step of sign-up. It sets input filters and length limits on the user
 * id, password and password confirm fields. Each text change goes to JoinIdPwdTextChangedHandler,
 * shows or hides a guide text and asks the view model to update the next button. Inside
 * repeatOnStarted, debounced text flows run id and password validation, and any failure becomes a
 * failed validation with an error message. Events from viewModel.uiEvent are handled by
 * JoinIdPwdStateCollector, and the next button appears or disappears with a slide animation.
 */
package com.dradalia.talsaro.presentation.join

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import app.databinding.FragmentJoinIdPwdBinding
import analytics.GoogleAnalyticsTracker
import com.talsaro.common.ext.repeatOnStarted
import com.talsaro.common.ext.textChangesToFlow
import com.dradalia.talsaro.AnimResourceIds
import com.dradalia.talsaro.IntegerIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import app.binding.setVisibleIf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import logging.LazyLogFacade

class JoinIdPwdFragment : JoinIdPwdFragmentBase<FragmentJoinIdPwdBinding, JoinIdPwdViewModel>() {

    companion object

    override val title: String
        get() = "회원가입_계정생성"

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentJoinIdPwdBinding = {inflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean ->
            FragmentJoinIdPwdBinding.inflate(inflater, viewGroup, attachToParent)
        }

    override val viewModel: JoinIdPwdViewModel by viewModels()

    override suspend fun uiEventCollect()  {
        // Every event the view model emits goes to one JoinIdPwdStateCollector bound to this
        // fragment, and collect suspends for as long as the event flow stays active.
        viewModel.uiEvent.collect(JoinIdPwdStateCollector(this@JoinIdPwdFragment))
    }

    /**
     * Built when the fragment is constructed and given a reference to it, then installed as the
     * first filter of the id field.
     */
    private val userIdInputFilter = IdInputFilter(this)

    override fun notifyDataChanged()  {}

    /**
     * 다음 버튼을 아래에서 밀어 올리거나 내리는 애니메이션 후 표시 여부를 맞춤
     */
    fun startAnimateNextButton(isShow: Boolean) {
        if (isShow) {
            // isShown also needs every ancestor to be visible and the view to be attached, so an
            // already visible button never replays the slide-in and skips the visibility update
            // below.
            if (binding.tvNext.isShown) return
            val animation = AnimationUtils.loadAnimation(requireContext(), AnimResourceIds.slide_in_from_bottom)
            animation.duration = 500L
            binding.tvNext.startAnimation(animation)
        } else {
            if (!binding.tvNext.isShown) return
            val animation = AnimationUtils.loadAnimation(requireContext(), AnimResourceIds.slide_out_to_bottom)
            animation.duration = 500L
            binding.tvNext.startAnimation(animation)
        }
        // This is reached only when the shown state actually changes, after the 500 ms animation
        // has started.
        binding.tvNext.setVisibleIf(isShow)
    }

    override fun handleOnBackPressed() {
        if (!isAttachedView()) return
        // Going back needs re-authentication, so the base back handling runs only after the user
        // confirms in this dialog.
        ConfirmDialogBuilder()
            .with(requireActivity())
            .title(StringResourceIds.confirm)
            .content(StringResourceIds.you_will_need_to_re_auth_are_you_sure_want_to_go_back)
            .cancel(StringResourceIds.cancel)
            .confirm(StringResourceIds.confirm) {
                // The dialog can be answered after the view is detached, so attachment is checked
                // again before going back.
                if (isAttachedView()) {
                    super.handleOnBackPressed()
                }
            }
            .build()
            .show()
    }

    override fun onSaveInstanceState(bundle : Bundle) {
        // The serialized user model is written under "mJoinItem" before the super call, so it is
        // part of the saved state.
        bundle.putString("mJoinItem",
            viewModel.getUserModelString())
        super.onSaveInstanceState(bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel;

        val limitLength = resources.getInteger(IntegerIds.limit_len_user_id)
        val limitLengthPwd = resources.getInteger(IntegerIds.limit_len_password)
        binding.run {

            this.edtUserId.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)

            // TextView applies filters in array order, so userIdInputFilter sees the text before
            // the length limit cuts it.
            this.edtUserId.filters = arrayOf(
                this@JoinIdPwdFragment.userIdInputFilter,
                InputFilter.LengthFilter(limitLength)
            )

            with(this.edtPassword) {
                this.filters = arrayOf(
                    InputFilter.LengthFilter(limitLengthPwd)
                )
            }

            this.edtPasswordConfirm.filters = arrayOf(
                InputFilter.LengthFilter((limitLengthPwd))
            )

            this.edtUserId.setAfterTextChangeFunction { value : Editable? ->
                JoinIdPwdTextChangedHandler(this, this@JoinIdPwdFragment, 0)(value)
                val isDataEmpty = TextUtils.isEmpty(value)
                // The id guide is hidden only when both the id and the confirmation are empty. For
                // example, id "" with confirm "" gives GONE, and id "" with confirm "a" gives
                // VISIBLE.
                val visibility = if (binding.edtPasswordConfirm.getText().toString()
                        .isEmpty()
                ) if (isDataEmpty) View.GONE else View.VISIBLE else View.VISIBLE

                this.tvGuideUserIdValidation.visibility = visibility


                this@JoinIdPwdFragment.viewModel.updateUINext() // 다음 버튼 상태 업데이트

            }

            // Clearing the id resets its validation to passing with the default guide message.
            this.edtUserId.onTextClearFunction = {
                this@JoinIdPwdFragment.viewModel.setValidationUserId(
                    true,
                    getString(StringResourceIds.id_guide_message)
                )
            }

            this.edtPassword.onTextClearFunction = {
                this@JoinIdPwdFragment.viewModel.setValidationPassword(
                    true,
                    getString(StringResourceIds.password_guide_message)
                )
            }

            this.edtPassword.setAfterTextChangeFunction { value : Editable? ->
                JoinIdPwdTextChangedHandler(this, this@JoinIdPwdFragment, 1)(value)
                val isDataEmpty = TextUtils.isEmpty(value)
                val enableValue = isDataEmpty
                val visibility = if (enableValue) View.GONE else View.VISIBLE

                this.tvGuidePwdValidation.visibility = visibility

                // When the password is emptied, its validation goes back to passing with the
                // default guide, so no earlier error message is left behind.
                if(enableValue)
                    this@JoinIdPwdFragment.viewModel.setValidationPassword(
                        true,
                        getString(StringResourceIds.password_guide_message)
                    )

                this@JoinIdPwdFragment.viewModel.updateUINext() // 다음 버튼 상태 업데이트
            }

            this.edtPasswordConfirm.setAfterTextChangeFunction { value : Editable? ->
                JoinIdPwdTextChangedHandler(this, this@JoinIdPwdFragment, 2)(value)
                val isDataEmpty = TextUtils.isEmpty(value)
                val visibility = if (isDataEmpty) View.GONE else View.VISIBLE
                binding.tvGuidePwdConfirmValidation.visibility = visibility
                this@JoinIdPwdFragment.viewModel.updateUINext()
            }

            this.edtPasswordConfirm.setFocusChangeFunction { hasFocus : Boolean ->
                val visibility =
                    if (hasFocus || this.edtPasswordConfirm.text?.isEmpty() != false) View.GONE else View.VISIBLE
                this.tvGuidePwdConfirmValidation.visibility = visibility
            }

        }
        /**
         * 다음 버튼 클릭시
         */
        binding.tvNext.setOnClickListener {
            viewModel.checkUserIdPwd()
        }

        binding.layoutGuide.setOnClickListener {
            viewModel.toggleChangeIdComment()
        }

        // 입력이 멈춘 뒤 500ms 후에 아이디/비밀번호 유효성 검사를 수행
        repeatOnStarted {
            // debounce(500) passes on only the last text after 500 ms without a change. For
            // example, typing "a", "ab", "abc" quickly validates "abc" once, and a null text is
            // turned into "".
            binding.edtUserId.textChangesToFlow().debounce(500)
                    .map { it ?: "" }
                    .onEach {
                        LazyLogFacade.v(TAG, {
                            "edtUserId, Detect changes"
                        })
                        viewModel.checkUserIdValidation(it)


                    }.catch { e : Throwable ->

                        viewModel.setValidationUserId(
                            false,
                            getString(StringResourceIds.error_occurred),
                            true
                        )
                        LazyLogFacade.w(TAG, e, {
                            "edtUserId, e:${e.message}"
                        })
                    }
                    .flowOn(Dispatchers.IO)
                    .launchIn(this)

            // Works the same way as the id flow, but its error call has no third argument.
            binding.edtPassword.textChangesToFlow().debounce(500)
                .map { it ?: "" }
                .onEach {

                    LazyLogFacade.v(TAG, {
                        "edtPassword, Detect changes"
                    })
                    viewModel.checkUserPwdValidation(it)
                }.catch { tr : Throwable ->
                    viewModel.setValidationPassword(
                        false, getString(StringResourceIds.error_occurred)
                    )
                    LazyLogFacade.w(TAG, tr, {
                        "edtPassword, e:${tr.message}"
                    })
                }
                .flowOn(Dispatchers.IO)
                .launchIn(this)
        }

        // This analytics event is sent each time the view is created.
        GoogleAnalyticsTracker.trackEvent(
            "join",
            "view",
            "idPassword"
        )

        // The view model is initialized only after every listener and flow above is attached.
        viewModel.init()
    }
}
