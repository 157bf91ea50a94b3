/*
 * Two-argument Compose function that recomposes one of four composables from three captured
 * objects and two captured ints. The general constructor takes the id explicitly. The
 * five-argument constructor always uses id 0 and the category row's argument types. The two ints
 * do not play the same role in every branch. In branch 0, secondFlag is the changed mask and
 * firstFlag is a plain argument. In every other branch, firstFlag is the mask and secondFlag is
 * passed as the last int argument.
 */
package com.dradalia.talsaro.presentation.community.home;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dradalia.talsaro.presentation.community.post.detail.CommunityPostDetailScreenKt;
import com.dradalia.talsaro.presentation.community.ui.ListLoadErrorBoxKtKt;
import com.dradalia.talsaro.presentation.core.compose.ui.toast.CustomToastKt;
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class CommunityHomeSectionLambda implements Function2 {
    public final int lambdaId;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final int firstFlag;
    public final int secondFlag;

    /**
     * Parameter order is firstFlag, firstArg, secondFlag, secondArg, lambdaId, thirdArg. The id is
     * fifth, not first.
     */
    public CommunityHomeSectionLambda(int firstFlag, Object firstArg, int secondFlag, Object secondArg, int lambdaId, Object thirdArg) {
        this.lambdaId = lambdaId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    /**
     * Fixes the id at 0. firstFlag becomes CommunityCategoryRow's leading int and secondFlag
     * becomes its changed mask.
     */
    public CommunityHomeSectionLambda(int firstFlag, List firstArg, LazyListState secondArg, Function1 thirdArg,
            int secondFlag) {
        this.lambdaId = 0;
        this.firstFlag = firstFlag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.secondFlag = secondFlag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // lambdaId selects which composable is recomposed with the captured arguments.
        switch (this.lambdaId) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Only this branch builds the mask from secondFlag. Example: secondFlag 2
                    // becomes 3, while firstFlag goes through unchanged as the row's first
                    // argument.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.secondFlag | 1);
                    CommunityHomeScreenKt.CommunityCategoryRow(this.firstFlag, (List) this.firstArg,
                            (LazyListState) this.secondArg, (Function1) this.thirdArg, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // From here on, firstFlag is the mask. Example: firstFlag 6 becomes 7, and
                    // secondFlag goes unchanged as PictureColumn's last argument.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstFlag | 1);
                    // firstArg must be a Compose State, secondArg a Function2 and thirdArg a
                    // Modifier, or the casts throw.
                    CommunityPostDetailScreenKt.PictureColumn((androidx.compose.runtime.State) this.firstArg,
                            (Function2) this.secondArg, (Modifier) this.thirdArg, composer,
                            updateChangedFlags, this.secondFlag);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstFlag | 1);
                    // Example: built with firstFlag 3, secondFlag 5 and id 2, ListLoadErrorBox
                    // gets two Strings, a Function0, mask updateChangedFlags(3) and a last int of
                    // 5.
                    ListLoadErrorBoxKtKt.ListLoadErrorBox((String) this.firstArg, (String) this.secondArg,
                            (Function0) this.thirdArg, composer, updateChangedFlags, this.secondFlag);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstFlag | 1);
                    // Expects an Animatable, a ToastModel and a Modifier in the three object
                    // fields.
                    CustomToastKt.BenefitToast((Animatable) this.firstArg, (ToastModel) this.secondArg,
                            (Modifier) this.thirdArg, composer, updateChangedFlags, this.secondFlag);
                    return Unit.INSTANCE;
                }
        }
    }
}
