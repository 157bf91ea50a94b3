/*
 * Builds the cert badge guide as a white rounded card with a title, two rows that each pair an
 * icon with a line of text, a smaller note and a full-width OK button. CertBadgeGuideDialog puts
 * that card inside a Compose Dialog. The OK button only calls the caller's onClick. Closing goes
 * through onDismissRequest, which the Dialog calls on back press or outside tap when the matching
 * flag is true. Each text size and spacing is a dp value passed through toSp.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp

/**
 * Holds no state and draws everything from resources, so the caller decides what OK does,
 * including whether the dialog closes.
 */
@Composable
fun CertBadgeGuideDialogContent(
	onClick: () -> Unit
) {
	// Background comes before padding, so the white rounded fill also covers the 24dp inset. If
	// the two were swapped, only the inner area would be painted.
	Column(
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.CenterHorizontally,
		modifier = Modifier
			.fillMaxWidth()
			.wrapContentHeight()
			.background(
				color = colorResource(ResourceIds2.white),
				shape = RoundedCornerShape(12.dp)
			)
			.padding(24.dp)
	) {
		// Padding is applied before widthIn, so the text content is capped at 240dp and the block
		// is at most 252dp wide. The outer column centres it on wide screens.
		Column(
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
			modifier = Modifier
				.wrapContentWidth()
				.padding(horizontal = 6.dp)
				.widthIn(max = 240.dp)
		) {
			// Fills the capped column so that TextAlign.Center centres the title within that
			// width.
			Text(
				text = stringResource(StringResourceIds.community_cert_badge_alert_title),
				color = colorResource(ResourceIds2.n700),
				fontSize = 22.dp.toSp(),
				fontWeight = FontWeight.Bold,
				textAlign = TextAlign.Center,
				lineHeight = 28.dp.toSp(),
				modifier = Modifier.fillMaxWidth()
			)

			Row (
				verticalAlignment = Alignment.CenterVertically,
				horizontalArrangement = Arrangement.Start,
				modifier = Modifier
					.fillMaxWidth()
					.wrapContentHeight()
					.padding(top = 16.dp)
			) {
				// The 2dp top padding makes the icon's box 18dp tall, which shifts the 16dp icon
				// slightly down against the row's first text line.
				Image(
					painter = painterResource(DrawableResourceIds.vic_community_profile_current_assign_badge),
					contentDescription = "",
					modifier = Modifier
						.padding(top = 2.dp, end = 6.dp)
						.size(16.dp)
				)
				// Has no width modifier, so it takes the width left after the icon and wraps
				// within it.
				Text(
					text = stringResource(StringResourceIds.community_cert_badge_alert_description1),
					color = colorResource(ResourceIds2.n700),
					fontSize = 16.dp.toSp(),
					fontWeight = FontWeight.Normal,
					textAlign = TextAlign.Start,
					lineHeight = 24.dp.toSp(),
					letterSpacing = -(0.31.dp.toSp())
				)
			}

			// Same layout as the row above, with an 8dp gap and the other badge icon.
			Row (
				verticalAlignment = Alignment.CenterVertically,
				horizontalArrangement = Arrangement.Start,
				modifier = Modifier
					.fillMaxWidth()
					.wrapContentHeight()
					.padding(top = 8.dp)
			) {
				Image(
					painter = painterResource(DrawableResourceIds.vic_community_profile_before_assign_badge),
					contentDescription = "",
					modifier = Modifier
						.padding(top = 2.dp, end = 6.dp)
						.size(16.dp)
				)
				Text(
					text = stringResource(StringResourceIds.community_cert_badge_alert_description2),
					color = colorResource(ResourceIds2.n700),
					fontSize = 16.dp.toSp(),
					fontWeight = FontWeight.Normal,
					textAlign = TextAlign.Start,
					lineHeight = 24.dp.toSp(),
					letterSpacing = -(0.31.dp.toSp())
				)
			}

			// Fills the full width so the smaller, lighter note is centred under the two rows.
			Text(
				text = stringResource(StringResourceIds.community_cert_badge_alert_description3),
				color = colorResource(ResourceIds2.n90),
				fontSize = 13.dp.toSp(),
				fontWeight = FontWeight.Normal,
				textAlign = TextAlign.Center,
				lineHeight = 19.dp.toSp(),
				letterSpacing = -(0.31.dp.toSp()),
				modifier = Modifier
					.fillMaxWidth()
					.padding(top = 16.dp)
			)
		}

		// Sits in the outer column rather than the capped block, so it spans the card's full inner
		// width.
		Button(
			onClick = onClick,
			shape = RoundedCornerShape(10.dp),
			colors = ButtonDefaults.buttonColors(
				containerColor = colorResource(ResourceIds2.n20)
			),
			contentPadding = PaddingValues(
				horizontal = 0.dp,
				vertical = 12.dp
			),
			modifier = Modifier
				.fillMaxWidth()
				.padding(top = 24.dp),
		) { Text(stringResource(StringResourceIds.common_btn_ok)) }
	}
}

/**
 * The cert badge guide as a dialog around CertBadgeGuideDialogContent; the two flags are the
 * dialog's back-press and outside-tap dismissal.
 */
@Composable
fun CertBadgeGuideDialog(
	onDismissRequest: () -> Unit,
	onClick: () -> Unit,
	dismissOnBackPress: Boolean,
	dismissOnClickOutside: Boolean,
) {
	// The arguments are positional, so onDismissRequest goes first and the two flags map to back
	// press and outside tap in that order.
	androidx.compose.ui.window.Dialog(
		onDismissRequest,
		androidx.compose.ui.window.DialogProperties(dismissOnBackPress, dismissOnClickOutside),
	) {
		// Only onClick reaches the card, and its button never calls onDismissRequest.
		CertBadgeGuideDialogContent(onClick)
	}
}
