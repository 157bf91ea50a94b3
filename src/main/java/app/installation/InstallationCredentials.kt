package app.installation

/**
 * A Firebase Installations ID together with its auth token.
 */
public data class InstallationCredentials(
    val fid: String?,
    val authToken: String?
) {
    /**
     * Both fields are printed as they stand, and a null field prints as "null".
     */
    override fun toString(): String =
        "FirebaseInstallationId(fid=$fid, authToken=$authToken)"
}
