/*
 * Carries an ad error code and message as a throwable AdError and converts both ways to the adcash
 * AdError, copying only those two fields.
 */
package com.zenvitec.buzzbanner

open class AdError(val errorCode: Int = 0, val errorMessage: String) : Exception(errorMessage) {
    companion object {
        fun map(error: com.zenrovel.cashblock.unit.adcash.AdError): AdError {
            return AdError(
                errorCode = error.errorCode,
                errorMessage = error.errorMessage,
            )
        }

        fun map(error: AdError): com.zenrovel.cashblock.unit.adcash.AdError {
            return com.zenrovel.cashblock.unit.adcash.AdError(
                errorCode = error.errorCode,
                errorMessage = error.errorMessage
            )
        }
    }

    /**
     * Matches on the message text only; errorCode plays no part here.
     */
    fun isNoAdError(): Boolean {
        return errorMessage.contains("no-ad")
    }
}
