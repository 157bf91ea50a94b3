/*
 * Dagger Factory that builds a BodyTemperatureRecordViewModel from twelve injected Providers. The
 * constructor and create only store the providers, so no dependency is resolved until get runs.
 * get pulls one value from each of the first eleven providers, casts it to the matching
 * constructor parameter and passes the values through newInstance in a fixed positional order. It
 * then sets the error handler from the twelfth provider before returning. Each call to get builds
 * a new view model.
 */
package com.dradalia.talsaro.body.temperature.record;

import app.bluetooth.BluetoothConnection;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.AdminListUseCase;
import board.cache.AppPreference;
import com.talsaro.data.usecase.AttendanceTargetUseCase;
import com.talsaro.data.usecase.ChildListUseCase;
import com.talsaro.data.usecase.ClassListUseCase;
import com.talsaro.data.usecase.TeacherListUseCase;
import com.talsaro.data.usecase.TemperatureUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import haptic.HapticService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BodyTemperatureRecordViewModelFactory implements Factory {
  /**
   * What each provider supplies is set by the cast in get, not by its field name: for example
   * vibrationUseCaseProvider feeds the TemperatureUseCase, bluetoothUseCaseProvider the
   * AppPreference, localeProvider the HapticService and repositoryProvider the UserRoleState.
   */
  public final Provider cbGatewayProvider;

  public final Provider classListUseCaseProvider;

  public final Provider childUseCaseProvider;

  public final Provider adminUseCaseProvider;

  public final Provider recordUseCaseProvider;

  public final Provider targetUseCaseProvider;

  public final Provider vibrationUseCaseProvider;

  public final Provider bluetoothUseCaseProvider;

  public final Provider localeProvider;

  public final Provider bluetoothDeviceProvider;

  public final Provider repositoryProvider;

  /**
   * Only this provider's value is not passed to the view model constructor; its handler is
   * injected after construction.
   */
  public final Provider errorHandlerProvider;

  /**
   * Stores the providers in the given order; swapping two arguments still compiles, since all are
   * raw Providers, but makes get cast to the wrong type at run time.
   */
  public BodyTemperatureRecordViewModelFactory(Provider cbGatewayProvider,
                                               Provider classListUseCaseProvider,
                                               Provider childUseCaseProvider,
                                               Provider adminUseCaseProvider,
                                               Provider recordUseCaseProvider,
                                               Provider targetUseCaseProvider,
                                               Provider vibrationUseCaseProvider,
                                               Provider bluetoothUseCaseProvider,
                                               Provider localeProvider, Provider bluetoothDeviceProvider, Provider repositoryProvider,
                                               Provider errorHandlerProvider) {
    this.cbGatewayProvider = cbGatewayProvider;
    this.classListUseCaseProvider = classListUseCaseProvider;
    this.childUseCaseProvider = childUseCaseProvider;
    this.adminUseCaseProvider = adminUseCaseProvider;
    this.recordUseCaseProvider = recordUseCaseProvider;
    this.targetUseCaseProvider = targetUseCaseProvider;
    this.vibrationUseCaseProvider = vibrationUseCaseProvider;
    this.bluetoothUseCaseProvider = bluetoothUseCaseProvider;
    this.localeProvider = localeProvider;
    this.bluetoothDeviceProvider = bluetoothDeviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public BodyTemperatureRecordViewModel get() {
    // Providers are queried once per call, left to right in parameter order; a provider that
    // returns an object of another type fails here with ClassCastException before the view model
    // exists.
    BodyTemperatureRecordViewModel instance = newInstance((BluetoothConnection) cbGatewayProvider.get(), (ClassListUseCase) classListUseCaseProvider.get(), (ChildListUseCase) childUseCaseProvider.get(), (TeacherListUseCase) adminUseCaseProvider.get(), (AdminListUseCase) recordUseCaseProvider.get(), (AttendanceTargetUseCase) targetUseCaseProvider.get(), (TemperatureUseCase) vibrationUseCaseProvider.get(), (AppPreference) bluetoothUseCaseProvider.get(), (HapticService) localeProvider.get(), (CenterCache) bluetoothDeviceProvider.get(), (UserRoleState) repositoryProvider.get());
    // Injection happens after the constructor returns, so code in the view model's constructor
    // sees no error handler yet.
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor with the same argument order; it resolves nothing.
   */
  public static BodyTemperatureRecordViewModelFactory create(
      Provider cbGatewayProvider,
      Provider classListUseCaseProvider,
      Provider childUseCaseProvider,
      Provider adminUseCaseProvider,
      Provider recordUseCaseProvider,
      Provider targetUseCaseProvider,
      Provider vibrationUseCaseProvider,
      Provider bluetoothUseCaseProvider,
      Provider localeProvider, Provider bluetoothDeviceProvider, Provider repositoryProvider,
      Provider errorHandlerProvider) {
    return new BodyTemperatureRecordViewModelFactory(cbGatewayProvider, classListUseCaseProvider, childUseCaseProvider, adminUseCaseProvider, recordUseCaseProvider, targetUseCaseProvider, vibrationUseCaseProvider, bluetoothUseCaseProvider, localeProvider, bluetoothDeviceProvider, repositoryProvider, errorHandlerProvider);
  }

  /**
   * Calls the constructor directly; unlike get, it leaves the error handler unset.
   */
  public static BodyTemperatureRecordViewModel newInstance(BluetoothConnection cbGateway,
      ClassListUseCase classListUseCase, ChildListUseCase childUseCase,
      TeacherListUseCase adminUseCase, AdminListUseCase recordUseCase, AttendanceTargetUseCase targetUseCase,
      TemperatureUseCase vibrationUseCase, AppPreference bluetoothUseCase, HapticService locale,
      CenterCache bluetoothDevice, UserRoleState repository) {
    return new BodyTemperatureRecordViewModel(cbGateway, classListUseCase, childUseCase, adminUseCase, recordUseCase, targetUseCase, vibrationUseCase, bluetoothUseCase, locale, bluetoothDevice, repository);
  }
}
