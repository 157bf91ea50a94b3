/*
 * Contract that the activity component fulfils to inject the partner-setting activity.
 */
package com.dradalia.talsaro.autoattd.partner;

public interface AttdSettingPartnerInjector {
    void injectAttdSettingPartnerActivity(AttdSettingPartnerActivity activity);
}
