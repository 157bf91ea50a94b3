/*
 * Declares the single hook that injects dependencies into an ASProgramFavoriteListActivity.
 */
package com.dradalia.talsaro.presentation.education;

public interface ASProgramFavoriteListActivityInjector {
    void injectASProgramFavoriteListActivity(ASProgramFavoriteListActivity activity);
}
