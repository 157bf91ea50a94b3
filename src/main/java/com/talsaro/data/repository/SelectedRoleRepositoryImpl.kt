/*
 * Adapts the selected-role DAO to SelectedRoleDbRepository by turning stored entities into
 * SelectedRoleModel on reads and models into entities on writes. No state is kept here, so each
 * call goes straight to the DAO.
 */
package com.talsaro.data.repository

import app.local.SelectedRoleDbRepository
import app.mapper.selectedRoleEntityToModel
import app.mapper.selectedRoleModelToEntity
import app.model.SelectedRoleModel
import com.talsaro.data.db.SelectedRoleDao

class SelectedRoleRepositoryImpl(val selectedRoleDao: SelectedRoleDao): SelectedRoleDbRepository {

    override fun getSelectedRoleByUserName(username: String): SelectedRoleModel? {
        // A missing row for the username gives null and skips the mapper.
        return selectedRoleDao.getSelectedRoleByUserName(username)?.let {
            selectedRoleEntityToModel(it)
        }
    }

    override fun getSelectedRoleRecent(): SelectedRoleModel? {
        // Only the first row the DAO returns is used; an empty result gives null.
        return selectedRoleDao.getSelectedRoleRecent().getOrNull(0)?.let {
            selectedRoleEntityToModel(it)
        }
    }

    override fun insertSelectedRole(selectedRoleModel: SelectedRoleModel) {
        val entity = selectedRoleModelToEntity(selectedRoleModel)
        selectedRoleDao.insertSelectedRole(entity)
    }
}
