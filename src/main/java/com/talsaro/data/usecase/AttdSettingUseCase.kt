package com.talsaro.data.usecase

import android.content.Context
import app.local.RemoteConfig
import board.cache.AppPreference
import com.talsaro.data.model.attendance.electronic.Partner
import com.talsaro.data.model.attendance.electronic.Reader
import com.talsaro.data.model.attendance.electronic.Tag
import com.talsaro.data.model.attendance.electronic.TagChild
import com.talsaro.data.model.classes.ClassModel
import com.talsaro.data.network.retrofit.ApiResponse2
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.EAttendanceService
import com.talsaro.data.repository.EmploymentListStore
import com.talsaro.data.repository.UserRoleState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The automatic attendance settings of a centre (roll book, autoattd screens): the selected partner
 * (kiosk maker), the registered readers and the children's tags. The partner and reader lists are
 * cached until cacheIsDirty is raised; the tag children are kept from the last request.
 */
class AttdSettingUseCase(
    private val context: Context,
    @JvmField val repository: EAttendanceService,
    private val appPreference: AppPreference,
    private val remoteConfig: RemoteConfig,
    private val employmentListStore: EmploymentListStore,
    private val classRepository: ClassRepository,
    private val centerInfoRepository: CenterCache,
    @JvmField val roleInfoRepository: UserRoleState,
) {
    /** Raised to make the next partner and reader requests ask the server again. */
    @JvmField
    var cacheIsDirty: Boolean = true

    @JvmField
    var cachedCenterReaderList: MutableList<Reader> = mutableListOf()

    @JvmField
    var selectedPartner: Partner? = null

    /** The children of the last tag request, with and without a tag. */
    @JvmField
    var tagChildren: MutableList<TagChild> = mutableListOf()

    @JvmField
    var hasTagChildren: List<TagChild> = emptyList()

    @JvmField
    var hasNoneTagChildren: List<TagChild> = emptyList()

    /** The most tags one child may hold (remote setting; one when unset). */
    @JvmField
    val countMaxTag: Int = remoteConfig.getCountAttendanceChildTag(DEFAULT_COUNT_MAX_TAG)

    private var classIds: List<Long> = emptyList()

    val centerSelectedPartnerId: Long
        get() = selectedPartner?.getId() ?: -1L

    val centerSelectedPartnerName: String?
        get() = selectedPartner?.getName()

    var shownAttdManTagChildGuide: Boolean
        get() = appPreference.isShownAttdManTagChildGuide()
        set(value) = appPreference.setShownAttdManTagChildGuide(value)

    fun setCacheIsDirty(dirty: Boolean) {
        cacheIsDirty = dirty
    }

    fun getCachedCenterReaderList(): List<Reader> = cachedCenterReaderList

    fun getCountMaxTag(): Int = countMaxTag

    fun getHasTagChildren(): List<TagChild> = hasTagChildren

    fun getHasNoneTagChildren(): List<TagChild> = hasNoneTagChildren

    /** A teacher sees the classes in charge of their approved employments; others every class. */
    fun initClassIds() {
        classIds = if (roleInfoRepository.amITeacher()) {
            employmentListStore.getList().filter { it.isApproved }.map { it.getClassInCharge() }.filter { it > 0 }
        } else {
            classRepository.getClassIdList()
        }
    }

    fun getClassModelList(): List<ClassModel> = classRepository.getList(classIds)

    fun hasCertifiedChild(): Boolean = tagChildren.any { it.isCertified() }

    fun isEqual(readers: List<Reader>?, cached: List<Reader>?): Boolean =
        readers?.map { it.getCode() to it.getDescription() } == cached?.map { it.getCode() to it.getDescription() }

    /** Emits the selected partner: the cached one, or after asking the server when the cache is dirty; null on failure. */
    fun getCenterSelectedPartner(): Flow<Partner?> = flow {
        val source = if (cacheIsDirty || selectedPartner == null) {
            flow(AttdSettingUseCaseApiCenterSelectedPartnerClosure2(this@AttdSettingUseCase))
        } else {
            flow(AttdSettingUseCaseGetCenterSelectedPartnerClosure2x1())
        }
        source.collect(AttdSettingResultCollector(this, this@AttdSettingUseCase))
    }

    /** Emits the centre's readers: the cached list, or after asking the server when the cache is dirty; null on failure. */
    fun getCenterReaderList(): Flow<MutableList<Reader>?> = flow {
        val source = if (cacheIsDirty) {
            flow(AttdSettingUseCaseApiCenterReaderListClosure2(this@AttdSettingUseCase))
        } else {
            flow(AttdSettingUseCaseGetCenterReaderListClosure2x1())
        }
        source.collect(AttdSettingCollector(this, this@AttdSettingUseCase))
    }

    suspend fun insertCenterReader(code: String, description: String?): ApiResponse2 =
        repository.insertCenterReader(roleInfoRepository.getCenterNo(), Reader(code, description, centerSelectedPartnerId))

    suspend fun deleteCenterReader(readerId: Long): ApiResponse2 = repository.deleteCenterReader(readerId)

    suspend fun getPartnerList(): ApiResponse2 =
        repository.getPartnerList(context.resources.configuration.locales[0].country)

    suspend fun updateCenterPartner(partnerId: Long): ApiResponse2 =
        repository.updateCenterPartner(roleInfoRepository.getCenterNo(), Partner(partnerId))

    /** Asks for the centre's children of a class (all classes when null) and keeps them split by having a tag. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getCenterTagChildren(classId: Long?, hasTag: Boolean? = null): List<TagChild>? {
        val response = repository.getCenterTagChildren(roleInfoRepository.getCenterNo(), classId, hasTag)
        val children = ((response as? ApiSuccess<*>)?.body as? List<TagChild>) ?: return null
        tagChildren = children.toMutableList()
        hasTagChildren = children.filter { it.isRegistered() }
        hasNoneTagChildren = children.filterNot { it.isRegistered() }
        return children
    }

    fun getTagChild(childId: Long): TagChild? = tagChildren.firstOrNull { it.getId() == childId }

    suspend fun getTags(childId: Long): ApiResponse2 = repository.getTags(roleInfoRepository.getCenterNo(), childId)

    suspend fun insertTag(childId: Long, tag: Tag): ApiResponse2 =
        repository.insertTag(roleInfoRepository.getCenterNo(), childId, tag)

    /** Deletes a tag; a 404 counts as deleted. completed gets whether the tag is gone and the child. */
    suspend fun deleteTag(childId: Long, tagId: Long, completed: (Boolean, TagChild?) -> Boolean) {
        repository.deleteTag(tagId)
            .suspendOnSuccess(AttdSettingUseCaseDeleteTagClosure2(this, tagId, completed, childId))
            .suspendOnFailure(AttdSettingUseCaseDeleteTagClosure3(this, tagId, completed, childId))
    }

    companion object {
        const val DEFAULT_COUNT_MAX_TAG = 1
    }
}
