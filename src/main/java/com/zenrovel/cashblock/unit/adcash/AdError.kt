package com.zenrovel.cashblock.unit.adcash

/**
 * Why an ad cash unit failed to load or show an ad: the error code and its message.
 */
class AdError(val errorCode: Int, val errorMessage: String)
