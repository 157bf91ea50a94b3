/*
 * Fetches a feed list and posts participation for a placement by forwarding arguments to
 * FeedDataBehavior.Feed, created lazily from the inherited behaviorContext. For both calls, the
 * behavior hands its result to a lambda, which passes it with the caller's callback to the
 * inherited sendResponse.
 */
package com.zenrovel.cashblock.business.data.interact.service.feed

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.service.feed.FeedDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.feed.entity.FeedData
import com.zenrovel.cashblock.domain.model.feed.entity.FeedParticipateData
import com.zenrovel.cashblock.domain.model.user.entity.UserGender

object FeedInteractor {
    class Feed(context: Context, blockConfig: IBlockConfig) : InteractDataContract(context, blockConfig) {
        private val behavior by lazy { FeedDataBehavior.Feed(behaviorContext) }
        /**
         * Only deviceAdid, placementID and response are required; the rest have defaults, such as
         * a targetFill of 10 and a gender of UserGender.FEMALE.value.
         */
        fun retrieveList(
            deviceAdid : String,
            targetFill: Int = 10,
            cursor: String = "",
            placementID: String,
            birthday: String = "",
            gender: String = UserGender.FEMALE.value,
            ifv : String = "",
            carrier: String = "",
            deviceName: String = "",
            latitude: String = "",
            longitude: String = "",
            userAgent: String = "",
            response: (InteractDataResult<FeedData?>) -> Unit
        ) {
            // Arguments are passed by position and most are Strings, so this order must match the
            // behavior's parameter order, or values land in the wrong slots without a compile
            // error.
            behavior.retrieveList.invoke(deviceAdid, targetFill, cursor, placementID , birthday, gender, ifv,carrier,  deviceName, latitude, longitude, userAgent){
                sendResponse(it ,response)
            }
        }

        fun postParticipate(
            adId: String,
            deviceAdid :String,
            payload: String,
            placementID: String,
            response: (InteractDataResult<FeedParticipateData>) -> Unit
        ) {
            behavior.postParticipate.invoke(adId, deviceAdid, payload, placementID){
                sendResponse(it, response)
            }
        }
    }
}
