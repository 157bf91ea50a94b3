/*
 * Looks up an app-wide dependency on demand from the Hilt entry point tied to the application
 * context, choosing which one by the index fixed at construction. Each invoke does a fresh entry
 * point lookup and returns the component getter's result as an Object, which callers must cast.
 */
package com.dradalia.talsaro.presentation.main;

import android.content.Context;

import com.dradalia.talsaro.TalsaroComponent;
import com.dradalia.talsaro.widget.comment.CommentWriteLayout;
import app.di.AppComponent;
import kotlin.jvm.functions.Function0;

public final class MainDependencyProvider implements Function0 {
    public final int requireComponent2;
    public final Context $this_appComponent;

    public MainDependencyProvider(final Context $this_appComponent, final int requireComponent2) {
        this.requireComponent2 = requireComponent2;
        this.$this_appComponent = $this_appComponent;
    }

    @Override
    public final Object invoke() {
        final Context $this_appComponent = this.$this_appComponent;
        // Index 0 yields the all-info use case, 1 and 2 the app preference, 3 the upload use case,
        // and any other value the member info repository, so an index of 7 falls to the
        // repository.
        switch (this.requireComponent2) {
            case 0:
                MainSkinContainer.Companion unused = MainSkinContainer.Companion;
                // The entry point is fetched as AppComponent and cast to TalsaroComponent, so the
                // application's component must implement both or the cast throws.
                return ((TalsaroComponent) dagger.hilt.EntryPoints.get($this_appComponent.getApplicationContext(), AppComponent.class)).getAllInfoUseCase();
            case 1:
                StoreMainTopToolbar.Companion unused2 = StoreMainTopToolbar.Companion;
                return ((TalsaroComponent) dagger.hilt.EntryPoints.get($this_appComponent.getApplicationContext(), AppComponent.class)).getAppPreference();
            case 2:
                CommentWriteLayout.Companion unused3 = CommentWriteLayout.Companion;
                return ((TalsaroComponent) dagger.hilt.EntryPoints.get($this_appComponent.getApplicationContext(), AppComponent.class)).getAppPreference();
            case 3:
                CommentWriteLayout.Companion unused4 = CommentWriteLayout.Companion;
                return ((TalsaroComponent) dagger.hilt.EntryPoints.get($this_appComponent.getApplicationContext(), AppComponent.class)).getKageUploadImmediateUseCase();
            default:
                CommentWriteLayout.Companion unused5 = CommentWriteLayout.Companion;
                return ((TalsaroComponent) dagger.hilt.EntryPoints.get($this_appComponent.getApplicationContext(), AppComponent.class)).getMemberInfoRepository();
        }
    }
}
