/*
 * Represents an instructor role (roleType 3) whose details come from an attached ContractModel
 * when present and from the stored role fields otherwise. The contract is either passed in
 * directly or looked up in ContractListHolder by assign number through setContract. The
 * four-number constructor calls setContract right after setRole. Approval, center, class, assign
 * number and activityModel all derive from that contract. The companion comparator orders roles by
 * center name, then by class name.
 */
package com.talsaro.data.role

import com.talsaro.data.model.afterschool.ActivityModel
import com.talsaro.data.model.contracts.ContractModel
import com.talsaro.data.repository.ContractListHolder
import com.talsaro.data.repository.CurrentUserHolder
import java.util.Comparator

class InstructorRole : Role {
    override val userApproved: STATUS_APPROVED
        get() {
            if (mContract == null) {
                return STATUS_APPROVED.APPROVED_NOTFOUND
            }
            if (mContract!!.isApproved == null) {
                return STATUS_APPROVED.APPROVED_WAITING
            }
            if (mContract!!.isApproved == true) {
                return STATUS_APPROVED.APPROVED_TRUE
            }
            return STATUS_APPROVED.APPROVED_NOTFOUND
        }
    override val assignNo: Long
        get() {
            if (mContract != null && mContract!!.id != null) {
                return mContract!!.id!!
            }
            return mAssignNo
        }

    override val centerName: String
        get() {
            if (mContract != null && mContract!!.centerName != null) {
                return mContract!!.centerName ?: ""
            }
            return ""
        }

    override val centerNo: Long
        get() {
            if (mContract != null && mContract!!.centerId != null) {
                return mContract!!.centerId!!
            }
            return mCenterNo
        }

    override val className: String
        get() {
            if (mContract != null && mContract!!.activityName != null) {
                return mContract!!.activityName ?: ""
            }
            return ""
        }

    override val classNo: Long
        get() {
            return if (mContract != null) {
                mContract!!.activity
            } else mClassNo
        }

    /**
     * roleNo returns the inherited id property rather than any contract field.
     */
    override val roleNo: Long
        get() = id
    private var mContract: ContractModel? = null

    constructor() : super() {
        roleType = 3
    }

    constructor(instructorId: Long) : super() {
        roleType = 3
        setRoleNo(instructorId)
    }

    constructor(
        centerNo: Long,
        classNo: Long,
        instructorId: Long,
        assignNo: Long,
    ) : super() {
        roleType = 3
        setRole(centerNo, classNo, instructorId, assignNo)
        setContract()
    }

    constructor(role: Role) : this(
        role.centerNo,
        role.classNo,
        role.roleNo,
        role.assignNo,
    )

    /**
     * The role number passed up is the current user's id from CurrentUserHolder; the class is -1
     * here, but classNo reads the contract's activity instead.
     */
    constructor(contractModel: ContractModel) : super(
        contractModel.centerId ?: -1,
        -1,
        CurrentUserHolder.myId,
        contractModel.id ?: -1,
    ) {
        roleType = 3
        mContract = contractModel
    }

    fun setContract() {
        mContract = ContractListHolder.INSTANCE.getContractModel(mAssignNo)
    }

    val activityModel: ActivityModel?
        get() {
            var activityModel: ActivityModel? = null
            // Returns null without a contract; otherwise each read builds a new ActivityModel from
            // classNo, className and the contract's activity image.
            if (mContract != null) {
                activityModel = ActivityModel()
                activityModel.id = classNo
                activityModel.name = className
                activityModel.image = mContract?.activityImage
            }
            return activityModel
        }

    companion object {
        @JvmField
        var comparator: Comparator<InstructorRole> = Comparator<InstructorRole> { lhs, rhs ->
            if (lhs == null && rhs == null) {
                0
            } else if (lhs == null) {
                -1
            } else if (rhs == null) {
                1
            } else {
                // Null roles sort first; otherwise, for example, centers "A" and "B" order by
                // center name, and equal center names fall back to comparing class names.
                val comp = lhs.centerName.compareTo(rhs.centerName)
                if (comp == 0) {
                    lhs.className.compareTo(rhs.className)
                } else {
                    comp
                }
            }
        }
    }
}
