/*
 * Holds one notice mapped from JSON: its targeting (center, class, list of target classes),
 * comment and push flags, read counts, attached files, and an optional survey or pin. Nullable
 * Boolean and Integer fields are read through getters that fall back to false, 0 or an empty
 * value, and several getters return a fresh object instead of null. matchImages swaps in updated
 * image entries for the attached images and for the items of the first text poll. changeRole picks
 * a session role matching the notice's center and class. requestInit and
 * initForEditFromUploadFailed clear fields on an existing instance.
 */
package com.dradalia.talsaro.network.model.notice;

import json.JsonField;

import android.os.Parcel;

import com.dradalia.talsaro.network.model.BoardModel;
import com.dradalia.talsaro.network.model.child.IChangeRole;
import com.talsaro.data.model.common.FileInfo;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.talsaro.data.model.common.VideoInfo;
import com.dradalia.talsaro.network.model.pin.notice.PinModel;
import com.dradalia.talsaro.network.model.survey.Poll;
import com.dradalia.talsaro.network.model.survey.PollItem;
import com.dradalia.talsaro.network.model.survey.SurveyModel;
import com.dradalia.talsaro.presentation.notice.NoticeWriteActivity;
import com.dradalia.talsaro.poll.PollWriteActivity;
import com.dradalia.talsaro.role.Center;
import com.dradalia.talsaro.role.Role;

import helper.CenterIdHelper;
import session.UserSession;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class NoticeModel extends BoardModel implements IChangeRole {

    @JsonField
    public String title;
    @JsonField
    public Boolean push;
    @JsonField
    public String comment;
    /**
     * Null when the data carries no read counts; callers must check before use.
     */
    @JsonField
    public ReadConfirm read_by_parent;
    @JsonField
    private Boolean is_center_notice;
    @JsonField
    private Boolean is_comment_on;
    @JsonField
    public ArrayList<FileInfo> attached_files;
    /**
     * IDs of the target classes; its size is the sending count reported by getSendingItemCount.
     */
    @JsonField
    public ArrayList<Long> classes_to;
    @JsonField
    public Long cls;
    @JsonField
    public Long center;
    @JsonField
    public Integer num_comments;
    @JsonField
    public SurveyModel survey;
    @JsonField
    public PinModel pin;
    /**
     * This flag, not the pin object, decides isPinNotice.
     */
    @JsonField
    public Boolean is_always_on_top;

    @JsonField
    public Boolean read_by_me;
    @JsonField
    private Boolean show_on_homepage;
    @JsonField
    private Boolean portrait_right;

    // Replaces attached images and the images of the first text poll's items with matching entries from the given list
    public void matchImages(ArrayList<ImageInfo> list) {
        // A null list clears the attached images entirely rather than leaving them unchanged.
        if (list == null) {
            this.attached_images = null;
            return;
        }
        if (attached_images == null) attached_images = new ArrayList<>();

        // getSurvey never returns null, but survey_items may be, so a notice without a survey
        // skips poll matching.
        ArrayList<Poll> polls = getSurvey().survey_items;
        ArrayList<PollItem> texts = new ArrayList<>();

        if (polls != null && !polls.isEmpty()) {
            for (Poll poll : polls) {
                if (poll.getType().equals("text")) {
                    texts = poll.items;
                    break;
                }
            }
        }

        // Works on a copy, so the caller's list is untouched and each incoming image can replace
        // at most one target.
        List<ImageInfo> tmp_list = new ArrayList<>(list);

        int attach_size = attached_images.size();
        // Attached images are matched first, so they take priority over poll items. For example,
        // with attached [A, B] and list [A2, C2], where A2 matches A: attached becomes [A2, B],
        // and only C2 is left for the poll items.
        for (int m = 0; m < attach_size; ++m) {
            for (Iterator<ImageInfo> iter = tmp_list.iterator(); iter.hasNext(); ) {
                ImageInfo new_line_file = iter.next();

                // Targets with no match keep their old entry.
                if (new_line_file.equalsForMatch(attached_images.get(m))) {
                    attached_images.set(m, new_line_file);
                    iter.remove();
                    break;
                }
            }
        }

        for (PollItem pollItem : texts) {
            for (Iterator<ImageInfo> iter = tmp_list.iterator(); iter.hasNext(); ) {
                ImageInfo new_line_file = iter.next();

                if (new_line_file.equalsForMatch(pollItem.attached_image)) {
                    pollItem.attached_image = new_line_file;
                    iter.remove();
                    break;
                }
            }
        }
    }

    public ArrayList<ImageInfo> getAttachedImages() {
        // The empty list is not stored, so adding to it does not change the notice.
        return attached_images == null ? new ArrayList<ImageInfo>() : attached_images;
    }

    public VideoInfo getAttachedVideo() {
        return attached_video == null ? new VideoInfo() : attached_video;
    }

    public void setPoll(SurveyModel survey) {
        this.survey = survey;
    }

    /**
     * Inner (non-static) class, so each instance is tied to an enclosing NoticeModel.
     */
    public class ReadConfirm {
        @JsonField
        public int total_count;
        @JsonField
        public int read_count;
        /**
         * Not mapped from JSON; stays 0 until setReadNotYet is called.
         */
        public int read_not_yet;

        public void setReadNotYet() {
            // Clamped at zero. With total 10 and read 3 it gives 7; with total 10 and read 12 it
            // gives 0, not -2.
            this.read_not_yet = Math.max(total_count - read_count, 0);
        }
    }

    public SurveyModel getSurvey() {
        // The returned blank SurveyModel is not stored. isSurveyNotice still checks the field, so
        // it stays false.
        return survey == null ? new SurveyModel() : survey;
    }

    public PinModel getPinNotice() {
        return pin == null ? new PinModel() : pin;
    }

    public boolean isSurveyNotice() {
        return survey != null;
    }

    public boolean isSurveyExpired() {
        return survey != null && survey.isExpired();
    }

    public boolean isStartedPoll() {
        return survey != null && survey.isStarted();
    }

    public boolean isPinNotice() {
        return is_always_on_top == null ? false : is_always_on_top;
    }

    @Override
    public int getSendingItemCount() {
        // A null list counts as one recipient, but an empty list gives 0.
        return classes_to == null ? 1 : classes_to.size();
    }

    public NoticeModel() {
    }

    public NoticeModel(boolean isShimmer) {
        this.isShimmer = isShimmer;
    }

    public NoticeModel(Parcel in) {

    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isPush() {
        return push == null ? false : push;
    }

    @Override
    public void setCenterId(long centerId) {
        CenterIdHelper.setCenterId(this, centerId);
    }

    public void setPush(Boolean push) {
        this.push = push;
    }

    public void setIs_comment_on(Boolean is_comment_on) {
        this.is_comment_on = is_comment_on;
    }

    /**
     * Takes a primitive, so a boolean argument picks this overload; the boxed overload above is
     * the only setter here that can store null.
     */
    public void setIs_comment_on(boolean is) {
        is_comment_on = is;
    }

    public boolean isCommentOn() {
        return is_comment_on == null ? false : is_comment_on;
    }

    public void setCommentOn(boolean is) {
        is_comment_on = is;
    }

    public void setPortraitRight(Boolean portrait_right) {
        this.portrait_right = portrait_right;
    }

    public boolean isPortraitRight() {
        return portrait_right == null ? false : portrait_right;
    }

    public void setShowOnHomePage(Boolean show_on_homepage) {
        this.show_on_homepage = show_on_homepage;
    }

    public boolean isShowOnHomepage() {
        return show_on_homepage == null ? false : show_on_homepage;
    }

    public void setClasses_to(ArrayList<Long> classes_to) {
        this.classes_to = classes_to;
    }

    public void setCenterNotice(boolean is) {
        this.is_center_notice = is;
    }

    public boolean isCenterNotice() {
        return is_center_notice == null ? false : is_center_notice;
    }

    public int getComments() {
        return num_comments == null ? 0 : num_comments;
    }

    public void setAttached_files(ArrayList<FileInfo> attached_files) {
        this.attached_files = attached_files;
    }

    @Override
    @NotNull
    public Class<?> getBoardWriteClass() {
        // A notice with a survey is edited on the poll screen; any other notice goes to the notice
        // screen.
        if (isSurveyNotice()) {
            return PollWriteActivity.class;
        } else {
            return NoticeWriteActivity.class;
        }
    }

    @Override
    public String getModifiedString() {
        // With no modified time, the current time is returned, so the result changes from call to
        // call.
        return modified == null ? new Date().toString() : modified.toString();
    }

    @Override
    public void initForEditFromUploadFailed(boolean isEditMode, boolean isPollItemFailed) {
        // Returns early only in edit mode with no failed poll item. Every other combination of
        // flags drops the targeting fields below.
        if (!isPollItemFailed && isEditMode) return;

        this.is_center_notice = null;
        this.classes_to = null;
        this.cls = null;
    }

    // Switches the selected role to the one matching this notice's center (and class, if set)
    @Override
    public long changeRole() {
        // A notice with no center cannot be matched to a role; -1 signals that.
        if (center == null) return -1;

        Center myRole = UserSession.myRole;
        if (myRole != null) {
            // When a class is set, the current role is kept only if both center and class match.
            // If the center matches but the class does not, it falls through to the search below.
            if (cls != null) {
                if (myRole.getCenterNo() == center.longValue()) {
                    long roleNo = UserSession.myRole.getRoleNo();
                    // Returns the current role without changing the selection.
                    if (cls.longValue() == UserSession.myRole.getClassNo()) return roleNo;
                }
            } else if (myRole.getCenterNo() == center.longValue()) {
                return UserSession.myRole.getRoleNo();
            }
        }

        // Takes the first role in list order that matches the center (and the class, when set),
        // and skips null entries.
        for (Role role : UserSession.getRoleList()) {
            if (role == null || role.getCenterNo() != center.longValue()) continue;
            if (cls != null && role.getClassNo() != cls.longValue()) continue;

            UserSession.setSelectedRoll(role);
            // Reads the role number back from myRole after setSelectedRoll, not from the matched
            // role.
            return UserSession.myRole.getRoleNo();
        }
        // No current or listed role matches the notice's center and class.
        return -1;
    }

    /**
     * Nulls every field declared here plus the inherited author, content, class and attachment
     * fields. Afterwards getTitle gives "", getComments 0, isPush false and getSendingItemCount 1.
     */
    public void requestInit() {
        this.author = null;
        this.cls = null;
        this.class_name = null;
        this.is_center_notice = null;
        this.comment = null;
        this.num_comments = null;
        this.read_by_me = null;
        this.read_by_parent = null;
        this.survey = null;
        this.pin = null;
        this.is_always_on_top = null;
        this.author_name = null;
        this.center = null;
        this.classes_to = null;
        this.title = null;
        this.content = null;
        this.is_comment_on = null;
        this.attached_files = null;
        this.attached_images = null;
        this.attached_video = null;
        this.show_on_homepage = null;
        this.portrait_right = null;
        this.push = null;
    }

}
