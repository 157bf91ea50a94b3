/*
 * Builds and shows toast messages, mostly from an inflated ToastBinding layout whose text is
 * rewritten through AcademyTextUtil. Each message data type picks its text (its explicit msg, else
 * a string resource formatted with an optional arg) and is passed to show, showCustom or
 * showCustomPosition. These all call prepareToast, which cancels any tracked toast and stores a
 * new one in the shared currentToast field, so only the latest custom toast stays tracked. Callers
 * then adjust gravity or background on currentToast and show it, while the platform message types
 * and makeText build toasts that are never tracked.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import app.databinding.ToastBinding
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.presentation.core.AlertData
import com.dradalia.talsaro.presentation.core.CustomAlertData
import com.dradalia.talsaro.presentation.core.CustomFontAlertData
import com.dradalia.talsaro.presentation.core.ErrorMessage
import com.dradalia.talsaro.presentation.core.LongMessage
import com.dradalia.talsaro.presentation.core.ActivityStableBase
import com.dradalia.talsaro.presentation.core.NormalMessage
import com.dradalia.talsaro.presentation.core.MessageState
import com.dradalia.talsaro.presentation.core.PlatformMessage
import util.DisplayUtils
import util.RoundBackgroundDrawer
import com.dradalia.talsaro.ColorResourceIds

/** The toast helper that callers name ToastPopup; ToastPopup.java is the same class's older copy and stays unlisted. */
typealias PopupToastHelper = ToastPopup.Companion

class ToastPopup { companion object {
    @JvmField var currentToast: Toast? = null

    /**
     * A duration of -1 leaves the duration that prepareToast picks; the toast shows with the
     * CENTER gravity that prepareToast sets.
     */
    fun show(context: Context,msg:String, iconType:Int= 0, duration:Int=-1){
        val binding = ToastBinding.inflate(LayoutInflater.from(context))
        prepareToast(binding, context, msg, iconType, duration)
        ToastPopup.currentToast?.show()
    }

    fun show(context: Context,resId:Int, iconType:Int= 0, duration:Int=-1){
        show(context, context.getString(resId),iconType,duration)
    }

    fun show(context: Context, data: ActivityStableBase) {
        // Each ActivityStableBase subtype is routed to its own renderer; the Platform types bypass the
        // custom layout and the single-toast tracking.
        when(data){
            is NormalMessage -> {
                // The smart cast makes this call the NormalMessage overload, so it does not loop
                // back into this dispatcher.
                show(context, data)
            }
            is LongMessage -> {
                showLong(context, data)
            }
            is AlertData -> {
                showAlert(context, data)
            }
            is ErrorMessage -> {
                showError(context, data)
            }
            is CustomAlertData -> {
                showCustom(context, data)
            }
            is CustomFontAlertData -> {
                showCustomPosition(context, data)
            }
            is PlatformMessage -> {
                showPlatform(context, data)
            }
            is MessageState -> {
                showPlatformLong(context, data)
            }
        }
    }

    fun show(context: Context, data: NormalMessage) {
        // An explicit msg wins; otherwise resMsg is formatted with arg when arg is non-null, e.g.
        // msg null and arg "3" gives getString(resMsg, "3").
        val msg = data.msg ?: if(data.arg!=null){
            context.getString(data.resMsg, data.arg)
        }else {
            context.getString(data.resMsg)
        }

        show(context, msg, data.whichIcon,data.length)
    }

    fun showLong(context: Context, resId:Int, iconType:Int= 0){
        show(context, context.getString(resId),iconType,Toast.LENGTH_LONG)
    }

    fun showLong(context: Context, msg:String, iconType:Int= 0){
        show(context, msg,iconType,Toast.LENGTH_LONG)
    }

    fun showLong(context: Context, data: LongMessage) {
        val msg = data.msg ?: if(data.arg!=null){
            context.getString(data.resMsg, data.arg)
        }else {
            context.getString(data.resMsg)
        }

        show(context, msg, data.whichIcon,data.length)
    }

    fun showAlert(context: Context,resId:Int){
        // Wraps the resolved string in an AlertData so the text and icon choice go through the
        // data overload below.
        showAlert(context, AlertData(context.getString(resId)))
    }

    fun showAlert(context: Context, msg:String){
        showAlert(context, AlertData(msg))
    }

    fun showAlert(context: Context, data: AlertData) {
        val msg = data.msg ?: if(data.arg!=null){
            context.getString(data.resMsg, data.arg)
        }else {
            context.getString(data.resMsg)
        }

        show(context, msg, data.whichIcon,data.length)
    }

    fun showError(context: Context, data: ErrorMessage) {
        val msg = data.msg ?: if(data.arg!=null){
            context.getString(data.resMsg, data.arg)
        }else {
            context.getString(data.resMsg)
        }

        show(context, msg, data.whichIcon,data.length)
    }

    fun showPlatform(context: Context, data: PlatformMessage) {
        val msg = data.msg ?: if(data.arg!=null){
            context.getString(data.resMsg, data.arg)
        }else {
            context.getString(data.resMsg)
        }

        // Platform toasts skip currentToast, so cancel() cannot dismiss them, and their text is
        // not rewritten by AcademyTextUtil.
        android.widget.Toast.makeText(
            context, msg, data.length
        ).show()
    }

    fun showPlatformLong(context: Context, data: MessageState) {
        val msg = data.msg ?: if(data.arg!=null){
            context.getString(data.resMsg, data.arg)
        }else {
            context.getString(data.resMsg)
        }

        android.widget.Toast.makeText(
            context, msg, data.length
        ).show()
    }

    /**
     * The default duration here is 0, which is Toast.LENGTH_SHORT, not -1, so prepareToast always
     * sets the duration explicitly.
     */
    fun showCustom(context: Context, resId:Int, iconType:Int, duration:Int=0, bgRes:Int?=null, gravity: Int = Gravity.CENTER){
        showCustom(context, context.getString(resId),iconType,duration, bgRes, gravity)
    }

    fun showCustom(context: Context, msg:String, iconType:Int, duration:Int=0, bgRes:Int?=null, gravity: Int = Gravity.CENTER){
        val binding = ToastBinding.inflate(LayoutInflater.from(context))
        prepareToast(binding, context, msg, iconType, duration)

        val totalBg = binding.layoutBg
        // A null bgRes falls back to gray_10; either colour is drawn with an 8dp corner radius.
        if(bgRes==null) {
            RoundBackgroundDrawer.drawRoundBackground(totalBg, ColorResourceIds.gray_10, DisplayUtils.convertDpToPx(context, 8.0))
        }else{
            RoundBackgroundDrawer.drawRoundBackground(totalBg, bgRes, DisplayUtils.convertDpToPx(context, 8.0))
        }

        // Replaces the CENTER gravity that prepareToast set, so the toast is placed by the
        // caller's gravity.
        ToastPopup.currentToast?.setGravity(gravity, 0, 0)
        ToastPopup.currentToast?.show()
    }

    fun showCustom(context: Context, data: CustomAlertData) {
        val msg = data.msg ?: if(data.arg!=null){
            context.getString(data.resMsg, data.arg)
        }else {
            context.getString(data.resMsg)
        }

        showCustom(context, msg,  data.whichIcon, data.length, data.resBg, data.gravity)
    }

    /**
     * Returns a toast that is not stored in currentToast and whose text is not rewritten; the
     * caller must show it and cannot dismiss it through cancel().
     */
    fun makeText(context: Context, msg:String, duration:Int= Toast.LENGTH_SHORT, iconType:Int= 0) : Toast {
        val binding = ToastBinding.inflate(LayoutInflater.from(context))
        when(iconType) {
            1 -> {
                binding.imgIcon.setImageResource(DrawableResourceIds.vic_toast_check)
            }
            2, 3 -> {
                binding.imgIcon.setImageResource(DrawableResourceIds.vic_toast_alert)
            }
            else -> {
                binding.imgIcon.visibility = View.GONE
            }
        }
        // The icon ends up hidden whatever the icon type
        binding.imgIcon.visibility = View.GONE
        binding.lblMessage.text = msg

        return android.widget.Toast(context).apply {
            // -1 keeps the toast's default duration
            if (duration != -1) {
                setDuration(duration)
            }

            view = binding.root
        }
    }

    /**
     * Must run before any use of currentToast in the show methods, since it creates the toast
     * those calls position and show.
     */
    private fun prepareToast(binding: ToastBinding, context: Context, msg:String, iconType:Int, duration:Int){
        when(iconType){
            1 ->{
                binding.imgIcon.setImageResource(DrawableResourceIds.vic_toast_check)
            }
            2, 3->{
                binding.imgIcon.setImageResource(DrawableResourceIds.vic_toast_alert)
            }
            else ->{
                binding.imgIcon.visibility= View.GONE
            }
        }
        // The icon ends up hidden whatever the icon type
        binding.imgIcon.visibility = View.GONE

        // changeTextChildToMember runs first and its result goes through
        // changeTextNurseryToFacility.
        binding.lblMessage.text = AcademyTextUtil.changeTextNurseryToFacility(AcademyTextUtil.changeTextChildToMember((msg)))
        // Dismissing the previous toast first means a new message replaces the old one instead of
        // queuing behind it.
        if(ToastPopup.currentToast!=null) {
            cancel()
        }
        ToastPopup.currentToast = android.widget.Toast(context).apply {
            setGravity(Gravity.CENTER, 0, 0)
            // Because the icon was just hidden, this always picks LENGTH_SHORT; a duration of 1
            // (LENGTH_LONG) then overrides it below.
            setDuration(if(binding.imgIcon.visibility==View.VISIBLE) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
            // -1 keeps the duration chosen above
            if (duration != -1) {
                setDuration(duration)
            }

            view = binding.root
        }

    }

    /**
     * Clearing the field after cancelling stops later calls from cancelling a toast that is
     * already gone.
     */
    fun cancel(){
        ToastPopup.currentToast?.cancel()
        ToastPopup.currentToast = null
    }

    /**
     * Shows the toast at the top, placed at the given vertical position.
     */
    fun showCustomPosition(context: Context, msg:String, bgRes:Int?, posY:Int, fontSize: Int?, iconType:Int= 0, duration:Int=0){
        val binding = ToastBinding.inflate(LayoutInflater.from(context))
        prepareToast(binding, context, msg, iconType, duration)


        // Only positive values are applied; null or 0 keeps the layout's own background, and a
        // positive fontSize is applied in sp.
        if(bgRes!=null && bgRes > 0) {
            binding.layoutBg.setBackgroundResource(bgRes)
        }
        if(fontSize!=null && fontSize > 0) {
            binding.lblMessage.setTextSize(fontSize.toFloat())
        }

        // The vertical offset is posY less 12dp; for example, posY 300 at density 2 gives 300 − 24
        // = 276 px from the top.
        ToastPopup.currentToast?.setGravity(Gravity.TOP, 0,  posY - DisplayUtils.convertDpToPx(context, 12.0))
        ToastPopup.currentToast?.show()
    }

    fun showCustomPosition(context: Context, data: CustomFontAlertData) {
        val msg = data.msg ?: if(data.arg!=null){
            context.getString(data.resMsg, data.arg)
        }else {
            context.getString(data.resMsg)
        }

        // Passes the data's resBg, posY, fontSize, icon and length through unchanged, so the
        // positive-value checks above decide what applies.
        showCustomPosition(context, msg, data.resBg, data.posY, data.fontSize, data.whichIcon, data.length)
    }

} }
