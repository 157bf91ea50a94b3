/*
 * Converts each database entity to its app model and back, using paired functions that copy fields
 * one by one with no defaults, checks or conversions. Five pairs cover login data, material search
 * history, selected role, uploaded video records and upload tasks. Each entity-to-model function
 * feeds a model to app code, and its partner turns a model back into an entity. A field added to
 * an entity or model has to be added to both functions of its pair, or that trip drops it.
 */
package app.mapper

import app.database.entity.LoginDataEntity
import app.database.entity.MaterialSearchHistoryEntity
import app.database.entity.SelectedRoleEntity
import app.database.entity.UploadTaskEntity
import app.database.entity.UploadedVideoOnKageEntity
import app.model.LoginData
import app.model.MaterialSearchHistoryModel
import app.model.SelectedRoleModel
import app.model.UploadDataModel
import app.model.UploadedVideoOnKageModel

/**
 * Copies field by field; the model's id comes from the entity's id, and the reverse mapping
 * writes it back there.
 */
fun loginDataEntityToModel(loginDataEntity: LoginDataEntity): LoginData {
    // Both tokens, the login count, the last login date and the nickname are copied exactly as
    // stored.
    return LoginData(
        id = loginDataEntity.id,
        aToken = loginDataEntity.aToken,
        rToken = loginDataEntity.rToken,
        loginCount = loginDataEntity.loginCount,
        lastLoginDate = loginDataEntity.lastLoginDate,
        nickname = loginDataEntity.nickname
    )
}

/**
 * The model id is stored as the entity's id, and the entity's own pid is not set here. An
 * entity built from a model read back from storage may therefore not carry the id it was loaded
 * with.
 */
fun loginDataModelToEntity(loginDataModel: LoginData): LoginDataEntity {
    return LoginDataEntity(
        id = loginDataModel.id,
        aToken = loginDataModel.aToken,
        rToken = loginDataModel.rToken,
        loginCount = loginDataModel.loginCount,
        lastLoginDate = loginDataModel.lastLoginDate,
        nickname = loginDataModel.nickname
    )
}

/**
 * Only id and keyword are passed, so any other field on the model takes its constructor default.
 */
fun materialSearchHistoryEntityToModel(materialSearchHistoryEntity: MaterialSearchHistoryEntity): MaterialSearchHistoryModel {
    return MaterialSearchHistoryModel(
        id = materialSearchHistoryEntity.id,
        keyword = materialSearchHistoryEntity.keyword
    )
}

/**
 * This mirrors the function above, so only id and keyword reach the entity.
 */
fun materialSearchHistoryModelToEntity(materialSearchHistoryModel: MaterialSearchHistoryModel): MaterialSearchHistoryEntity {
    return MaterialSearchHistoryEntity(
        id = materialSearchHistoryModel.id,
        keyword = materialSearchHistoryModel.keyword
    )
}

/**
 * Ten fields are copied, including json and created, which pass through without parsing or
 * reformatting.
 */
fun selectedRoleEntityToModel(selectedRoleEntity: SelectedRoleEntity): SelectedRoleModel {
    return SelectedRoleModel(
        id = selectedRoleEntity.id,
        username = selectedRoleEntity.username,
        type = selectedRoleEntity.type,
        centerId = selectedRoleEntity.centerId,
        classId = selectedRoleEntity.classId,
        roleId = selectedRoleEntity.roleId,
        assignId = selectedRoleEntity.assignId,
        userId = selectedRoleEntity.userId,
        json = selectedRoleEntity.json,
        created = selectedRoleEntity.created
    )
}

/**
 * This mirrors selectedRoleEntityToModel with the same ten fields; a field added to one of the two
 * has to be added to the other as well.
 */
fun selectedRoleModelToEntity(selectedRoleModel: SelectedRoleModel): SelectedRoleEntity {
    return SelectedRoleEntity(
        id = selectedRoleModel.id,
        username = selectedRoleModel.username,
        type = selectedRoleModel.type,
        centerId = selectedRoleModel.centerId,
        classId = selectedRoleModel.classId,
        roleId = selectedRoleModel.roleId,
        assignId = selectedRoleModel.assignId,
        userId = selectedRoleModel.userId,
        json = selectedRoleModel.json,
        created = selectedRoleModel.created
    )
}

/**
 * All seven fields, among them size, duration and uploadDate, are copied with no change of unit or
 * format.
 */
fun uploadKageEntityToModel(uploadedVideoOnKageEntity: UploadedVideoOnKageEntity): UploadedVideoOnKageModel {
    return UploadedVideoOnKageModel(
        videoId = uploadedVideoOnKageEntity.videoId,
        url = uploadedVideoOnKageEntity.url,
        thumbnail = uploadedVideoOnKageEntity.thumbnail,
        title = uploadedVideoOnKageEntity.title,
        size =  uploadedVideoOnKageEntity.size,
        duration = uploadedVideoOnKageEntity.duration,
        uploadDate = uploadedVideoOnKageEntity.uploadDate
    )
}

/**
 * This mirrors uploadKageEntityToModel field for field, so the two stay in step only if both are
 * edited together.
 */
fun uploadKageModelToEntity(uploadedVideoOnKageModel: UploadedVideoOnKageModel): UploadedVideoOnKageEntity {
    return UploadedVideoOnKageEntity(
        videoId = uploadedVideoOnKageModel.videoId,
        url = uploadedVideoOnKageModel.url,
        thumbnail = uploadedVideoOnKageModel.thumbnail,
        title = uploadedVideoOnKageModel.title,
        size =  uploadedVideoOnKageModel.size,
        duration = uploadedVideoOnKageModel.duration,
        uploadDate = uploadedVideoOnKageModel.uploadDate
    )
}

/**
 * Fifteen fields are copied, including the isFail flag, startTime and lastProgressTime, so a
 * task's failure state and timing come back from storage exactly as saved.
 */
fun uploadTaskEntityToModel(uploadTaskEntity: UploadTaskEntity): UploadDataModel {
    return UploadDataModel(
        taskId = uploadTaskEntity.taskId,
        uuid = uploadTaskEntity.uuid,
        uploadFile = uploadTaskEntity.uploadFile,
        files = uploadTaskEntity.files,
        params = uploadTaskEntity.params,
        notificationId =  uploadTaskEntity.notificationId,
        startTime = uploadTaskEntity.startTime,
        lastProgressTime = uploadTaskEntity.lastProgressTime,
        uploadInfo = uploadTaskEntity.uploadInfo,
        isFail = uploadTaskEntity.isFail,
        postId = uploadTaskEntity.postId,
        centerId =  uploadTaskEntity.centerId,
        classId = uploadTaskEntity.classId,
        userId = uploadTaskEntity.userId,
        roleId = uploadTaskEntity.roleId


    )
}

/**
 * This mirrors uploadTaskEntityToModel with the same fifteen fields, from taskId to roleId.
 */
fun uploadTaskModelToEntity(uploadDataModel: UploadDataModel): UploadTaskEntity {
    return UploadTaskEntity(
        taskId = uploadDataModel.taskId,
        uuid = uploadDataModel.uuid,
        uploadFile = uploadDataModel.uploadFile,
        files = uploadDataModel.files,
        params = uploadDataModel.params,
        notificationId =  uploadDataModel.notificationId,
        startTime = uploadDataModel.startTime,
        lastProgressTime = uploadDataModel.lastProgressTime,
        uploadInfo = uploadDataModel.uploadInfo,
        isFail = uploadDataModel.isFail,
        postId = uploadDataModel.postId,
        centerId =  uploadDataModel.centerId,
        classId = uploadDataModel.classId,
        userId = uploadDataModel.userId,
        roleId = uploadDataModel.roleId
    )
}
