/*
 * Carries a list of child ids under the child_ids key.
 */
package com.talsaro.data.model.survey;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class PollNotificationModel {

    @Expose
    public ArrayList<Long> child_ids;

}
