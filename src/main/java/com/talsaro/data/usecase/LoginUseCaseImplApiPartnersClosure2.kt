package com.talsaro.data.usecase

import com.talsaro.data.model.partner.PartnersList
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.repository.PartnersStoreImpl

/**
 * 파트너 목록 API 조회 성공 콜백 처리.
 *
 * 처리 순서:
 * 1. 응답 결과를 페이징 구조로 파싱
 * 2. 첫 페이지일 경우 기존 데이터를 초기화
 * 3. 현재 페이지 아이템 목록을 추가
 * 4. 다음 페이지가 존재하면 페이지 파라미터를 업데이트하고 다시 API 호출
 * 5. 마지막 페이지일 경우 성공 콜백 호출
 *
 * 페이징 처리 방식:
 * - next >= 1 이면 다음 페이지 요청
 * - next < 1 이면 마지막 페이지로 판단하여 로딩 종료
 */
internal class LoginUseCaseImplApiPartnersClosure2(
    private val impl: LoginUseCaseImpl,
    private val queryMap: HashMap<String, Int>,
    private val completed: suspend (Boolean) -> Unit
) : suspend (ApiSuccess<*>) -> Unit {
    override suspend fun invoke(apiSuccess: ApiSuccess<*>) {

        // A null body stops paging and still reports success, keeping whatever pages were already
        // stored.
        val body = apiSuccess.body as PartnersList?
        if (body != null) {
            //기존 데이터 초기화(첫 페이지에서만)
            if (body.previous < 1) {
                (impl.partnersRepository as PartnersStoreImpl).clear()
            }

            //현재 페이지 데이터 저장
            (impl.partnersRepository as PartnersStoreImpl).addAll(body.results)

            //다음 페이지가 존재하면 재호출
            val next = body.next
            // The same queryMap is mutated and reused, so each request carries the updated page.
            // For example, next = 3 sets page to 3 and calls again, and completed fires once, on
            // the last page.
            if (next >= 1) {
                queryMap["page"] = next
                // Recursion continues until next < 1, so a server that keeps returning a next page
                // keeps this looping.
                impl.apiPartners(queryMap, completed)
            }
            else {
                //모든 페이지 조회 완료
                completed(true)
            }
        }
        else {
            completed(true)
        }
    }


}
