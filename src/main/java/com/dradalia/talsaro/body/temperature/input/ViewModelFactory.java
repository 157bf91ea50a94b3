/*
 * Dagger factory that builds BodyTemperatureInputViewModel instances from seven providers. get()
 * draws one value from each of six providers in constructor order and builds the view model
 * through newInstance. It then sets the error handler from the seventh provider before returning
 * the view model.
 */
package com.dradalia.talsaro.body.temperature.input;

import app.bluetooth.BluetoothConnection;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.TemperatureRecordUseCase;
import com.talsaro.data.usecase.TemperatureUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import dagger.internal.Factory;
import haptic.HapticService;
import board.cache.DebugPreference;
import javax.inject.Provider;

public final class ViewModelFactory implements Factory {
   public final Provider bluetoothProvider;
   /**
    * Read in get() as the HapticService argument.
    */
   public final Provider bluetoothUseCaseProvider;
   /**
    * Read in get() as the TemperatureUseCase, while useCaseProvider supplies the
    * TemperatureRecordUseCase.
    */
   public final Provider bodyTempUseCaseProvider;
   public final Provider errorHandlerProvider;
   /**
    * Read in get() as the UserRoleState argument.
    */
   public final Provider paramsProvider;
   /**
    * Read in get() as the DebugPreference argument.
    */
   public final Provider repositoryProvider;
   public final Provider useCaseProvider;

   public ViewModelFactory(Provider useCaseProvider, Provider bodyTempUseCaseProvider, Provider bluetoothProvider, Provider repositoryProvider, Provider paramsProvider, Provider bluetoothUseCaseProvider, Provider errorHandlerProvider) {

      this.useCaseProvider = useCaseProvider;
      this.bodyTempUseCaseProvider = bodyTempUseCaseProvider;
      this.bluetoothProvider = bluetoothProvider;
      this.repositoryProvider = repositoryProvider;
      this.paramsProvider = paramsProvider;
      this.bluetoothUseCaseProvider = bluetoothUseCaseProvider;
      this.errorHandlerProvider = errorHandlerProvider;
   }

   public static ViewModelFactory create(Provider useCaseProvider, Provider bodyTempUseCaseProvider, Provider bluetoothProvider, Provider repositoryProvider, Provider paramsProvider, Provider bluetoothUseCaseProvider, Provider errorHandlerProvider) {

      return new ViewModelFactory(useCaseProvider, bodyTempUseCaseProvider, bluetoothProvider, repositoryProvider, paramsProvider, bluetoothUseCaseProvider, errorHandlerProvider);
   }

   public static BodyTemperatureInputViewModel newInstance(TemperatureRecordUseCase useCase, TemperatureUseCase bodyTempUseCase, BluetoothConnection bluetooth, DebugPreference debugPreference, UserRoleState userRoleState, HapticService hapticService) {

      return new BodyTemperatureInputViewModel(useCase, bodyTempUseCase, bluetooth, debugPreference, userRoleState, hapticService);
   }

   @Override
   public BodyTemperatureInputViewModel get() {
      // Each call draws a fresh value from every provider. The casts throw ClassCastException if a
      // provider yields a different type than its position expects.
      BodyTemperatureInputViewModel viewModel = newInstance((TemperatureRecordUseCase)this.useCaseProvider.get(), (TemperatureUseCase)this.bodyTempUseCaseProvider.get(), (BluetoothConnection)this.bluetoothProvider.get(), (DebugPreference)this.repositoryProvider.get(), (UserRoleState)this.paramsProvider.get(), (HapticService)this.bluetoothUseCaseProvider.get());
      // The error handler is set only after construction, so nothing in the view model's
      // constructor can see it.
      BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler)this.errorHandlerProvider.get());
      return viewModel;
   }
}
