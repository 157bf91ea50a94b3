/*
 * Injection entry point the context listener calls once per ConsultationSettingActivity.
 */
package com.dradalia.talsaro.datacall.consultation;

public interface ConsultationSettingInjector {

    void injectConsultationSettingActivity(ConsultationSettingActivity consultationSettingActivity);

}
