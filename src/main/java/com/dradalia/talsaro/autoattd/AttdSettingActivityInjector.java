package com.dradalia.talsaro.autoattd;

/**
 * AttdSetting 액티비티에 의존성을 주입하는 인터페이스
 */
public interface AttdSettingActivityInjector {
    /**
     * The single hook the context listener calls to fill the activity's dependencies.
     */
    void injectAttdSettingActivity(
            AttdSettingActivity attdSettingActivity
    );
}
