/*
 * Finishes the registration activity with result 401, whatever the flag.
 */
package com.dradalia.talsaro

internal class ResultCloser(private val activity: BabyRegisterActivity) : (Boolean) -> Unit {
	override fun invoke(ok: Boolean) {
		activity.setResult(401)
		activity.finish()
	}
}
