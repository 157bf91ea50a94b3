package ad.vast

import org.w3c.dom.Node
import org.w3c.dom.NodeList

/**
 * Indexes 0 until length, so an empty NodeList gives an empty list.
 */
fun NodeList.asList(): List<Node> = (0 until length).map { item(it) }

/**
 * toString() 결과를 괄호와 쉼표 기준으로 줄바꿈, 들여쓰기하여 보기 좋게 만든다.
 *
 * @receiver 출력할 객체.
 *
 * @sample
 * xml.prettyPrint()
 */
fun Any.prettyPrint(): String {
    var indentLevel = 0
    var skipSpace = false
    val string = toString()
    return string.toCharArray().fold(StringBuilder(string.length)) { stringBuilder, char ->
        return@fold stringBuilder.apply {
            // The flag set by a comma applies to exactly the next character, then is cleared.
            val afterComma = skipSpace
            skipSpace = false
            // A single space right after a comma is dropped because the line break and indent
            // replace it.
            if (afterComma && char == ' ') {
                // the space after a comma is replaced by the line break
            } else if (char == '(' || char == '[' || char == '{') {
                append(char)
                append('\n')
                // Indent grows before use, so "a(b)" gives "a(\n    b\n)".
                append("".padStart(4 * ++indentLevel))
            } else if (char == ')' || char == ']' || char == '}') {
                append('\n')
                // Indent shrinks before use, so the closer lines up with the line that opened it;
                // an unmatched closer keeps the level at zero, so padStart then adds nothing.
                indentLevel = maxOf(indentLevel - 1, 0)
                append("".padStart(4 * indentLevel))
                append(char)
            } else if (char == ',') {
                append(char)
                append('\n')
                append("".padStart(4 * indentLevel))
                skipSpace = true
            } else {
                append(char)
            }
        }
    }.toString()
}
