/*
 * Declares the local store's contract for five kinds of record: Kage uploads, saved logins,
 * material search history, the selected role and upload tasks. Nearly all calls suspend. The three
 * selected-role calls do not, so they run to completion on whichever thread calls them. Upload and
 * login inserts return a Long, and single-record lookups declare nullable results.
 */
package app.local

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
 * The app's local database: uploaded Kage videos, saved logins, material search history, the selected role and pending uploads. LocalDataBaseRepositoryImpl keeps them through the Room DAOs.
 */
interface LocalDataBaseRepository {
    suspend fun insertUploadVideoOnKage(uploadedVideoOnKageModel: UploadedVideoOnKageModel): Long

    suspend fun getUploadedVideoList(): List<UploadedVideoOnKageModel>

    /**
     * A match needs file size, duration and title together, and each is passed as a string.
     */
    suspend fun getUploadVideoOnKageBySize(fileSize: String, duration: String, title: String): UploadedVideoOnKageModel?

    suspend fun getUploadVideoOnKageRowCount(): Int

    /**
     * Returns Int ids, the same type that deleteByIds accepts.
     */
    suspend fun getOldestIds(): List<Int>

    suspend fun deleteByIds(ids: List<Int>)

    suspend fun deleteLoginDataById(id: String)

    suspend fun getLoginDataByUserId(id: String): LoginData?

    suspend fun getLoginDataList(): List<LoginData>

    /**
     * Declared nullable, unlike the upload row count, so callers must handle a null total.
     */
    suspend fun getTotalLoginCount(): Int?

    suspend fun insertLoginData(loginDataModel: LoginData): Long

    suspend fun updateLastLoginDateByUserId(userId: String, lastLoginDate: Long)

    suspend fun updateLoginCountByUserId(userId: String)

    suspend fun updateNicknameByUserId(id: String, nickname: String)

    suspend fun updateTokenByUserId(userId: String, newAToken: String, newRToken: String)

    suspend fun deleteAllExceptRecentTen()

    suspend fun deleteAllMaterialSearchHistory()

    /**
     * Declared as Unit?, so a caller may receive null rather than Unit, as with the delete by
     * keyword below.
     */
    suspend fun deleteMaterialSearchHistory(data: MaterialSearchHistoryModel): Unit?

    suspend fun deleteMaterialSearchHistoryByKeyword(keyword: String?): Unit?

    suspend fun getMaterialSearchHistoryByKeyword(keyword: String): MaterialSearchHistoryModel?

    suspend fun getMaterialSearchHistoryList(keyword: String): List<String>

    suspend fun insertMaterialSearchHistory(materialSearchHistoryModel: MaterialSearchHistoryModel)

    fun getSelectedRoleByUserName(username: String): SelectedRoleModel?

    fun getSelectedRoleRecent(): SelectedRoleModel?

    fun insertSelectedRole(selectedRoleModel: SelectedRoleModel)

    /**
     * Upload tasks are written with insertUploadData and changed with updateUploadData, and both
     * take the whole model.
     */
    suspend fun insertUploadData(uploadDataModel: UploadDataModel)

    suspend fun updateUploadData(uploadDataModel: UploadDataModel)

    suspend fun getUploadDataList(): List<UploadDataModel>

    suspend fun getUploadData(uuid: String, centerId: Long?, classId: Long?): UploadDataModel?

    suspend fun deleteUploadData(uuid: Array<String>)

    /**
     * Each of the five filters is nullable, so a caller can pass null for any of them.
     */
    suspend fun getUploadDataListByTaskId(taskId: Int?, centerId: Long?, classId: Long?, userId: Long?, roleId: Long?,): List<UploadDataModel>
}
