/*
 * Carries one user id in its exposed user field; the constructor boxes the primitive id.
 */
package com.talsaro.data.model.notice;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

public class NoticeSendPush extends CommonClass {
    @Expose
    public Long user;

    public NoticeSendPush(long userId) {
        this.user = userId;
    }
}
