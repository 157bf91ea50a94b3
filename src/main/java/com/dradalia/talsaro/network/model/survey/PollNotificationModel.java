/*
 * Carries a list of child ids for a poll notification request.
 */
package com.dradalia.talsaro.network.model.survey;

import serialization.ApiField;

import java.util.ArrayList;

public class PollNotificationModel {
    @ApiField
    public ArrayList<Long> child_ids;

    public PollNotificationModel(){

    }
}
