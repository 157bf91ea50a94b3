/*
 * Supplies the Invoke mutation text, whose InvokeInput variable is nullable.
 */
package ads.request

object InvokeDocumentCompanion {
    val OPERATION_DOCUMENT: String
        get() = "mutation Invoke(\$input: InvokeInput) { invoke(input: \$input) { message } }"
}
