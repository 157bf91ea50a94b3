/*
 * Holds a static provide method that always returns true.
 */
package com.dradalia.talsaro.presentation.login;

/**
 * 로그인 Feature의 모듈.
 */
public abstract class LoginFeatureModule {

    public static boolean provide() {
        return true;
    }
}
