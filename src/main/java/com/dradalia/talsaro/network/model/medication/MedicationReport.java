/*
 * Report filed on a medication request, holding the reporter, their name, a note and times. It
 * offers a name getter that never returns null and a reset of every field except modified.
 */
package com.dradalia.talsaro.network.model.medication;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.talsaro.data.model.user.UserModel;

import java.util.Date;

import util.StringHelper;

public class MedicationReport extends CommonClass {

    @Expose public Date created;
    @Expose public String special_note;

    @Expose public String reporter_name;
    @Expose public UserModel reporter;
    @Expose public Date modified;



    public MedicationReport() {}


    /** -------------------------------------------- GET NUMBERs AND NAMEs ---------------------------------------------*/
    // null 처리까지 한다.
    public String getAuthorRealName() {
        // Returns reporter_name when StringHelper.isNotNull accepts it, and an empty string
        // otherwise, so callers never receive null.
        String dateString = "";

        if (StringHelper.isNotNull(this.reporter_name)) {
            dateString = this.reporter_name;
        }

        return dateString;
    }
    /** -------------------------------------------- GET NUMBERs AND NAMEs ---------------------------------------------*/


    public void requestInit() {
        // modified is not cleared here, even though created is.
        this.reporter = null;
        this.created = null;
        this.special_note = null;
        this.reporter_name = null;
    }

}
