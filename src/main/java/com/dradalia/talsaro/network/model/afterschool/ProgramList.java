package com.dradalia.talsaro.network.model.afterschool;

import annotation.Field;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

/**
 * One page of programs.
 */
public class ProgramList extends CommonListClassV2 {
    @Field
    public ArrayList<ProgramModel> results;
}
