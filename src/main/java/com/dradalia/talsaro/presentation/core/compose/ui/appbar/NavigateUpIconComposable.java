package com.dradalia.talsaro.presentation.core.compose.ui.appbar;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.a2_2;
import androidx.compose.ui.Modifier;
import androidx.navigation.W_2;

import b0.j_2;

import com.dradalia.talsaro.DrawableResourceIds;
import com.dradalia.talsaro.presentation.community.navigation.NavigateUpAction;
import com.dradalia.talsaro.presentation.core.compose.extensions.ComposeExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content lambda drawing the navigate-up icon inside the custom top app bar.
 */
public final class NavigateUpIconComposable implements Function2 {
    public final W_2 navController;
    public final a2_2 viewState;

    public NavigateUpIconComposable(W_2 navController, a2_2 viewState) {
        this.navController = navController;
        this.viewState = viewState;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips only when the low two bits equal 2 (no changed parameters) and the composer allows
        // skipping; otherwise it draws.
        if ((((changed & 3) ^ 2) != 0) || !((ComposerImpl) composer).getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1005724739,
                        changed,
                        -1,
                        "com.dradalia.talsaro.presentation.core.compose.ui.appbar.CustomTopAppBar.<anonymous> (TopAppBar.kt:37)");
            }

            // Padding of 16dp horizontally and 12dp vertically gives the icon a larger tap area
            // than its drawn size.
            Modifier padding = PaddingKt.padding_VpY3zN4(
                    Modifier.Companion,
                    j_2.constructor_impl(16),
                    j_2.constructor_impl(12));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Replace group keeps the remembered click handler in a stable slot between
            // recompositions.
            composerImpl.startReplaceGroup(-140629259);
            W_2 navController = this.navController;
            boolean changedEffect = composerImpl.changedInstance(navController);
            Object rememberedValue = composerImpl.rememberedValue();
            // The handler is rebuilt only when the nav controller instance changes or nothing is
            // remembered yet, so clicks keep one lambda across frames.
            if (changedEffect || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new NavigateUpAction(navController, this.viewState);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composerImpl.endReplaceGroup();

            // Masks 6 and 1 are Compose changed/default flags; 1 lets noRippleClickable use its
            // default for the omitted colour argument.
            Modifier iconModifier = ComposeExtensionsKt.noRippleClickable(
                    padding, 0L, onClick, composerImpl, 6, 1);

            Integer navigationIcon = TopAppBarKt._access$CustomTopAppBar$lambda$1(this.viewState).getNavigationIcon();
            // A null navigation icon from the view state falls back to the back-arrow drawable.
            int drawableResId = navigationIcon != null ? navigationIcon.intValue() : DrawableResourceIds.vic_arrow_back_gift_shop;
            IconKt.Icon_ww6aTOc_3(
                    T.g_2.painterResource(drawableResId, composerImpl, 0),
                    "navigate up",
                    iconModifier,
                    0L,
                    composerImpl,
                    48,
                    8);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
    }
}
