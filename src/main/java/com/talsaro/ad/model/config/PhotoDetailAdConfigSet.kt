/*
 * One photo detail ad configuration read by Gson. It combines an id, a string priority, a numeric
 * weight, slot impression values and a list of scope strings.
 */
package com.talsaro.ad.model.config

import com.google.gson.annotations.SerializedName

import com.talsaro.data.model.common.CommonClass

import java.util.ArrayList

data class PhotoDetailAdConfigSet (
@SerializedName("id")
var id: Long,
@SerializedName("priority")
var priority: String,
@SerializedName("slot_impressions")
var slotImpressions: SlotImpressions,
@SerializedName("weight")
var weight: Long,
@SerializedName("scope")
var scope: ArrayList<String>
):CommonClass()
