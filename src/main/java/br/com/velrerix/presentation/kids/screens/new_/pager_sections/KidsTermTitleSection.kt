/*
 * Builds the heading for an item in a lazy list: a bold 24sp title read from string resources in
 * the onPrimary colour, then a 24dp gap, a faint full-width divider and a 16dp gap.
 */
package br.com.velrerix.presentation.kids.screens.new_.pager_sections

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.R.string as StringIds

internal object KidsTermTitleSection {

	/**
	 * Typed as a LazyItemScope extension so it can be passed straight in as an item's content. It
	 * keeps no state and emits its four children in order. The divider uses onSurface at 20%
	 * alpha.
	 */
	val titleContent: @Composable LazyItemScope.() -> Unit = {
		Text(
			text = stringResource(StringIds.kids_term_title),
			color = MaterialTheme.colors.onPrimary,
			fontSize = 24.sp,
			fontWeight = FontWeight.Bold,
		)

		Spacer(modifier = Modifier.height(24.dp))

		Divider(
			modifier = Modifier.fillMaxWidth(),
			color = MaterialTheme.colors.onSurface.copy(alpha = 0.2f),
		)

		Spacer(modifier = Modifier.height(16.dp))
	}
}
