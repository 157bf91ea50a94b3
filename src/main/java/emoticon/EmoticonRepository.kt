package emoticon

import com.talsaro.domain.datasource.DataResult
import com.talsaro.emoticon.EmoticonDetailWithImageDomainModel
import kotlinx.coroutines.flow.Flow

/**
 * The emoticon lists, details and badges: the Remote calls and those returning DataResult ask the
 * server, the rest read or write the local store (EmoticonRepositoryImpl).
 */
interface EmoticonRepository {
    suspend fun getEmoticonListRemote(childId: String): DataResult
    suspend fun insertEmoticonListLocal(list: List<EmoticonListDomainModel>): List<Long>
    suspend fun getEmoticonListLocal(childId: String): List<EmoticonListDomainModel>
    fun getEmoticonListLocalFlow(userId: String): Flow<List<EmoticonListDomainModel>>
    suspend fun deleteEmoticonListLocal(childId: String)
    suspend fun getEmoticonBadgeMap(): Map<String, String>
    suspend fun deleteEmoticonDetailLocal(emoticonId: Int)
    suspend fun postFreeEmoticon(emoticonId: Int): DataResult
    suspend fun getEmoticonDetailWithImageLocal(emoticonId: Int): EmoticonDetailWithImageDomainModel
    suspend fun getEmoticonDetailWithImageRemote(emoticonId: Int): DataResult
    suspend fun insertEmoticonDetailWithImageLocal(detail: EmoticonDetailWithImageDomainModel)
    suspend fun insertEmoticonBadge(emoticon: EmoticonListDomainModel)
}
