/*
 * Implements in-app purchase checks by forwarding hash and receipt verification for an order
 * product to OrderVerifyApi through the injected response handler.
 */
package com.talsaro.data.repository

import app.api.OrderVerifyApi
import com.talsaro.data.model.inapp.OrderHashCheck
import com.talsaro.data.model.inapp.OrderReceipt

class SilverBulletRepositoryImpl(
  private val apiSbService: OrderVerifyApi,
  private val apiResponseHandler: ApiResponseHandler
) : InAppPurchaseService {
  /**
   * The cast requires the injected handler to be an ApiResponseHandlerImpl; any other
   * implementation throws ClassCastException here.
   */
  override suspend fun getCheckHash(orderProductId: Int, orderHashCheck : OrderHashCheck) = (apiResponseHandler as ApiResponseHandlerImpl).apiHandler {
    apiSbService.checkHash(orderProductId,orderHashCheck)
  }

  override suspend fun getCheckReceipt(orderProductId: Int, orderReceipt : OrderReceipt) = (apiResponseHandler as ApiResponseHandlerImpl).apiHandler {
    apiSbService.checkReceipt(orderProductId,orderReceipt)
  }
}
