/*
 * Callback for the join user info form, and kind picks the job. Kinds 0, 1 and 4 or above return a
 * validation message from the view model for the name, phone or email. Kind 2 opens the
 * phone-number hint picker, and kind 3 refreshes the Next state from the three fields' validity.
 * Kinds 2 and 3 return Unit.
 */
package com.dradalia.talsaro.presentation.join

import android.text.Editable
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.common.api.GoogleApiClient

class JoinUserInfoCallback(private val fragment: JoinUserInfoFragment, val kind: Int)
	: (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? {
		when (kind) {
			0
			-> {
				return fragment.viewModel.getNameErrorMessageOnValidation(p1 as String)
			}
			1
			-> {
				return fragment.viewModel.getPhoneErrorMessageOnValidation(p1 as String)
			}
			2
			-> {
				// Runs only when p1 is true (focus gained, as a Boolean) and the phone field is
				// still empty, so a typed number is never replaced by the picker.
				if (p1 as Boolean) {
					if (fragment.binding.edtPhoneNumber.length() < 1) {
						fragment.requireContext().let {
							val mGoogleApiClient: GoogleApiClient = GoogleApiClient.Builder(it)
									.addApi(Auth.CREDENTIALS_API)
									.build()

							val hintRequest: HintRequest = HintRequest.Builder()
								.setPhoneNumberIdentifierSupported(true)
								.build()

							// Uses the Google Play services Credentials API to get an IntentSender
							// for a picker of the device's phone numbers.
							val intentSender = Auth.CredentialsApi
								.getHintPickerIntent(mGoogleApiClient, hintRequest)
								.intentSender

							// The picked number comes back through the fragment's resultLauncher,
							// not through this return value.
							fragment.resultLauncher.launch(IntentSenderRequest.Builder(intentSender).build())
						}
					}
				}
			}
			3 -> {
				// The edited text is only cast, never read; Next is enabled from the three fields'
				// isValid flags.
				p1 as Editable?
				fragment.viewModel.updateUINext(
					fragment.binding.edtName.isValid,
					fragment.binding.edtPhoneNumber.isValid,
					fragment.binding.edtEmailAddress.isValid
				)
			}
			else
			-> {
				// The cast only checks the type. The email message comes from the view model's own
				// state, not from p1.
				p1 as String
				return fragment.viewModel.getEmailErrorMessageOnValidate()
			}
		}
		return Unit
	}
}
