/*
 * Maps one JSON payload for the pod renewal screen onto a single Gson-bound object. Most sections
 * arrive as a TitleModel heading paired with a PodRenewModel body, for example review_title with
 * review or grid_title with grid. help_title heads four bodies: guide, phone, talk and
 * channel_talk. The two banners have no heading, and customer_center_time is a lone TitleModel.
 */
package com.talsaro.data.model.clients

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.common.CommonClass

/**
 * Every property is a nullable var, so a key absent from the response leaves that section null and
 * callers must check each one. Names differ from keys here: podTopBanner reads
 * pod_top_banner_timestamp, operationBanner reads operation_banner_timestamp and fenvaTro reads
 * channel_talk.
 */
data class PodRenewalModel(
    @field:SerializedName("pod_top_banner_timestamp")
    @field:Expose
    var podTopBanner: PodRenewModel?,

    @field:SerializedName("recommended_product_title")
    @field:Expose
    var recommendedProductTitle: TitleModel?,

    @field:SerializedName("recommended_products")
    @field:Expose
    var recommendedProducts: PodRenewModel?,

    @field:SerializedName("product_title")
    @field:Expose
    var productTitle: TitleModel?,

    @field:SerializedName("product")
    @field:Expose
    var product: PodRenewModel?,

    @field:SerializedName("review_title")
    @field:Expose
    var reviewTitle: TitleModel?,

    @field:SerializedName("review")
    @field:Expose
    var review: PodRenewModel?,

    @field:SerializedName("grid_title")
    @field:Expose
    var gridTitle: TitleModel?,

    @field:SerializedName("grid")
    @field:Expose
    var grid: PodRenewModel?,

    @field:SerializedName("photo_calendar_title")
    @field:Expose
    var photoCalendarTitle: TitleModel?,

    @field:SerializedName("photo_calendar")
    @field:Expose
    var photoCalendar: PodRenewModel?,

    @field:SerializedName("promotion_title")
    @field:Expose
    var promotionTitle: TitleModel?,

    @field:SerializedName("promotion")
    @field:Expose
    var promotion: PodRenewModel?,

    @field:SerializedName("operation_banner_timestamp")
    @field:Expose
    var operationBanner: PodRenewModel?,

    @field:SerializedName("help_title")
    @field:Expose
    var helpTitle: TitleModel?,

    @field:SerializedName("guide")
    @field:Expose
    var guide: PodRenewModel?,

    @field:SerializedName("phone")
    @field:Expose
    var phone: PodRenewModel?,

    @field:SerializedName("talk")
    @field:Expose
    var talk: PodRenewModel?,

    @field:SerializedName("channel_talk")
    @field:Expose
    var fenvaTro: PodRenewModel?,

    @field:SerializedName("customer_center_time")
    @field:Expose
    var customerCenterTime: TitleModel?

) : CommonClass()
