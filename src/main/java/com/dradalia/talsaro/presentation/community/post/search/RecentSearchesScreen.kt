/*
 * Draws the recent-search keywords for the post search screen. When the list is empty, it shows a
 * centered message. Otherwise it shows a header row with a delete-all text and then one row per
 * keyword. RecentSearches passes both callbacks unchanged to each RecentSearchesItem. Neither
 * composable holds state, so the caller owns the keyword list and must supply a new list after a
 * click or removal for the screen to change.
 */
package com.dradalia.talsaro.presentation.community.post.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.compose.extensions.noRippleClickable
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp

/**
 * The rows are drawn with forEach inside a Column, not a lazy list. Every keyword is composed at
 * once, and this Column does not scroll by itself.
 */
@Composable
fun RecentSearches(
    items: List<String>,
    onItemClick: (String) -> Unit,
    onItemRemove: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With no items, only the empty message appears, pushed down by 120dp of top padding. The
        // header and the delete-all text are left out.
        if (items.isEmpty()) {
            Text(
                text = stringResource(id = R.string.community_empty_recent_search),
                modifier = Modifier.padding(top = 120.dp)
                    .fillMaxWidth(),
                color = colorResource(id = R.color.n60),
                fontSize = 16.dp.toSp(),
                fontWeight = FontWeight.W700,
                textAlign = TextAlign.Center,
            )
        } else {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .padding(top = 20.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                //최근 검색
                Text(
                    text = stringResource(id = R.string.community_recent_search),
                    color = colorResource(id = R.color.n700),
                    fontSize = 14.dp.toSp(),
                    fontWeight = FontWeight.W700,
                )
                // The delete-all text calls onItemRemove with an empty string instead of a
                // keyword. Per-row removal uses the same callback, so the receiver decides what an
                // empty argument means.
                Text(
                    text = stringResource(id = R.string.community_delete_all),
                    modifier = Modifier.noRippleClickable { onItemRemove("") },
                    color = colorResource(id = R.color.n90),
                    fontSize = 13.dp.toSp(),
                    fontWeight = FontWeight.W400,
                )
            }
            // Each row gets the same two callbacks, so a click or a removal reports that row's own
            // keyword to the caller.
            items.forEach { item ->
                RecentSearchesItem(item, onItemClick, onItemRemove)
            }
        }
    }
}

@Composable
fun RecentSearchesItem(
    keyword: String,
    onItemClick: (String) -> Unit,
    onItemRemove: (String) -> Unit,
) {
    // The clickable modifier comes before the padding, so taps anywhere in the padded row, not
    // only on its content, send the keyword to onItemClick.
    Row(
        modifier = Modifier.fillMaxWidth()
            .noRippleClickable {
                onItemClick(keyword)
            }
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.vic_search_xs),
            contentDescription = "search",
            modifier = Modifier
                .size(16.dp),
        )
        // weight(1f) gives the keyword all remaining width, which keeps the close icon at the end
        // of the row. A long keyword is cut to one line with an ellipsis.
        Text(
            text = keyword,
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .weight(1f),
            color = colorResource(id = R.color.n700),
            fontSize = 16.dp.toSp(),
            fontWeight = FontWeight.W400,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // Here the clickable modifier comes after size, so the removal tap target is just the 16dp
        // icon, not the whole row.
        Icon(
            painter = painterResource(id = R.drawable.vic_x_close_lg_toolbar),
            contentDescription = "search",
            modifier = Modifier
                .size(16.dp)
                .noRippleClickable {
                    onItemRemove(keyword)
                },
            tint = colorResource(id = R.color.n60),
        )
    }
}
