/*
 * A stateless composable that draws the community_report_reason_etc_hint string in color n60, at
 * 15 converted to sp, with weight 400. The single INSTANCE serves every use.
 */
package com.dradalia.talsaro.presentation.community.post.report;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

import com.dradalia.talsaro.ColorResourceIds;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.presentation.core.compose.extensions.ComposeExtensionsKt;

import resources.ColorResources;
import resources.StringResources;
import units.DpUnits;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReportReasonEtcHintLambda implements Function2 {
    public static final ReportReasonEtcHintLambda INSTANCE = new ReportReasonEtcHintLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The generic entry point unboxes the flags through Number and delegates to the typed
        // overload.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the low two flag bits equal 2 and the composer allows skipping, the whole group is
        // skipped. For example, changed 6 gives 6&3 = 2 and may skip, while 7 gives 3 and always
        // draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end run only while tracing is active, so each start is paired with an
        // end.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-756572629, changed, -1, "com.dradalia.talsaro.presentation.community.post.report.ComposableSingletons$CommunityReportScreenKt.lambda-2.<anonymous> (CommunityReportScreen.kt:298)");
        }
        TextKt.Text__4IGK_g(StringResources.stringResource(StringResourceIds.community_report_reason_etc_hint, composer, 0), null, ColorResources.colorResource(ColorResourceIds.n60, composer, 0), ComposeExtensionsKt.toSp_8Feqmps(DpUnits.constructor_impl(15), composer, 6), null, FontWeight.Companion.getW400(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131026);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
