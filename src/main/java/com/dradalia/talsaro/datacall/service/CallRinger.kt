/*
 * Turns an incoming SendBird direct call into a CallModel and hands it to a background worker that
 * starts RingService, and stops that service on request. onRinging copies the call's custom items
 * into a SendBirdCallModel set up for accepting. It reads the caller details from the same map,
 * serializes the resulting CallModel to JSON and enqueues a one-time CallWorkManager job, so the
 * worker starts the service rather than this function. stopService is the counterpart, called for
 * example by PhoneStateReceiver when the device goes off-hook.
 */
package com.dradalia.talsaro.datacall.service

import android.content.Context
import android.content.Intent
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.talsaro.data.enums.CallType
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.datacall.CallModel
import com.talsaro.data.model.datacall.call.SendBirdCallModel
import com.sendbird.calls.DirectCall
import logging.LazyLogFacade
import util.StringHelper

/**
 * Does nothing when context is null.
 */
fun stopService(context: Context?) {
    context?.stopService(Intent(context, RingService::class.java))
}

/**
 * The model is prepared to accept rather than dial: no callee id, doDial false, doAccept true, and
 * local video not started at first.
 */
fun onRinging(context: Context?, call: DirectCall) {
    val sendBirdCallModel = SendBirdCallModel().also {
        it.callState = SendBirdCallModel.STATE.STATE_ACCEPTING
        it.callId = call.callId
        it.isVideoCall = call.isVideoCall
        it.calleeIdToDial = null
        it.doDial = false
        it.doAccept = true
        it.doLocalVideoStart = false
        it.customItems = call.customItems
    }

    LazyLogFacade.d(RingServiceCompanion.TAG) { call.customItems.toString() }

    val customeItems = sendBirdCallModel.customItems
    val caller_type = customeItems.get("caller_type")
    val from_user_id = customeItems.get("from_user_id")
    val imageInfo = ImageInfo()
    imageInfo.small = customeItems.get("from_user_image")

    val center_name = customeItems.get("center_name")
    val class_name = customeItems.get("class_name")
    val from_user_name = customeItems.get("from_user_name")
    val from_display_name = customeItems.get("from_display_name")
    val child_birth_day = customeItems.get("child_birth_day")
    val extra_data = customeItems.get("extra_data")

    // Maps caller_type to a numeric role; for example "teacher" gives 1, and a missing or
    // unrecognized type gives -1.
    val roleType = when {
        StringHelper.isNotNull(caller_type) -> {
            when (caller_type) {
                "admin" -> 0
                "teacher" -> 1
                "parent" -> 2
                else -> -1
            }

        }
        else -> -1
    }

    val callModel = CallModel().also {
        it.callType = CallType.RECEIVE
        it.roleType = roleType
        // An id that is missing or rejected by StringHelper.isNotNull becomes -1.
        it.userId = from_user_id?.takeIf { StringHelper.isNotNull(it) }?.toLong() ?: -1L
        it.picture = imageInfo
        // Text fields rejected by StringHelper.isNotNull become empty strings, while extraData
        // below is passed through unchanged and may be null.
        it.centerName = center_name.takeIf { StringHelper.isNotNull(it) } ?: ""
        it.className = class_name.takeIf { StringHelper.isNotNull(it) } ?: ""
        it.name = from_user_name.takeIf { StringHelper.isNotNull(it) } ?: ""
        it.nameTitle = from_display_name.takeIf { StringHelper.isNotNull(it) } ?: ""
        it.birthDay = child_birth_day.takeIf { StringHelper.isNotNull(it) } ?: ""
        it.sendBirdCallModel = sendBirdCallModel
        it.extraData = extra_data
    }

    // Without a context nothing is scheduled and the incoming call is not shown.
    if (context != null) {
        // The keys "data" and "callType" must match what CallWorkManager.doWork reads back, where
        // callType becomes the intent action for RingService.
        val data = Data.Builder()
            .putString("data", callModel.toJson())
            .putString("callType", "com.classnote.android.release.START_FOREGROUND")
            .build()

        val notifyWork: WorkRequest = OneTimeWorkRequestBuilder<CallWorkManager>()
            .setInputData(data)
            .build()

        WorkManager.getInstance(context.applicationContext).enqueue(notifyWork)
    }
}
