/*
 * Implements the class endpoints by building a closure object that captures this repository and
 * the call's arguments, then running it inside the inherited apiHandler, whose result is returned
 * as an ApiResponse2. Fetching the class list goes through loadClassListPages. That function calls
 * classList with a page map starting at page 1 with 500 per page, then sends success and failure
 * to closure objects that carry the caller's callback. The no-argument fetch delegates to the
 * Boolean-callback fetch, which reads the center number from the role state and passes no list.
 * The center-number overload creates a fresh list and wraps the caller's function with it.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.model.classes.ClassCreateRequest
import com.talsaro.data.model.classes.ClassModel
import com.talsaro.data.network.retrofit.ApiResponse2
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClassRepositoryImpl(
    internal val classService: ApiService, internal val classListRepository: ClassRepository,
    private val roleInfoRepository: UserRoleState
) : BaseRepository(), ClassService {

    companion object {
        // Requests the center's class list and hands the outcome to the callback;
        // without a valid center number only the main-thread handler runs.
        internal suspend fun loadClassListPages(centerNo: Long,mainCaller: ClassRepositoryImpl,arrayList:ArrayList<ClassModel>?,map: HashMap<String, Int>,callback: suspend (Boolean) -> Boolean) {
            if (centerNo <= 0L) {
                withContext(Dispatchers.Main, ClassRepositoryImplGetClassListClosure4(callback))
                return
            }
            val response = mainCaller.classList(centerNo, map)
            // Success hands its closure every argument, including the same map and list instances.
            // Failure hands its closure only the callback.
            response?.suspendOnSuccess(
                ClassRepositoryImplGetClassListClosure2(centerNo, mainCaller, arrayList, map, callback)
            )?.suspendOnFailure(
                ClassRepositoryImplGetClassListClosure3(callback)
            )
        }
    }



    override suspend fun classCreate(
        centerNo: Long,
        classModel: ClassModel
    ): ApiResponse2 {
        // apiHandler comes from BaseRepository. Whatever the closure produces inside it becomes
        // the ApiResponse2 returned here. The other endpoint methods below follow the same shape.
        val result = apiHandler {
            ClassRepositoryImplClassCreateClosure2(this@ClassRepositoryImpl, centerNo, classModel).invoke()
        }
        return result
    }

    override suspend fun classDelete(classId: Long): ApiResponse2 {
        val result = apiHandler {
            ClassRepositoryImplClassDeleteClosure2(this@ClassRepositoryImpl, classId).invoke()
        }
        return result
    }

    override suspend fun classEdit(
        centerNo: Long,
        classId: Long,
        classModel: ClassModel
    ): ApiResponse2 {
        val result = apiHandler {
            ClassRepositoryImplClassEditClosure2(this@ClassRepositoryImpl, centerNo, classId, classModel).invoke()
        }
        return result
    }

    override suspend fun classInvitationList(classId: Long): ApiResponse2 {
        val result = apiHandler {
            ClassRepositoryImplClassInvitationListClosure2(this@ClassRepositoryImpl, classId).invoke()
        }
        return result
    }

    override suspend fun classList(
        centerNo: Long,
        map: HashMap<String, Int>
    ): ApiResponse2 {
        val result = apiHandler {
            ClassRepositoryImplClassListClosure2(this@ClassRepositoryImpl, centerNo, map).invoke()
        }
        return result
    }


    override suspend fun classUpdate(
        classId: Long,
        request: ClassCreateRequest
    ): ApiResponse2 {
        val result = apiHandler {
            ClassRepositoryImplClassUpdateClosure2(this@ClassRepositoryImpl, classId, request).invoke()
        }
        return result
    }

    override suspend fun classWrittenReportList(
        classId: Long,
        date: String
    ): ApiResponse2 {
        val result = apiHandler {
            ClassRepositoryImplClassWrittenReportListClosure2(this@ClassRepositoryImpl, classId, date).invoke()
        }
        return result
    }



    /**
     * Delegates to the callback overload with the default closure.
     */
    override suspend fun fetchClassList() {
        fetchClassList(ClassRepositoryImplFetchClassListClosure2())
    }


    /**
     * Unlike the overload above, this one takes no center number and runs a different closure
     * object.
     */
    override suspend fun classCreate(classModel: ClassModel): ApiResponse2 {
        val result = apiHandler {
            ClassRepositoryImplClassCreateClosure4(this@ClassRepositoryImpl, classModel).invoke()
        }
        return result
    }

    override suspend fun fetchClassList(centerNo: Long,function: suspend (List<ClassModel?>?) -> Boolean) {
        // A new list is made on each call and given both to loadClassListPages and to the wrapping
        // closure, so both hold the same instance for this call only.
        val arrayList = ArrayList<ClassModel>()
        // Each fetch starts at page 1 with 500 entries per page. The map is mutable and is passed
        // down as this instance.
        val map = hashMapOf("page" to 1, "page_size" to 500)
        loadClassListPages(
            centerNo, this,
            arrayList, map, ClassRepositoryImplFetchClassListClosure4(function, arrayList)
        )
    }

    override suspend fun fetchClassList(function: suspend (Boolean) -> Boolean) {
        val map = hashMapOf("page" to 1, "page_size" to 500)
        // No list is collected here. loadClassListPages receives null, so the outcome reaches the
        // caller only through the Boolean callback.
        val arrayList: ArrayList<ClassModel>? = null
        loadClassListPages(
            roleInfoRepository.getCenterNo(), this,
            arrayList, map, function
        )
    }

}
