/*
 * Zero-argument Kotlin function that runs one deferred action on an activity, chosen by selector,
 * with a payload typed only as Cloneable. Selectors 0 and 1 start the Intent payload from the
 * topic-list or topic-write activity. Selector 2 wraps one ImageInfo in a new list and adds it to
 * the write activity's photos. Any other selector adds an ArrayList payload unchanged. Every
 * branch returns Unit.
 */
package com.dradalia.talsaro.presentation.education;

import android.content.Intent;

import com.talsaro.data.model.common.ImageInfo;
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EducationTopicLaunchLambda implements Function0 {

    public final TemplateAppCompatActivity activity;
    /**
     * Declared as Cloneable so one field can carry an Intent or an ArrayList; the selector decides
     * which cast applies.
     */
    public final Cloneable payload;
    public final int selector;

    public EducationTopicLaunchLambda(TemplateAppCompatActivity activity,
                                      Cloneable payload, int selector) {
        this.activity = activity;
        this.payload = payload;
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        Cloneable p = this.payload;
        TemplateAppCompatActivity a = this.activity;
        // Both casts depend on the selector: selector 2, for example, needs an
        // EducationTopicWriteActivity and an ImageInfo payload, or a ClassCastException is thrown.
        switch (selector) {
            case 0: {
                Object companion = EducationTopicListActivity.Companion;
                ((EducationTopicListActivity) a).startActivity((Intent) p);
                return Unit.INSTANCE;
            }
            case 1: {
                Object companion = EducationTopicWriteActivity.Companion;
                ((EducationTopicWriteActivity) a).startActivity((Intent) p);
                return Unit.INSTANCE;
            }
            // The single image becomes a one-element list, so it reaches the same addPhotoList
            // method that the default branch calls with a whole list.
            case 2: {
                Object companion = EducationTopicWriteActivity.Companion;
                ((EducationTopicWriteActivity) a).addPhotoList(kotlin.collections.CollectionsKt.arrayListOf((ImageInfo) p));
                return Unit.INSTANCE;
            }
            default: {
                Object companion = EducationTopicWriteActivity.Companion;
                ((EducationTopicWriteActivity) a).addPhotoList((ArrayList) p);
                return Unit.INSTANCE;
            }
        }
    }

}
