/*
 * Each invoke switches on kind. For every kind except 6 and 15, it asks Hilt for an entry point,
 * casts it to TalsaroComponent and returns one getter's result. Kind 6 returns a DataStore
 * preferences file and kind 15 a new VictoryListAdapter. Several kinds share a getter; for
 * example, kinds 1 to 5, 9, 13 and 16 all return the center info repository. No result is kept, so
 * every invoke repeats the lookup or the construction.
 */
package app.lazy;

import app.di.AppComponent;
import dagger.hilt.android.EntryPointAccessors;

import android.content.Context;

import androidx.datastore.preferences.PreferenceDataStoreFile;

import com.dradalia.talsaro.TalsaroComponent;
import com.dradalia.talsaro.ads.custom.BenefitQuestionVictoryTrackerLayout;
import com.dradalia.talsaro.ads.custom.EmptyMarkerHolder;
import com.dradalia.talsaro.ads.custom.VictoryListAdapter;
import com.dradalia.talsaro.ads.views.container.SplashContainer;
import com.dradalia.talsaro.network.model.login.LoginModel;
import com.dradalia.talsaro.presentation.main.MainCompanion;
import com.dradalia.talsaro.presentation.main.MainMemoriesView;
import com.dradalia.talsaro.presentation.main.MainSkinContainer;
import com.dradalia.talsaro.presentation.main.MainSkinContainerCompanion;
import com.dradalia.talsaro.widget.layout.EtiquetteModeLayout;
import com.dradalia.talsaro.widget.layout.SendingTypeLayout;
import com.dradalia.talsaro.widget.textview.TeacherFontTextView;

import kotlin.jvm.functions.Function0;

/**
 * Each kind returns one dependency for the stored context. Most kinds fetch a TalsaroComponent
 * from the Hilt entry point of the application context. The value is produced only when invoke is
 * called.
 */
public final class CenterInfoRepositoryProvider implements Function0 {
    /**
     * Chooses the branch in invoke. Kinds 0 to 28 each have their own case, and any other value,
     * negative ones included, takes the default branch.
     */
    public final int kind;
    /**
     * Kept as given. Most branches pass its application context to Hilt, while kinds 6, 7 and 15
     * use this context directly.
     */
    public final Context context;

    public CenterInfoRepositoryProvider(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override public final Object invoke() {
        Context context = this.context;
        switch(kind) {
        // Kind 0 is the only branch that returns the app preference getter.
        case 0: {
            Object companion = SplashContainer.Companion;
            return ((TalsaroComponent) EntryPointAccessors.fromApplication(context.getApplicationContext(), AppComponent.class))
                .getAppPreference();
        }
        // Kinds 1 to 5 are identical: each returns getCenterInfoRepository from the
        // app.di.AppComponent entry point.
        case 1:
            return ((TalsaroComponent) EntryPointAccessors.fromApplication(context.getApplicationContext(), AppComponent.class)).getCenterInfoRepository();
        case 2:
            return ((TalsaroComponent) EntryPointAccessors.fromApplication(context.getApplicationContext(), AppComponent.class)).getCenterInfoRepository();
        case 3:
            return ((TalsaroComponent) EntryPointAccessors.fromApplication(context.getApplicationContext(), AppComponent.class)).getCenterInfoRepository();
        case 4:
            return ((TalsaroComponent) EntryPointAccessors.fromApplication(context.getApplicationContext(), AppComponent.class)).getCenterInfoRepository();
        case 5:
            return ((TalsaroComponent) EntryPointAccessors.fromApplication(context.getApplicationContext(), AppComponent.class)).getCenterInfoRepository();
        case 6:
            // No Hilt lookup here; the file comes from the androidx DataStore helper for a
            // preferences store named app_preferences, resolved from the stored context.
            return PreferenceDataStoreFile.preferencesDataStoreFile(context, "app_preferences");
        case 7:
            // Kind 7 is the only kind that hands the stored context to fromApplication without
            // first calling getApplicationContext.
            return ((TalsaroComponent) EntryPointAccessors.fromApplication(context, AppComponent.class)).getDebugPreference();
        case 8: {
            int stable = EtiquetteModeLayout.$stable;
            return ((TalsaroComponent) EntryPointAccessors.fromApplication(context.getApplicationContext(), AppComponent.class)).getGlobalSettingRepository();
        }
        case 9: {
            int stable = EtiquetteModeLayout.$stable;
            return ((TalsaroComponent) EntryPointAccessors.fromApplication(context.getApplicationContext(), AppComponent.class)).getCenterInfoRepository();
        }
        case 10: {
            int stable = EtiquetteModeLayout.$stable;
            return ((TalsaroComponent) EntryPointAccessors.fromApplication(context.getApplicationContext(), AppComponent.class)).getRoleInfoRepository();
        }
        // Kind 11 is the only source of the user preference.
        case 11: {
            int stable = SendingTypeLayout.$stable;
            return ((TalsaroComponent) EntryPointAccessors.fromApplication(context.getApplicationContext(), AppComponent.class)).getUserPreference();
        }
        case 12: {
            int stable = SendingTypeLayout.$stable;
            return ((TalsaroComponent) EntryPointAccessors.fromApplication(context.getApplicationContext(), AppComponent.class)).getGlobalSettingRepository();
        }
        case 13: {
            int stable = SendingTypeLayout.$stable;
            return ((TalsaroComponent) EntryPointAccessors.fromApplication(context.getApplicationContext(), AppComponent.class)).getCenterInfoRepository();
        }
        case 14: {
            // Kind 14 is the only branch that returns the teacher font use case.
            int stable = TeacherFontTextView.$stable;
            // Kinds 14 and 25 look up FeatureComponent rather than AppComponent, and the result is
            // cast to TalsaroComponent.
            return ((TalsaroComponent) EntryPointAccessors.fromApplication(context.getApplicationContext(), app.di2.AppComponent.class)).getTeacherFontUseCase();
        }
        case 15: {
            Object companion = BenefitQuestionVictoryTrackerLayout.Companion;
            // Constructs a new adapter on each invoke from the stored context itself rather than
            // its application context, so the adapter is tied to whatever context this provider
            // was built with.
            return new VictoryListAdapter(context);
        }
        case 16:
            // Kinds 16 to 20 fetch what LoginModel's repository functions fetch, in their order.
            return ((TalsaroComponent) EntryPointAccessors.fromApplication(context.getApplicationContext(), AppComponent.class)).getCenterInfoRepository();
        case 17:
            return ((TalsaroComponent) EntryPointAccessors.fromApplication(context.getApplicationContext(), AppComponent.class)).getRoleInfoRepository();
        case 18:
            // Kinds 18 and 19 are the only kinds that reach the child list and class list getters.
            return ((TalsaroComponent) EntryPointAccessors.fromApplication(context.getApplicationContext(), AppComponent.class)).getChildListRepository();
        case 19:
            return ((TalsaroComponent) EntryPointAccessors.fromApplication(context.getApplicationContext(), AppComponent.class)).getClassListRepository();
        case 20:
            return ((TalsaroComponent) EntryPointAccessors.fromApplication(context.getApplicationContext(), AppComponent.class)).getMemberInfoRepository();
        case 21: {
            Object companion = MainMemoriesView.Companion;
            return ((TalsaroComponent) EntryPointAccessors.fromApplication(context.getApplicationContext(), AppComponent.class)).getGlobalSettingRepository();
        }
        case 22: {
            Object companion = MainMemoriesView.Companion;
            // Only kind 22 returns the all-info use case.
            return ((TalsaroComponent) EntryPointAccessors.fromApplication(context.getApplicationContext(), AppComponent.class)).getAllInfoUseCase();
        }
        case 23: {
            Object companion = MainSkinContainer.Companion;
            // Returns the same role info repository as kinds 10 and 17.
            return ((TalsaroComponent) EntryPointAccessors.fromApplication(context.getApplicationContext(), AppComponent.class)).getRoleInfoRepository();
        }
        case 24: {
            Object companion = MainSkinContainer.Companion;
            // Same debug preference getter as kind 7, but reached through the application context.
            return ((TalsaroComponent) EntryPointAccessors.fromApplication(context.getApplicationContext(), AppComponent.class)).getDebugPreference();
        }
        // Like kind 14, this kind uses app.di2.AppComponent as the entry point class. The cast to
        // TalsaroComponent throws ClassCastException if that object does not implement it.
        case 25: {
            Object companion = MainSkinContainer.Companion;
            return ((TalsaroComponent) EntryPointAccessors.fromApplication(context.getApplicationContext(), app.di2.AppComponent.class))
                .getKApiErrorHandler();
        }
        case 26: {
            Object companion = MainSkinContainer.Companion;
            // Same member info getter as kind 20.
            return ((TalsaroComponent) EntryPointAccessors.fromApplication(context.getApplicationContext(), AppComponent.class)).getMemberInfoRepository();
        }
        case 27: {
            Object companion = MainSkinContainer.Companion;
            // Only kind 27 reaches getRoleUseCase.
            return ((TalsaroComponent) EntryPointAccessors.fromApplication(context.getApplicationContext(), AppComponent.class)).getRoleUseCase();
        }
        // Only kind 28 returns the partners repository.
        case 28: {
            Object companion = MainSkinContainer.Companion;
            return ((TalsaroComponent) EntryPointAccessors.fromApplication(context.getApplicationContext(), AppComponent.class))
                .getPartnersRepository();
        }
        // Every kind outside 0 to 28 ends here and gets the global setting repository, the same
        // value kinds 8, 12 and 21 return.
        default: {
            Object companion = MainSkinContainer.Companion;
            return ((TalsaroComponent) EntryPointAccessors.fromApplication(context.getApplicationContext(), AppComponent.class)).getGlobalSettingRepository();
        }
        }
    }
}
