package badge

/**
 * The badge remote config puts on one main-menu icon: its colour and its text by language code.
 */
data class MainIconBadge(
    val badgeColor: String?,
    val badgeTextMap: Map<String, String>,
)
