/*
 * Hosts the password change screen. onViewCreated binds the view model, calls its init, and
 * attaches watcher and action objects to the three fields and two labels, each built with an
 * integer code. View model events go to MyInfoResetPasswordEventCollector, which is handed this
 * fragment. checkCurrentPassword sends the current and new text to the view model's validation in
 * the view lifecycle scope. moveResetPasswordWebview opens a web page by url and title, and
 * moveMyInfoFragment returns by popping the back stack.
 */
package com.dradalia.talsaro.myinfo

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.MyInfoResetPasswordBinding
import com.talsaro.data.repository.DeviceRepository
import com.talsaro.data.repository.UserApi
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.PasswordTokenUseCase
import com.dradalia.talsaro.presentation.WebviewActivity
import kotlinx.coroutines.launch

/**
 * Changes the signed-in user's password: the current one, then the new one twice; the new one is
 * checked against the server's rules as it is typed, and the forgot link opens the reset page.
 */
class MyInfoResetPasswordFragment : HiltMyInfoResetPasswordFragment<MyInfoResetPasswordBinding, MyInfoResetPasswordViewModel>() {
    /**
     * lateinit: reading any of these before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var oAuthTokenUseCase: PasswordTokenUseCase
    lateinit var deviceRepository: DeviceRepository
    lateinit var userRepository: UserApi
    lateinit var memberInfoRepository: UserSession

    /**
     * viewModels() scopes the view model to this fragment and creates it on first access.
     */
    override val viewModel: MyInfoResetPasswordViewModel by viewModels()

    /**
     * Supplies the inflate function in the shape the base class expects: inflater, parent and
     * attach flag.
     */
    override fun getBindingInflater() = { inflater: LayoutInflater, container: ViewGroup?, b: Boolean -> MyInfoResetPasswordBinding.inflate(inflater, container, b) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Runs on every view creation, so init repeats after the view is recreated.
        viewModel.init()
        with(binding) {
            // A new watcher is built on every callback; the code passed is 0 for the focus change
            // and 1 to 3 for the three text fields.
            edtCurrentPassword.setFocusChangeFunction { MyInfoResetPasswordFieldWatcher(this, this@MyInfoResetPasswordFragment, 0).invoke(it) }
            edtCurrentPassword.setAfterTextChangeFunction { MyInfoResetPasswordFieldWatcher(this, this@MyInfoResetPasswordFragment, 1).invoke(it) }
            edtNewPassword.setAfterTextChangeFunction { MyInfoResetPasswordFieldWatcher(this, this@MyInfoResetPasswordFragment, 2).invoke(it) }
            edtNewPassword2.setAfterTextChangeFunction { MyInfoResetPasswordFieldWatcher(this, this@MyInfoResetPasswordFragment, 3).invoke(it) }
            // Action objects use codes 0 to 2: text change on the new field, clearing it, and text
            // change on the confirm field.
            edtNewPassword.setTextChangeFunction { MyInfoResetPasswordActions(this@MyInfoResetPasswordFragment, 0).invoke() }
            edtNewPassword.setOnTextClearFunction { MyInfoResetPasswordActions(this@MyInfoResetPasswordFragment, 1).invoke() }
            edtNewPassword2.setTextChangeFunction { MyInfoResetPasswordActions(this@MyInfoResetPasswordFragment, 2).invoke() }
            // Both labels share one listener class, told apart by 0 and 1.
            lblForgot.setOnClickListener(ResendCodeClickListener(this@MyInfoResetPasswordFragment, 0))
            lblConfirm.setOnClickListener(ResendCodeClickListener(this@MyInfoResetPasswordFragment, 1))
        }
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect(MyInfoResetPasswordEventCollector(this))
    }

    /** Checks the new password (it must differ from the current one and meet the server's rules). */
    fun checkCurrentPassword() {
        // Both fields are read at call time; an empty new password sends nothing, while an empty
        // current one still goes to validation.
        val current = binding.edtCurrentPassword.text.toString()
        val newPassword = binding.edtNewPassword.text.toString()
        if (newPassword.isEmpty()) return
        // Tied to the view lifecycle, so the check is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.checkPasswordValidation(current, newPassword)
        }
    }

    fun moveResetPasswordWebview(url: String, label: String) {
        val intent = Intent(context, WebviewActivity::class.java)
        // The target reads the extras under the keys "url" and "title".
        intent.putExtra("url", url)
        intent.putExtra("title", label)
        startActivity(intent)
    }

    fun moveMyInfoFragment() {
        // Pops only this destination, returning to the screen below it on the back stack.
        findNavController().popBackStack()
    }

    companion object
}
