/*
 * Builds the class list for a child, with a leading entry (id -1) that totals approved children
 * across all classes. fetchList loads page 1 of up to 500 classes from the network, while getList
 * reads the list held by ClassRepository. Both add the leading entry and then mark one entry as
 * checked for the child's current class.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.classes.ClassListResponse
import com.talsaro.data.model.classes.ClassModel
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.ClassService
import com.talsaro.data.repository.UserRoleState
import javax.inject.Inject

class GetFilteredClassListUseCaseImpl
@Inject
constructor(
    private val classRepository: ClassService,
    private val allInfoUseCase: ChildUseCase,
    private val roleInfoRepository: UserRoleState,
    private val classListRepository: ClassRepository
) : ClassListUseCase {

    override suspend fun fetchList(
        childId: Long,
        onSuccess: (suspend (classList: List<ClassModel>) -> Unit),
        onFailure: (suspend () -> Boolean)
    ) {
        (
            classRepository.classList(
                childId,
                hashMapOf("page" to 1, "page_size" to 500)
            )
        ).suspendOnSuccess {
            (it.body as? ClassListResponse)?.run {
                // If the body is not a ClassListResponse, neither onSuccess nor onFailure is
                // called.
                val list: List<ClassModel> = insertAllClass(results!!, isNurseryMode = roleInfoRepository.amINursery())
                // 현재 등원된 반 표시
                checkClassBelongTo(
                    list,
                    allInfoUseCase.getMyClass()?.id
                )
                onSuccess(list)
            }
        }.suspendOnFailure {
            onFailure()
        }
    }

    // When the repository holds no list, this returns an empty list with no leading entry.
    override fun getList(): List<ClassModel> {
        return classListRepository.getList()?.run {
            val list = insertAllClass(this, isNurseryMode = roleInfoRepository.amINursery())
            checkClassBelongTo(list, allInfoUseCase.getMyClass()?.id)
            list
        } ?: emptyList()
    }

    // Scans from the end, so the last entry matching myClassId wins, and the leading -1 entry is
    // reached only when no class matches. For example, [-1, A(id 3), B(id 7)] with myClassId 7
    // checks B, while null or 9 checks the -1 entry. Nothing is unchecked here, so in nursery mode
    // the -1 entry stays checked next to a matched class.
    private fun checkClassBelongTo(list: List<ClassModel>, myClassId: Long?) {
        val checkedModel = list.listIterator(list.size).run {
            var result: ClassModel? = null
            while (this.hasPrevious()) {
                val it = this.previous()
                if (myClassId?.run { it.id == myClassId } == true || it.id == -1L) {
                    result = it
                    break
                }
            }
            result
        } ?: return

        checkedModel.checked = true
    }

    private fun insertAllClass(
        list: List<ClassModel>,
        isNurseryMode: Boolean
    ): List<ClassModel> {
        return ClassModel().also {
            it.id = -1
            it.name = null
            // For example, classes with 4 and 6 approved children give 10.
            it.approved_children = list.sumOf { it.approvedChildren }
            // In nursery mode the all-classes entry starts out checked.
            it.checked = isNurseryMode
        }.let { model ->
            listOf(model) + list
        }
    }
}
