/*
 * Describes a region by its code, depth, local code, delegate flag and names, plus four name
 * levels and three code levels. Every field is a String, so numeric codes and the Yn flag are not
 * parsed here.
 */
package com.dradalia.talsaro.network.model.weather;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class RegionModel extends CommonClass {


    @ApiField
    public String regionCode;

    @ApiField
    public String depth;

    @ApiField
    public String localCode;

    @ApiField
    public String delegateYn;

    @ApiField
    public String specialRegionName;

    @ApiField
    public String regionName;

    @ApiField
    public String regionName1;

    @ApiField
    public String regionName2;

    @ApiField
    public String regionName3;

    @ApiField
    public String regionName4;

    @ApiField
    public String regionCode1;

    @ApiField
    public String regionCode2;

    @ApiField
    public String regionCode3;
}
