/*
 * Wraps five database DAOs behind the LocalDataBaseRepository interface, converting between stored
 * entities and app models with mapper functions in both directions. Most methods are suspend
 * functions that run their DAO call inside withContext on the injected dispatcher, so the caller's
 * coroutine suspends until the database work finishes and then receives the mapped result. The
 * selected-role methods are plain functions with no dispatcher switch, so they do their DAO work
 * on the calling thread. The class keeps no state of its own beyond the injected DAOs and
 * dispatcher.
 */
package com.talsaro.data.repository

import app.local.LocalDataBaseRepository
import app.mapper.loginDataEntityToModel
import app.mapper.loginDataModelToEntity
import app.mapper.materialSearchHistoryEntityToModel
import app.mapper.selectedRoleEntityToModel
import app.mapper.selectedRoleModelToEntity
import app.mapper.uploadKageEntityToModel
import app.mapper.uploadKageModelToEntity
import app.mapper.uploadTaskEntityToModel
import app.model.LoginData
import app.model.MaterialSearchHistoryModel
import app.model.SelectedRoleModel
import app.model.UploadDataModel
import app.model.UploadedVideoOnKageModel
import com.talsaro.data.db.LoginDataDao
import com.talsaro.data.db.MaterialSearchHistoryDao
import com.talsaro.data.db.SelectedRoleDao
import com.talsaro.data.db.UploadTaskDao
import com.talsaro.data.db.YoutubeUploadDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Constructor properties are public vals, so the dispatcher and DAOs can be read from outside as
 * well as by the closure objects used by some methods.
 */
class LocalDataBaseRepositoryImpl(
    val ioDispatcher: CoroutineDispatcher,
    val uploadKageDao: YoutubeUploadDao,
    val loginDataDao: LoginDataDao,
    val materialSearchHistoryDao: MaterialSearchHistoryDao,
    val selectedRoleDao: SelectedRoleDao,
    val uploadTaskDao: UploadTaskDao,
) : LocalDataBaseRepository {

    //<editor-fold desc="Upload Kage">
    override suspend fun insertUploadVideoOnKage(uploadedVideoOnKageModel: UploadedVideoOnKageModel): Long {
        // The entity is built inside the IO context as well, so the mapping also runs on the
        // dispatcher, and the Long returned by the DAO insert is passed back to the caller
        // unchanged.
        return withContext(ioDispatcher) {
            val entity = uploadKageModelToEntity(uploadedVideoOnKageModel)
            uploadKageDao.insertUploadKage(entity)
        }
    }

    override suspend fun getUploadedVideoList(): List<UploadedVideoOnKageModel> {
        return withContext(ioDispatcher) {
            // Every stored row is mapped, so an empty table gives an empty list rather than null.
            uploadKageDao.getUploadKageList().map { uploadKageEntityToModel(it) }
        }
    }

    override suspend fun getUploadVideoOnKageBySize(
        fileSize: String,
        duration: String,
        title: String
    ): UploadedVideoOnKageModel? {
        return withContext(ioDispatcher) {
            // All three strings must match the DAO's lookup; when the DAO finds no row the null
            // passes through and no mapping happens.
            uploadKageDao.getUploadKageBySize(fileSize, duration, title)?.let {
                uploadKageEntityToModel(it)
            }
        }
    }

    override suspend fun getUploadVideoOnKageRowCount(): Int {
        return withContext(ioDispatcher) {
            uploadKageDao.getUploadKageRowCount()
        }
    }

    override suspend fun getOldestIds(): List<Int> {
        return withContext(ioDispatcher) {
            // Returns the DAO's id list unchanged; its type matches the parameter of deleteByIds
            // below.
            uploadKageDao.getOldestIds()
        }
    }

    override suspend fun deleteByIds(ids: List<Int>) {
        return withContext(ioDispatcher) {
            uploadKageDao.deleteByIds(ids)
        }
    }
    //</editor-fold>

    //<editor-fold desc="Login Data">
    override suspend fun deleteLoginDataById(id: String) {
        return withContext(ioDispatcher) {
            loginDataDao.deleteLoginDataById(id)
        }
    }

    override suspend fun getLoginDataByUserId(id: String): LoginData? {
        return withContext(ioDispatcher) {
            // A missing user id yields null instead of a LoginData.
            loginDataDao.getLoginDataByUserId(id)?.let { loginDataEntityToModel(it) }
        }
    }

    override suspend fun getLoginDataList(): List<LoginData> {
        return withContext(ioDispatcher) {
            loginDataDao.getLoginDataList().map { loginDataEntityToModel(it) }
        }
    }

    override suspend fun getTotalLoginCount(): Int? {
        return withContext(ioDispatcher) {
            // The nullable Int from the DAO is returned as is, so callers must handle null as well
            // as zero.
            loginDataDao.getTotalLoginCount()
        }
    }

    override suspend fun insertLoginData(loginDataModel: LoginData): Long {
        return withContext(ioDispatcher) {
            val data = loginDataModelToEntity(loginDataModel)
            loginDataDao.insertLoginData(data)
        }
    }

    override suspend fun updateLastLoginDateByUserId(userId: String, lastLoginDate: Long) {
        return withContext(ioDispatcher) {
            loginDataDao.updateLastLoginDateByUserId(userId, lastLoginDate)
        }
    }

    override suspend fun updateLoginCountByUserId(userId: String) {
        return withContext(ioDispatcher) {
            // Only the user id is passed; how the count changes is decided entirely by the DAO
            // query.
            loginDataDao.updateLoginCountByUserId(userId)
        }
    }

    override suspend fun updateNicknameByUserId(id: String, nickname: String) {
        return withContext(ioDispatcher) {
            loginDataDao.updateNicknameByUserId(id, nickname)
        }
    }

    override suspend fun updateTokenByUserId(userId: String, newAToken: String, newRToken: String) {
        return withContext(ioDispatcher) {
            loginDataDao.updateTokenByUserId(userId, newAToken, newRToken)
        }
    }
    //</editor-fold>

    //<editor-fold desc="Material History Data">
    override suspend fun deleteAllExceptRecentTen() {
        return withContext(ioDispatcher) {
            materialSearchHistoryDao.deleteAllExceptRecentTen()
        }
    }

    override suspend fun deleteAllMaterialSearchHistory() {
        return withContext(ioDispatcher) {
            materialSearchHistoryDao.deleteAllMaterialSearchHistory()
        }
    }

    override suspend fun deleteMaterialSearchHistory(data: MaterialSearchHistoryModel): Unit? {
        // The work is given as a prebuilt block object holding the model and this repository, run
        // on the IO dispatcher; its nullable Unit result is returned to the caller.
        return withContext(ioDispatcher, LocalDataBaseRepositoryImplDeleteMaterialSearchHistoryClosure2(data, this))
    }

    override suspend fun deleteMaterialSearchHistoryByKeyword(keyword: String?): Unit? {
        return withContext(ioDispatcher) {
            // A null keyword ends the block early with null and makes no DAO call; a non-null
            // keyword falls through and the method returns Unit.
            keyword ?: return@withContext null

            materialSearchHistoryDao.deleteMaterialSearchHistoryByKeyword(keyword)
        }
    }

    override suspend fun getMaterialSearchHistoryByKeyword(keyword: String): MaterialSearchHistoryModel? {
        return withContext(ioDispatcher) {

            // An unknown keyword gives null; a found entity is mapped to the model.
            materialSearchHistoryDao.getMaterialSearchHistoryByKeyword(keyword)?.let {
                materialSearchHistoryEntityToModel(it)
            }
        }
    }

    override suspend fun getMaterialSearchHistoryList(keyword: String): List<String> {
        return withContext(ioDispatcher) {

            // Wrap the keyword for a LIKE match anywhere in the text
            val search = "%$keyword%"

            // mapNotNull drops rows whose keyword is null, so the result holds only keyword
            // strings, in the order the DAO returns them.
            materialSearchHistoryDao.getMaterialSearchHistoryList(search).mapNotNull {
                it.keyword
            }
        }
    }

    override suspend fun insertMaterialSearchHistory(materialSearchHistoryModel: MaterialSearchHistoryModel) {
        // Like the delete above, the insert runs through a block object built from the model and
        // this repository; its result is discarded, so the method returns Unit.
        withContext(
            ioDispatcher,
            LocalDataBaseRepositoryImplInsertMaterialSearchHistoryClosure2(materialSearchHistoryModel, this)
        )
    }
//</editor-fold>

    //<editor-fold desc="Selected Role">
    override fun getSelectedRoleByUserName(username: String): SelectedRoleModel? {
        // No withContext here: the lookup runs on whatever thread calls this method.
        val data = selectedRoleDao.getSelectedRoleByUserName(username)
        return data?.let { selectedRoleEntityToModel(it) }
    }

    override fun getSelectedRoleRecent(): SelectedRoleModel? {
        // getOrNull(0) takes the first row the DAO returns, and gives null instead of throwing
        // when the list is empty.
        val data = selectedRoleDao.getSelectedRoleRecent().getOrNull(0)
        return data?.let { selectedRoleEntityToModel(it) }
    }

    override fun insertSelectedRole(selectedRoleModel: SelectedRoleModel) {
        // Also runs on the calling thread; the model is mapped to an entity before the DAO insert.
        val data = selectedRoleModelToEntity(selectedRoleModel)
        selectedRoleDao.insertSelectedRole(data)
    }
    //</editor-fold>

    //<editor-fold desc="Upload Task">
    override suspend fun insertUploadData(uploadDataModel: UploadDataModel) {
        // Insert and update below both hand the model and this repository to block objects run on
        // the IO dispatcher.
        return withContext(ioDispatcher, LocalDataBaseRepositoryImplInsertUploadDataClosure2(uploadDataModel, this))
    }

    override suspend fun updateUploadData(uploadDataModel: UploadDataModel) {
        return withContext(ioDispatcher, LocalDataBaseRepositoryImplUpdateUploadDataClosure2(uploadDataModel, this))
    }

    override suspend fun getUploadDataList(): List<UploadDataModel> {
        return withContext(ioDispatcher) {
            uploadTaskDao.getUploadTaskList().map { uploadTaskEntityToModel(it) }
        }
    }

    override suspend fun getUploadData(
        uuid: String,
        centerId: Long?,
        classId: Long?
    ): UploadDataModel? {
        return withContext(ioDispatcher) {
            // The nullable centerId and classId are passed straight to the DAO, which alone
            // decides how null is matched.
            uploadTaskDao.getUploadTaskByUuid(
                uuid,
                centerId,
                classId
            )?.let {
                uploadTaskEntityToModel(it)
            }
        }
    }

    override suspend fun deleteUploadData(uuid: Array<String>) {
        return withContext(ioDispatcher) {
            // One DAO delete per uuid, in array order, all inside a single IO context switch; an
            // empty array makes no DAO call.
            uuid.forEach {
                uploadTaskDao.deleteUploadTaskByUuid(
                    it
                )
            }
        }
    }

    override suspend fun getUploadDataListByTaskId(
        taskId: Int?,
        centerId: Long?,
        classId: Long?,
        userId: Long?,
        roleId: Long?,
    ): List<UploadDataModel> {
        return withContext(ioDispatcher) {
            // All five filters may be null and are forwarded unchanged; each returned entity is
            // mapped, and no matches give an empty list.
            uploadTaskDao.getUploadTaskListByTaskId(
                taskId,
                centerId,
                classId,
                userId,
                roleId
            ).map {
                uploadTaskEntityToModel(it)
            }
        }
    }
    //</editor-fold>
}
