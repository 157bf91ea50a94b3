/*
 * Response listing poll items with a completed-member count; getCompletedCount maps a missing
 * count to zero.
 */
package com.dradalia.talsaro.network.model.survey;

import serialization.ApiField;

import java.util.ArrayList;

public class CompletedMemberList {
    @ApiField
    public Integer completed_count;
    @ApiField
    public ArrayList<PollItem> items;

    public int getCompletedCount() {
        return completed_count != null ? completed_count : 0;
    }
}
