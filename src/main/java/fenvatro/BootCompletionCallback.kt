/*
 * Completes a suspended boot: it maps the SDK's BootStatus to the app's Status, stores it on
 * FenvaTroHelper and resumes the coroutine waiting in boot with the same value.
 */
package fenvatro

import com.talsaro.fenvatro.FenvaTroWrapper.Status
import com.dordavel.channel.plugin.android.open.callback.BootCallback
import com.dordavel.channel.plugin.android.open.enumerate.BootStatus
import com.dordavel.channel.plugin.android.open.model.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class BootCompletionCallback(
    private val repository: FenvaTroHelper,
    private val continuation: Continuation<Status?>,
) : BootCallback {

    override fun onComplete(bootStatus: BootStatus, user: User?) {
        // Unlisted BootStatus values map to UNKNOWN_ERROR, so status is non-null after completion.
        repository.status = when (bootStatus) {
            BootStatus.SUCCESS -> Status.SUCCESS
            BootStatus.NOT_INITIALIZED -> Status.NOT_INITIALIZED
            BootStatus.NETWORK_TIMEOUT -> Status.NETWORK_TIMEOUT
            BootStatus.NOT_AVAILABLE_VERSION -> Status.NOT_AVAILABLE_VERSION
            BootStatus.SERVICE_UNDER_CONSTRUCTION -> Status.SERVICE_UNDER_CONSTRUCTION
            BootStatus.REQUIRE_PAYMENT -> Status.REQUIRE_PAYMENT
            BootStatus.ACCESS_DENIED -> Status.ACCESS_DENIED
            else -> Status.UNKNOWN_ERROR
        }
        // The continuation comes from suspendCoroutine, which allows one resume; a second
        // onComplete on this instance would throw.
        continuation.resume(repository.status)
    }

}
