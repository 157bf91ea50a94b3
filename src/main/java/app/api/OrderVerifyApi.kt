/*
 * Posts order verification data to host-rooted paths, which drop any path in the base URL. Results
 * come back as raw bodies for the caller to read.
 */
package app.api

import com.talsaro.data.model.inapp.OrderHashCheck
import com.talsaro.data.model.inapp.OrderReceipt

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface OrderVerifyApi {

    /**
     * The id fills the path: 42 gives /v1/order-products/verify/42/check-hash/.
     */
    @POST("/v1/order-products/verify/{order_product_id}/check-hash/")
    suspend fun checkHash(
        @Path("order_product_id") orderProductId: Int,
        @Body orderHashCheck: OrderHashCheck
    ): Response<ResponseBody>

    @POST("/v1/order-products/verify/{order_product_id}/receipt/")
    suspend fun checkReceipt(
        @Path("order_product_id") orderProductId: Int,
        @Body orderReceipt: OrderReceipt
    ): Response<ResponseBody>

}
