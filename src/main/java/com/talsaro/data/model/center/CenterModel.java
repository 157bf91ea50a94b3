/*
 * Gson model for a center with its address, options, classes, partners and approved and waiting
 * counts, plus helpers that classify the center by kind and by country. getAttributesCenter maps
 * kind to a CenterAttributes subclass on first use and caches it. Option checks treat a missing
 * option differently: electronic attendance is then denied, while report and album comments are
 * allowed. getIdentifyPortalCenterData hashes the name, phone and address into one int, and
 * requestInit clears the profile fields back to null.
 */
package com.talsaro.data.model.center;

import com.google.gson.annotations.Expose;

import app.state.AcademyAttributes;
import app.state.AfterSchoolAttributes;
import app.state.CenterAttributes;
import app.state.DayNightCareAttributes;
import app.state.HomeVisitCareAttributes;
import app.state.KindergartenAttributes;
import app.state.NurseryAttributes;
import app.state.PetKindergartenAttributes;
import app.state.SanatoriumAttributes;
import app.state.SchoolAttributes;
import app.state.TutoringAttributes;

import com.talsaro.data.model.classes.ClassModel;
import com.talsaro.data.model.common.CommonClass;
import com.talsaro.data.model.partner.PartnersModel;

import java.util.ArrayList;
import java.util.Locale;

public class CenterModel extends CommonClass {

    /**
     * These strings are the values of kind that getAttributesCenter and the is...Center checks
     * compare with case-sensitive equals.
     */
    public static final String CENTER_TYPE_NURSERY = "nursery";                         // 보육원
    public static final String CENTER_TYPE_KINDERGARTEN = "kindergarten";               // 유치원
    public static final String CENTER_TYPE_SCHOOL = "school";                           // 초중고
    public static final String CENTER_TYPE_ACADEMY = "academy";                         // 학원
    public static final String CENTER_TYPE_TUTORING = "tutoring";                       // 과외
    public static final String CENTER_TYPE_AFTER_SCHOOL = "after_school";               // 방과 후 활동
    public static final String CENTER_TYPE_PET_KINDERGARTEN = "pet_kindergarten";       // 애견유치원

    public static final String CENTER_TYPE_SANATORIUM = "sanatorium";                   // 요양원
    public static final String CENTER_TYPE_DAY_NIGHT_CARE = "day_night_care";           // 데이 나이트 케어
    public static final String CENTER_TYPE_HOME_VISIT_CARE = "home_visit_care";         // 방문간호서비스

    @Expose
    public Long id;

    @Expose
    public Integer app_type;

    // The role a join screen registers for (PUser: 1 teacher, 2 parent), carried with the center.
    @Expose
    public Integer type;

    @Expose
    public String name;

    @Expose
    public String phone;

    @Expose
    public String kind;                     // 센터 종류

    @Expose
    public String director_name;

    @Expose
    public String num_registration;

    @Expose
    public Long portal_center;

    @Expose
    public CenterAddress address;

    @Expose
    public CenterHomePage homepage;

    @Expose
    public String unique_key;

    @Expose
    public Boolean is_joined;

    public String class_name;

    public Long cls;

    @Expose
    public CenterOptionModel option;

    @Expose
    public ArrayList<ClassModel> classes;

    @Expose
    public ArrayList<ClassModel> initial_classes;

    @Expose
    public ArrayList<PartnersModel> partners;

    @Expose
    public Integer approved_children;

    @Expose
    public Integer approved_teachers;

    @Expose
    public Integer num_approved_enrollments;

    @Expose
    public Integer num_approved_instructors;

    @Expose
    public Integer num_approved_employments;

    @Expose
    public Integer waiting_children;

    @Expose
    public Integer waiting_teachers;

    @Expose
    public Integer num_waiting_enrollments;

    @Expose
    public Integer num_waiting_instructors;

    @Expose
    public Integer num_waiting_employments;

    public Long activity;

    public String activity_name;

    public String token;

    private CenterAttributes attributesCenter;

    public CenterAttributes getAttributesCenter() {
        if (attributesCenter == null) {
            // The cache is filled only on the first call, so a later setKind leaves the old
            // attributes in place. Any kind not listed, including null, gets the base
            // CenterAttributes; for example, "Nursery" with a capital N does not match and also
            // gets the base class.
            if (CENTER_TYPE_NURSERY.equals(kind)) attributesCenter = new NurseryAttributes();
            else if (CENTER_TYPE_KINDERGARTEN.equals(kind)) attributesCenter = new KindergartenAttributes();
            else if (CENTER_TYPE_PET_KINDERGARTEN.equals(kind)) attributesCenter = new PetKindergartenAttributes();
            else if (CENTER_TYPE_ACADEMY.equals(kind)) attributesCenter = new AcademyAttributes();
            else if (CENTER_TYPE_SCHOOL.equals(kind)) attributesCenter = new SchoolAttributes();
            else if (CENTER_TYPE_AFTER_SCHOOL.equals(kind)) attributesCenter = new AfterSchoolAttributes();
            else if (CENTER_TYPE_TUTORING.equals(kind)) attributesCenter = new TutoringAttributes();
            else if (CENTER_TYPE_SANATORIUM.equals(kind)) attributesCenter = new SanatoriumAttributes();
            else if (CENTER_TYPE_DAY_NIGHT_CARE.equals(kind)) attributesCenter = new DayNightCareAttributes();
            else if (CENTER_TYPE_HOME_VISIT_CARE.equals(kind)) attributesCenter = new HomeVisitCareAttributes();
            else attributesCenter = new CenterAttributes();
        }
        return attributesCenter;
    }

    /**
     * Two-letter country codes taken from Locale and compared case-insensitively with
     * address.country_code.
     */
    private static final String KR = Locale.KOREA.getCountry();
    private static final String JP = Locale.JAPAN.getCountry();

    public Long getId() {
        // A null id is reported as -1, while isEmpty checks the raw field instead.
        return id == null ? -1 : id;
    }

    public String getCountryCode() {
        // Returns an empty string when either the address or its country code is missing.
        return address != null && address.country_code != null ? address.country_code : "";
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum_registration(String num_registration) {
        this.num_registration = num_registration;
    }

    public void setAddress(CenterAddress address) {
        this.address = address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setOption(CenterOptionModel option) {
        this.option = option;
    }

    public String getUniqueKey() {
        return unique_key == null ? "" : unique_key;
    }

    public void setUniqueKey(String unique_key) {
        this.unique_key = unique_key;
    }

    public boolean isAllowedToUseElectronicAttendance() {
        // Electronic attendance needs an option that is present and switched on; the two comment
        // checks below instead default to allowed when option is null.
        return option != null && option.getElectronicAttendance();
    }

    public boolean isAllowedOptionReportComment() {
        return option == null || option.isAllowedReportComment();
    }

    public boolean isAllowedOptionAlbumComment() {
        return option == null || option.isAllowedAlbumComment();
    }

    public boolean isEmpty() {
        return id == null;
    }

    public boolean isKoreaCenter() {
        // A missing address or country code counts as not Korean.
        return address != null && address.country_code != null && address.country_code.equalsIgnoreCase(KR);
    }

    public boolean isKoreaNurseryCenter() {
        return isKoreaCenter() && isNurseryCenter();
    }

    public boolean isJapanCenter() {
        return address != null && address.country_code != null && address.country_code.equalsIgnoreCase(JP);
    }

    public boolean isNurseryCenter() {
        return kind != null && kind.equals(CENTER_TYPE_NURSERY);
    }

    public boolean isKindergartenCenter() {
        return kind != null && kind.equals(CENTER_TYPE_KINDERGARTEN);
    }

    public boolean isPetKindergartenCenter() {
        return kind != null && kind.equals(CENTER_TYPE_PET_KINDERGARTEN);
    }

    public boolean isAllowedToUseFakeAbsent() {
        // Only Japanese centers are excluded, so a center with no address or country code is
        // allowed.
        return !isJapanCenter();
    }

    /**
     * 포털 센터 데이터를 구분하기 위한 해시값
     */
    public int getIdentifyPortalCenterData() {

        // A missing phone or address adds nothing; a null name or address part joins in as
        // "null". Hyphens are stripped from the phone, so formatted and unformatted numbers give
        // the same hash.
        String arg = name +
                (phone == null ? "" : phone.replace("-", "")) +
                (address == null ? "" : address.state +
                address.city +
                address.line_1);
        // String.hashCode can collide, so equal values suggest the same center data but do not
        // prove it.
        return arg.hashCode();
    }

    /**
     * requestInit leaves id, kind, type, app_type, option, initial_classes, the counts and the
     * cached attributes as they were, so the cache still matches kind.
     */
    public void requestInit() {
        this.name = null;
        this.phone = null;
        this.num_registration = null;
        this.partners = null;
        this.classes = null;
        this.address = null;
        this.director_name = null;
        this.is_joined = null;
        this.portal_center = null;
        this.homepage = null;
        this.unique_key = null;
    }
}
