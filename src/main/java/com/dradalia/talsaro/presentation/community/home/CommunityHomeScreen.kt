package com.dradalia.talsaro.presentation.community.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * 전체 화면 채팅 말풍선용 텍스트 최대 폭 비율.
 */
private const val FullScreenChatBubbleMaxLineWidthRatio = 1f - TextureBottomTitleEditorConfig.full_text_width_ratio
/** 전체 화면 나가기 버튼을 감싸는 원형 텍스처 배경 크기. */
private val FullScreenExitButtonSize = 92.dp
/** 전체 화면 나가기 버튼 위치 보정. 음수 x는 좌측 여백 쪽, 음수 y는 위쪽으로 이동한다. */
private val FullScreenExitButtonOffsetX = 30.dp
/**
 * Zero, so the button keeps its vertical position.
 */
private val FullScreenExitButtonOffsetY = (-0).dp

private fun buildChatCurtainSegments(previousTitle: String, currentTitle: String): List<ChatCurtainSegment> {
    val previousTitles = chatCurtainTokenizeTitle(previousTitle)
    val currentTitles = chatCurtainTokenizeTitle(currentTitle)
    val operations = chatCurtainBuildDiff(previousTitles, currentTitles)
    val segments = ArrayList<ChatCurtainSegment>(operations.size)

    operations.forEach { operation ->
        val nextSegment = ChatCurtainSegment(operation.type, operation.text)
        val lastSegment = segments.lastOrNull()
        // Neighbouring operations of the same type are merged, so the result alternates types and
        // "a" + " " + "b" unchanged collapses into one segment.
        if (lastSegment?.type == nextSegment.type) {
            segments[segments.lastIndex] = ChatCurtainSegment(
                type = lastSegment.type,
                text = lastSegment.text + nextSegment.text,
            )
        } else {
            segments += nextSegment
        }
    }

    return segments
}

/**
 * Splits into alternating runs of whitespace and non-whitespace, so "ab  c" becomes "ab", "  ",
 * "c" and joining the tokens gives back the title unchanged.
 */
private fun chatCurtainTokenizeTitle(title: String): List<String> {
    if (title.isEmpty()) return emptyList()

    val tokens = ArrayList<String>()
    val builder = StringBuilder()
    // Null until the first character is seen, so that character always starts a token instead of
    // splitting off an empty one.
    var hasWhitespaceToken: Boolean? = null

    for (char in title) {
        val isWhitespace = char.isWhitespace()
        if (hasWhitespaceToken == null || hasWhitespaceToken == isWhitespace) {
            builder.append(char)
            hasWhitespaceToken = isWhitespace
        } else {
            tokens += builder.toString()
            builder.setLength(0)
            builder.append(char)
            hasWhitespaceToken = isWhitespace
        }
    }

    if (builder.isNotEmpty()) {
        tokens += builder.toString()
    }

    return tokens
}

private fun chatCurtainBuildDiff(
    fromTokens: List<String>,
    toTokens: List<String>,
): List<ChatCurtainDiffOperation> {
    // With one side empty every token is a pure addition or deletion, so the table is skipped.
    if (fromTokens.isEmpty()) {
        return toTokens.map { token -> ChatCurtainDiffOperation(ChatCurtainSegmentType.Addition, token) }
    }
    if (toTokens.isEmpty()) {
        return fromTokens.map { token -> ChatCurtainDiffOperation(ChatCurtainSegmentType.Deletion, token) }
    }

    // One extra row and column of zeros act as the empty-suffix border, so the lookups at rowIndex
    // + 1 and columnIndex + 1 never go out of range.
    val rowCount = fromTokens.size + 1
    val columnCount = toTokens.size + 1
    val table = Array(rowCount) { IntArray(columnCount) }

    // Filled from the end backwards: each cell holds the longest common token run of the suffixes
    // from that row and column, so "a b" to "a c" gives 2 at the origin.
    for (rowIndex in fromTokens.indices.reversed()) {
        for (columnIndex in toTokens.indices.reversed()) {
            table[rowIndex][columnIndex] = if (fromTokens[rowIndex] == toTokens[columnIndex]) {
                table[rowIndex + 1][columnIndex + 1] + 1
            } else {
                maxOf(table[rowIndex + 1][columnIndex], table[rowIndex][columnIndex + 1])
            }
        }
    }

    val operations = ArrayList<ChatCurtainDiffOperation>(fromTokens.size + toTokens.size)
    var rowIndex = 0
    var columnIndex = 0

    // Walking the table forward from the origin emits the tokens in reading order of both titles.
    while (rowIndex < fromTokens.size && columnIndex < toTokens.size) {
        when {
            fromTokens[rowIndex] == toTokens[columnIndex] -> {
                operations += ChatCurtainDiffOperation(ChatCurtainSegmentType.Unchanged, fromTokens[rowIndex])
                rowIndex += 1
                columnIndex += 1
            }

            // On a tie between dropping the old token and taking the new one, deletion wins, so a
            // replaced token comes out as its deletion followed by its addition.
            table[rowIndex + 1][columnIndex] >= table[rowIndex][columnIndex + 1] -> {
                operations += ChatCurtainDiffOperation(ChatCurtainSegmentType.Deletion, fromTokens[rowIndex])
                rowIndex += 1
            }

            else -> {
                operations += ChatCurtainDiffOperation(ChatCurtainSegmentType.Addition, toTokens[columnIndex])
                columnIndex += 1
            }
        }
    }

    // Once one side runs out, whatever is left on the other is all deletion or all addition.
    while (rowIndex < fromTokens.size) {
        operations += ChatCurtainDiffOperation(ChatCurtainSegmentType.Deletion, fromTokens[rowIndex])
        rowIndex += 1
    }

    while (columnIndex < toTokens.size) {
        operations += ChatCurtainDiffOperation(ChatCurtainSegmentType.Addition, toTokens[columnIndex])
        columnIndex += 1
    }

    return operations
}

@Composable
fun BoxScope.CurtainText(
    textLayoutResult: TextLayoutResult,
    revealProgress: Dp,
    revealMaxWidth: Dp,
    revealMinWidth: Dp,
    textOffsetX: Dp,
) {
    // With a max of 100.dp, a min of 20.dp and progress at 60.dp, the fraction is 0.5.
    val revealWidth = (revealMaxWidth - revealMinWidth)
    // 최소~최대 폭 구간에서 현재 진행 위치의 비율 (구간 폭이 0이면 0)
    val revealFraction = if (revealWidth != 0.dp) {
        (revealProgress - revealMinWidth) / revealWidth
    } else {
        0f
    }

    Box(
        modifier = Modifier
            .align(Alignment.CenterEnd)
            .fillMaxWidth()
            .padding(end = 48.dp)
            .graphicsLayer {
                translationX = textOffsetX.toPx()
                // The fraction is used as alpha without clamping, so progress outside the min to
                // max range gives a value outside 0 to 1.
                alpha = revealFraction
            },
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .drawBehind {
                    drawText(textLayoutResult)
                },
        )
    }
}

private data class ChatCurtainSegment(
    val type: ChatCurtainSegmentType,
    val text: String,
)

private data class ChatCurtainDiffOperation(
    val type: ChatCurtainSegmentType,
    val text: String,
)
