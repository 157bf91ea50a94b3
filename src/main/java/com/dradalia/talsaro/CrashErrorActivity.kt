/*
 * Shows a crash screen that logs the error text passed in the launching intent and offers two
 * exits. Retry relaunches the intent carried in EXTRA_INTENT and Home starts the intent from
 * LoginModel.processingTargetActivity; both then finish this screen.
 */
package com.dradalia.talsaro

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cf.CrashErrorBinding
import com.dradalia.talsaro.network.model.login.LoginModel
import logging.LogFacade

class CrashErrorActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_INTENT = "EXTRA_INTENT"
        const val EXTRA_ERROR_TEXT = "EXTRA_ERROR_TEXT"
    }

    private lateinit var binding: CrashErrorBinding
    /**
     * Reading the extras inside lazy defers access to the activity's intent until first use, which
     * comes after the activity is created.
     */
    private val intentLazy: Lazy<Intent?> = lazy { intent.getParcelableExtra(EXTRA_INTENT) as Intent? }
    private val errorTextLazy = lazy { intent.getStringExtra(EXTRA_ERROR_TEXT) }

    private fun onRetryClick(view: View) {
        // Launch app intent again
        // Without a relaunch intent, fall back to the home destination.
        startActivity(getTargetIntent() ?: LoginModel.processingTargetActivity(this))
        // Finishing keeps the crash screen off the back stack, so Back will not return to it.
        finish()
    }

    private fun onHomeClick(view: View) {
        val intent = LoginModel.processingTargetActivity(this)
        startActivity(intent)
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CrashErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.lblRetry.setOnClickListener(::onRetryClick)
        binding.lblHome.setOnClickListener(::onHomeClick)
        val error = getErrorText()
        // A missing extra yields null, so nothing is logged.
        if(null != error) LogFacade.e("CrashError", error!!)
    }

    private fun getErrorText(): String? {
        return errorTextLazy.value
    }

    private fun getTargetIntent(): Intent? {
        return intentLazy.value
    }
}
