/*
 * Carries the image source, optional MIME type and data source that a fetch produced, compared by
 * value on all three fields.
 */
package fetch

import coil3.decode.DataSource
import coil3.decode.ImageSource

class SourceFetchResult(
    val source: ImageSource,
    val mimeType: String?,
    val dataSource: DataSource
) : FetchResult {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SourceFetchResult) return false

        if (source != other.source) return false
        if (mimeType != other.mimeType) return false
        if (dataSource != other.dataSource) return false

        return true
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        // A null mimeType hashes as 0, which matches equals treating two null types as equal.
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + dataSource.hashCode()
        return result
    }

    override fun toString(): String {
        return "SourceFetchResult(source=$source, mimeType=$mimeType, dataSource=$dataSource)"
    }

}
