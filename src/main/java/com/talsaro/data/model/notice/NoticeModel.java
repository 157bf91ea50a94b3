/*
 * Notice post model whose @Expose fields sit on top of the shared post fields of BoardModel. Many
 * fields are nullable wrappers, and the getters turn null into false, 0, an empty string or a
 * fresh empty object without storing it. requestInit clears content fields, and
 * initForEditFromUploadFailed clears targeting fields. matchImages swaps in updated image objects
 * for the attachments and for the first text poll.
 */
package com.talsaro.data.model.notice;

import com.google.gson.annotations.Expose;

import android.os.Parcel;

import com.talsaro.data.model.BoardModel;
import com.talsaro.data.model.child.IChangeRole;
import com.talsaro.data.model.common.ImageInfo;
import com.talsaro.data.model.notice.pin.PinModel;
import com.talsaro.data.model.survey.Poll;
import com.talsaro.data.model.survey.PollItem;
import com.talsaro.data.model.survey.SurveyModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public class NoticeModel extends BoardModel implements IChangeRole {
    @Expose
    public Long center;

    @Expose
    public Long cls;

    @Expose
    public Integer num_comments;

    @Expose
    private Boolean is_center_notice;

    @Expose
    public SurveyModel survey;

    /**
     * Read by isPinNotice; the pin object below is not consulted there.
     */
    @Expose
    public Boolean is_always_on_top;

    @Expose
    public Boolean read_by_me;

    @Expose
    public String comment;

    @Expose
    private Boolean portrait_right;

    @Expose
    private Boolean show_on_homepage;

    @Expose
    public Boolean push;

    @Expose
    public String title;

    @Expose
    public PinModel pin;

    @Expose
    public ReadConfirm read_by_parent;

    @Expose
    private Boolean is_comment_on;

    @Expose
    public ArrayList<Long> classes_to;

    public NoticeModel() {
    }

    /**
     * Inner class tied to an enclosing NoticeModel; read_not_yet stays 0 until setReadNotYet runs.
     */
    public class ReadConfirm {

        @Expose
        public int total_count;

        @Expose
        public int read_count;

        // Derived locally, not serialized
        public int read_not_yet;

        /**
         * Clamps at zero: total 10 and read 4 give 6, while total 10 and read 12 give 0, not -2.
         */
        public void setReadNotYet() {
            read_not_yet = Math.max(total_count - read_count, 0);
        }
    }

    /**
     * Sets only the inherited isShimmer flag; every field declared here stays null.
     */
    public NoticeModel(boolean isShimmer) {
        this.isShimmer = isShimmer;
    }

    public NoticeModel(Parcel parcel) {
    }

    public boolean isSurveyNotice() {
        return survey != null;
    }

    public boolean isSurveyExpired() {
        return survey != null && survey.isExpired();
    }

    public boolean isStartedPoll() {
        if (survey != null) {
            return survey.isStarted();
        }
        return false;
    }

    /**
     * A null flag counts as false, as in the Boolean getters below, so a notice without the field
     * is not pinned.
     */
    public boolean isPinNotice() {
        return is_always_on_top != null ? is_always_on_top : false;
    }

    public boolean isShowOnHomepage() {
        return show_on_homepage != null ? show_on_homepage : false;
    }

    public boolean isPush() {
        return push != null ? push : false;
    }

    public boolean isCenterNotice() {
        return is_center_notice != null ? is_center_notice : false;
    }

    public boolean isPortraitRight() {
        return portrait_right != null? portrait_right : false;
    }

    public boolean isCommentOn() {
        return is_comment_on != null ? is_comment_on : false;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * For a null survey this returns a new SurveyModel on each call and does not store it, so
     * edits to it are lost; setPoll attaches one.
     */
    public SurveyModel getSurvey() {
        return survey != null ? survey : new SurveyModel();
    }

    public PinModel getPinNotice() {
        return pin != null ? pin : new PinModel();
    }

    public int getComments() {
        return num_comments == null ? 0 : num_comments;
    }

    /**
     * The empty list returned for null is not assigned to attached_images, so adding to it leaves
     * the model unchanged.
     */
    public ArrayList<ImageInfo> getAttachedImages() {
        return attached_images == null ? new ArrayList<ImageInfo>() : attached_images;
    }

    public void setPoll(SurveyModel survey) {
        this.survey = survey;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCenterNotice(boolean centerNotice) {
        is_center_notice = centerNotice;
    }

    public void setPortraitRight(Boolean portrait_right) {
        this.portrait_right = portrait_right;
    }

    /**
     * Both setIs_comment_on overloads and setCommentOn write the same field; only this one accepts
     * null, which isCommentOn reads as false.
     */
    public void setIs_comment_on(Boolean is_comment_on) {
        this.is_comment_on = is_comment_on;
    }

    public void setIs_comment_on(boolean isCommentOn) {
        is_comment_on = isCommentOn;
    }

    public void setCommentOn(boolean commentOn) {
        is_comment_on = commentOn;
    }
    
    public void setShowOnHomePage(Boolean show_on_homepage) {
        this.show_on_homepage = show_on_homepage;
    }

    public void setPush(Boolean push) {
        this.push = push;
    }

    public void setClasses_to(ArrayList<Long> classes_to) {
        this.classes_to = classes_to;
    }

    /**
     * Clears the center-notice flag, target classes and class when the upload came from the camera
     * or gallery, or when the notice was neither pinned nor a center notice; otherwise these keep
     * their values.
     */
    @Override
    public void initForEditFromUploadFailed(boolean isPinOrCenterNotice, boolean isCameraOrGalleryCase, boolean isFileUploaded, Long classId) {
        if (isCameraOrGalleryCase || !isPinOrCenterNotice) {
            is_center_notice = null;
            classes_to = null;
            cls = null;
        }
    }

    /**
     * Fields not assigned here keep their values.
     */
    public void requestInit() {
        author_name = null;
        attached_video = null;
        attached_files = null;
        attached_images = null;
        title = null;
        content = null;
        pin = null;
        is_comment_on = null;
        is_center_notice = null;
        show_on_homepage = null;
        classes_to = null;
        author = null;
        cls = null;
        class_name = null;
        comment = null;
        read_by_me = null;
        read_by_parent = null;
        center = null;
        push = null;
        survey = null;
        is_always_on_top = null;
        num_comments = null;
        portrait_right = null;
    }

    /**
     * A null list clears attached_images and skips poll matching; if attached_images was null it
     * becomes an empty list, so only poll images get matched.
     */
    public void matchImages(ArrayList<ImageInfo> images) {
        if (images == null) {
            attached_images = null;
            return;
        }

        if (attached_images == null) {
            attached_images = new ArrayList<>();
        }

        // Only the first poll whose type is "text" supplies items; without one, enablePollItems
        // stays empty.
        ArrayList<Poll> pollList = getSurvey().survey_items;
        ArrayList<PollItem> enablePollItems = new ArrayList<>();
        if (!(pollList == null || pollList.isEmpty())) {
            for (Poll pol : pollList) {
                if (pol.getType().equals("text")) {
                    enablePollItems = pol.items;
                    break;
                }
            }
        }

        // Works on a copy, removing each matched image so that it replaces at most one entry.
        ArrayList<ImageInfo> imgs = new ArrayList<>(images);

        // Each attachment keeps its position and takes the first image that equalsForMatch it:
        // attached [A, B] with images [B2, C], where B2 matches B, gives [A, B2] and leaves [C].
        // Unmatched images are never appended.
        int size = attached_images.size();
        for (int i = 0; i < size; i++) {
            Iterator<ImageInfo> iterator = imgs.iterator();
            while (iterator.hasNext()) {
                ImageInfo newImg = iterator.next();
                if (newImg.equalsForMatch(attached_images.get(i))) {
                    attached_images.set(i, newImg);
                    iterator.remove();
                    break;
                }
            }
        }

        // Leftover images replace matching poll item images, one per item; anything still left is
        // dropped.
        for (PollItem pollItem : enablePollItems) {
            Iterator<ImageInfo> pollImageIterator = imgs.iterator();
            while (pollImageIterator.hasNext()) {
                ImageInfo pollImage = pollImageIterator.next();
                if (pollImage.equalsForMatch(pollItem.attached_image)) {
                    pollItem.attached_image = pollImage;
                    pollImageIterator.remove();
                    break;
                }
            }
        }
    }

    /**
     * One send with no target classes, otherwise one per class: [3, 7] gives 2, and an empty list
     * gives 0.
     */
    @Override
    public int getSendingItemCount() {
        if (classes_to == null) {
            return 1;
        }

        return classes_to.size();
    }

    /**
     * Falls back to the current time, so the result is never null but can change between calls.
     */
    @Override
    public String getModifiedString() {
        if (modified == null) {
            return new Date().toString();
        }
        return modified.toString();
    }

}
