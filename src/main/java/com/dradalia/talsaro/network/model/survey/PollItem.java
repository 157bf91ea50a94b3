package com.dradalia.talsaro.network.model.survey;

import serialization.ApiField;

import com.classnote.android.release.R;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.network.model.NotificationMember;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

import java.util.ArrayList;
import java.util.Date;

import util.DateUtils;
import util.StringHelper;

/**
 * One answer option of a poll, holding text, a date or a rating, plus the server's vote count and
 * selecting members. getContent renders whichever value is set as display text, preferring text,
 * then the date, then a localized satisfaction label for the rating. getTypeString classifies the
 * item with the same precedence. The constructors set only the given content and the local
 * type_int.
 */
public class PollItem extends CommonClass {
    @ApiField
    public Long id;
    @ApiField
    public String text;
    @ApiField
    public Date date;
    @ApiField
    public Integer rating;
    @ApiField
    public int count;
    @ApiField
    public ImageInfo attached_image;
    @ApiField
    public ArrayList<NotificationMember> selections;

    public String type;
    public int position;
    public int type_int;
    public boolean isClosed;

    /**
     * Returns the int type_int, not the string type field.
     */
    public int getType() {
        return type_int;
    }

    public int getSelectionsSize() {
        // Null selections count as zero.
        return selections!=null?selections.size():0;
    }

    public PollItem(){

    }

    public PollItem(int type) {
        this.type_int = type;
    }

    public PollItem(String text){
        this.text = text;
    }

    public PollItem(Date date) {
        this.date = date;
    }

    public PollItem(String text, int type) {
        this.text = text;
        this.type_int = type;
    }

    public PollItem(Date date, int type) {
        this.date = date;
        this.type_int = type;
    }

    public PollItem(String text, ImageInfo attached_image, int type) {
        this.text = text;
        this.attached_image = attached_image;
        this.type_int = type;
    }

    public Date getDate() {
        return date;
    }

    public String getContent() {
        if(StringHelper.isNotNull(text)) return text;

        if(date!=null){
            // A date is formatted with the date_short_yMdE string resource, so the output follows
            // the app's locale resources.
            String format = DateUtils.format(date,R.string.date_short_yMdE,-1);
            return format;
        }

        String[] satisfactionArr = MyApp.get().getResources().getStringArray(R.array.satisfaction_arr);
        if(rating!=null){
            int rate = rating.intValue();
            // Maps ratings 2 down to -2 onto array indexes 0 up to 4, so rating -1 gives
            // satisfactionArr[3]; any other value, or a null rating, falls through to an empty
            // string.
            switch (rate){
                case -2:
                    return satisfactionArr[4];
                case -1:
                    return satisfactionArr[3];
                case 0:
                    return satisfactionArr[2];
                case 1:
                    return satisfactionArr[1];
                case 2:
                    return satisfactionArr[0];
            }
        }
        return "";
    }

    /**
     * A non-empty text wins, then a date; anything else counts as a rating item, including one
     * whose rating is null.
     */
    public String getTypeString() {
        if(StringHelper.isNotNull(text)) return Poll.TYPE_TEXT;
        if(date!=null) return Poll.TYPE_DATE;
        else return Poll.TYPE_RATE;
    }
}
