/*
 * Describes a page made of sections that Gson reads by JSON key. Product, review, grid and
 * promotion each pair a TitleModel heading with a PodRenewModel body. Banner, operation banner,
 * guide, phone and talk have bodies only, while the help title and customer center time have
 * titles only. Every property is nullable, so a missing key leaves it null.
 */
package com.dradalia.talsaro.network.model.clients

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.dradalia.talsaro.network.model.common.CommonClass

/**
 * No property has a default, so building this in Kotlin needs all fifteen arguments, with null
 * passed for any absent section.
 */
data class PodRenewalModel(
        @Expose
        @SerializedName("banner")
        var banner: PodRenewModel?,
        @Expose
        @SerializedName("product_title")
        var productTitle: TitleModel?,
        @Expose
        @SerializedName("product")
        var product: PodRenewModel?,
        @Expose
        @SerializedName("review_title")
        var reviewTitle: TitleModel?,
        @Expose
        @SerializedName("review")
        var review: PodRenewModel?,
        @Expose
        @SerializedName("grid_title")
        var gridTitle: TitleModel?,
        @Expose
        @SerializedName("grid")
        var grid: PodRenewModel?,
        @Expose
        @SerializedName("promotion_title")
        var promotionTitle: TitleModel?,
        @Expose
        @SerializedName("promotion")
        var promotion: PodRenewModel?,
        @Expose
        @SerializedName("operation_banner")
        var operationBanner: PodRenewModel?,
        @Expose
        @SerializedName("help_title")
        var helpTitle: TitleModel?,
        @Expose
        @SerializedName("guide")
        var guide: PodRenewModel?,
        @Expose
        @SerializedName("phone")
        var phone: PodRenewModel?,
        @Expose
        @SerializedName("talk")
        var talk: PodRenewModel?,
        @Expose
        @SerializedName("customer_center_time")
        var customerCenterTime: TitleModel?
) : CommonClass()
