package com.dradalia.talsaro.autoattd;

/**
 * 항상 true 를 제공하는 모듈
 */
public abstract class AttdSettingModule {

    /**
     * Returns true unconditionally, with no inputs.
     */
    public static boolean provide() { return true; }

}
