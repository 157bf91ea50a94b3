/*
 * Supplies country dial-code lists in two ways: a flow that fetches them from the repository, and
 * a direct parse of a bundled asset named dialcode. The fetched list passes through
 * arrangeResponse, which moves the VN entry to sit after AU, before it is emitted. The asset list
 * is returned as parsed. The flow runs on Dispatchers.IO, and its failure handler only returns
 * true, so a failed call emits nothing.
 */
package com.talsaro.data.usecase

import android.content.Context
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.join.DialcodeList
import com.talsaro.data.model.join.DialcodeModel
import com.talsaro.data.network.retrofit.flowOnFailure
import com.talsaro.data.network.retrofit.flowOnSuccess
import com.talsaro.data.repository.CenterService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import logging.LazyLogFacade
import util.StringHelper
import java.io.IOException

class GetJoinDialCodeUseCaseImpl(
    private val context: Context,
    private val joinRepository: CenterService
) : DialCodeUseCase {

    override suspend fun getDialCodeModelList(): Flow<ArrayList<DialcodeModel>> =
        flow {
            joinRepository.getCountryCodeList().flowOnSuccess { response ->
                (response.body as? DialcodeList)?.let {
                    val arrangeResponse = arrangeResponse(it.results)
                    emit(arrangeResponse)
                }
            }.flowOnFailure {
                true
            }
        }.flowOn(Dispatchers.IO)

    override suspend fun initDialCodeList(): ArrayList<DialcodeModel>? {
        try {
            // Reads the whole bundled asset; any IOException yields null instead of a list.
            context.applicationContext.assets.open("dialcode").use { byteArray ->
                val buffer = byteArray.readBytes()
                val jsonStr = String(buffer)
                if (StringHelper.isNotNull(jsonStr)) {
                    CommonClass.fromJSon(DialcodeList::class.java, jsonStr)?.let {
                        // Returning from inside use still closes the asset stream.
                        return it.results
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        // Reached when the text is blank or parsing yields null.
        return null
    }

    /**
     * Changes the given list in place and returns it. Example: [AU, KR, VN] loses VN at index 2
     * and becomes [AU, KR]; VN is then inserted at index 1, giving [AU, VN, KR].
     */
    private fun arrangeResponse(response: ArrayList<DialcodeModel>): ArrayList<DialcodeModel> {
        LazyLogFacade.d(tag = "DialCodeList") { response }

        // 베트남 코드 제거
        var vnInfo: DialcodeModel? = null
        var vnIndex = -1
        // Scanning from the end removes only the last VN entry.
        for (i in (response.size - 1) downTo 0) {
            if (response[i].code == "VN") {
                vnInfo = response[i]
                vnIndex = i
                LazyLogFacade.v(tag = "DialCodeList") { i }
                response.removeAt(i)
                break
            }
        }

        // 호주 아래에 베트남 추가.
        var vnAdded = false
        for (i in 0 until response.size) {
            if(response[i].code == "AU"){
                vnInfo?.let {
                    response.add(i + 1, vnInfo)
                    vnAdded = true
                }
                break
            }
        }
        // With no AU entry, VN goes back to its old index, so [KR, VN] stays as it was.
        if (!vnAdded) vnInfo?.let { response.add(vnIndex, it) }

        LazyLogFacade.d(tag = "DialCodeList") { response }
        return response
    }
}
