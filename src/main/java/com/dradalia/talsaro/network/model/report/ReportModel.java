/*
 * Report post as sent and received, extending the shared board model with daily status strings,
 * four timed lists (food, nursing, sleep, bowel), a temperature, files, and the center, class,
 * child and enrollments it belongs to. requestInit blanks fields before the object is reused as a
 * request, and hasReportDetailType then tells whether any detail was filled in. sortAscCompare
 * orders the timed lists by time string. changeRole selects the session role matching this
 * report's center and class.
 */
package com.dradalia.talsaro.network.model.report;

import json.JsonField;

import com.dradalia.talsaro.network.model.BoardModel;
import com.dradalia.talsaro.network.model.child.IChangeRole;
import com.talsaro.data.model.common.FileInfo;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.talsaro.data.model.common.VideoInfo;
import com.dradalia.talsaro.presentation.report.ReportWriteActivity;
import com.dradalia.talsaro.role.Role;

import helper.CenterIdHelper;

import session.UserSession;

import java.util.ArrayList;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;

import logging.LogFacade;
import util.StringHelper;

public class ReportModel extends BoardModel implements IChangeRole {

    public ReportModel() {
    }

    /**
     * Sets the inherited isShimmer flag; all other fields keep their defaults.
     */
    public ReportModel(boolean isBoardShimmer) {
        isShimmer = isBoardShimmer;
    }

    @JsonField
    public ArrayList<FileInfo> material_files;


    @JsonField
    public ArrayList<ImageInfo> material_images;

    @NotNull
    @Override
    public Class<?> getBoardWriteClass() {
        // Returns the activity class that opens to write or edit this kind of post.
        return ReportWriteActivity.class;
    }

    @JsonField
    public VideoInfo material_video;

    @JsonField
    public Long attached_material;

    @JsonField
    public Long child;

    @JsonField
    public Integer pool;

    @JsonField
    public ArrayList<Long> enrollments;

    @JsonField
    public Long cls;

    @JsonField
    public Long center;

    @JsonField
    public Long enrollment;

    @JsonField
    public String mode;

    @JsonField
    public String title;

    @JsonField
    public String mood_status;

    @JsonField
    public String health_status;

    @JsonField
    public String temperature_status;

    @JsonField
    public String bath_status;

    @JsonField
    public String meal_status;

    /**
     * Kept as a String, unlike the Integer in ReportCreateReqeust, so hasReportDetailType tests it
     * the same way as the other status strings.
     */
    @JsonField
    public String sleep_hour;

    @JsonField
    public String nail_status;

    @JsonField
    public Boolean outdoor_activity_status;

    @JsonField
    public Boolean is_notice_talk;

    @JsonField
    public String weather;

    @JsonField
    public Integer num_comments;

    @JsonField
    public Boolean is_sent_from_center;

    @JsonField
    public Boolean read_by_me;

    @JsonField
    public String date_written;

    @JsonField
    public ReportReceiver read_by_parent;

    /**
     * The four timed lists start empty. hasReportDetailType adds all of them without null checks,
     * so a setter given null must be followed by requestInit or a non-null value before that check
     * runs.
     */
    @JsonField
    public ArrayList<ReportFood> food = new ArrayList<>();

    @JsonField
    public ArrayList<ReportNursing> nursing = new ArrayList<>();

    @JsonField
    public ArrayList<ReportSleep> sleep = new ArrayList<>();

    @JsonField
    public ArrayList<ReportBowel> bowel = new ArrayList<>();

    @JsonField
    public String bowel_status;

    @JsonField
    public ReportTemperature temperature;

    @JsonField
    public ArrayList<FileInfo> attached_files = new ArrayList<>();

    @JsonField
    public Long belong_to_class;


    private int memo_outbox_id = -1;

    public String savedUserId;

    /**
     * Treats a missing flag as false, so callers always get a non-null Boolean.
     */
    public Boolean isNoticeTalk() {
        if (is_notice_talk != null) {
            return is_notice_talk;
        } else {
            return false;
        }
    }

    /**
     * Adds the sizes of both material lists, plus one for a video. For example, 2 files, 3 images
     * and a video give 6. When nothing is present, hasMaterialFile returns false and the count
     * stays 0.
     */
    public int getMaterialFileCount() {
        int materialFileCount = 0;
        if (hasMaterialFile()) {
            materialFileCount += (material_files != null) ? material_files.size() : 0;
            materialFileCount += (material_images != null) ? material_images.size() : 0;
            materialFileCount += (material_video != null) ? 1 : 0;
        }


        return materialFileCount;
    }

    /**
     * True when either material list has an entry or a video is set; a null list and an empty list
     * count the same.
     */
    public boolean hasMaterialFile() {
        if ((material_files == null || material_files.isEmpty())
                && (material_images == null || material_images.isEmpty())
                && material_video == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Replaces a null list with a new empty one and keeps it, so the returned list can be added to
     * and stays attached to this model.
     */
    public ArrayList<FileInfo> getAttached_files() {
        if (attached_files == null) {
            attached_files = new ArrayList<>();
        }

        return attached_files;
    }

    public void setAttached_files(ArrayList<FileInfo> attached_files) {
        this.attached_files = attached_files;
    }

    /**
     * Unlike the getter, this never allocates and leaves a null list null.
     */
    public boolean hasAttachedFile() {
        return attached_files != null && !attached_files.isEmpty();
    }


    public void setTemperature_status(String temperature_status) {
        this.temperature_status = temperature_status;
    }


    public void setNail_status(String nail_status) {
        this.nail_status = nail_status;
    }


    public void setOutdoor_activity_status(Boolean outdoor_activity_status) {
        this.outdoor_activity_status = outdoor_activity_status;
    }

    public void setBowel_status(String bowel_status) {
        this.bowel_status = bowel_status;
    }

    public void setPool(Integer pool) {
        this.pool = pool;
    }

    public void setFood(ArrayList<ReportFood> food) {
        this.food = food;
    }

    public void setNursing(ArrayList<ReportNursing> nursing) {
        this.nursing = nursing;
    }

    public void setSleep(ArrayList<ReportSleep> sleep) {
        this.sleep = sleep;
    }

    public void setBowel(ArrayList<ReportBowel> bowel) {
        this.bowel = bowel;
    }

    public void setTemperature(ReportTemperature temperature) {
        this.temperature = temperature;
    }

    public void setMood_status(String mood_status) {
        this.mood_status = mood_status;
    }

    public void setHealth_status(String health_status) {
        this.health_status = health_status;
    }

    public void setBath_status(String bath_status) {
        this.bath_status = bath_status;
    }

    public void setMeal_status(String meal_status) {
        this.meal_status = meal_status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEnrollments(ArrayList<Long> enrollments) {
        this.enrollments = enrollments;
    }

    /**
     * After a failed upload this clears child. A parent session pins enrollment to the current
     * role's assign number, while other roles clear both enrollment and enrollments.
     */
    @Override
    public void initForEditFromUploadFailed(boolean isNotice, boolean imageFilesPicked) {
        child = null;
        if (UserSession.amIParent()) {
            enrollment = UserSession.myRole.getAssignNo();
        } else {
            enrollment = null;
            enrollments = null;
        }
    }

    /**
     * Prepares this model for reuse as a request. Authorship, center, class name, content,
     * attachment and creation fields become null, and status strings become empty strings rather
     * than null. All four timed lists end as new empty lists, so hasReportDetailType can run
     * afterwards. Title, id, enrollments, cls and the material lists are left as they are.
     */
    public void requestInit() {
        author = null;
        center = null;
        attached_images = null;
        attached_video = null;
        belong_to_class = null;
        bowel = null;
        mood_status = "";
        health_status = "";
        temperature_status = "";
        bath_status = "";
        meal_status = "";
        sleep_hour = "";
        bowel_status = "";
        nail_status = "";
        food = null;

        child = null;
        child_name = null;
        class_name = null;
        content = null;
        created = null;
        is_sent_from_center = null;
        attached_material = null;

        food = new ArrayList<ReportFood>();
        nursing = new ArrayList<ReportNursing>();
        sleep = new ArrayList<ReportSleep>();
        bowel = new ArrayList<ReportBowel>();
        temperature = null;
    }

    @Override
    public void setCenterId(long centerNo) {
        CenterIdHelper.setCenterId(this, centerNo);
    }

    /**
     * Checks in order: any non-empty status string, then any entry in the four timed lists, then a
     * temperature with at least one reading. For example, with every status empty and every list
     * empty, a temperature with only body_temp_pm set still returns true.
     */
    public boolean hasReportDetailType() {
        if (StringHelper.isNotNull(mood_status)) {
            return true;
        }

        if (StringHelper.isNotNull(health_status)) {
            return true;
        }

        if (StringHelper.isNotNull(temperature_status)) {
            return true;
        }

        if (StringHelper.isNotNull(bath_status)) {
            return true;
        }

        if (StringHelper.isNotNull(meal_status)) {
            return true;
        }

        if (StringHelper.isNotNull(sleep_hour)) {
            return true;
        }

        if (StringHelper.isNotNull(bowel_status)) {
            return true;
        }

        if (StringHelper.isNotNull(nail_status)) {
            return true;
        }

        // Copies all four lists into one only to test emptiness; a null list throws
        // NullPointerException here.
        ArrayList<Object> list = new ArrayList<>();

        list.addAll(food);
        list.addAll(nursing);
        list.addAll(sleep);
        list.addAll(bowel);

        if (!list.isEmpty()) {
            return true;
        }

        // A temperature object with neither reading set counts as no detail.
        if (temperature == null || (temperature.body_temp_am == null && temperature.body_temp_pm == null)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * A null comment count reads as 0.
     */
    public int getComments() {
        return (num_comments == null) ? 0 : num_comments;
    }

    /**
     * Sorts each non-empty list in place by its time string in plain string order, treating a null
     * time as an empty string so it sorts first. String order matches time order only when times
     * share a fixed-width format: "09:30" sorts before "10:00", but "9:30" sorts after it.
     * Collections.sort is stable, so entries with equal times keep their relative order.
     */
    public void sortAscCompare() {
        if (food != null && food.size() > 0) {
            Collections.sort(food, (comp1, comp2) -> {
                String source = comp1.time_meal == null ? "" : comp1.time_meal;
                String target = comp2.time_meal == null ? "" : comp2.time_meal;

                return source.compareTo(target);
            });
        }

        if (sleep != null && sleep.size() > 0) {
            Collections.sort(sleep, (comp1, comp2) -> {
                String source = comp1.time_start == null ? "" : comp1.time_start;
                String target = comp2.time_start == null ? "" : comp2.time_start;

                return source.compareTo(target);
            });
        }

        if (bowel != null && bowel.size() > 0) {
            Collections.sort(bowel, (comp1, comp2) -> {
                String source = comp1.time_bowel == null ? "" : comp1.time_bowel;
                String target = comp2.time_bowel == null ? "" : comp2.time_bowel;

                return source.compareTo(target);
            });
        }

        if (nursing != null && nursing.size() > 0) {
            Collections.sort(nursing, (comp1, comp2) -> {
                String source = comp1.time_nursing == null ? "" : comp1.time_nursing;
                String target = comp2.time_nursing == null ? "" : comp2.time_nursing;

                return source.compareTo(target);
            });
        }
    }

    /**
     * A null flag reads as false.
     */
    public boolean isSentFromCenter() {
        return is_sent_from_center != null ? is_sent_from_center : false;
    }

    public int getMemo_outbox_id() {
        return memo_outbox_id;
    }

    public void setMemo_outbox_id(int memo_outbox_id) {
        this.memo_outbox_id = memo_outbox_id;
    }

    /**
     * Counts recipients as the number of enrollments, or 0 when the list is null.
     */
    @Override
    public int getSendingItemCount() {
        return (enrollments != null) ? enrollments.size() : 0;
    }

    /**
     * Returns -1 without touching the session when center or class is missing. Otherwise it walks
     * UserSession's role list, skips null roles and takes the first match. A parent role must also
     * have child set and a role number equal to child, while any other role needs only the same
     * center and class. The match becomes the selected role and its role number is returned; with
     * no match the result is -1 and the selection is unchanged.
     */
    @Override
    public long changeRole() {
        if (center == null || cls == null) {
            return -1L;
        }

        LogFacade.v("ReportModel", "changeRole(), ReportModel (child:" + child + ", center:" + center + ", cls:" + cls + ")");
        for (Role role : UserSession.getRoleList()) {
            if (role == null) {
                continue;
            }

            if (role.amIParent()) {
                if (child != null && role.getCenterNo() == center && role.getClassNo() == cls && role.getRoleNo() == child) {
                    UserSession.setSelectedRoll(role);
                    return role.getRoleNo();
                }
            } else {
                if (role.getCenterNo() == center && role.getClassNo() == cls) {
                    UserSession.setSelectedRoll(role);
                    return role.getRoleNo();
                }
            }
        }

        return -1L;
    }
}
