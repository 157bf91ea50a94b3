package app.di;

import android.content.Context;
import android.os.Vibrator;

/**
 * Factory that builds a Vibrator from a Context supplied by one provider.
 */
public final class VibratorFactory implements Jd.b_2 {
    public final Kg.a_2 providerProvider;

    public VibratorFactory(Kg.a_2 provider) {
        this.providerProvider = provider;
    }

    public static VibratorFactory create(Kg.a_2 provider) {
        return new VibratorFactory(provider);
    }

    /**
     * The module's result goes through checkNotNullFromProvides before the cast.
     */
    public static Vibrator provideVibrator(Context context) {
        return (Vibrator) Jd.e_2.checkNotNullFromProvides(SystemServiceModule.INSTANCE.provideVibrator(context));
    }

    @Override
    public Vibrator get() {
        // Fetches the Context anew on every call and keeps no Vibrator.
        return provideVibrator((Context) this.providerProvider.get());
    }
}
