/*
 * Inside the given coroutine scope, casts the fragment's loginUseCase to LoginUseCaseImpl and
 * calls getAllInfo with only the first flag set. The callback is empty.
 */
package com.dradalia.talsaro.ui.main.lorsalio

import com.talsaro.data.usecase.LoginUseCaseImpl
import kotlinx.coroutines.CoroutineScope

internal class LorsaLioNewFragmentGetTargetIntentClosure3x1(
	private val fragment: LorsaLioNewFragment,
): suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		(fragment.loginUseCase as LoginUseCaseImpl).getAllInfo(true, false, false, false) { }
	}
}
