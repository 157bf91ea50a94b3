/*
 * A progress dialog fragment with a transparent, undimmed window that shows a string-resource
 * message and an optional cancel button on the activity's supportFragmentManager. show() adds it
 * under a tag equal to the current message text, and hide() looks it up by the tag built from
 * messageRes at that moment. If no fragment carries that tag, hide() falls back to
 * dismissAllowingStateLoss. The pending flag, together with isAdded, blocks repeated show or hide
 * calls. queryMessage maps a request code to a message, and setData applies it on the main thread,
 * either straight to the views or later in onViewCreated.
 */
package com.dradalia.talsaro.presentation.progress

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding.DialogCustomProgressBinding
import com.dradalia.talsaro.AppStyles
import com.dradalia.talsaro.StringResourceIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LazyLogFacade

class CustomProgressDialog() : DialogFragment(), View.OnClickListener {
    private lateinit var binding: DialogCustomProgressBinding
    private var messageRes = StringResourceIds.progress_loading
    private var showCancel = false
    private var cancelListener: (() -> Unit)? = null

    /**
     * Set after the add transaction in show() and cleared at the end of hide(), so the dialog
     * counts as showing from the moment show() runs.
     */
    private var pending = false
    private lateinit var TAG: String
    private lateinit var uiContext: Context
    private lateinit var manager: FragmentManager

    /**
     * The context must be an AppCompatActivity, or the cast below throws ClassCastException.
     */
    constructor(uiContext: Context) : this() {
        this.uiContext = uiContext
        TAG = uiContext.javaClass.simpleName + "_Progress"
        manager = (uiContext as AppCompatActivity).supportFragmentManager
    }

    fun show() {
        LazyLogFacade.debug(TAG) { "show : isAdded >> $isAdded, pending >> $pending" }

        // 중복실행 막기
        if (!(this.isAdded) && !pending) {
            if(messageRes <= 0)
                messageRes = StringResourceIds.progress_loading
            // The tag is the localized message text, so hide() only finds this fragment if
            // messageRes resolves to the same text then.
            val tag = uiContext.getString(messageRes)

            val ft = manager.beginTransaction()
            ft.add(this, tag)

            // On a new transaction with no addToBackStack call this is true, so the add runs
            // synchronously.
            if(ft.isAddToBackStackAllowed)
                ft.commitNowAllowingStateLoss()
            else
                ft.commitAllowingStateLoss()

            pending = true
        }
    }

    fun hide(isCancel: Boolean = false) {
        LazyLogFacade.debug(TAG) { "hide : isCancel >> $isCancel" }

        // 중복해제 막기
        if (!(this.isAdded) && !pending)
            // Returns early when neither added nor pending, so a second hide() does nothing and
            // does not fire the cancel listener again.
            return

        if(messageRes <= 0)
            messageRes = StringResourceIds.progress_loading
        val tag = uiContext.getString(messageRes)

        val dialog = manager.findFragmentByTag(tag)
        if (dialog is CustomProgressDialog) {
            manager.beginTransaction().remove(dialog)
                .commitAllowingStateLoss()
        }
        else
            this.dismissAllowingStateLoss()

        // Only the cancel button path passes true, so a plain hide() never invokes the listener.
        if(isCancel)
            cancelListener?.invoke()

        pending = false
    }

    /**
     * Unknown codes leave msgId at -1, which setData replaces with progress_loading. isCancelShow
     * starts true, so only 10004 hides the button unless the caller passes showCancel. For
     * example, 10004 with a null showCancel gives progress_converting_picture and no cancel
     * button.
     */
    fun queryMessage(whichApi: Int, showCancel: Boolean? = null) {

        var isCancelShow = true
        var msgId = -1

        when(whichApi) {
            100 -> msgId = StringResourceIds.progress_login

            201, 401, 403, 601 -> msgId = StringResourceIds.progress_progressing

            200, 502, 900, 1000, 1001, 1003, 1202, 1301, 1304, 1401, 1407, 1502, 1503, 1601, 1602, 1701, 1702,
            1802, 1804, 1805, 1901, 1904, 2101,2102, 2201, 2204, 2206, 2301, 2304, 9999, 3101 -> msgId = StringResourceIds.progress_sending

            504, 1303, 1403, 1504, 1603, 1703, 1803, 1903, 2103, 2207, 2302, 2305 -> msgId = StringResourceIds.progress_deleting

            2202, 10006 -> msgId = StringResourceIds.progress_searching

            10000 -> {
                msgId = StringResourceIds.progress_checking_version
                isCancelShow = true
            }

            10004 -> {
                msgId = StringResourceIds.progress_converting_picture
                isCancelShow = false
            }
        }

        setData(msgId, showCancel ?: isCancelShow)
    }

    fun setData(msg: Int, showCancel: Boolean?) {
        // Dispatchers.Main queues the block, so when called from the main thread the new message
        // takes effect after this call returns.
        CoroutineScope(Dispatchers.Main).launch {
            messageRes = msg

            // 지정된 메시지가 없는 경우 - 지정 메시지가 없으면 표시
            if(messageRes <= 0)
                messageRes = StringResourceIds.progress_loading

            LazyLogFacade.debug(TAG) { "setData : msg >> ${uiContext.getString(messageRes)}" }

            // Show UI components
            if (this@CustomProgressDialog::binding.isInitialized) {
                // 지정된 메시지가 없는 경우 - 지정 메시지가 없으면 표시
                if(messageRes <= 0)
                    messageRes = StringResourceIds.progress_loading

                binding.lblMessage.setText(messageRes)
            }

            // set cancel button's visibility
            this@CustomProgressDialog.showCancel = showCancel ?: this@CustomProgressDialog.showCancel
            if (this@CustomProgressDialog::binding.isInitialized) {
                binding.btnCancel.visibility = if(showCancel ?: this@CustomProgressDialog.showCancel)
                    View.VISIBLE else View.GONE
            }
        }
    }

    /**
     *
     * UI Components
     *
     */
    override fun onClick(v: View?) {
        when (v){
            binding.btnCancel ->  {
                hide(true)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the fields when the no-argument constructor was used, as when the FragmentManager
        // recreates the fragment.
        if (!this::uiContext.isInitialized) {
            uiContext = context
            TAG = context.javaClass.simpleName + "_Progress"
            manager = (context as AppCompatActivity).supportFragmentManager
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, AppStyles.Theme_Dialog_Nude)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Clears dimming and makes the window transparent, so only the inflated layout is visible.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The back key and outside touches cannot close the dialog, so it is closed only by hide()
        // or the cancel button.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)

        binding = DialogCustomProgressBinding.inflate(layoutInflater)

        return binding.root
    }

    /**
     * Applies the message and button visibility stored by setData before the view existed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding. let {
            it.btnCancel.setOnClickListener(this)

            // 지정된 메시지가 없는 경우 - 지정 메시지가 없으면 표시
            if(messageRes <= 0)
                messageRes = StringResourceIds.progress_loading

            it.lblMessage.setText(messageRes)

            it.btnCancel.visibility = if(showCancel) View.VISIBLE else View.GONE
        }
    }

    fun setCancelListener(listener: () -> Unit) {
        cancelListener = listener
    }

    /**
     * Also true after show() and before the commit attaches the fragment.
     */
    fun isShowing() : Boolean {
        return (this.isAdded || pending)
    }

    companion object {

        fun newInstance(context: Context): CustomProgressDialog = CustomProgressDialog(context)

    }
}
