package com.dradalia.talsaro;

import builders.FragmentComponentBuilder;
import com.dradalia.talsaro.ViewModelComponentBuilder;
import di.DoubleCheck;
import di.Provider;
import java.util.Map;
import viewmodels.InternalFactoryFactory;
import viewmodels.InternalFactoryFactoryCreator;

public final class ActivityInjectorImpl extends HiltActivityComponent {
  /**
   * Child builders receive this reference rather than a new component, so fragments created here
   * share this activity component and its providers.
   */
  public final ActivityInjectorImpl self = this;

  public final TalsaroComponent appComponent;

  public final ActivityRetainedCImpl activityRetainedCImpl;

  // Each provider is named after the binding id it is created with.
  public final Provider switchingProvider0;

  public final Provider switchingProvider1;

  public final Provider switchingProvider2;

  public final Provider switchingProvider3;

  public final Provider switchingProvider6;

  public final Provider switchingProvider7;

  public final Provider switchingProvider5;

  public final Provider switchingProvider4;

  public final Provider switchingProvider8;

  public final Provider switchingProvider9;

  public final Provider switchingProvider10;

  public final Provider switchingProvider11;

  public final Provider switchingProvider12;

  public final Provider switchingProvider13;

  public final Provider switchingProvider14;

  public final Provider switchingProvider15;

  public final Provider switchingProvider16;

  public final Provider switchingProvider17;

  public final Provider switchingProvider18;

  public final Provider switchingProvider19;

  public final Provider switchingProvider20;

  public final Provider switchingProvider21;

  public final Provider switchingProvider22;

  public final Provider switchingProvider23;

  public final Provider switchingProvider24;

  public final Provider switchingProvider25;

  public final Provider switchingProvider26;

  public final Provider switchingProvider27;

  public final Provider switchingProvider28;

  public final Provider switchingProvider29;

  public final Provider switchingProvider30;

  /**
   * Both parent components are stored first because the providers built below are handed the app
   * component and this object.
   */
  public ActivityInjectorImpl(TalsaroComponent appComponent,
      ActivityRetainedCImpl activityRetainedCImpl) {
    this.appComponent = appComponent;
    this.activityRetainedCImpl = activityRetainedCImpl;
    // Each id from 0 to 30 is passed exactly once, and the id matches the field's number. Reusing
    // an id would give two fields the same binding, and skipping one leaves that binding without a
    // provider.
    switchingProvider0 = com.google.android.libraries.places.internal.a_2.g(appComponent, this, 0);
    switchingProvider1 = com.google.android.libraries.places.internal.a_2.g(appComponent, this, 1);
    switchingProvider2 = com.google.android.libraries.places.internal.a_2.g(appComponent, this, 2);
    switchingProvider3 = com.google.android.libraries.places.internal.a_2.g(appComponent, this, 3);
    // Ids 6 and 7 are assigned before 5 and 4, and only they are wrapped in DoubleCheck.provider
    // rather than built through a_2.g. Keep this order when adding or moving ids. Every provider
    // receives this object before the constructor returns, so a provider that reads another
    // provider field while it is being built sees null if that field is assigned later.
    switchingProvider6 = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 6));
    switchingProvider7 = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 7));
    switchingProvider5 = com.google.android.libraries.places.internal.a_2.g(appComponent, this, 5);
    switchingProvider4 = com.google.android.libraries.places.internal.a_2.g(appComponent, this, 4);
    switchingProvider8 = com.google.android.libraries.places.internal.a_2.g(appComponent, this, 8);
    switchingProvider9 = com.google.android.libraries.places.internal.a_2.g(appComponent, this, 9);
    switchingProvider10 = com.google.android.libraries.places.internal.a_2.g(appComponent, this, 10);
    switchingProvider11 = com.google.android.libraries.places.internal.a_2.g(appComponent, this, 11);
    switchingProvider12 = com.google.android.libraries.places.internal.a_2.g(appComponent, this, 12);
    switchingProvider13 = com.google.android.libraries.places.internal.a_2.g(appComponent, this, 13);
    switchingProvider14 = com.google.android.libraries.places.internal.a_2.g(appComponent, this, 14);
    switchingProvider15 = com.google.android.libraries.places.internal.a_2.g(appComponent, this, 15);
    switchingProvider16 = com.google.android.libraries.places.internal.a_2.g(appComponent, this, 16);
    switchingProvider17 = com.google.android.libraries.places.internal.a_2.g(appComponent, this, 17);
    switchingProvider18 = com.google.android.libraries.places.internal.a_2.g(appComponent, this, 18);
    switchingProvider19 = com.google.android.libraries.places.internal.a_2.g(appComponent, this, 19);
    switchingProvider20 = com.google.android.libraries.places.internal.a_2.g(appComponent, this, 20);
    switchingProvider21 = com.google.android.libraries.places.internal.a_2.g(appComponent, this, 21);
    switchingProvider22 = com.google.android.libraries.places.internal.a_2.g(appComponent, this, 22);
    switchingProvider23 = com.google.android.libraries.places.internal.a_2.g(appComponent, this, 23);
    switchingProvider24 = com.google.android.libraries.places.internal.a_2.g(appComponent, this, 24);
    switchingProvider25 = com.google.android.libraries.places.internal.a_2.g(appComponent, this, 25);
    switchingProvider26 = com.google.android.libraries.places.internal.a_2.g(appComponent, this, 26);
    switchingProvider27 = com.google.android.libraries.places.internal.a_2.g(appComponent, this, 27);
    switchingProvider28 = com.google.android.libraries.places.internal.a_2.g(appComponent, this, 28);
    switchingProvider29 = com.google.android.libraries.places.internal.a_2.g(appComponent, this, 29);
    switchingProvider30 = com.google.android.libraries.places.internal.a_2.g(appComponent, this, 30);
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // A new builder is returned on every call. The app and retained components passed to it are
    // the same instances this component was constructed with.
    return new FragmentCBuilder(appComponent, activityRetainedCImpl, self);
  }

  @Override
  public InternalFactoryFactory getHiltInternalFactoryFactory() {
    // The keys map comes from this component, while the factory's builder is tied to the retained
    // and app components. View models therefore outlive this activity instance and are not bound
    // to it.
    Map<Class<?>, Boolean> viewModelKeys = getViewModelKeys();
    ActivityRetainedCImpl activityRetainedCImpl = this.activityRetainedCImpl;
    TalsaroComponent appComponent = this.appComponent;
    // A fresh ViewModelCBuilder is made per call, so no builder state carries over between factory
    // requests.
    return InternalFactoryFactoryCreator.newInstance(viewModelKeys,
        new ViewModelCBuilder(appComponent, activityRetainedCImpl));
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    ActivityRetainedCImpl activityRetainedCImpl = this.activityRetainedCImpl;
    TalsaroComponent appComponent = this.appComponent;
    // Builds the same kind of builder as the factory path above, with the same two parent
    // components.
    return new ViewModelCBuilder(appComponent, activityRetainedCImpl);
  }
}
