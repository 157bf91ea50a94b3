/*
 * Holds the form state for writing a medication entry as MutableStateFlows, seeded from a
 * MedicationModel that may be null. The state covers symptom text, photo visibility, visibility of
 * the photo description, the description text and the image URL. The constructor first sets
 * neutral defaults and then overwrites each flow from the model. A null model gives empty texts
 * and a null URL, and the two flags then come from StringHelper.isNotNull(null).
 */
package com.dradalia.talsaro.presentation.medication;

import static kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow;

import com.talsaro.data.model.common.ImageInfo;
import com.talsaro.data.model.medication.MedicationModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import util.StringHelper;

public final class MedicationWriteState {
    public static final int $stable = 8;
    public final MutableStateFlow<String> symptom;

    /**
     * Follows whether the attached image yields a URL, not whether an image object exists.
     */
    public final MutableStateFlow<Boolean> photoVisible;

    /*
      약사진 선택 -> 설명 해당 뷰 visible
     */
    public final MutableStateFlow<Boolean> photoExplainVisible;

    public final MutableStateFlow<String> photoExplain;
    public final MutableStateFlow<String> imageUrl;

    public final MutableStateFlow<String> getSymptom() {
        return this.symptom;
    }

    public final MutableStateFlow<Boolean> getPhotoVisible() {
        return this.photoVisible;
    }

    public final MutableStateFlow<Boolean> getPhotoExplainVisible() {
        return this.photoExplainVisible;
    }

    public final MutableStateFlow<String> getPhotoExplain() {
        return this.photoExplain;
    }

    public final MutableStateFlow<String> getImageUrl() {
        return this.imageUrl;
    }

    public MedicationWriteState(MedicationModel model) {
        this.symptom = MutableStateFlow("");
        this.photoVisible = MutableStateFlow(false);
        this.photoExplainVisible = MutableStateFlow(false);
        this.photoExplain = MutableStateFlow("");
        this.imageUrl = MutableStateFlow((String) null);

        // A missing model or symptom becomes an empty string, so this flow never receives null
        // from the constructor.
        String symptomText = model != null ? model.symptom : null;
        if (symptomText == null) {
            symptomText = "";
        }

        this.symptom.setValue(symptomText);

        ImageInfo attachedImage;
        if (model != null) {
            attachedImage = model.attached_image;
        } else {
            attachedImage = null;
        }

        String attachedImageUrl;
        if (attachedImage != null) {
            attachedImageUrl = attachedImage.getImageUrl();
        } else {
            attachedImageUrl = null;
        }

        // The two flags are worked out separately. An entry with a description but no image URL
        // has photoVisible from a null URL and photoExplainVisible from the description.
        this.photoVisible.setValue(StringHelper.isNotNull(attachedImageUrl));
        this.photoExplainVisible.setValue(StringHelper.isNotNull(model != null ? model.image_description : null));

        // A null description falls back to empty text, while its visibility flag above was taken
        // from the raw value.
        String description = "";
        if (model != null && model.image_description != null) {
            description = model.image_description;
        }

        this.photoExplain.setValue(description);

        // Reads the attached image URL again for the imageUrl flow. It stays null when there is no
        // model or no image.
        String imageUrl = null;
        if (model != null) {
            ImageInfo image = model.attached_image;
            if (image != null) {
                imageUrl = image.getImageUrl();
            }
        }

        this.imageUrl.setValue(imageUrl);
    }
}
