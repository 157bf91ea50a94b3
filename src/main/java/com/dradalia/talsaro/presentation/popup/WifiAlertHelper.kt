package com.dradalia.talsaro.presentation.popup

import android.content.Context
import app.di.AppComponent
import app.prefs.UserPrefStore
import com.talsaro.data.repository.CurrentUserHolder
import util.NetworkChecker
import dagger.hilt.EntryPoints

object WifiAlertHelper {
    
    /**
     * 와이파이 경고 팝업 출력
     */
    fun show(context: Context, type: Int, function: Function1<String, Unit>? = null) {
        // Confirmation reaches function through StringCallbackForwarder and is always shown,
        // whatever the network state.
        showWifiAlert("video", context, null, 0.toDouble(), type) { StringCallbackForwarder(function, 3).invoke(it) }
    }
    /** 와이파이 경고 팝업 출력. 와이파이 환경이거나 wifi 경고 팝업이 꺼져 있을 경우 실행됨 */
    fun showIfNecessary(context: Context, type: Int, confirmed: ConfirmCallback? = null) {
        showIfNecessary(context, type) { ConfirmInvoker(4, confirmed).invoke() }
    }
    
    /** 와이파이 경고 팝업 출력. 와이파이 환경이거나 wifi 경고 팝업이 꺼져 있을 경우 실행됨 */
    fun showIfNecessary(context: Context, type: Int, function: Function0<Unit>? = null) {
        // Without a size the check ignores file size, so only the network state and the preference
        // decide.
        if (isShowingWifiAlertDialog(context)) {
            showWifiAlert("video", context, null, 0.toDouble(), type, ConfirmCallbackFunction(7, function))
        } else {
            if (function != null) {
                // The task runs at once when no alert is needed.
                function()
            }
        }
    }
    
    /**
     * 와이파이 경고 팝업 출력
     */
    fun show(context: Context, desc: String, size: Double, type: Int, task: Function0<Unit>) {
        showWifiAlert(null, context, desc, size, type, ConfirmCallbackFunction(8, task));
    }
    
    /** 와이파이 경고 팝업 출력. 와이파이 환경이거나 wifi 경고 팝업이 꺼져 있을 경우 실행됨 */
    fun showIfNecessary(context: Context, size: Double, type: Int, confirmed: ConfirmCallback? = null) {
        showIfNecessary(context, size, type) { ConfirmInvoker(2, confirmed).invoke() }
    }
    
    /** 와이파이 경고 팝업 출력. 와이파이 환경이거나 wifi 경고 팝업이 꺼져 있을 경우 실행됨 */
    fun showIfNecessary(context: Context, size: Double, type: Int, task: () -> Unit) {
        if (isShowingWifiAlertDialog(context, size)) {
            showWifiAlert(null, context, null, size, type, ConfirmCallbackFunction(9, task));
        } else {
            task();
        }
    }
    
    /** 와이파이 경고 팝업 출력. 와이파이 환경이거나 wifi 경고 팝업이 꺼져 있을 경우 실행됨 */
    fun showIfNecessary(context: Context, desc: String, size: Double?, type: Int, confirmed: ConfirmCallback) {
        showIfNecessary(context, desc, size, type) { ConfirmInvoker(3, confirmed).invoke() }
    }
    
    /** 와이파이 경고 팝업 출력. 와이파이 환경이거나 wifi 경고 팝업이 꺼져 있을 경우 실행됨 */
    fun showIfNecessary(context: Context, desc: String, size: Double?, type: Int, task: () -> Unit) {
        if (isShowingWifiAlertDialog(context, size)) {
            showWifiAlert(null, context, desc, size, type, ConfirmCallbackFunction(6, task));
        } else {
            task();
        }
    }
    
    /**
     * 와이파이 경고 팝업 표시 여부 리턴
     */
    fun isShowingWifiAlertDialog(context: Context): Boolean {
        return isShowingWifiAlertDialog(context, null);
    }
    
    /**
     * 와이파이 경고 팝업 표시 여부
     * size : 용량. null일 경우 용량과 무관하게 판단
     */
    fun isShowingWifiAlertDialog(context: Context, size: Double?): Boolean {
        // Reads the wifi-alert preference from the app component on every call.
        val appComponent = EntryPoints.get(context.applicationContext, AppComponent::class.java)
        val pref = appComponent.getAppPreference()
        
        return (if (size == null) {
            NetworkChecker.isNetworkAvailable(context) && !NetworkChecker.isWifiAvailable(context) && (pref as UserPrefStore).isWifiAlertOn;
        } else {
            // 1.048576E7 bytes is 10 × 1024 × 1024, i.e. 10 MB; smaller sizes never trigger the
            // alert.
            size >= 1.048576E7 && NetworkChecker.isNetworkAvailable(context) && !NetworkChecker.isWifiAvailable(context) && (pref as UserPrefStore).isWifiAlertOn;
        })
    }
    
    
    private fun showWifiAlert(ga: String?, context: Context, desc: String?, size: Double?, type: Int, function: Function1<String, Unit>) {
        val dialog = WifiAlertDialog.newInstance(context)
        
        dialog.setGAType(ga)
        
        // Label is "checkWifi|<ga>|mb_1:<user>"; a null ga becomes the text "null".
        val label = "checkWifi|" + ga + "|mb_1:" + CurrentUserHolder.whoAmI()
        dialog.sendLog("view", label)
        
        dialog.setData(desc, size, type)
        dialog.onResult = function
        dialog.setCancelable(true)
        // Back dismisses the dialog, but a tap outside does not.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
