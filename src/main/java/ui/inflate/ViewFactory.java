/*
 * A factory backed by three providers. get() takes one object from each provider, casts them to
 * OpenBoardAction, LayoutInflater and MainActivityCompanion, and builds a new
 * BabyRegisterCompanion from them. Each get() call asks the providers again and returns a fresh
 * instance.
 */
package ui.inflate;

import board.OpenBoardAction;

import activity.MainActivityCompanion;

import android.view.LayoutInflater;

public final class ViewFactory implements factory.AdBenefitUseCaseCompanion {
    public final provider.InstanceProvider modelProvider;
    public final provider.InstanceProvider inflaterProvider;
    public final provider.InstanceProvider helperProvider;

    public ViewFactory(provider.InstanceProvider modelProvider, provider.InstanceProvider inflaterProvider, provider.InstanceProvider helperProvider) {
        this.modelProvider = modelProvider;
        this.inflaterProvider = inflaterProvider;
        this.helperProvider = helperProvider;
    }

    public static ViewFactory create(provider.InstanceProvider modelProvider, provider.InstanceProvider inflaterProvider, provider.InstanceProvider helperProvider) {
        return new ViewFactory(modelProvider, inflaterProvider, helperProvider);
    }

    /**
     * Builds from objects the caller already has, without the providers; get() delegates here.
     */
    public static BabyRegisterCompanion newInstance(OpenBoardAction openBoardAction, LayoutInflater layoutInflater, MainActivityCompanion mainActivityCompanion) {
        return new BabyRegisterCompanion(openBoardAction, layoutInflater, mainActivityCompanion);
    }

    @Override // factory.AdBenefitUseCaseCompanion
    public BabyRegisterCompanion get() {
        // Each provider must return the type it is cast to, or this throws ClassCastException.
        return newInstance((OpenBoardAction) this.modelProvider.get(), (LayoutInflater) this.inflaterProvider.get(), (MainActivityCompanion) this.helperProvider.get());
    }
}
