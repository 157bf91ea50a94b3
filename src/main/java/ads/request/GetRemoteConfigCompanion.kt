/*
 * Supplies the GraphQL query text that GetRemoteConfigQuery.document returns, requesting four
 * fields.
 */
package ads.request

object GetRemoteConfigCompanion {
    val OPERATION_DOCUMENT: String
        get() = "query GetRemoteConfig(\$input: RemoteConfigInput!) { getRemoteConfig(input: \$input) { displayTag displayTagMacro active resAt } }"
}
