/*
 * Holds a report on a medication post with its timestamps, reporter and note.
 */
package com.talsaro.data.model.medication;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;
import com.talsaro.data.model.user.UserModel;

import java.util.Date;

import util.StringHelper;

public class MedicationReport extends CommonClass {
    @Expose
    public Date created;
    @Expose
    public Date modified;
    @Expose
    public UserModel reporter;
    @Expose
    public String reporter_name;
    @Expose
    public String special_note;

    public MedicationReport() {

    }

    /**
     * Falls back to an empty string when StringHelper.isNotNull rejects reporter_name.
     */
    public String getAuthorRealName() {
        return StringHelper.isNotNull(reporter_name) ? reporter_name : "";
    }

    public void requestInit() {
        // Clears reporter, created, the note and reporter_name, but leaves modified as it was.
        this.reporter = null;
        this.created = null;
        this.special_note = null;
        this.reporter_name = null;
    }
}
