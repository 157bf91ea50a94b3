/*
 * A Function0 whose invoke behaviour depends on caseIndex, with target cast to a different type in
 * each case. Cases 0, 2 and 3, and the default, build log message strings from a MealList, an
 * image list, a Calendar and a URL. Case 1 starts the meal image upload for a MealWriteActivity. A
 * target that doesn't match its case throws ClassCastException.
 */
package com.dradalia.talsaro.meal;

import app.databinding.MealWriteBinding;
import util.DateTimeHelper;

import com.talsaro.data.model.meal.MealList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Lazily builds meal log messages or starts the meal image upload, depending on the case index. */
public final class MealSupplier implements Function0 {

    public final int caseIndex;
    public final Object target;

    public MealSupplier(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                MealList mealList = (MealList) this.target;
                // For example, previous 1 and next 3 gives "[meal] previous : 1, next : 3".
                return "[meal] previous : "
                        + mealList.previous
                        + ", next : "
                        + mealList.next;
            case 1:
                MealWriteActivity activity = (MealWriteActivity) this.target;
                MealWriteViewModel viewModel = activity.getViewModel();
                EnumMap mealMap = activity.getMealMap();
                // The header date view's tag is passed on only when it is a String; any other tag,
                // or a null one, becomes null.
                Object tag = ((MealWriteBinding) activity.getBinding()).includedHeader.tvDate.getTag();
                // Passes the activity's whole meal map together with that date tag.
                viewModel.uploadImageToKage(
                        mealMap,
                        tag instanceof String ? (String) tag : null
                );
                return Unit.INSTANCE;
            case 2:
                ArrayList imageList = (ArrayList) this.target;
                // Logs only the number of images, not the entries.
                return "getNotSentImageList:" + imageList.size();
            case 3:
                Calendar calendar = (Calendar) this.target;
                return "DatePickerDialog, maxCal:"
                        + DateTimeHelper.INSTANCE.format(calendar, "yyyy-MM-dd");
            default:
                // Every caseIndex above 3 ends up here, so target must then be a String.
                String url = (String) this.target;
                return "[UPLOAD_FILE_DELETED] " + url;
        }
    }
}
