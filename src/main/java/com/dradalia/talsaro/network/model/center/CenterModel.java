/*
 * Center model read from the server and reused as a request body after requestInit. It derives
 * country checks from the address, maps the kind string to a cached attributes object and reads
 * option flags with fixed defaults when no option exists. getIdentifyPortalCenterData builds a
 * hash from the name, phone and address for matching portal data.
 */
package com.dradalia.talsaro.network.model.center;

import json.JsonField;

import com.dradalia.talsaro.network.model.classes.ClassModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.partner.PartnersModel;

import java.util.ArrayList;
import java.util.Locale;

import app.state.AcademyAttributes;
import app.state.AfterSchoolAttributes;
import app.state.CenterAttributes;
import app.state.DayNightCareAttributes;
import app.state.HomeVisitCareAttributes;
import app.state.KindergartenAttributes;
import app.state.NurseryAttributes;
import app.state.SanatoriumAttributes;
import app.state.SchoolAttributes;
import app.state.TutoringAttributes;

public class CenterModel extends CommonClass {
    public static final String CENTER_TYPE_ACADEMY = "academy";
    public static final String CENTER_TYPE_AFTER_SCHOOL = "after_school";
    public static final String CENTER_TYPE_DAY_NIGHT_CARE = "day_night_care";
    public static final String CENTER_TYPE_HOME_VISIT_CARE = "home_visit_care";
    public static final String CENTER_TYPE_KINDERGARTEN = "kindergarten";
    public static final String CENTER_TYPE_NURSERY = "nursery";
    public static final String CENTER_TYPE_SANATORIUM = "sanatorium";
    public static final String CENTER_TYPE_SCHOOL = "school";
    public static final String CENTER_TYPE_TUTORING = "tutoring";
    /**
     * Both country codes are ISO two-letter codes taken from Locale, compared case-insensitively
     * with the address country code.
     */
    private static final String JP = Locale.JAPAN.getCountry();
    private static final String KR = Locale.KOREA.getCountry();

    @JsonField
    public CenterAddress address;

    @JsonField
    public Integer app_type;

    @JsonField
    public Integer approved_children;

    @JsonField
    public Integer approved_teachers;

    @JsonField
    public ArrayList<ClassModel> classes;

    @JsonField
    public String director_name;

    @JsonField
    public String kind;

    @JsonField
    public String name;

    @JsonField
    public Integer num_approved_employments;

    @JsonField
    public Integer num_approved_enrollments;

    @JsonField
    public Integer num_approved_instructors;

    @JsonField
    public Integer num_waiting_employments;

    @JsonField
    public Integer num_waiting_enrollments;

    @JsonField
    public Integer num_waiting_instructors;

    @JsonField
    public ArrayList<PartnersModel> partners;

    @JsonField
    public String phone;

    @JsonField
    public String unique_key;

    @JsonField
    public Integer waiting_children;

    @JsonField
    public Integer waiting_teachers;

    @JsonField
    public CenterHomePage homepage;

    @JsonField
    public String num_registration;

    @JsonField
    public ArrayList<ClassModel> initial_classes;

    @JsonField
    public Long id;

    @JsonField
    public Boolean is_joined;

    @JsonField
    public Long portal_center;

    /**
     * This field and the other unannotated fields below are set only in code and are not read from
     * JSON.
     */
    public Long cls;

    public String class_name;

    public Long activity;

    public String activity_name;

    @JsonField
    public CenterOptionModel option;

    public String token;

    /**
     * Lazily filled by getAttributesCenter and never cleared.
     */
    private CenterAttributes attributesCenter;

    /**
     * Clears only the fields listed; id, kind, option and the counts keep their values.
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

    public boolean isJapanCenter() {
        return this.address != null && this.address.country_code != null && this.address.country_code.equalsIgnoreCase(JP);
    }

    public boolean isKoreaCenter() {
        return this.address != null && this.address.country_code != null && this.address.country_code.equalsIgnoreCase(KR);
    }

    public boolean isNurseryCenter() {
        return this.kind != null && this.kind.equals("nursery");
    }

    public boolean isKoreaNurseryCenter() {
        return isKoreaCenter() && isNurseryCenter();
    }

    public boolean isKindergartenCenter() {
        return this.kind != null && this.kind.equals("kindergarten");
    }

    public boolean isAllowedOptionAlbumComment() {
        // Comments are allowed by default when no option is present. Electronic attendance instead
        // defaults to off.
        return this.option == null || this.option.isAllowedAlbumComment();
    }

    public boolean isAllowedOptionReportComment() {
        return this.option == null || this.option.isAllowedReportComment();
    }

    public boolean isAllowedToUseElectronicAttendance() {
        return this.option != null && this.option.getElectronicAttendance();
    }

    public boolean isAllowedToUseFakeAbsent() {
        // A center with no address or country code is treated as non-Japanese, so this returns
        // true.
        return !isJapanCenter();
    }

    public boolean isEmpty() {
        // isEmpty looks at the raw id, while getId maps a missing id to -1.
        return this.id == null;
    }

    public String getCountryCode() {
        return (this.address == null || this.address.country_code == null) ? "" : this.address.country_code;
    }

    public Long getId() {
        if (this.id == null) {
            return -1L;
        }
        return this.id;
    }

    public void setAddress(CenterAddress address) {
        this.address = address;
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

    public void setOption(CenterOptionModel option) {
        this.option = option;
    }

    public CenterAttributes getAttributesCenter() {
        // The first result is cached, so calling setKind after the first call does not change the
        // attributes returned. Unknown or null kinds fall back to the base CenterAttributes.
        if (this.attributesCenter == null) {
            if ("nursery".equals(this.kind)) {
                this.attributesCenter = new NurseryAttributes();
            } else if ("kindergarten".equals(this.kind)) {
                this.attributesCenter = new KindergartenAttributes();
            } else if ("academy".equals(this.kind)) {
                this.attributesCenter = new AcademyAttributes();
            } else if ("school".equals(this.kind)) {
                this.attributesCenter = new SchoolAttributes();
            } else if ("after_school".equals(this.kind)) {
                this.attributesCenter = new AfterSchoolAttributes();
            } else if ("tutoring".equals(this.kind)) {
                this.attributesCenter = new TutoringAttributes();
            } else if ("sanatorium".equals(this.kind)) {
                this.attributesCenter = new SanatoriumAttributes();
            } else if (CENTER_TYPE_DAY_NIGHT_CARE.equals(this.kind)) {
                this.attributesCenter = new DayNightCareAttributes();
            } else if (CENTER_TYPE_HOME_VISIT_CARE.equals(this.kind)) {
                this.attributesCenter = new HomeVisitCareAttributes();
            } else {
                this.attributesCenter = new CenterAttributes();
            }
        }
        return this.attributesCenter;
    }

    public String getUniqueKey() {
        return this.unique_key == null ? "" : this.unique_key;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUniqueKey(String uniqueKey) {
        this.unique_key = uniqueKey;
    }

    // Hash of the fields that identify this center in the portal data
    public int getIdentifyPortalCenterData() {
        String identity = this.name;
        // Dashes are stripped so that differently punctuated forms of the same phone number hash
        // the same.
        StringBuilder builder = new StringBuilder().append(this.phone == null ? "" : this.phone.replace("-", ""));
        if (this.address != null) {
            String state = this.address.state;
            // A null state, city or line_1 is appended as the text "null". Without an address,
            // only the name and phone count.
            builder.append(state).append(this.address.city).append(this.address.line_1);
        }
        // A null name also becomes the text "null". For example, name "A", phone "02-123" and no
        // address give the hash of "A02123".
        identity = identity + builder.toString();
        return identity.hashCode();
    }
}
