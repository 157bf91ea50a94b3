/*
 * Fills an ad request's query map with country, device, role and version data. Center, class and
 * child ids are added only when positive. role_type comes from a nickname key that is computed
 * once and cached in the session. addQueryParamsForActionReq adds the advertising id first and
 * then does the same.
 */
package ads

import android.content.Context
import app.config.AppConfig
import com.talsaro.data.gms.GmsManager
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.dradalia.talsaro.debug.DebugToast
import com.dradalia.talsaro.util.NicknameUtil
import logging.LazyLogFacade

class AdUrlQueryBuilder(
        private val context: android.content.Context,
        private val memberInfoRepository: UserSession,
        private val centerInfoRepository: CenterCache,
        private val roleInfoRepository: UserRoleState,
        private val appService: AppConfig,
) {
    companion object

    /**
     * Mutates and returns the caller's map, overwriting any values already under these keys.
     */
    fun addQueryParams(hashMap: HashMap<String, String>): HashMap<String, String> {
        // A missing role is sent as knid -1.
        val knid = roleInfoRepository.getMyRole()?.id ?: -1L
        hashMap["country"] = memberInfoRepository.getMyCountryCode()
        hashMap["device"] = "a"

        hashMap["knid"] = knid.toString()
        hashMap["knv"] = 29137376.toString()
        // A zero or negative number means none, so the key is left out. For example, center number
        // 0 adds no center_id.
        roleInfoRepository.getCenterNo().takeIf { it > 0 }?.let {
            hashMap["center_id"] = it.toString()
        }

        roleInfoRepository.getMyClassNo().takeIf { it > 0 }?.let {
            hashMap["class_id"] = it.toString()
        }
        roleInfoRepository.getSelectedChildNo().takeIf { it > 0 }?.let {
            hashMap["child_id"] = it.toString()
        }

        // Computed only while the cached key is null. An empty result stays cached and is not
        // recomputed, but is never sent as role_type.
        if (memberInfoRepository.userNicknameKey == null) {
            memberInfoRepository.userNicknameKey = NicknameUtil.getKey(
                    context,
                    appService.appType.toString(),
                    memberInfoRepository.getUserNickname(),
                    centerInfoRepository.getMyNurseryKind(),
                    roleInfoRepository.amINursery(),
                    roleInfoRepository.amITeacher(),
                    roleInfoRepository.amIParent()
            )
        }

        LazyLogFacade.v("AdUrlQuery") { " memberInfoRepository.userNicknameKey : ${memberInfoRepository.userNicknameKey} " }
        memberInfoRepository.userNicknameKey.takeIf { !it.isNullOrEmpty() }?.also {
            hashMap["role_type"] = it
        }

        // role_type appears as null in this text when no key was added.
        DebugToast().showDebugToast(
                context, "호칭 : ${memberInfoRepository.getUserNickname()} [${hashMap["role_type"]}]", "AdReqInfo"
        )

        return hashMap
    }

    fun addQueryParamsForActionReq(hashMap: HashMap<String, String>): HashMap<String, String> {
        // did is written before delegating, so the shared keys are added after it.
        hashMap["did"] = GmsManager.googleAdId
        return addQueryParams(hashMap)
    }
}
