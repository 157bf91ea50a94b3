/*
 * Builds log text for one of two cases, fixed by which constructor is used. The controller
 * constructor sets type 0 and defers to the delete/archive log helper with the id. The
 * AutocompletePrediction constructor sets type 1 and formats the prediction's place id, primary
 * text and secondary text. The value field is typed as Object so both cases can share it.
 */
package com.dradalia.talsaro.presentation;

import android.text.SpannableString;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import kotlin.jvm.functions.Function0;

public final class PlacePredictionFunction0 implements Function0 {
    public final int type;
    public final int id;
    public final Object value;

    public PlacePredictionFunction0(int id, SendingTypeWritingController value) {
        this.type = 0;
        this.id = id;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.value;
        int id = this.id;
        switch (this.type) {
            case 0:
                // The cast holds because only the constructor taking a
                // SendingTypeWritingController sets type 0.
                return SendingTypeWritingController$apiDeleteArchive$1.deleteArchiveLogMessage(id, (SendingTypeWritingController) obj);
            default:
                MyMapCompanion companion = MyMapActivity.Companion;
                AutocompletePrediction autocompletePrediction = (AutocompletePrediction) obj;
                String placeId = autocompletePrediction.getPlaceId();
                // Passing null asks the Places API for the text without any highlight style on the
                // matched parts.
                SpannableString primaryText = autocompletePrediction.getPrimaryText(null);
                SpannableString secondaryText = autocompletePrediction.getSecondaryText(null);
                // Example: id 3, place id P, primary "Main St" and secondary "Town" give "[3]
                // placeId:P, primary:Main St, secondary:Town".
                StringBuilder sb = new StringBuilder("[");
                sb.append(id);
                sb.append("] placeId:");
                sb.append(placeId);
                sb.append(", primary:");
                sb.append((Object) primaryText);
                sb.append(", secondary:");
                sb.append((Object) secondaryText);
                return sb.toString();
        }
    }

    /**
     * This constructor always sets type 1, so the prediction-formatting branch runs.
     */
    public PlacePredictionFunction0(AutocompletePrediction value, int id) {
        this.type = 1;
        this.value = value;
        this.id = id;
    }
}
