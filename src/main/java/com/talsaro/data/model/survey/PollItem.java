/*
 * Models one answer option of a poll, holding text, an attached image, a date or a rating, plus a
 * vote count and the members who chose it. type, isClosed, type_int and position carry no @Expose.
 * getContent shows whichever value is set, checking text, then date, then rating. getTypeString
 * picks the matching Poll type constant in the same order.
 */
package com.talsaro.data.model.survey;

import com.google.gson.annotations.Expose;

import com.talsaro.common.ext.ViewUtils;
import com.talsaro.data.model.common.CommonClass;
import com.talsaro.data.model.common.ImageInfo;
import com.talsaro.data.model.notice.NotificationMember;
import com.talsaro.data.SatisfactionResources;
import com.talsaro.data.StringResources;

import java.util.ArrayList;
import java.util.Date;

import util.StringHelper;
import util.DateHelper;

@SuppressWarnings("unused")
public class PollItem extends CommonClass {

    @Expose
    public Long                 id;
    @Expose
    public String               text;
    @Expose
    public ImageInfo            attached_image;
    @Expose
    public int                  count;
    @Expose
    public ArrayList<NotificationMember> selections;
    @Expose
    public Integer              rating;
    @Expose
    public Date                 date;

    public String type;
    public boolean isClosed;
    public int type_int;
    public int position;

    /**
     * The int argument goes into type_int, not into the String field type.
     */
    public PollItem(int type) {
        this.type_int = type;
    }

    public PollItem(String str, int type) {
        this.text = str;
        this.type_int = type;
    }

    public PollItem(String text, ImageInfo img, int type) {
        this.text = text;
        this.attached_image = img;
        this.type_int = type;
    }

    public PollItem(Date date, int type) {
        this.date = date;
        this.type_int = type;
    }

    public PollItem(String str) {
        this.text = str;
    }

    public PollItem(Date date) {
        this.date = date;
    }

    public PollItem() {
    }

    public int getSelectionsSize() {
        return selections != null ? selections.size() : 0;
    }

    /**
     * Dates are formatted with DateHelper using the date_short_yMdE pattern and -1 as the third
     * argument. Ratings map in reverse onto the satisfaction array: 2 gives arr[0], 0 gives
     * arr[2], and -2 gives arr[4]. That array therefore needs at least five entries. Any other
     * rating, or a null one, falls through to "".
     */
    public String getContent() {
        if (StringHelper.isNotNull(text)) {
            return text;
        }
        else if (date != null) {
            return DateHelper.INSTANCE.format(date,
            		StringResources.date_short_yMdE, -1);
        }
        else {
            // The array is fetched even when rating is null.
            String[] arr = ViewUtils.getStringArray(SatisfactionResources.satisfaction_arr);
            if (rating != null) {
                switch (rating) {
                case -2:
                    return arr[4];
                case -1:
                    return arr[3];
                case 0:
                    return arr[2];
                case 1:
                    return arr[1];
                case 2:
                    return arr[0];
                }
            }
        }
        return "";
    }

    public int getType() {
        return type_int;
    }

    public Date getDate() {
        return date;
    }

    /**
     * An item with neither text nor a date is reported as a rating, even when rating itself is
     * null.
     */
    public String getTypeString() {
        if (StringHelper.isNotNull(text)) {
            return Poll.TYPE_TEXT;
        }
        else if (date != null) {
            return Poll.TYPE_DATE;
        }
        else {
            return Poll.TYPE_RATE;
        }
    }
}
