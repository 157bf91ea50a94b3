/*
 * Stateless event object. LoginEventCollector handles it by launching JoinActivity through
 * LoginActivity's result launcher.
 */
package com.dradalia.talsaro.presentation.login;

import com.dradalia.talsaro.presentation.core.StableConstants;

/** 회원가입 화면으로 이동 */
public final class NavigateToJoinEvent extends StableConstants {

    public static final int $stable = 0;
    public static final NavigateToJoinEvent INSTANCE = new NavigateToJoinEvent();
}
