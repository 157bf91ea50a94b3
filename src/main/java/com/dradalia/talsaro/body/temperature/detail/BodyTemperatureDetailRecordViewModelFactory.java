/*
 * Dagger factory that builds the temperature record view model from eight providers. Seven supply
 * constructor arguments, and the eighth supplies an error handler that is injected after
 * construction. get resolves each provider, passes the results to newInstance in a fixed order,
 * then runs the members injector. Field and parameter names do not match the types they deliver,
 * so the casts in get decide which provider feeds which argument.
 */
package com.dradalia.talsaro.body.temperature.detail;

import app.bluetooth.BluetoothConnection;
import haptic.HapticService;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.BodyTempSelectionUseCase;
import com.talsaro.data.usecase.TemperatureUseCase;
import com.talsaro.data.usecase.RoleUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BodyTemperatureDetailRecordViewModelFactory implements Factory {
    public final Provider bluetoothUseCaseProvider;

    public final Provider dispatcherProvider;

    public final Provider errorHandlerProvider;

    public final Provider recordUseCaseProvider;

    public final Provider repositoryProvider;

    public final Provider sessionProvider;

    public final Provider temperatureRepositoryProvider;

    public final Provider userProvider;

    /**
     * Arguments are stored by position: useCaseProvider is stored in userProvider, and
     * sessionProvider later supplies the BluetoothConnection.
     */
    public BodyTemperatureDetailRecordViewModelFactory(
            Provider sessionProvider,
            Provider useCaseProvider,
            Provider bluetoothUseCaseProvider,
            Provider recordUseCaseProvider,
            Provider repositoryProvider,
            Provider temperatureRepositoryProvider,
            Provider dispatcherProvider,
            Provider errorHandlerProvider
    ) {
        this.sessionProvider = sessionProvider;
        userProvider = useCaseProvider;
        this.bluetoothUseCaseProvider = bluetoothUseCaseProvider;
        this.recordUseCaseProvider = recordUseCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.temperatureRepositoryProvider = temperatureRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static BodyTemperatureDetailRecordViewModelFactory create(
            Provider sessionProvider,
            Provider useCaseProvider,
            Provider bluetoothUseCaseProvider,
            Provider recordUseCaseProvider,
            Provider repositoryProvider,
            Provider temperatureRepositoryProvider,
            Provider dispatcherProvider,
            Provider errorHandlerProvider
    ) {
        return new BodyTemperatureDetailRecordViewModelFactory(
                sessionProvider,
                useCaseProvider,
                bluetoothUseCaseProvider,
                recordUseCaseProvider,
                repositoryProvider,
                temperatureRepositoryProvider,
                dispatcherProvider,
                errorHandlerProvider
        );
    }

    /**
     * Passes the seven dependencies to the constructor in parameter order. No error handler is set
     * here, so only objects built through get receive one.
     */
    public static BodyTemperatureDetailRecordViewModel newInstance(
            BluetoothConnection bluetoothConnection,
            BodyTempSelectionUseCase selection,
            TemperatureUseCase bluetoothConnection2,
            RoleUseCase selection1,
            CenterCache centerCache,
            UserRoleState temperatureUseCase,
            HapticService user
    ) {
        return new BodyTemperatureDetailRecordViewModel(
                bluetoothConnection,
                selection,
                bluetoothConnection2,
                selection1,
                centerCache,
                temperatureUseCase,
                user
        );
    }

    @Override
    public BodyTemperatureDetailRecordViewModel get() {
        // Mapping used here: session to BluetoothConnection, user to BodyTempSelectionUseCase,
        // bluetoothUseCase to TemperatureUseCase, recordUseCase to RoleUseCase, repository to
        // CenterCache, temperatureRepository to UserRoleState, and dispatcher to HapticService. A
        // provider that returns another type throws ClassCastException.
        BodyTemperatureDetailRecordViewModel modifiedViewModel = newInstance(
                (BluetoothConnection) this.sessionProvider.get(),
                (BodyTempSelectionUseCase) this.userProvider.get(),
                (TemperatureUseCase) this.bluetoothUseCaseProvider.get(),
                (RoleUseCase) this.recordUseCaseProvider.get(),
                (CenterCache) this.repositoryProvider.get(),
                (UserRoleState) this.temperatureRepositoryProvider.get(),
                (HapticService) this.dispatcherProvider.get()
        );
        // The error handler is set only after construction, so the view model's constructor cannot
        // yet use it.
        BaseViewModelMembersInjector.injectErrorHandler(modifiedViewModel, (KApiErrorHandler) this.errorHandlerProvider.get());
        return modifiedViewModel;
    }
}
