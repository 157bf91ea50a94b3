/*
 * Pairs a poll id with the ids of the items chosen in it; Vote carries a list of these.
 */
package com.dradalia.talsaro.network.model.survey;

import serialization.ApiField;

import java.util.ArrayList;

public class Selection{
    @ApiField
    public Long poll_id;
    @ApiField
    public ArrayList<Long> poll_items;

    public Selection(Long id, ArrayList<Long> pollItems) {
        poll_id = id;
        poll_items = pollItems;
    }
}
