package app.di;

import com.talsaro.data.db.SlackMessageDao;
import com.talsaro.data.db.TalsaroDataBase;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the SlackMessageDao binding: provideSlackMessageDao through the given DatabaseModule, as DependencyFactory calls it.
 */
public final class SlackMessageDaoFactory {
    private SlackMessageDaoFactory() {
    }

    public static SlackMessageDao provideSlackMessageDao(DatabaseModule module, TalsaroDataBase talsaroDataBase) {
        return Preconditions.checkNotNullFromProvides(module.provideSlackMessageDao(talsaroDataBase));
    }
}
