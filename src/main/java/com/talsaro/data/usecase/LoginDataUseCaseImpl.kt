package com.talsaro.data.usecase

import com.talsaro.common.logger.CrashlyticsKey
import com.talsaro.data.repository.UserSession
import app.talsaro.facade.LoginDataStore
import app.local.LocalDataBaseRepository
import app.model.LoginData
import logging.LazyLogFacade
import util.StringHelper

class LoginDataUseCaseImpl(
    private val localDataBaseRepository: LocalDataBaseRepository,
    private val memberInfoRepository: UserSession,
) : LoginDataStore {

    override suspend fun deleteLoginData(userIdKey: String?) {
        // Trial sessions keep no local login rows, so deletion is skipped.
        if (memberInfoRepository.isTrial()) return
        // A null id names no row, so there is nothing to delete.
        localDataBaseRepository.deleteLoginDataById(userIdKey ?: return)
    }

    override suspend fun getCurrentLogin(userIdKey: String?): LoginData? {
        return localDataBaseRepository.getLoginDataByUserId(userIdKey ?: return null)
    }

    override suspend fun getLoginDataList(): MutableList<LoginData> {
        return localDataBaseRepository.getLoginDataList().toMutableList()
    }

    override suspend fun getNicknameLoginData(isTrial: Boolean, userIdKey: String?): String {
        var result: String = ""

        // An empty string is returned for trial, missing id, missing row or empty nickname alike.
        if(isTrial || StringHelper.isNull(userIdKey)) {
            return result
        }
        val nowMemberData = localDataBaseRepository.getLoginDataByUserId(userIdKey!!)
        nowMemberData?.let {
            val initialNickName = it.nickname
            initialNickName?.let { nickname ->
                if(StringHelper.isNotNull(nickname)) {
                    result = nickname
                }
            }
        }
        return result
    }

    override suspend fun getSaveTokenIdList(): MutableList<LoginData> {
        val loginDataList = localDataBaseRepository.getLoginDataList()
        return loginDataList.filterTo(ArrayList<LoginData>()) {
            // Kotlin parses this as (aToken?.length ?: 0) > 0 && (rToken?.length ?: 0) > 0, so a
            // row is kept only when both tokens are non-null and non-empty.
            it.aToken?.length ?: 0 > 0 && it.rToken?.length ?: 0 > 0
        }
    }

    override suspend fun getTotalLoginCount(): Int {
        return localDataBaseRepository.getTotalLoginCount() ?: 0
    }

    override suspend fun isNotSaveToken(userIdKey: String?): Boolean {
        val nowUserLoginData = userIdKey?.let { localDataBaseRepository.getLoginDataByUserId(it) }
        return if (nowUserLoginData == null) {
            // 로그인 데이터가 없으면 false
            false
        } else {
            // aToken 이 빈 문자열로 저장되어 있을 때만 true (null 이면 false)
            nowUserLoginData.aToken?.let { it.length > 0 } == false
        }
    }

    /**
     * 로컬 디비에 해당 userId 의 로그인 데이터가 있으면 토큰, 로그인 수, 마지막 로그인 시간을 update 하고
     * 없으면 새로 insert 함
     * 메모리 캐시의 닉네임도 함께 갱신
     */
    override suspend fun updateLoginData(userId: String?, aToken: String?, rToken: String?) {
        LazyLogFacade.d(TAG) { "updateLoginData()" }
        LazyLogFacade.marking(TAG) { "[ROOM] loginData, userId : $userId" }

        if (StringHelper.isNull(userId)) {
            LazyLogFacade.w(TAG) { "updateLoginDataEntity, userId is NULL, return" }
            return
        }

        val currentTime = System.currentTimeMillis()

        var loginData = localDataBaseRepository.getLoginDataByUserId(userId!!)
        // Both branches run only after the userId check above, so the repository never sees a
        // null-or-empty id here.
        loginData?.let {
            // 이미 한번 이상 로그인(로컬 디비에 저장) > update
            aToken?.let { aToken ->
                rToken?.let { rToken ->
                    // 인자로 들어오는 토큰 값이 하나라도 null 이면 토큰 업데이트 생략
                    localDataBaseRepository.updateTokenByUserId(userId, aToken, rToken)
                }
            }
            // Count and last-login time are updated even when the token update was skipped for a
            // null argument.
            localDataBaseRepository.updateLoginCountByUserId(userId)
            localDataBaseRepository.updateLastLoginDateByUserId(userId, currentTime)

            // inMemoryCache update
            memberInfoRepository.setUserNickname(it.nickname)
        } ?: run {
            // else) 첫 로그인 > insert
            val nickName = "" // 초기 삽입시 닉네임 값 없음
            // A first login stores a count of 1 and an empty nickname; null tokens are stored as
            // given.
            loginData = LoginData(userId, aToken, rToken, 1, currentTime, nickName)
            var rowId = localDataBaseRepository.insertLoginData(loginData)
            // A row id of zero or less is only logged; the cache reset below still runs.
            if (rowId <= 0L) {
                LazyLogFacade.w(TAG) { "Room : insertLoginData code : $rowId" }
            }

            // inMemoryCache - 닉네임 reset
            memberInfoRepository.removeNickname()
        }
    }

    /*
    * 현재 userId 의 닉네임을 로컬 디비와 메모리 캐시에 업데이트
    * */
    override suspend fun updateNicknameByUserId(nickname: String?) {
        // Trial sessions write neither the local row nor the cached nickname.
        if (memberInfoRepository.isTrial()) return

        val currentUserId = memberInfoRepository.getUserId()
        // The row is looked up by the session's current user id, not by a passed id.
        localDataBaseRepository.updateNicknameByUserId(currentUserId, nickname.orEmpty())

        memberInfoRepository.setUserNickname(nickname)
    }


    override suspend fun updateTokenByUserId(userId: String?, aToken: String?, rToken: String?) {
        LazyLogFacade.d(TAG) { "updateTokenByUserId(), aToken rToken update" }
        LazyLogFacade.marking(TAG) { "로컬 디비 토큰 정보 업데이트" }
        // userId, 토큰 중 하나라도 비어 있으면 디비 업데이트 하지 않음
        if(StringHelper.isNull(userId) || StringHelper.isNull(aToken) || StringHelper.isNull(rToken)) {
            // Skips are reported rather than thrown, so callers see no failure.
            LazyLogFacade.report(CrashlyticsKey.ROOM_EXCEPTION, "updateTokenByUserId",
                "updateTokenByUserId, userid, token is NULL, skip")
            return
        }

        localDataBaseRepository.updateTokenByUserId(userId!!, aToken!!, rToken!!)
    }

    companion object {
        /**
         * Inside the companion object, this refers to the companion, so the tag is the companion's
         * simple name.
         */
        internal val TAG = this.javaClass.simpleName
    }
}
