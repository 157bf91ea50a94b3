/*
 * Builds a new BI event component on each build() call. A BI event database is created from the
 * parent's context provider and wrapped in a local data source. That local source is then combined
 * with the parent's remote event data source into the event repository, which is stored on the new
 * component.
 */
package app.di.user;

import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIComponent;
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIModule_Companion_ProvidesBIEventDatabaseFactory;
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory;
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIModule_Companion_ProvidesLocalBIEventDataSourceFactory;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class BoosterBIComponentBuilder implements BoosterBIComponent.Builder {
  public final BuzzBoosterComponentImpl component;

  public BoosterBIComponentBuilder(BuzzBoosterComponentImpl component) {
    this.component = component;
  }

  @Override
  public BoosterBIComponent build() {
    BoosterBIComponentImpl biComponent = new BoosterBIComponentImpl();
    // The database and the local data source are memoized per built component only, so two build()
    // calls produce two separate instances of both.
    Provider localBIEventDataSourceProvider = DoubleCheck.provider((Provider) BoosterBIModule_Companion_ProvidesLocalBIEventDataSourceFactory.create(DoubleCheck.provider((Provider) BoosterBIModule_Companion_ProvidesBIEventDatabaseFactory.create(component.contextProvider))));
    // The remote event data source is the parent's memoized one, so every BI component shares it
    // with the parent's own event sender.
    biComponent.eventRepositoryProvider = DoubleCheck.provider((Provider) BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory.create(component.remoteEventDataSourceProvider, localBIEventDataSourceProvider));
    return biComponent;
  }
}
