/*
 * Supplies AppConfig from AppServiceModule.INSTANCE with no inputs. Rather than creating a new
 * factory on each create call, it hands out one shared factory kept in AppServiceFactoryHolder.
 */
package app.di;

import app.config.AppConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppServiceFactory implements Factory<AppConfig> {
    @Override
    public AppConfig get() {
        return provideAppService();
    }

    public static AppServiceFactory create() {
        return AppServiceFactoryHolder.instance;
    }

    public static AppConfig provideAppService() {
        return Preconditions.checkNotNullFromProvides(AppServiceModule.INSTANCE.provideAppService());
    }
}
