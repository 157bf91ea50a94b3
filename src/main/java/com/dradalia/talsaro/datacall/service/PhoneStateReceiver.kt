/*
 * Ends a ringing call when the phone goes off-hook. The receiver is bound to one RingService and
 * listens for phone-state broadcasts. On OFFHOOK it ends that service's current SendBird call and
 * stops the service.
 */
package com.dradalia.talsaro.datacall.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.dradalia.talsaro.data.usecase.KinolinkCallUseCaseImpl
import logging.LazyLogFacade

/**
 * 통화가 울리는 도중 전화가 올 경우 처리하기 위해 Broadcast Receiver를 세팅
 */
class PhoneStateReceiver(private val service: RingService) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == TelephonyManager.ACTION_PHONE_STATE_CHANGED) {
            val bundle = intent.extras
            if (bundle != null) {
                val state = bundle.getString(TelephonyManager.EXTRA_STATE)
                LazyLogFacade.d(
                    RingService.TAG
                ) { "onReceive state: $state" }
                // Only OFFHOOK triggers action, and other states such as RINGING or IDLE are just
                // logged.
                if (state == TelephonyManager.EXTRA_STATE_OFFHOOK) {
                    LazyLogFacade.d(
                        RingService.TAG,
                        { "onReceive EXTRA_STATE_OFFHOOK" })
                    (service.sendbirdCallUseCase as KinolinkCallUseCaseImpl).getCurrentCall()?.end()
                    stopService(service)
                }
            }
        }
    }
}
