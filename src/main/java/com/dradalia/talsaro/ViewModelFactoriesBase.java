/*
 * Abstract ViewModel component that also serves Hilt's ViewModel factory entry point:
 * HiltViewModelFactory reads two raw maps, one for directly injected ViewModels and one for
 * assisted ones.
 */
package com.dradalia.talsaro;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

public abstract class ViewModelFactoriesBase
        implements
        ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {

    @Override
    public abstract Map getHiltViewModelMap();

    @Override
    public abstract Map getHiltViewModelAssistedMap();
}
