/*
 * Carries one password, marked for Gson serialization, as a CommonClass subtype.
 */
package com.dradalia.talsaro.network.model.user

import com.google.gson.annotations.Expose

import com.dradalia.talsaro.network.model.common.CommonClass

class ValidationPasswordModel(
    /**
     * 비밀번호
     */
    @Expose var password: String
) :
    CommonClass()
