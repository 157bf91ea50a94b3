/*
 * Contract for lookups over children, enrollments, classes, country code and user nicknames, plus
 * a set of boolean checks. It also covers extra user info stored by key and a clear method.
 */
package com.talsaro.data.usecase;

import com.talsaro.data.model.child.ChildModel;
import com.talsaro.data.model.classes.ClassModel;
import com.talsaro.data.model.enrollment.EnrollmentModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public interface ChildUseCase {
    void clear();

    int getBabyCount();

    /**
     * Overload taking a class number; the no-argument form takes no class filter.
     */
    int getBabyCount(long classNo);

    ChildModel getChildByNo(long childNo);

    ArrayList<EnrollmentModel> getChildList();

    ClassModel getClassTeacherAndParents();

    String getCountryCode();

    EnrollmentModel getEnrollmentByEnrollId(long enrollId);

    int getEnrollmentCount();

    /**
     * Read side of the extra user info, by string key; setExtraUserInfo and removeAllExtraUserInfo
     * are the matching write and clear calls.
     */
    String getExtraUserInfo(String key);

    List<ChildModel> getGraduationChildList();

    int getMyBabyCount();

    ClassModel getMyClass();

    String getPhotoDetailBannerLink();

    String getPhotoDetailBannerUrl();

    String getPrefUserRoleType();

    String getUserNickname2();

    /**
     * Overloads of the second nickname form: one with no argument, one taking a role type string.
     */
    String getUserNickname2(String userRoleType);

    String getUserNickname3(String nicknameType);

    String getUserNickname4();

    String getUserNickname5();

    String getUserNickname6();

    String getUserNickname7();

    String getUserNicknameWithTitle();

    boolean isAllowedToChangeInAndOutTime();

    boolean isDownloadPhotoVideo();

    boolean isEqualCountryCode(String countryCode);

    boolean isJapanAcademy();

    boolean isPossibleNoticeTalk();

    boolean isPossibleWeatherMark();

    boolean isPureKorean();

    /**
     * Takes a Calendar to test, not a timestamp.
     */
    boolean isSessionTeachersDay(Calendar session);

    boolean isUserTargetB2B();

    void removeAllExtraUserInfo();

    void setExtraUserInfo();
}
