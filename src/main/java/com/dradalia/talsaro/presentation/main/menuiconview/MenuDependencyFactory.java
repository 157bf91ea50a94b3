/*
 * Supplies menu view dependencies on demand, one per callerKey. Each invoke takes the context's
 * application context, fetches the AppComponent entry point, casts it to TalsaroComponent and
 * returns one getter's result as a plain Object. Keys 0 to 3 are grouped under ExtraMenusView's
 * companion and return the main icon use case, ad report use case, API error handler and lead form
 * use case. Keys 4 and up are grouped under MainMenusView's companion and return the main icon use
 * case, error handler, app preference, employment list repository and role info repository.
 * Callers cast the result, so the key and the expected type must agree.
 */
package com.dradalia.talsaro.presentation.main.menuiconview;

import app.di.AppComponent;

import android.content.Context;

import com.dradalia.talsaro.TalsaroComponent;

import kotlin.jvm.functions.Function0;

import dagger.hilt.EntryPoints;

/**
 * Resolves menu view dependencies from the application's entry points; callerKey selects the
 * dependency.
 */
public final class MenuDependencyFactory implements Function0 {
  /**
   * Only its application context is read, so any Context from the same app leads to the same
   * lookup.
   */
  public final Context context;

  /**
   * Keys 0 to 7 each pick one getter; any other value falls to the default branch.
   */
  public final int callerKey;

  public MenuDependencyFactory(Context context, int callerKey) {
    this.callerKey = callerKey;
    this.context = context;
  }

  /**
   * Each call looks the entry point up again through EntryPoints and returns whatever the
   * component hands back, so repeated calls do not reuse an earlier lookup.
   */
  @Override
  public final Object invoke() {
    Context context = this.context;
    switch (callerKey) {
      case 0: {
        ExtraMenusCompanion companion = ExtraMenusView.Companion;
        // The application context is passed rather than the given context, so the lookup uses the
        // application-level component.
        TalsaroComponent component = (TalsaroComponent) EntryPoints.get(context.getApplicationContext(), AppComponent.class);
        return component.getMainIconUseCase();
      }
      case 1: {
        ExtraMenusCompanion companion = ExtraMenusView.Companion;
        TalsaroComponent component = (TalsaroComponent) EntryPoints.get(context.getApplicationContext(), AppComponent.class);
        return component.getAdReportUseCase();
      }
      case 2: {
        ExtraMenusCompanion companion = ExtraMenusView.Companion;
        TalsaroComponent component = (TalsaroComponent) EntryPoints.get(context.getApplicationContext(), AppComponent.class);
        return component.getKApiErrorHandler();
      }
      case 3: {
        ExtraMenusCompanion companion = ExtraMenusView.Companion;
        TalsaroComponent component = (TalsaroComponent) EntryPoints.get(context.getApplicationContext(), AppComponent.class);
        return component.getAdLeadFormUseCase();
      }
      case 4: {
        MainMenusCompanion companion = MainMenusView.Companion;
        TalsaroComponent component = (TalsaroComponent) EntryPoints.get(context.getApplicationContext(), AppComponent.class);
        // Returns the same getter as key 0; the two keys differ only in which companion they
        // touch.
        return component.getMainIconUseCase();
      }
      case 5: {
        MainMenusCompanion companion = MainMenusView.Companion;
        TalsaroComponent component = (TalsaroComponent) EntryPoints.get(context.getApplicationContext(), AppComponent.class);
        // Returns the same getter as key 2, under the main menu grouping.
        return component.getKApiErrorHandler();
      }
      // Every key resolves through AppComponent; the cast to TalsaroComponent must hold for the
      // component object or a ClassCastException is thrown.
      case 6: {
        MainMenusCompanion companion = MainMenusView.Companion;
        TalsaroComponent component = (TalsaroComponent) (AppComponent) EntryPoints.get(context.getApplicationContext(), AppComponent.class);
        return component.getAppPreference();
      }
      case 7: {
        MainMenusCompanion companion = MainMenusView.Companion;
        TalsaroComponent component = (TalsaroComponent) (AppComponent) EntryPoints.get(context.getApplicationContext(), AppComponent.class);
        return component.getEmploymentListRepository();
      }
      // Catches 8 and above as well as negative keys, so an unknown key returns the role info
      // repository instead of failing.
      default: {
        MainMenusCompanion companion = MainMenusView.Companion;
        TalsaroComponent component = (TalsaroComponent) (AppComponent) EntryPoints.get(context.getApplicationContext(), AppComponent.class);
        return component.getRoleInfoRepository();
      }
    }
  }
}
