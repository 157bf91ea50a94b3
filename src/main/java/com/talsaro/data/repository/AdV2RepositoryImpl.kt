/*
 * Implements the benefit repository on top of a remote ad API. Each suspend method sends its
 * arguments to one API call, most often with the site name that the app config gives at call time.
 * The call runs inside the response handler's apiHandler block, which returns an ApiResponse2. The
 * methods share no mutable state and need no set order of calls. Where a call ends in !!, a null
 * result from the API throws NullPointerException inside that block.
 */
package com.talsaro.data.repository

import app.api.AdsApi
import app.config.AppConfig
import com.talsaro.data.model.ad.v2.benefit.BenefitQuestionUserAnswerModel
import com.talsaro.data.network.retrofit.ApiResponse2
import java.util.HashMap

/**
 * Needs three dependencies: the API client, the config that gives adV2SiteName, and the handler
 * that wraps every raw call.
 */
internal class AdV2RepositoryImpl constructor(
    private val adV2Service: AdsApi,
    private val appService: AppConfig,
    private val apiResponseHandler: ApiResponseHandler
) : BenefitRepository {


    /**
     * The site name goes first and the slot tag picks the slot. The caller's queryParams are
     * passed on as they are, so an empty map sends no extra parameters.
     */
    override suspend fun getSplash(slotTag: String, queryParams: HashMap<String, String>): ApiResponse2 {
        return apiResponseHandler.apiHandler {
            adV2Service.get_splash_req(
                appService.adV2SiteName,
                slotTag,
                queryParams
            )
        }
    }

    /**
     * Sends only the site name and user id, with no slot tag or query map.
     */
    override suspend fun getBenefitUserStatus(userId: Long): ApiResponse2 {
        return apiResponseHandler.apiHandler {
            adV2Service.get_benefit_user_status(
                appService.adV2SiteName,
                userId
            )!!
        }
    }

    override suspend fun getPopup(slotTag: String, queryParams: HashMap<String, String>): ApiResponse2 {
        return apiResponseHandler.apiHandler {
            adV2Service.get_popup_req(
                appService.adV2SiteName,
                slotTag,
                queryParams
            )
        }
    }

    override suspend fun getIcon(slotTag: String, queryParams: HashMap<String, String>): ApiResponse2 {
        return apiResponseHandler.apiHandler {
            adV2Service.get_icon_req(
                appService.adV2SiteName,
                slotTag,
                queryParams
            )
        }
    }

    override suspend fun getBenefit(slotTag: String, queryParams: HashMap<String, String>): ApiResponse2 {
        return apiResponseHandler.apiHandler {
            adV2Service.get_benefit_req(
                appService.adV2SiteName,
                slotTag,
                queryParams
            )
        }
    }

    /**
     * Sends no site name and no slot tag; the query map is the only input.
     */
    override suspend fun getBenefitState(queryParams: HashMap<String, String>): ApiResponse2 {
        return apiResponseHandler.apiHandler {
            adV2Service.get_benefit_state(
                queryParams
            )!!
        }
    }

    /**
     * Works like the other slot requests: site name, slot tag and query map, in that order.
     */
    override suspend fun getBenefitRecommandMission(
        slotTag: String,
        queryParams: HashMap<String, String>
    ): ApiResponse2 {
        return apiResponseHandler.apiHandler {
            adV2Service.getBenefitRecommandMission(
                appService.adV2SiteName,
                slotTag,
                queryParams
            )
        }
    }

    override suspend fun getBanner(slotTag: String, queryParams: HashMap<String, String>): ApiResponse2 {
        return apiResponseHandler.apiHandler {
            adV2Service.get_banner_req(
                appService.adV2SiteName,
                slotTag,
                queryParams
            )
        }
    }

    override suspend fun getShoppingBox(slotTag: String, queryParams: HashMap<String, String>): ApiResponse2 {
        return apiResponseHandler.apiHandler {
            adV2Service.get_shoppingbox_req(
                appService.adV2SiteName,
                slotTag,
                queryParams
            )
        }
    }

    /**
     * The whole url goes to the client as it stands. The site name is not added.
     */
    override suspend fun getOpen(url: String): ApiResponse2 {
        return apiResponseHandler.apiHandler {
            adV2Service.getOpen(
                url
            )!!
        }
    }


    /**
     * Takes a complete url and adds no site name, as getOpen does.
     */
    override suspend fun apiReportBenefitRequestPerform(
        url: String
    ): ApiResponse2 {
        return apiResponseHandler.apiHandler {
            adV2Service.get_benefit_request_perform(url)!!
        }
    }

    /**
     * Passes the answer model to question_submit whole; the site name is not added.
     */
    override suspend fun apiQuestionSubmit(benefitQuestionUserAnswerModel: BenefitQuestionUserAnswerModel): ApiResponse2 {
        return apiResponseHandler.apiHandler {
            adV2Service.question_submit(benefitQuestionUserAnswerModel)!!
        }
    }


}
