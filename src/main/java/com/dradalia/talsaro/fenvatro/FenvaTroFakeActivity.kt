package com.dradalia.talsaro.fenvatro

import android.os.Bundle
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A fake activity to open the FenvaTro.
 */
class FenvaTroFakeActivity : FenvaTroBaseActivity() {
    companion object

    @Inject
    lateinit var fenvaTroManager: FenvaTroManager

    // Keeps failures of the FenvaTro calls from crashing the app and logs them.
    @JvmField
    val exceptionHandler: CoroutineExceptionHandler = FenvaTroCoroutineExceptionHandler(CoroutineExceptionHandler, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CoroutineScope(Dispatchers.Main + exceptionHandler).launch {
            when {
                // chatId takes precedence over workflowid. If chatId is present but holds no
                // string, nothing opens.
                intent.hasExtra("chatId") -> {
                    intent.getStringExtra("chatId")?.let {
                        fenvaTroManager.openFenvaTroChattingRoom(this@FenvaTroFakeActivity, it, "\ud478\uc2dc")
                    }
                }
                // If workflowid is present without a string value, the general messenger opens
                // instead.
                intent.hasExtra("workflowid") -> {
                    intent.getStringExtra("workflowid")?.let {
                        fenvaTroManager.openWorkflow(this@FenvaTroFakeActivity, it, "\uc2a4\ud0a4\ub9c8")
                    } ?: run {
                        fenvaTroManager.showMessenger(this@FenvaTroFakeActivity, "\uc2a4\ud0a4\ub9c8")
                    }
                }
                else -> fenvaTroManager.showMessenger(this@FenvaTroFakeActivity, "\uc2a4\ud0a4\ub9c8")
            }
        }
        // The launched block is only queued on the main thread, so finish() runs before any
        // FenvaTro call. This activity serves as a launcher and shows no UI of its own.
        finish()
    }
}
