/*
 * Saves and reads the role a user last selected, stored in the local database under the user name.
 */
package com.talsaro.data.usecase

import app.talsaro.facade.SelectedRoleStore
import app.local.LocalDataBaseRepository
import app.model.SelectedRoleModel
import com.talsaro.data.repository.UserSession

class SelectedRoleUseCaseImpl(
    private val localDataBaseRepository: LocalDataBaseRepository,
    private val memberInfoRepository: UserSession
) : SelectedRoleStore {
    override fun insertSelectedRole(selectedRoleModel: SelectedRoleModel) {
        val userName = selectedRoleModel.username.orEmpty()
        val rolesByUserName = localDataBaseRepository.getSelectedRoleByUserName(userName)
        // Only a stored row with an id above 0 counts. A null row, or an id of 0 or less, leaves
        // the model's id as it was.
        val rolesByUserNameRef = if (rolesByUserName?.id?.let { it > 0 } == true) rolesByUserName else null

        if (rolesByUserNameRef != null) {
            selectedRoleModel.id = rolesByUserNameRef.id
        }

        // created is overwritten with the current time on every insert.
        selectedRoleModel.created = System.currentTimeMillis()
        localDataBaseRepository.insertSelectedRole(selectedRoleModel)
    }

    /**
     * The user name comes from the current session, not from a parameter.
     */
    override fun getSelectedRoleByUserName(): SelectedRoleModel? {
        return localDataBaseRepository.getSelectedRoleByUserName(memberInfoRepository.userName)
    }

    override fun getSelectedRoleRecent(): SelectedRoleModel? {
        return localDataBaseRepository.getSelectedRoleRecent()
    }
}
