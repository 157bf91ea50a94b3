package app.di;

import app.alarm.BenefitAlarmRepository;
import app.alarm.BenefitAlarmRepositoryImpl;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the BenefitAlarmRepository binding: provideBenefitAlarmRepository through RepositoryModule, as DependencyFactory calls it.
 */
public final class BenefitAlarmRepositoryFactory {
    private BenefitAlarmRepositoryFactory() {
    }

    public static BenefitAlarmRepository provideBenefitAlarmRepository(BenefitAlarmRepositoryImpl impl) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideBenefitAlarmRepository(impl));
    }
}
