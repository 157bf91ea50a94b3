/*
 * Represents a file export with its price, email, created and completed times, the child it
 * covers, per-month PostsInfo and an expiry date string. isExpired parses expiry_date with the
 * yyyy-MM-dd pattern through DateHelper and reports expiry only after the given time passes the
 * end of that day.
 */
package com.talsaro.data.model.records;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.child.ChildModel;
import com.talsaro.data.model.common.CommonClass;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import util.DateHelper;
import util.StringHelper;

public class FileExport extends CommonClass {
    @Expose
    public long id;
    @Expose
    public String price;
    @Expose
    public String payload;
    @Expose
    public String email;
    @Expose
    public Date created;
    @Expose
    public Date completed;
    @Expose
    public ChildModel child;
    @Expose
    public PostsInfo[] months;
    @Expose
    public String expiry_date;

    public boolean isExpired() {
        return isExpired(new Date());
    }

    /**
     * @description today가 만료일(expiry_date) 다음날 00:00:00 이후이면 만료
     */
    public boolean isExpired(Date today) {
        // A null expiry_date, a null today, or a parse that yields null all give false.
        if (StringHelper.isNotNull(expiry_date)) {
            Date expired = DateHelper.INSTANCE.parse(expiry_date, "yyyy-MM-dd");
            if (today != null && expired != null) {
                // Adding one day moves the cutoff to the midnight after the expiry day, so the
                // whole expiry day counts as valid. Date.after is strict, so that exact midnight
                // is not yet expired.
                expired.setTime(expired.getTime() + TimeUnit.DAYS.toMillis(1));
                if (today.after(expired)) {
                    return true;
                }
            }
        }
        return false;
    }
}
