/*
 * Routes two-string callbacks to a LoginViewModel, or to a LoginFragment for the default id, so
 * the cast type of receiver depends on callbackId. Ids 0 and 1 forward to the logout and
 * remove-username message callbacks, and ids 2 and 3 both show a debug toast. The default id asks
 * the user to confirm removing a saved username before it calls removeUsername.
 */
package com.dradalia.talsaro.presentation.login

import com.dradalia.talsaro.debug.DebugToast
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.StringResourceIds
import com.talsaro.data.repository.OAuthTokenRepositoryImpl
import app.databinding.LoginFragmentBinding

// Two-argument callbacks of the login screen; callbackId selects the handler.
class LoginFunction2(private val receiver: Any, private val callbackId: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (callbackId) {
            0 -> {
                apiLogoutMessageCallback(receiver as LoginViewModel, p1 as String, p2 as String)
            }

            1 -> {
                removeUsernameMessageCallback(receiver as LoginViewModel, p1 as String, p2 as String)
            }

            2 -> {
                DebugToast().showDebugToast((receiver as LoginViewModel).context, p1 as String, p2 as String)
                Unit
            }

            3 -> {
                DebugToast().showDebugToast((receiver as LoginViewModel).context, p1 as String, p2 as String)
                Unit
            }

            else -> {
                // p1 is the username and p2 its stored key; a null username does nothing and still
                // returns Unit.
                val fragment = receiver as LoginFragment
                val username = p1 as String?
                val key = p2 as String?
                if (username != null) {
                    ConfirmDialogBuilder()
                        .with(fragment.requireActivity())
                        .title(username)
                        .content(StringResourceIds.msg_remove_history_username_confirm)
                        .cancel(StringResourceIds.cancel, LoginFragmentCallback(fragment, 1))
                        .confirm(StringResourceIds.confirm_yes) {
                            val binding = fragment.binding as LoginFragmentBinding
                            val targetId = binding.edtId.text.toString()

                            // The id and password fields are cleared only when the removed
                            // username is the one currently typed, so removing another entry
                            // leaves the form as it is.
                            if (username == targetId) {
                                binding.edtId.setText("")
                                binding.edtPwd.setText("")
                            }
                            // The key is decrypted through the concrete repository implementation,
                            // and the result goes to removeUsername.
                            val aesToken = (fragment.oAuthTokenRepository as OAuthTokenRepositoryImpl).decryptionToken(key as String)
                            fragment.viewModel.removeUsername(username, aesToken)
                        }
                        .build()
                        .show()
                    // Close the recent id list while the confirmation is shown
                    val dialog = fragment.recentlyIdListDialog
                    if (dialog != null && dialog.isShowing) {
                        fragment.recentlyIdListDialog?.dismiss()
                        fragment.recentlyIdListDialog = null
                    }
                }
                Unit
            }
        }
    }
}
