/*
 * Carries the number of a single user, mapped to JSON, as the body of a notice push request.
 */
package com.dradalia.talsaro.network.model.notice;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class NoticeSendPush extends CommonClass{
    @JsonField
    public Long user;

    /**
     * The primitive argument is boxed into the Long field, so a value built this way never holds a
     * null user.
     */
    public NoticeSendPush(long userNo) {
        this.user = userNo;
    }
}
