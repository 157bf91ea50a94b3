/*
 * Renders a post body as full-width styled text and opens a link when the user taps on it. The
 * onTextLayout callback stores the latest TextLayoutResult in remembered state. The tap handler
 * uses that layout to find the character under the tap, reads the first string annotation on that
 * character as a URL, and starts an ACTION_VIEW activity for it.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.presentation.core.compose.extensions.throttleTapWithPress
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp

@Composable
internal fun BodyText(
    modifier: Modifier,
    text: AnnotatedString
) {
  val context = LocalContext.current
  var bodyText = text
  // Kept in remembered state so it survives recomposition; it stays null until the first layout,
  // so taps before that do nothing.
  val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

  Text(
      text = bodyText,
      modifier = modifier
          .fillMaxWidth()
          .padding(top = 8.dp)
          .onGloballyPositioned { }
          .throttleTapWithPress(onTap = { offset: Offset ->
            // 눌린 위치의 문자에 걸린 링크 annotation을 찾아 연다
            layoutResult.value?.let {
              // Converts the tap's pixel offset into the index of the character nearest to it in
              // the laid-out text.
              val position = it.getOffsetForPosition(offset)
              // The range from position to position returns the annotations on that one character,
              // whatever their tag; if there are none, firstOrNull gives null and nothing opens.
              bodyText.getStringAnnotations(position, position).firstOrNull()?.item?.let { url ->
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
              }
            }
          }),
      color = colorResource(ResourceIds2.n700),
      fontSize = 16.dp.toSp(),
      fontWeight = FontWeight(400),
      lineHeight = 24.dp.toSp(),
      onTextLayout = { result ->
        layoutResult.value = result
      }
  )
}
