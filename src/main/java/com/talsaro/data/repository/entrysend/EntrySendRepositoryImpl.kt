/*
 * Sends the push-receipt entries stored on the device to the server. The local insert, read and
 * delete methods pass straight through to the local data source. sendPushTrackData reads every
 * stored entry and turns each into a PushTrackData with a formatted receipt time. It posts them
 * with the device id, and only on a RemoteSuccess result deletes locally by the first entry's
 * timestamp. sendPushTrackFirst is a shorter variant: when a first entry exists, it posts the
 * device id with a null data field and deletes that first entry on success.
 */
package com.talsaro.data.repository.entrysend

import com.dradalia.talsaro.network.api.NullableAdapterFactory
import com.talsaro.data.datasource.entrysend.EntrySendLocalDataSource
import com.talsaro.data.datasource.entrysend.EntrySendRemoteDataSource
import com.talsaro.data.model.push.PushTrackData
import com.talsaro.data.model.push.PushTrackModel
import com.talsaro.data.repository.BaseRepository2
import com.talsaro.domain.datasource.RemoteSuccess
import app.device.DeviceInfo
import logging.LazyLogFacade
import app.model.EntrySend
import util.DateTimeHelper

/**
 * 전송 리포지터리
 */
class EntrySendRepositoryImpl(
    private val entrySendLocalDataSource: EntrySendLocalDataSource,
    private val entrySendRemoteDataSource: EntrySendRemoteDataSource,
) : BaseRepository2(),
    EntrySendRepository {

    override suspend fun deleteEntrySendLocal(timeStamp: String) {
        entrySendLocalDataSource.deleteEntrySendLocal(timeStamp)
    }

    override suspend fun getEntrySendListLocal(): List<EntrySend> {
        return entrySendLocalDataSource.getEntrySendListLocal()
    }

    override suspend fun insertEntrySendListLocal(entrySendList: List<EntrySend>): List<Long> {
        return entrySendLocalDataSource.insertEntrySendListLocal(entrySendList)
    }

    override suspend fun insertEntrySendLocal(entrySend: EntrySend): Long {
        return entrySendLocalDataSource.insertEntrySendLocal(entrySend)
    }

    /**
     * 기록된 로그 서버로 전송
     */
    override suspend fun sendPushTrackData(): Boolean {
        val timeStampCompareData = getEntrySendListLocal()
        // With an empty list the timestamp falls back to "0", which is also the value the filter
        // below drops.
        val compareTimeStamp = timeStampCompareData.firstOrNull()?.timeStamp ?: "0"

        val pushTrackDataList = timeStampCompareData
            .filter {
                // Entries holding the timestamp "0" are left out; every other timestamp must parse
                // as a Long, or toLong() below throws.
                it.timeStamp != "0"
            }
            .map { entrySend ->
                PushTrackData(
                    messageUid = entrySend.message,
                    receivedTime = DateTimeHelper.format(entrySend.timeStamp.toLong(), "yyyy-MM-dd HH:mm:ss")
                )
            }

        val arrayList = ArrayList<PushTrackData>()
        arrayList.addAll(pushTrackDataList)

        val response = PushTrackModel(
            deviceId = DeviceInfo.mDeviceId,
            data = arrayList
        )

        LazyLogFacade.v(className) { "sendPushTrackData : $response" }
        // Any result key other than RemoteSuccess counts as failure, and the local entries stay in
        // place for a later attempt.
        val isSuccess = when (entrySendRemoteDataSource.sendEntryListRemote(response).resultKey) {
            RemoteSuccess -> {
                true
            }

            else -> {
                false
            }
        }

        if (isSuccess) {
            deleteEntrySendLocal(compareTimeStamp)
        }

        return isSuccess
    }

    /**
     * 기록된 로그 약식으로 서버에 전송
     */
    override suspend fun sendPushTrackFirst(): Boolean {
        // Returns false without any network call when the local store has no first entry.
        entrySendLocalDataSource.getEntrySendFirst() ?: return false
        LazyLogFacade.v(className) { "sendPushTrackFirst" }

        // data 필드를 null 로 직렬화
        NullableAdapterFactory.addSerializeNullMembers("data")
        val response = PushTrackModel(
            deviceId = DeviceInfo.mDeviceId,
            data = null
        )

        val result = entrySendRemoteDataSource.sendEntryListRemote(response)
        when (result.resultKey) {
            RemoteSuccess -> {
                LazyLogFacade.v(className) { "sendPushTrackFirst : success" }
                entrySendLocalDataSource.deleteEntrySendFirst()
            }

            else -> {
                // 전송 실패
            }
        }
        // True is returned whenever a first entry existed, whether or not the send succeeded; only
        // the deletion depends on success.
        return true
    }
}
