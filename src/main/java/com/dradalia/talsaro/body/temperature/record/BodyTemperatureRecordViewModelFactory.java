package com.dradalia.talsaro.body.temperature.record;

import app.bluetooth.BluetoothConnection;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.TeacherRepository;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.AdminListUseCase;
import board.cache.AppPreference;
import com.talsaro.data.usecase.AttendanceTargetUseCase;
import com.talsaro.data.usecase.ChildListUseCase;
import com.talsaro.data.usecase.TeacherListUseCase;
import com.talsaro.data.usecase.TemperatureUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import haptic.HapticService;

/**
 * Builds BodyTemperatureRecordViewModel from providers; each get() returns a new instance with its
 * error handler set.
 */
public final class BodyTemperatureRecordViewModelFactory implements factory.Factory {
  /**
   * Field names do not match what is read from them; get() casts each provider by position, so the
   * constructor order is what counts.
   */
  public final inject.Provider cbGatewayProvider;

  public final inject.Provider childUseCaseProvider;

  public final inject.Provider adminUseCaseProvider;

  public final inject.Provider recordUseCaseProvider;

  public final inject.Provider targetUseCaseProvider;

  public final inject.Provider vibrationUseCaseProvider;

  public final inject.Provider bluetoothUseCaseProvider;

  public final inject.Provider localeProvider;

  public final inject.Provider bluetoothDeviceProvider;

  public final inject.Provider repositoryProvider;

  public final inject.Provider teacherRepositoryProvider;

  public final inject.Provider errorHandlerProvider;

  public BodyTemperatureRecordViewModelFactory(inject.Provider cbGatewayProvider,
                                               inject.Provider childUseCaseProvider,
                                               inject.Provider adminUseCaseProvider,
                                               inject.Provider recordUseCaseProvider,
                                               inject.Provider targetUseCaseProvider,
                                               inject.Provider vibrationUseCaseProvider,
                                               inject.Provider bluetoothUseCaseProvider,
                                               inject.Provider localeProvider, inject.Provider bluetoothDeviceProvider, inject.Provider repositoryProvider, inject.Provider teacherRepositoryProvider,
                                               inject.Provider errorHandlerProvider) {
    this.cbGatewayProvider = cbGatewayProvider;
    this.childUseCaseProvider = childUseCaseProvider;
    this.adminUseCaseProvider = adminUseCaseProvider;
    this.recordUseCaseProvider = recordUseCaseProvider;
    this.targetUseCaseProvider = targetUseCaseProvider;
    this.vibrationUseCaseProvider = vibrationUseCaseProvider;
    this.bluetoothUseCaseProvider = bluetoothUseCaseProvider;
    this.localeProvider = localeProvider;
    this.bluetoothDeviceProvider = bluetoothDeviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.teacherRepositoryProvider = teacherRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public BodyTemperatureRecordViewModel get() {
    // Every provider is called once per get(), in the order of the view model constructor
    // parameters; a provider returning the wrong type fails here with ClassCastException.
    BodyTemperatureRecordViewModel instance = newInstance((BluetoothConnection) cbGatewayProvider.get(), (ChildListUseCase) childUseCaseProvider.get(), (AdminListUseCase) adminUseCaseProvider.get(), (TeacherListUseCase) recordUseCaseProvider.get(), (AttendanceTargetUseCase) targetUseCaseProvider.get(), (TemperatureUseCase) vibrationUseCaseProvider.get(), (AppPreference) bluetoothUseCaseProvider.get(), (HapticService) localeProvider.get(), (CenterCache) bluetoothDeviceProvider.get(), (UserRoleState) repositoryProvider.get(), (TeacherRepository) teacherRepositoryProvider.get());
    // The error handler is set after construction, so the constructor must not rely on it.
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  /**
   * Keeps the same argument order as the constructor; swapping two providers compiles but fails at
   * the casts in get().
   */
  public static BodyTemperatureRecordViewModelFactory create(
      inject.Provider cbGatewayProvider,
      inject.Provider childUseCaseProvider,
      inject.Provider adminUseCaseProvider,
      inject.Provider recordUseCaseProvider,
      inject.Provider targetUseCaseProvider,
      inject.Provider vibrationUseCaseProvider,
      inject.Provider bluetoothUseCaseProvider,
      inject.Provider localeProvider, inject.Provider bluetoothDeviceProvider, inject.Provider repositoryProvider, inject.Provider teacherRepositoryProvider,
      inject.Provider errorHandlerProvider) {
    return new BodyTemperatureRecordViewModelFactory(cbGatewayProvider, childUseCaseProvider, adminUseCaseProvider, recordUseCaseProvider, targetUseCaseProvider, vibrationUseCaseProvider, bluetoothUseCaseProvider, localeProvider, bluetoothDeviceProvider, repositoryProvider, teacherRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Creates the view model without the error handler; callers that need it must set it themselves
   * as get() does.
   */
  public static BodyTemperatureRecordViewModel newInstance(BluetoothConnection cbGateway,
      ChildListUseCase childUseCase, AdminListUseCase adminUseCase,
      TeacherListUseCase recordUseCase, AttendanceTargetUseCase targetUseCase,
      TemperatureUseCase vibrationUseCase, AppPreference bluetoothUseCase, HapticService locale,
      CenterCache bluetoothDevice, UserRoleState repository,
      TeacherRepository teacherRepository) {
    return new BodyTemperatureRecordViewModel(cbGateway, childUseCase, adminUseCase, recordUseCase, targetUseCase, vibrationUseCase, bluetoothUseCase, locale, bluetoothDevice, repository, teacherRepository);
  }
}
