package app.local

import app.mapper.selectedRoleEntityToModel
import app.mapper.selectedRoleModelToEntity
import app.model.SelectedRoleModel
import com.talsaro.data.db.SelectedRoleDao

/**
 * The role last chosen by each signed-in user, kept in the local database.
 */
interface SelectedRoleDbRepository {
    fun getSelectedRoleByUserName(username: String): SelectedRoleModel?

    fun getSelectedRoleRecent(): SelectedRoleModel?

    fun insertSelectedRole(selectedRoleModel: SelectedRoleModel)
}
