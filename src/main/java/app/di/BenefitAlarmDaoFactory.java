package app.di;

import com.talsaro.data.db.BenefitAlarmDao;
import com.talsaro.data.db.TalsaroDataBase;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the BenefitAlarmDao binding: provideBenefitAlarmDao through the given DatabaseModule, as DependencyFactory calls it.
 */
public final class BenefitAlarmDaoFactory {
    private BenefitAlarmDaoFactory() {
    }

    public static BenefitAlarmDao provideBenefitAlarmDao(DatabaseModule module, TalsaroDataBase talsaroDataBase) {
        return Preconditions.checkNotNullFromProvides(module.provideBenefitAlarmDao(talsaroDataBase));
    }
}
