/*
 * Returns AppBuildConstants.APP_SERVICE as the app's AppConfig.
 */
package app.di

import app.config.AppConfig
import com.talsaro.data.AppBuildConstants

object AppServiceModule {

    fun provideAppService(): AppConfig = AppBuildConstants.APP_SERVICE

}
