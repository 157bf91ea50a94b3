package com.zenvitec.buzzad.benefit.core.network

/**
 * The campaign event endpoints; the base component builds it from its Retrofit.
 */
internal interface CampaignEventServiceApi
