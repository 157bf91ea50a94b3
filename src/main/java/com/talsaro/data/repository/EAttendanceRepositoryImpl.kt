package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.model.attendance.electronic.Partner
import com.talsaro.data.model.attendance.electronic.Reader
import com.talsaro.data.model.attendance.electronic.Tag
import com.talsaro.data.network.retrofit.ApiResponse2

/**
 * 전자출석 기능 관련 Repository Impl
 */
class EAttendanceRepositoryImpl(private val apiService: ApiService) : BaseRepository(), EAttendanceService {
    /**
     * 공용키오스크 기기 삭제
     * @param readerId  readerId
     */
    override suspend fun deleteCenterReader(readerId: Long): ApiResponse2 = apiHandler { apiService.attendance_e_readers_delete(readerId) }

    /**
     * 공용키오스크 등/하원 태그 삭제
     * @param tagId tagId
     */
    override suspend fun deleteTag(tagId: Long) = apiHandler { apiService.attendance_e_tag_delete(tagId) }

    /**
     * 공용키오스크 기기 목록 요청
     * @param centerId  centerId
     */
    override suspend fun getCenterReaderList(centerId: Long) = apiHandler { apiService.attendance_e_readers(centerId) }

    /**
     * 공용키오스크 센터 연동 파트너
     * @param centerId  centerId
     */
    override suspend fun getCenterSelectedPartner(centerId: Long) = apiHandler { apiService.attendance_e_partner(centerId) }

    /**
     * 태그리딩 대상 원아 목록 요청
     * @param centerId  centerId
     * @param cls clsId
     * @param has_tag 태그 가진 원아 여부
     */
    override suspend fun getCenterTagChildren(centerId: Long, cls: Long?, has_tag: Boolean?): ApiResponse2 {
        // A new map is built on every call, so filters from one request never carry over to the
        // next. Only filters the caller actually supplied are added.
        val queryMap = HashMap<String, Any>()
        // cls is optional. When it is null the key is left out rather than sent as null, because
        // the map's value type is non-null Any.
        if (cls != null)
            queryMap["cls"] = cls
        else
            queryMap.remove("cls")

        // A null has_tag adds no key at all. An explicit false is still added, so "not given" and
        // "false" remain distinct in the request.
        if (has_tag != null)
            queryMap["has_tag"] = has_tag

        // This delegates to the map-based overload, which wraps the call in apiHandler. If both
        // filters are null, the request is made with centerId and an empty query map.
        return getCenterTagChildren(centerId, queryMap)
    }

    /**
     * 공용키오스크 목록 요청
     * @param countryCode 국가코드
     */
    override suspend fun getPartnerList(countryCode: String) = apiHandler { apiService.attendance_e_partners(countryCode) }

    /**
     * 공용키오스크 등/하원 태그 목록 요청
     * @param centerId  centerId
     * @param childId  childId
     */
    override suspend fun getTags(centerId: Long, childId: Long) = apiHandler { apiService.attendance_e_tags(centerId, childId) }

    /**
     * 공용키오스크 기기 등록
     * @param centerId  centerId
     * @param reader 공용키오스크 기기 정보
     */
    override suspend fun insertCenterReader(centerId: Long, reader: Reader) = apiHandler { apiService.attendance_e_readers_insert(centerId, reader) }

    /**
     * 공용키오스크 등/하원 태그 등록
     * @param centerId  centerId
     * @param childId childId
     * @param tag tag
     */
    override suspend fun insertTag(centerId: Long, childId: Long, tag: Tag) = apiHandler { apiService.attendance_e_tag_insert(centerId, childId, tag) }

    /**
     * 공용키오스크 센터 연동 파트너
     * @param centerId  centerId
     * @param partner 공용키오스크 파트너 정보
     */
    override suspend fun updateCenterPartner(centerId: Long, partner: Partner) = apiHandler { apiService.attendance_e_partner_insert_update(centerId, partner) }

    /**
     * 태그리딩 대상 원아 목록 요청
     * @param centerId  centerId
     * @param queryMap 조회 조건
     */
    override suspend fun getCenterTagChildren(centerId: Long, queryMap: HashMap<String, Any>) = apiHandler { apiService.attendance_e_tag_children(centerId, queryMap) }

}
