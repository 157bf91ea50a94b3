package app.talsaro.facade

import util.StringHelper.getTextLengthForUnicode

class TextValidator {

    /**
     * The order matters. Trimming runs first, and collapsing spaces runs before turning " \n" into
     * "\n". Newline runs are merged last, so "a  \n\n b" becomes "a\n b".
     */
    fun cleanText(text: String) = TextCleaner(text).trim()
        .replaceSpaces()
        .replaceSpaceAndNewLine()
        .replaceNewLines()
        .text

    /**
     * 텍스트 필터 (연속된 이중 스페이스바 -> 스페이스바, 텍스트 앞 뒤 공백 삭제)
     */
    fun filteredSpaces(text: String) = TextCleaner(text).replaceSpaces().trim().text

    /**
     * 텍스트 필터 (연속된 이중 스페이스바, 연속된 이중 개행 -> 단일 개행 +
     * 텍스트 앞 뒤 공백 삭제)
     */
    fun filteredSpacesAndNewLines(text: String) =
        TextCleaner(text).replaceSpaces().replaceNewLines().trim().text

    /**
     * trim 된 길이를 사용하여 텍스트의 길이를 검증한다.
     */
    fun validationWithTrim(
        text: String,
        minLength: Int? = null,
        maxLength: Int? = null,
    ): ValidationResult {
        // minLength 와 maxLength 가 모두 null 이 아닌 경우,
        // minLength > maxLength 면 값을 swap
        val (minLength, maxLength) = if (
            minLength != null &&
            maxLength != null &&
            minLength > maxLength
        ) maxLength to minLength
        else minLength to maxLength

        // The length is measured on the trimmed text only. Internal double spaces and newline runs
        // still count toward it.
        val textLengthForUnicode = TextCleaner(text)
            .trim()
            .text
            .getTextLengthForUnicode()

        // Too short is checked before too long, and a null bound skips its check. With min 5 and
        // max 2 the bounds are swapped to 2 and 5.
        return if (minLength != null && textLengthForUnicode < minLength) {
            TooShortValidation(textLengthForUnicode)
        } else if (maxLength != null && textLengthForUnicode > maxLength) {
            TooLongValidation(textLengthForUnicode)
        } else {
            ValidValidation(textLengthForUnicode)
        }
    }
}
