/*
 * Asks the server whether an update popup applies and passes the answer to one of two callbacks.
 * The request is keyed by the user's center number plus a query of check type, device id and app
 * type.
 */
package com.talsaro.data.usecase

import app.config.AppConfig
import app.device.DeviceInfo
import com.talsaro.data.model.datacall.CheckInfo
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.SendBirdCallRepository

class KinoLinkCheckUpdateUseCaseImpl(
  val kinolinkRepository: SendBirdCallRepository,
  val roleInfoRepository: UserRoleState,
  val appService: AppConfig,
) : UpdateCheckUseCase {
  override suspend fun getUpdateCheck(
    checktype: CheckInfo.CheckType,
    success: ((result: CheckInfo?) -> Unit),
    failure: ((result: String?) -> Unit),
  ) {
    val nurseryNo = roleInfoRepository.centerNo
    val map = HashMap<String, String>()
    map["type"] = checktype.type
    map["device_id"] = DeviceInfo.mDeviceId
    // appType is sent as its toString() text.
    map["app_type"] = appService.appType.toString()
    // On success the body is cast to CheckInfo?, so a null body reaches the callback as null. On
    // failure only the error message is passed.
    kinolinkRepository.getUpdateCheckPopup(nurseryNo, map)
      .onSuccess { success.invoke(it.body as CheckInfo?) }
      .onFailure { failure.invoke(it.errorMessage) }
  }
}
