package com.talsaro.ad.model.config

import com.google.gson.annotations.SerializedName as c_2

import com.talsaro.data.model.common.CommonClass

import java.util.ArrayList

/**
 * One photo detail slot; priority arrives as text, while weight and scope are kept as sent.
 */
data class PhotoDetailAdConfigSet (
@c_2("id")
var id: Long,
@c_2("priority")
var priority: String,
@c_2("slot_impressions")
var slotImpressions: SlotImpressions,
@c_2("weight")
var weight: Long,
@c_2("scope")
var scope: ArrayList<String>
):CommonClass()
