/*
 * Holds a medication post on top of BoardModel and IChangeRole, with child, enrollment, class and
 * center ids, dosage details, an optional report, an attached image and a signature. A post counts
 * as new while id is null. It counts one item to send only while enrollment is set. Both the
 * upload-failure hook and requestInit clear enrollment, which drops that count to zero.
 * requestInit also resets identity, author, names and image fields while leaving the medication
 * details as they were.
 */
package com.talsaro.data.model.medication;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.BoardModel;
import com.talsaro.data.model.child.ChildModel;
import com.talsaro.data.model.child.IChangeRole;
import com.talsaro.data.model.common.ImageInfo;

import java.util.ArrayList;

public class MedicationModel extends BoardModel implements IChangeRole {
    @Expose
    public Long enrollment;
    @Expose
    public Long center;
    @Expose
    public ChildModel child;
    @Expose
    public Long belong_to_class;

    public static final String KEEP_ROOM = "room";
    public static final String KEEP_REFRIGERATED = "refrigerated";
    @Expose
    public String medicine_type;
    @Expose
    public String preservation;

    @Expose
    public Integer frequency;
    @Expose
    public String date_medicated;
    @Expose
    public String medication_time;
    @Expose
    public String dosage;
    @Expose
    public String special_note;  //특이사항
    @Expose
    public String symptom; // 아이의 상태 또는 증상
    @Expose
    public MedicationReport report;
    @Expose
    public ImageInfo attached_image;
    @Expose
    public ImageInfo signature;

    @Expose
    public String image_description;
    @Expose
    public ArrayList<Dosage> items;

    public MedicationModel() {}

    /**
     * Sets only the inherited isShimmer flag, and every other field stays at its default.
     */
    public MedicationModel(boolean isShimmer) {
        this.isShimmer = isShimmer;
    }

    public void setEnrollment(Long enrollment) {
        this.enrollment = enrollment;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public void setDate_medicated(String date_medicated) {
        this.date_medicated = date_medicated;
    }

    public void setAttachedImage(ImageInfo attachedImage) {
        this.attached_image = attachedImage;
    }

    public void setSignature(ImageInfo signature) {
        this.signature = signature;
    }

    public void setReport(MedicationReport report) {
        this.report = report;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    @Override
    public boolean isNewPost() {
        return this.id == null;
    }

    @Override
    public int getSendingItemCount() {
        // Returns 1 when enrollment is set and 0 otherwise, so a post whose enrollment was cleared
        // reports nothing to send.
        if (this.enrollment != null) {
            return 1;
        }
        return 0;
    }

    @Override
    public void initForEditFromUploadFailed(boolean isStartCompressing, boolean isInterrupted, boolean requestInit, Long enrollmentForEdit) {
        // Ignores every argument, including enrollmentForEdit, and only clears enrollment.
        this.enrollment = null;
    }

    public void requestInit() {
        // Leaves dosage, items, report, signature, child and symptom untouched, and resets only
        // these inherited and own fields.
        this.id = null;
        this.created = null;
        this.author = null;
        this.class_name = null;
        this.child_name = null;
        this.enrollment = null;
        this.attached_image = null;
        this.image_description = null;
    }

}
