/*
 * Declares the component method that injects a SimpleAttdSettingActivity's fields.
 */
package com.dradalia.talsaro.presentation.facilityadmin.attitude;

public interface SimpleAttdSettingComponent {
    void injectSimpleAttdSettingActivity(SimpleAttdSettingActivity simpleAttdSettingActivity);
}
