/*
 * Shows an error screen after a crash. The crash text arrives as an intent extra and is logged on
 * create. The user can go back to the entry screen or send the app log. Sending shows a progress
 * dialog and runs a background job that hides the dialog when it ends. It returns to the entry
 * screen only if sending succeeded. Both coroutine scopes share the lifecycle job and an exception
 * handler that closes the progress dialog.
 */
package com.dradalia.talsaro.presentation

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.entry.EntryActivity
import com.dradalia.talsaro.presentation.popup.PopupBuilder
import com.dradalia.talsaro.presentation.progress.CustomProgressDialog
import app.databinding.ActivityErrorBinding
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LazyLogFacade

class CrashErrorActivity : AppCompatActivity(){

    companion object {
        const val TAG: String = "CrashErrorActivity"
        const val EXTRA_ERROR_TEXT = "EXTRA_ERROR_TEXT"
    }
    private lateinit var binding : ActivityErrorBinding
    // Progress
    var progressDialog: CustomProgressDialog? = null
    /**
     * Any uncaught failure in the scopes below hides the dialog, so a failed send never leaves it
     * spinning.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, _ -> closeProgress() }
    private val errorText by lazy { intent.getStringExtra(EXTRA_ERROR_TEXT) }
    /**
     * The IO dispatcher is added last, so it replaces the lifecycle dispatcher. The job still
     * comes from lifecycleScope, which cancels work when the activity is destroyed.
     */
    fun getApiCoroutineScope():CoroutineScope  {
        return CoroutineScope(exceptionHandler+ lifecycleScope.coroutineContext+Dispatchers.IO)
    }
    fun getMainCoroutineScope():CoroutineScope  {
        return CoroutineScope(exceptionHandler+ lifecycleScope.coroutineContext+Dispatchers.Main)
    }
    /**
     * Does nothing visible if the dialog could not be created, because the calls are null-safe.
     */
    fun showProgress(resMsg: Int= -1, showCancel: Boolean = true) {
        getMainCoroutineScope().launch {
            LazyLogFacade.v(TAG){ progressDialog.toString()}
            progressDialog?.also { it.setData(resMsg, showCancel) }?.show()
        }
    }

    fun closeProgress() {
        getMainCoroutineScope().launch {
            LazyLogFacade.v(TAG){progressDialog.toString()}
            progressDialog?.also {  it.hide() }
        }
    }
    fun navigateToEntry(){
        startActivity(Intent(
            this@CrashErrorActivity,
            EntryActivity::class.java
        ).apply {
            // Clearing the task removes this screen and any leftover screens, so the entry screen
            // starts a fresh stack.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        })
        finish()
    }
    internal fun showCrashDialog() {
        // A missing error extra shows an empty description rather than failing.
        PopupBuilder().with(this)
            .description(errorText.orEmpty())
            .confirm(getString(StringResourceIds.confirm_ok)) { navigateToEntry() }
            .build().show()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityErrorBinding.inflate(layoutInflater)
        // The dialog is created once per instance. newInstance may return null, and the show and
        // hide calls tolerate that.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.newInstance(context =this@CrashErrorActivity)?.apply {
                setCancelListener { LazyLogFacade.v(TAG) { "progressDialog onCancel" } }
            }
        }
        setContentView(binding.root)

        binding.buttonBackHome.setOnClickListener {
            navigateToEntry()
        }
        binding.buttonBackHome.setOnLongClickListener(null)
        binding.buttonSendLog.setOnClickListener {
            showProgress()
            getApiCoroutineScope().launch(block = CrashErrorActivityOnCreateClosure1x2x1x1(this@CrashErrorActivity))
        }
        errorText?.also {
            LazyLogFacade.e(TAG){"errorText:${it}"}
        }
    }
}
