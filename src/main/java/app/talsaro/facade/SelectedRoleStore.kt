package app.talsaro.facade

import app.model.SelectedRoleModel

/**
 * The role last selected by each member, kept in the local database so the next start reopens it
 * (SelectedRoleUseCaseImpl).
 */
interface SelectedRoleStore {
    fun insertSelectedRole(selectedRoleModel: SelectedRoleModel)
    fun getSelectedRoleByUserName(): SelectedRoleModel?
    fun getSelectedRoleRecent(): SelectedRoleModel?
}
