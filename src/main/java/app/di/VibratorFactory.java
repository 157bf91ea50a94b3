/*
 * Dagger factory that obtains the Vibrator from SystemServiceModule.provideVibrator using the
 * Context from its one provider.
 */
package app.di;

import android.content.Context;
import android.os.Vibrator;

public final class VibratorFactory implements dagger.internal.Factory {
    public final javax.inject.Provider providerProvider;

    public VibratorFactory(javax.inject.Provider provider) {
        this.providerProvider = provider;
    }

    public static VibratorFactory create(javax.inject.Provider provider) {
        return new VibratorFactory(provider);
    }

    public static Vibrator provideVibrator(Context context) {
        // If the module returns null, checkNotNullFromProvides throws NullPointerException instead
        // of injecting null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(SystemServiceModule.INSTANCE.provideVibrator(context));
    }

    @Override
    public Vibrator get() {
        return provideVibrator((Context) this.providerProvider.get());
    }
}
