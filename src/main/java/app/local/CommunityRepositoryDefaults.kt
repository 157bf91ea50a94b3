package app.local

abstract class CommunityRepositoryDefaults {
    companion object {
        // Calls getBenefitMessage with the last argument defaulting to null
        @JvmStatic
        suspend fun getBenefitMessage(
            repository: CommunityRepository,
            id: Long,
            text: String,
            extraId: Long? = null
        ): Any? {
            return repository.getBenefitMessage(id, text, extraId)
        }
    }
}
