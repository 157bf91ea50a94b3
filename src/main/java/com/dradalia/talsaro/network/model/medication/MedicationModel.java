/*
 * Medication request post for a child in a center and class, built on BoardModel. It holds a list
 * of Dosage items, single-dose fields, a report, an attached image and a signature. changeRole
 * switches UserSession to the role that matches this post. The board overrides name the write
 * screen, count the enrollment as the one item to send, and clear it after a failed upload.
 */
package com.dradalia.talsaro.network.model.medication;

import com.google.gson.annotations.Expose;

import changerole.ChangeRoleDefaults;

import com.dradalia.talsaro.presentation.medication.MedicationWriteActivity;
import com.dradalia.talsaro.network.model.BoardModel;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.child.IChangeRole;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.role.Role;

import session.UserSession;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * <p>
 *     투약
 * </p>
 *
 * */
public class MedicationModel extends BoardModel implements IChangeRole {


    public static final String KEEP_ROOM = "room";
    public static final String KEEP_REFRIGERATED = "refrigerated";


    /**
     * Several Dosage entries; the single-dose fields below hold the same kinds of values directly
     * on the post.
     */
    @Expose public ArrayList<Dosage> items;


    @Expose public String medicine_type;
    @Expose public String dosage;
    @Expose public Integer frequency;
    @Expose public String medication_time;

    @Expose public String preservation;
    @Expose public String special_note;


    /**
     * The only field that getSendingItemCount counts and that initForEditFromUploadFailed clears.
     */
    @Expose public Long enrollment;
    @Expose public MedicationReport report;
    @Expose public ImageInfo attached_image;
    @Expose public String image_description;
    @Expose public ImageInfo signature;

    @Expose public ChildModel child;
    @Expose public Long center;
    @Expose public Long belong_to_class;



    @Expose public String date_medicated;
    @Expose public String symptom;


    public MedicationModel() {

    }

    /**
     * Selects the role that matches this post's center and class (for a parent, also its child)
     * and returns its role number, or -1 if none matches.
     */
    @Override
    public long changeRole() {
        // Both center and class are required; if either is null, the method returns -1 without
        // touching the session.
        if (center != null && belong_to_class != null) {

                for (Role role : UserSession.getRoleList()) {

                    // The role check is re-read for each role in the loop. Staff take the first
                    // role at the same center and class, and a null myRole takes the parent path.
                    if (UserSession.myRole != null && !UserSession.myRole.amIParent()) {

                        if (role.getCenterNo() == center && role.getClassNo() == belong_to_class) {
                            UserSession.setSelectedRoll(role);
                            return role.getRoleNo();
                        }
                    } else {
                        if (role.getCenterNo() == center && role.getClassNo() == belong_to_class) {
                            // For a parent, a role matches only when its role number equals this
                            // post's child id. For example, center 3, class 7 and child 42 select
                            // the role with center 3, class 7 and role number 42.
                            if (this.child != null && this.child.id == role.getRoleNo()) {
                                UserSession.setSelectedRoll(role);
                                return role.getRoleNo();
                            }
                        }
                    }

                }

        }

        return -1;
    }



    @Override
    public void setCenterId(long center) {
        ChangeRoleDefaults.setCenterId(this, center);
    }



    public void requestInit() {
        // Clears id, creation time, author, names, enrollment and the attached image, so isNewPost
        // then returns true. Dosage fields, child, center, class, signature and report are kept.
        this.id = null;
        this.created = null;
        this.author = null;
        this.class_name = null;
        this.child_name = null;
        this.enrollment = null;
        this.attached_image = null;
        this.image_description = null;
    }


    public MedicationModel(boolean shimmer) {
        // Only the inherited isShimmer flag is set; every other field stays null.
        this.isShimmer = shimmer;
    }



    @Override
    public boolean isNewPost() {
        return this.id == null;
    }
    @Override
    public int getSendingItemCount() {
        // Returns 1 when an enrollment is set and 0 otherwise.
        int count = 0;

        if(this.enrollment != null) {
            count += 1;
        }

        return count;
    }

    @Override
    public void initForEditFromUploadFailed(boolean isInitImageIndex, boolean editText) {
        // Both flags are ignored. The only effect is clearing enrollment, after which
        // getSendingItemCount returns 0.
        this.enrollment = null;
    }



    @NotNull
    @Override
    public Class<?> getBoardWriteClass() {
        // The screen class opened to write or edit this kind of post.
        return MedicationWriteActivity.class;
    }




    public void setSignature(ImageInfo image) {
        this.signature = image;
    }

    public void setDate_medicated(String date_medicated) {
        this.date_medicated = date_medicated;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public void setAttachedImage(ImageInfo image) {
        this.attached_image = image;
    }

    public void setReport(MedicationReport dosage) {
        this.report = dosage;
    }

    public void setEnrollment(Long enrollment) {
        this.enrollment = enrollment;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }
}
