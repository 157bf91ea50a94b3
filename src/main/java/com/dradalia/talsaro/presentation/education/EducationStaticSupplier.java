/*
 * Defers to one of three parameterless lambdas chosen by kind: 0 and 1 reach the read view model's
 * content-list lambdas, and any other value reaches the write activity's favorite-program-list
 * lambda. It captures nothing else, so each call depends only on kind.
 */
package com.dradalia.talsaro.presentation.education;

import kotlin.jvm.functions.Function0;

public final class EducationStaticSupplier implements Function0 {
    // Selects which lambda this supplier forwards to.
    public final int kind;

    public EducationStaticSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return EducationTopicReadViewModel$apiContentList$3.invoke$lambda$0();
            case 1:
                return EducationTopicReadViewModel$apiContentList$4.invoke$lambda$0();
            default:
                return EducationTopicWriteActivity$apiAsFavoriteProgramList$1.invoke$lambda$3$lambda$0();
        }
    }
}
