/*
 * Groups the user and login request objects under one namespace. Each group holds a shared
 * `BehaviorContext` and builds its request objects only when they are first accessed.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.user.contract.PostDeviceAdid
import com.zenrovel.cashblock.business.data.behavior.service.user.contract.PostVerifyAge
import com.zenrovel.cashblock.business.data.behavior.service.user.contract.PutMe
import com.zenrovel.cashblock.business.data.behavior.service.user.contract.login.PutLogin

object UserDataBehavior {

    class User(private val behaviorContext: BehaviorContext) {

        /**
         * Kotlin's default `lazy` is synchronized, so each request object is created once per
         * `User` instance and then reused on every later access.
         */
        val putMe: PutMe by lazy { PutMe(behaviorContext) }

        val postVerifyAge: PostVerifyAge by lazy { PostVerifyAge(behaviorContext) }

        val postDeviceAdid: PostDeviceAdid by lazy { PostDeviceAdid(behaviorContext) }
    }

    class Login(private val behaviorContext: BehaviorContext) {
        /**
         * `PutLogin` is likewise built once per `Login` instance, on first access.
         */
        val putLogin: PutLogin by lazy { PutLogin(behaviorContext) }
    }
}
