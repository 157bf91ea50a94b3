/*
 * Models a daily report for Gson by extending BoardModel with target enrollment and child ids,
 * detail statuses, a temperature, attached material and four lists of food, nursing, sleep and
 * bowel entries. Those lists start as empty lists, and requestInit resets them to new empty lists.
 * hasReportDetailType needs them non-null because it passes each to addAll. sortAscCompare orders
 * each list by its time string. The material helpers count files, images and a video together.
 * memo_outbox_id and savedUserId are not exposed to Gson.
 */
package com.talsaro.data.model.report;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.BoardModel;
import com.talsaro.data.model.child.IChangeRole;
import com.talsaro.data.model.common.FileInfo;
import com.talsaro.data.model.common.ImageInfo;
import com.talsaro.data.model.common.VideoInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import util.StringHelper;

public class ReportModel extends BoardModel implements IChangeRole {
    @Expose
    public Long belong_to_class;
    @Expose
    public Long center;
    @Expose
    public Integer num_comments;
    @Expose
    public Boolean read_by_me;

    @Expose
    public ReportReceiver read_by_parent;

    @Expose
    public ArrayList<Long> enrollments;

    @Expose
    public Long enrollment;
    @Expose
    public Long child;
    @Expose
    public ReportTemperature temperature;
    /**
     * Starts as an empty list, so a report built through either constructor can be sorted and
     * checked without null checks.
     */
    @Expose
    public ArrayList<ReportFood> food = new ArrayList<>();
    @Expose
    public Integer activity_rate;
    @Expose
    public String health_status;
    @Expose
    public String mood_status;
    @Expose
    public Long attached_material;
    @Expose
    public ArrayList<FileInfo> material_files;
    @Expose
    public ArrayList<ImageInfo> material_images;
    @Expose
    public VideoInfo material_video;

    @Expose
    public Boolean is_sent_from_center;

    @Expose
    public Boolean is_notice_talk;
    @Expose
    public String title;
    @Expose
    public String date_written;

    @Expose
    public String sleep_hour;
    @Expose
    public String bowel_status;

    @Expose
    public ArrayList<ReportNursing> nursing = new ArrayList<>();
    @Expose
    public String bath_status;
    @Expose
    public String meal_status;
    @Expose
    public ArrayList<ReportSleep> sleep = new ArrayList<>();
    @Expose
    public ArrayList<ReportBowel> bowel = new ArrayList<>();
    @Expose
    public String temperature_status;
    @Expose
    public String nail_status;
    @Expose
    public Boolean outdoor_activity_status;
    @Expose
    public String mode;
    @Expose
    public String weather;
    @Expose
    public Integer pool;

    public String savedUserId;

    @Expose
    public Long cls;
    /**
     * Starts at -1 until setMemo_outbox_id stores another value.
     */
    private int memo_outbox_id = -1;

    public ReportModel(boolean isShimmer) {
        this.isShimmer = isShimmer;
    }

    public ReportModel() {
    }

    /**
     * Sorts each non-empty list in place by its time string, and a null time is treated as "" so
     * such entries sort first. Collections.sort is stable, so entries with equal times keep their
     * order. Plain String.compareTo matches clock order only when every string uses one
     * fixed-width format: "09:05" sorts before "13:40", but "9:05" sorts after it.
     */
    public void sortAscCompare() {
        if (food != null && food.size() > 0) {
            Collections.sort(food, (o1, o2) -> {
                String temp1 = o1.time_meal != null ? o1.time_meal : "";
                String temp2 = o2.time_meal != null ? o2.time_meal : "";

                return temp1.compareTo(temp2);
            });
        }

        if (sleep != null && sleep.size() > 0) {
            Collections.sort(sleep, (o1, o2) -> {
                String temp1 = o1.time_start != null ? o1.time_start : "";
                String temp2 = o2.time_start != null ? o2.time_start : "";

                return temp1.compareTo(temp2);
            });
        }

        if (bowel != null && bowel.size() > 0) {
            Collections.sort(bowel, (o1, o2) -> {
                String temp1 = o1.time_bowel != null ? o1.time_bowel : "";
                String temp2 = o2.time_bowel != null ? o2.time_bowel : "";

                return temp1.compareTo(temp2);
            });
        }

        if (nursing != null && nursing.size() > 0) {
            Collections.sort(nursing, (o1, o2) -> {
                String temp1 = o1.time_nursing != null ? o1.time_nursing : "";
                String temp2 = o2.time_nursing != null ? o2.time_nursing : "";

                return temp1.compareTo(temp2);
            });
        }
    }

    public int getMemo_outbox_id() {
        return memo_outbox_id;
    }

    public void setMemo_outbox_id(int outbox_id) {
        this.memo_outbox_id = outbox_id;
    }

    @Override
    public int getSendingItemCount() {
        // Counts the target enrollments; unlike OpenBoardModel, a null list gives 0 here, not 1.
        return enrollments != null ? enrollments.size() : 0;
    }

    // 상세 기록 항목 중 하나라도 값이 있는지 확인
    public boolean hasReportDetailType() {
        // Returns true at the first detail found set, checking the status strings through
        // StringHelper.isNotNull and then activity_rate for non-null. outdoor_activity_status,
        // pool, weather and mode are never checked.
        if (StringHelper.isNotNull(mood_status)) return true;
        if (StringHelper.isNotNull(health_status)) return true;
        if (activity_rate != null) return true;
        if (StringHelper.isNotNull(temperature_status)) return true;
        if (StringHelper.isNotNull(bath_status)) return true;
        if (StringHelper.isNotNull(meal_status)) return true;
        if (StringHelper.isNotNull(sleep_hour)) return true;
        if (StringHelper.isNotNull(bowel_status)) return true;
        if (StringHelper.isNotNull(nail_status)) return true;

        // addAll throws NullPointerException if any of the four lists is null, for example after
        // setFood(null).
        List<Object> items = new ArrayList<>();
        items.addAll(food);
        items.addAll(nursing);
        items.addAll(sleep);
        items.addAll(bowel);

        if (!items.isEmpty()) return true;

        // A temperature object counts only if it holds at least one reading.
        if (temperature != null && (temperature.body_temp_am != null || temperature.body_temp_pm != null))
            return true;

        return false;
    }

    /**
     * Resets a report so its fields can be filled again. Detail statuses become empty strings
     * rather than null, the four entry lists become new empty lists, and the other named fields
     * become null. Fields not named here, such as enrollments, title, cls and the material fields,
     * keep their values.
     */
    public void requestInit() {
        author = null;
        center = null;
        attached_images = null;
        attached_video = null;
        attached_files = null;
        belong_to_class = null;
        bowel = null;
        mood_status = "";
        health_status = "";
        activity_rate = null;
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

        // food and bowel were nulled above, but they are replaced here, so all four lists end up
        // as empty lists.
        food = new ArrayList<>();
        nursing = new ArrayList<>();
        sleep = new ArrayList<>();
        bowel = new ArrayList<>();
        temperature = null;
    }

    @Override
    public void initForEditFromUploadFailed(boolean isCenter, boolean isTeacher, boolean isFromEdit, Long chlId) {
        this.child = null;
        if (isFromEdit) {
            if (chlId != null) {
                this.enrollment = chlId;
            }
        } else {
            this.enrollment = null;
            this.enrollments = null;
        }
    }

    /**
     * Both flag getters read null as false; this one returns a boxed Boolean.
     */
    public Boolean isNoticeTalk() {
        return is_notice_talk != null ? is_notice_talk : false;
    }

    public boolean isSentFromCenter() {
        return is_sent_from_center != null ? is_sent_from_center : false;
    }

    /**
     * Each material file or image counts one and a present video counts one, so 2 files, 3 images
     * and a video give 6; no material gives 0.
     */
    public int getMaterialFileCount(){
        int iFileCount = 0;

        if(hasMaterialFile()) {
            if(null != material_files)
                iFileCount += material_files.size();
            if(null != material_images)
                iFileCount += material_images.size();
            if(null != material_video)
                iFileCount += 1;
        }

        return iFileCount;
    }

    /**
     * Checks only the inherited attached_files list, not the material lists.
     */
    public boolean hasAttachedFile(){
        return null != attached_files && !attached_files.isEmpty();
    }

    /**
     * Empty lists count as absent, but any non-null video counts as material.
     */
    public boolean hasMaterialFile(){
        return (null != material_files && !material_files.isEmpty())
                || (null != material_images && !material_images.isEmpty())
                || null != material_video;
    }

    public int getComments() {
        return num_comments != null ? num_comments : 0;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEnrollments(ArrayList<Long> enrollments) {
        this.enrollments = enrollments;
    }

    public void setMood_status(String mood_status) {
        this.mood_status = mood_status;
    }

    public void setHealth_status(String health_status) {
        this.health_status = health_status;
    }

    public void setActivity_rate(Integer activity_rate) {
        this.activity_rate = activity_rate;
    }

    public void setNail_status(String nail_status) {
        this.nail_status = nail_status;
    }

    public void setTemperature_status(String temperature_status) {
        this.temperature_status = temperature_status;
    }

    public void setBath_status(String bath_status) {
        this.bath_status = bath_status;
    }

    public void setMeal_status(String meal_status) {
        this.meal_status = meal_status;
    }

    public void setSleep_hour(String sleep_hour) {
        this.sleep_hour = sleep_hour;
    }

    public void setBowel_status(String bowel_status) {
        this.bowel_status = bowel_status;
    }

    public void setOutdoor_activity_status(Boolean outdoor_activity_status) {
        this.outdoor_activity_status = outdoor_activity_status;
    }

    public void setTemperature(ReportTemperature temperature) {
        this.temperature = temperature;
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

    public void setPool(Integer pool) {
        this.pool = pool;
    }
}
