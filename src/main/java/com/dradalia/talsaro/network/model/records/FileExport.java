/*
 * Describes a records export for one child: the months it covers as PostsInfo entries, a price,
 * timestamps, a contact email and an expiry date string that isExpired checks.
 */
package com.dradalia.talsaro.network.model.records;

import json.JsonField;

import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.Date;

import util.DateUtils;
import util.StringHelper;

public class FileExport extends CommonClass {

    @JsonField
    public ChildModel child;

    @JsonField
    public String payload;

    @JsonField
    public long id;

    @JsonField
    public PostsInfo[] months;

    @JsonField
    public String price;

    @JsonField
    public Date completed;

    @JsonField
    public String expiry_date;

    @JsonField
    public Date created;

    @JsonField
    public String email;

    /**
     * Uses the current time, so the result can change between calls.
     */
    public boolean isExpired(){
        return isExpired(new Date());
    }

    /**
     * Returns false when expiry_date is empty, parses to null, or now is null. Otherwise it
     * compares now against the parsed day plus 86400000 ms (24 hours) with a strict after, so a
     * moment exactly on that boundary does not yet count as expired.
     */
    public boolean isExpired(Date now){
        if(StringHelper.isNotNull(expiry_date)){
            Date expiryDate = DateUtils.parse(expiry_date, "yyyy-MM-dd");

            if(now != null && expiryDate != null){
                // The export stays valid through the whole expiry day.
                expiryDate.setTime(expiryDate.getTime() + 86400000L);
                return now.after(expiryDate);
            }
        }
        return false;
    }
}
