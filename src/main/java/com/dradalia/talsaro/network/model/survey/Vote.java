/*
 * Body for one child's survey answers: the child id, a list of per-poll Selections with the chosen
 * item ids, and a signature image.
 */
package com.dradalia.talsaro.network.model.survey;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

import java.util.ArrayList;

public  class Vote extends CommonClass{
    @ApiField
    public Long child_id;
    @ApiField
    public ArrayList<Selection> selections;
    @ApiField
    public ImageInfo signature;
}
