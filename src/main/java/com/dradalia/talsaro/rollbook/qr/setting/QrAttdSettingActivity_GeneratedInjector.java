/*
 * Injection entry point for QrAttdSettingActivity, used by QrAttdSettingInjector.
 */
package com.dradalia.talsaro.rollbook.qr.setting;

public interface QrAttdSettingActivity_GeneratedInjector {

    void injectQrAttdSettingActivity(QrAttdSettingActivity qrAttdSettingActivity);

}
