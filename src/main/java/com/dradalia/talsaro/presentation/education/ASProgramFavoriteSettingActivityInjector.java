/*
 * Declares the single hook that injects dependencies into an ASProgramFavoriteSettingActivity.
 */
package com.dradalia.talsaro.presentation.education;

public interface ASProgramFavoriteSettingActivityInjector {
    void injectASProgramFavoriteSettingActivity(ASProgramFavoriteSettingActivity activity);
}
