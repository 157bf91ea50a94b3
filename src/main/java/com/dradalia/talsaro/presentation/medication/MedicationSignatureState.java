/*
 * Builds the display state for a medication signature from a MedicationModel that may be null. It
 * produces a date-and-author line and a signature image URL, each held in a MutableStateFlow for
 * observers. Both flows are set once in the constructor. A null model passes a null date to the
 * formatter, uses an empty name and gives a null URL.
 */
package com.dradalia.talsaro.presentation.medication;

import static kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow;

import com.talsaro.common.ext.ViewUtils;
import com.talsaro.data.model.common.FileBase;
import com.talsaro.data.model.medication.MedicationModel;
import com.dradalia.talsaro.R;

import kotlinx.coroutines.flow.MutableStateFlow;

import util.DateTimeHelper;

public final class MedicationSignatureState {
    public static final int $stable = 8;

    /**
     * 약 복용 날짜 및 작성자 이름
     */
    public final MutableStateFlow<String> requestDateAndName;

    public final MutableStateFlow<String> signUrl;

    public MedicationSignatureState(MedicationModel model) {
        this.requestDateAndName = MutableStateFlow("");
        this.signUrl = MutableStateFlow((String) null);

        StringBuilder builder = new StringBuilder();
        String dateMedicated = model != null ? model.date_medicated : null;
        String dateFormat = ViewUtils.getString(R.string.date_short_yMd);
        // Converts the stored yyyy-MM-dd date into the pattern held by the date_short_yMd string
        // resource.
        builder.append(DateTimeHelper.INSTANCE.convertFormat(dateMedicated, "yyyy-MM-dd", dateFormat));
        builder.append(" ");
        // A missing model or author name becomes an empty string, so the line then ends in the
        // space added above. Example: formatted date, then " ", then "".
        String authorName = "";
        if (model != null) {
            String realName = model.getAuthorRealName();
            if (realName != null) {
                authorName = realName;
            }
        }

        builder.append(authorName);
        this.requestDateAndName.setValue(builder.toString());

        FileBase signature;
        if (model != null) {
            signature = model.signature;
        } else {
            signature = null;
        }

        String signUrl;
        // A signature with no access_key gets no URL, so observers see null rather than an image
        // link.
        if (signature != null && signature.access_key != null) {
            signUrl = model.signature.getImageUrl();
        } else {
            signUrl = null;
        }

        this.signUrl.setValue(signUrl);
    }

    public final MutableStateFlow<String> getRequestDateAndName() {
        return this.requestDateAndName;
    }

    public final MutableStateFlow<String> getSignUrl() {
        return this.signUrl;
    }
}
