/*
 * Shows a child's monthly classroom history as a titled section with one card per finished entry.
 * MonthlyHistorySection keeps only entries whose check-in and check-out statuses both equal
 * "finished", and passes each one to MonthlyHistoryItem. Each card shows a date header and the
 * classroom title on one row, and the check-in and check-out times on the row below. The view
 * model's formatDateHeader and extractTime do all date and time formatting, and "-" appears
 * wherever a value in the chain is null.
 */
package app.ui.kids

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.R.drawable as DrawableIds
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.domain.model.kids.ClassroomHistory
import br.com.velrerix.presentation.kids.screens.detail.KidsDetailViewModel
import app.ui.section.TitledSection

/**
 * A seção de Histórico Mensal.
 * Só é exibida quando há ao menos um Histórico finalizado, e lista apenas os Históricos finalizados.
 */
@Composable
fun MonthlyHistorySection(
	history: List<ClassroomHistory>?,
	viewModel: KidsDetailViewModel,
	modifier: Modifier = Modifier,
) {
	// isNullOrEmpty also smart-casts history to non-null for the loop below. The any check hides
	// the whole section, title included, when no entry is finished. For example, two entries whose
	// checkOut is null render nothing.
	if (
		!history.isNullOrEmpty() &&
		history.any { it.isFinished() }
	) {
		TitledSection(
			modifier = modifier,
			title = stringResource(id = StringIds.kids_detail_monthly_history_section),
			content = {
			Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
				// Unfinished entries are filtered out again one by one, so they never get a card.
				// Cards follow the list's order.
				for (item in history) {
					// The status comparison is case-sensitive, and a null check-in or check-out
					// counts as unfinished, because String?.equals returns false when compared
					// against a non-null string.
					if (item.isFinished()) {
						MonthlyHistoryItem(item, viewModel)
					}
				}
			}
		})
	}
}

/**
 * Um Item do Histórico mensal.
 * Exibe a data e o título do classroom, e os horários de Check-In e Check-Out.
 */
@Composable
fun MonthlyHistoryItem(
	monthlyHistory: ClassroomHistory,
	viewModel: KidsDetailViewModel,
) {
	Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
		Surface(
			modifier = Modifier.fillMaxWidth(),
			shape = MaterialTheme.shapes.small,
			color = MaterialTheme.colors.onBackground
		) {
			Column(
				modifier = Modifier
					.padding(8.dp)
					.fillMaxWidth()
			) {
				// SpaceBetween pins the date header to the left edge and the title to the right
				// edge.
				Row(
					modifier = Modifier.fillMaxWidth(),
					horizontalArrangement = Arrangement.SpaceBetween,
					verticalAlignment = Alignment.CenterVertically
				) {
					Row(verticalAlignment = Alignment.CenterVertically) {
						// The null contentDescription makes accessibility services skip this
						// decorative icon.
						Icon(
							painter = painterResource(id = DrawableIds.ic_menu_diary),
							tint = MaterialTheme.colors.surface,
							contentDescription = null
						)
						// This shows "-" when the start date is missing or when formatDateHeader
						// returns null.
						Text(
							text = viewModel.formatDateHeader(monthlyHistory.checkIn?.classroom?.startDate) ?: "-",
							modifier = Modifier.padding(start = 8.dp),
							fontSize = 16.sp,
							fontWeight = FontWeight.ExtraLight,
							color = MaterialTheme.colors.primaryVariant
						)
					}
					// uppercase() is locale-invariant. "-" appears if checkIn, its classroom or
					// the title is null.
					Text(
						text = monthlyHistory.checkIn?.classroom?.title?.uppercase() ?: "-",
						fontSize = 16.sp,
						fontWeight = FontWeight.Bold,
						color = MaterialTheme.colors.surface
					)
				}
				// This row puts the check-in time on the left and the check-out time on the right.
				Row(
					modifier = Modifier.fillMaxWidth(),
					horizontalArrangement = Arrangement.SpaceBetween,
					verticalAlignment = Alignment.CenterVertically
				) {
					Row(verticalAlignment = Alignment.CenterVertically) {
						Icon(
							painter = painterResource(id = DrawableIds.ic_checkin),
							tint = MaterialTheme.colors.onPrimary,
							contentDescription = null,
							modifier = Modifier.size(18.dp)
						)
						// Because only finished entries get here, checkIn is non-null, but
						// validatedDatetime can still be null. In that case "-" is passed as the
						// format argument of the string resource.
						Text(
							text = stringResource(
								id = StringIds.kids_detail_check_in,
								viewModel.extractTime(monthlyHistory.checkIn?.validatedDatetime) ?: "-"
							),
							modifier = Modifier.padding(start = 8.dp),
							fontSize = 16.sp,
							color = MaterialTheme.colors.onPrimary
						)
					}
					Row(verticalAlignment = Alignment.CenterVertically) {
						Icon(
							painter = painterResource(id = DrawableIds.ic_checkout),
							tint = MaterialTheme.colors.onPrimary,
							contentDescription = null,
							modifier = Modifier.size(18.dp)
						)
						// This mirrors the check-in text, reading checkOut.validatedDatetime
						// instead.
						Text(
							text = stringResource(
								id = StringIds.kids_detail_check_out,
								viewModel.extractTime(monthlyHistory.checkOut?.validatedDatetime) ?: "-"
							),
							modifier = Modifier.padding(start = 8.dp),
							fontSize = 16.sp,
							color = MaterialTheme.colors.onPrimary
						)
					}
				}
			}
		}
	}
}

/** Finalizado quando o Check-In e o Check-Out têm o status "finished". */
private fun ClassroomHistory.isFinished() =
	checkIn?.status.equals("finished") && checkOut?.status.equals("finished")
