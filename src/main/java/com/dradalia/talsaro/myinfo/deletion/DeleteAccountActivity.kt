/*
 * Hosts the account-deletion flow inside a navigation host fragment. onCreate inflates the
 * binding, finds the host and inflates its graph, sets up the toolbar, and subscribes to six
 * view-model event streams; the graph is installed last, after every observer is registered. Each
 * stream goes to a private handler that either finishes the screen, shows an error or password
 * dialog, opens the password-reset web page, or navigates to the reason step. The view model is
 * disposed in onDestroy before the superclass runs.
 */
package com.dradalia.talsaro.myinfo.deletion

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import base.DialogParams
import com.classnote.android.release.R
import com.dradalia.talsaro.presentation.WebviewActivity
import config.ApiSerializeConfig
import databinding.ActivityDeleteAccountBinding
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import dialog.ErrorDialogs
import dialog.PasswordCheckDialogs
import com.dradalia.talsaro.presentation.popup.UpdateDialog

class DeleteAccountActivity : BaseActivity2() {

    private val viewModelLazy = viewModels<DeleteAccountViewModel>()
    private lateinit var host: NavHostFragment

    lateinit var binding: ActivityDeleteAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDeleteAccountBinding.inflate(layoutInflater)

        // The cast throws if the container does not hold a NavHostFragment, so the layout must
        // supply one with this id.
        host = supportFragmentManager.findFragmentById(binding.mainContainer.id) as NavHostFragment
        val graph = host.navController.navInflater.inflate(R.navigation.nav_delete_account_host)

        setContentView(binding.root)
        // Lets layout expressions in the binding follow this activity's lifecycle.
        binding.lifecycleOwner = this

        updateUIToolbar(
            binding.includedToolbar.toolbar,
            R.string.delete_account,
            R.color.tool_bar_font_common,
            R.color.tool_bar_background2
        )

        // Every stream is observed with this activity as owner, so the handlers below run only in
        // its lifecycle.
        getViewModel()
            .run {
                screenEvent.observe(this@DeleteAccountActivity) { onScreenEvent(it) }
                toastEvent.observe(this@DeleteAccountActivity) { onToastEvent(it) }
                unknownErrorEvent.observe(this@DeleteAccountActivity) { onUnknownErrorEvent(it) }
                softKeyboardEvent.observe(this@DeleteAccountActivity) { onSoftKeyboardEvent(it) }
                bottomButtonEvent.observe(this@DeleteAccountActivity) { onBottomButtonEvent(it) }
                popupEvent.observe(this@DeleteAccountActivity) { onPopupEvent(it) }
            }

        // Passing null gives the start destination no arguments.
        host.navController.setGraph(graph, null)
    }

    override fun onDestroy() {
        getViewModel().dispose()
        super.onDestroy()
    }

    /**
     * Takes the NavController as a parameter so it can be used as a function reference from the
     * bottom-button handler.
     */
    fun showReasonForDeleteAccount(navController: NavController) {
        navController.run {
            ProgramListController.toReasonForDeleteAccountFragmentAction().run {
                navigate(this)
            }
        }
    }

    fun showPasswordFinding(event: DeleteAccountViewModel.ReasonEvent.PasswordFinding) {
        // The user id is encoded before it is appended to the query.
        val url = ApiSerializeConfig.getWebHostAddr() + "/account/reset-password?is_mobile=true&username=" + Uri.encode(event.userId)
        Intent(this, WebviewActivity::class.java)
            .putExtra("url", url)
            .putExtra("mode", 2)
            .run {
                startActivity(this)
            }
        // Hiding the password-check dialogs is skipped when the activity is already finishing.
        if (isFinishing) return
        PasswordCheckDialogs.allHide()
    }

    /**
     * The dialog cannot be dismissed by back or outside taps, so closing goes through the button,
     * which runs onCompleted if one is set.
     */
    fun showSystemCheckDialog(event: DeleteAccountViewModel.PopupEvent.SystemCheck) {
        DialogBuilder.ConfirmDialogBuilder()
            .with(this)
            .content(event.message)
            .confirm(R.string.close) { event.onCompleted?.invoke() }
            .onCancelled { event.onCancelled?.invoke() }
            .cancelable(false)
            .cancelOnTouchOutside(false)
            .build()
            .show()
    }

    /* ============================================================
                        Events
    =============================================================== */

    private fun getViewModel() = viewModelLazy.value

    /**
     * Finished sets result code 201 for the caller before the activity closes.
     */
    private fun onScreenEvent(event: DeleteAccountViewModel.ScreenEvent) {
        when (event) {
            is DeleteAccountViewModel.ScreenEvent.Finished -> {
                setResult(201)
                finish()
            }
        }
    }

    private fun onToastEvent(params: DialogParams) = ErrorDialogs.show(this, params)

    private fun onUnknownErrorEvent(errorCode: Int?) {
        // A code of 500 yields the error text followed by " [500]"; a null code is concatenated as
        // "[null]".
        val msg = getString(R.string.error_occurred) + " [" + errorCode + "]"
        ErrorDialogs.showLong(this, msg)
    }

    private fun onSoftKeyboardEvent(event: DeleteAccountViewModel.SoftKeyboardEvent) {
        when (event) {
            is DeleteAccountViewModel.SoftKeyboardEvent.Shown -> {
                // Posting with zero delay defers the message until the main looper processes its
                // queue, after the current event has been handled.
                Handler(Looper.getMainLooper())
                    .postDelayed(
                        { ErrorDialogs.showLong(this, getString(R.string.plz_input_verify_password)) },
                        0L
                    )
            }
        }
    }

    private fun onBottomButtonEvent(event: DeleteAccountViewModel.BottomButtonEvent) {
        when (event) {
            is DeleteAccountViewModel.BottomButtonEvent.Dismiss -> finish()

            is DeleteAccountViewModel.BottomButtonEvent.Confirm -> {
                // run hands the host's NavController to showReasonForDeleteAccount, which
                // navigates to the reason step.
                host.navController.run(::showReasonForDeleteAccount)
            }
        }
    }

    /**
     * The three password results go to PasswordCheckDialogs, an update request shows an update
     * dialog whose cancel click is routed back to the event, and a system check shows the confirm
     * dialog.
     */
    private fun onPopupEvent(event: DeleteAccountViewModel.PopupEvent) {
        when (event) {
            is DeleteAccountViewModel.PopupEvent.ValidPassword -> {
                PasswordCheckDialogs.showValidDialog(this, event)
            }

            is DeleteAccountViewModel.PopupEvent.InvalidPassword -> {
                PasswordCheckDialogs.showInvalidDialog(this, event)
            }

            is DeleteAccountViewModel.PopupEvent.Blocked -> {
                PasswordCheckDialogs.showInvalidOver10Dialog(this, event)
            }

            is DeleteAccountViewModel.PopupEvent.UpdateRequest -> {
                UpdateDialog.show(this,
                    false, null,
                    { onPopupCancelClicked(event, it) }
                )
            }

            is DeleteAccountViewModel.PopupEvent.SystemCheck -> {
                showSystemCheckDialog(event)
            }
        }
    }

    /**
     * The cast only holds because this is called from the UpdateRequest branch; any other
     * PopupEvent would throw ClassCastException.
     */
    private fun onPopupCancelClicked(event: DeleteAccountViewModel.PopupEvent, view: View) {
        (event as DeleteAccountViewModel.PopupEvent.UpdateRequest)
            .onCancelled?.invoke()
    }
}
