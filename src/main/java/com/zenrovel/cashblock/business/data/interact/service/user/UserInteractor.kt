/*
 * Wraps the user and login calls of UserDataBehavior so callers receive InteractDataResult
 * callbacks. Each nested class gets its behavior from the behaviorContext supplied by
 * InteractDataContract, invokes one behavior action, and passes the behavior's result and the
 * caller's callback to sendResponse.
 */
package com.zenrovel.cashblock.business.data.interact.service.user

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.user.UserDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.user.entity.UserLogin
import com.zenrovel.cashblock.domain.model.user.entity.UserProfile

internal object UserInteractor {
    /**
     * Holds the user-account calls; the behavior is created lazily on the first call, so building
     * a User costs nothing until a request is made.
     */
    class User(blockContext: Context, blockConfig: IBlockConfig) : InteractDataContract(blockContext, blockConfig) {
        private val behavior: UserDataBehavior.User by lazy { UserDataBehavior.User(behaviorContext) }
        fun postDeviceAdid(deviceAdid: String, response: (result: InteractDataResult<Unit>) -> Unit) {
            behavior.postDeviceAdid.invoke(deviceAdid) { result ->
                sendResponse(result, response)
            }
        }

        fun postVerifyAge(birthDate: String, response: (result: InteractDataResult<Unit>) -> Unit) {
            behavior.postVerifyAge.invoke(birthDate) { result ->
                sendResponse(result, response)
            }
        }

        /**
         * Both fields default to null, so a caller can pass only gender or only birthDate; the
         * values are handed to putMe unchanged.
         */
        fun putMe(
            gender: Int? = null,
            birthDate: String? = null,
            response: (result: InteractDataResult<Unit>) -> Unit
        ) {
            behavior.putMe.invoke(gender, birthDate) { result ->
                sendResponse(result, response)
            }
        }
    }

    class Login(blockContext: Context, blockConfig: IBlockConfig) : InteractDataContract(blockContext, blockConfig) {
        /**
         * The behavior is built from behaviorContext on first use and reused for every later
         * putLogin on this instance.
         */
        private val behavior: UserDataBehavior.Login by lazy { UserDataBehavior.Login(behaviorContext) }
        /**
         * The profile is flattened before the call: the gender is sent as its value and the birth
         * year as a string, so 1990 is passed as "1990". deviceAdid is forwarded exactly as given.
         */
        fun putLogin(profile: UserProfile, deviceAdid: String = "", response: (result: InteractDataResult<UserLogin>) -> Unit) {
            behavior.putLogin.invoke(
                profile.userId,
                deviceAdid,
                profile.gender.value,
                profile.birthYear.toString()
            ) { result ->
                sendResponse(result, response)
            }
        }
    }
}
