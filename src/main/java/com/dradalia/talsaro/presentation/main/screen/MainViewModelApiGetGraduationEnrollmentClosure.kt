package com.dradalia.talsaro.presentation.main.screen

import com.talsaro.data.model.child.ChildListResponse
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.ChildRepositoryImpl
import kotlinx.coroutines.CoroutineScope

import java.util.Collections

/**
 * Coroutine body of apiGetGraduationEnrollment().
 */
class MainViewModelApiGetGraduationEnrollmentClosure(
    private val viewModel: MainViewModel,
    private val queryMap: HashMap<String, String>,
    private val graduationList: List<ChildModel>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.childRepository as ChildRepositoryImpl).getChildList(queryMap).onSuccess { response ->
            applyChildListResponse(graduationList, viewModel, response)
        }.onFailure {
            onGraduationFailure(viewModel, it)
        }

        // Runs after either the success or the failure branch, so the dialog status is marked done
        // whichever way the request ended.
        viewModel.requestStatusForShowDialog.setDone(600)
    }

    internal companion object {

        // Keeps the latest modified enrollment among the children that are in the graduation list.
        fun applyChildListResponse(
            graduationList: List<ChildModel>,
            viewModel: MainViewModel,
            response: ApiSuccess<*>
        ) {
            (response.body as ChildListResponse?)?.let { body ->
                val enrollments = ArrayList<EnrollmentModel>()
                if (body.results.isNotEmpty()) {
                    val iterator = body.results.iterator()
                    while (iterator.hasNext()) {
                        val child = iterator.next()
                        for (graduation in graduationList) {
                            val id = graduation.id
                            // A child matches only when the graduation entry has a non-null id
                            // equal to the child's id; entries without an id never match.
                            if (id == null || id != child.getId()) {
                                continue
                            }
                            if (child.enrollment.isNotEmpty()) {
                                // Enrollments from every matched child are pooled, so the latest
                                // is chosen across all of them, not per child.
                                enrollments.addAll(child.enrollment)
                            }
                        }
                    }
                }
                // With no matching enrollments, graduationEnrollmentModel keeps its previous value.
                if (enrollments.isNotEmpty()) {
                    // The comparator ranks entries without a modified value below every dated one,
                    // so such an entry is kept only when no enrollment carries a modified value.
                    val latest = Collections.max(enrollments) { o1, o2 -> compareByModified(o1, o2) }
                    if (latest != null) {
                        viewModel.graduationEnrollmentModel = latest
                    }
                }
            }
        }

        /**
         * Failure only ends the loading state with false; graduationEnrollmentModel is left untouched.
         */
        fun onGraduationFailure(viewModel: MainViewModel, error: ApiFailure): Boolean {
            viewModel.loadingCompleted(false)
            return false
        }

        // For sorting the list.
        fun compareByModified(o1: EnrollmentModel?, o2: EnrollmentModel?): Int {
            // Only two entries that both carry a modified date are compared by it.
            return if (o1 != null && o2 != null && o1.modified != null && o2.modified != null) {
                o1.modified!!.compareTo(o2.modified)
            } else if (o1?.modified != null) 1 else if (o2?.modified != null) -1 else 0
        }
    }
}
