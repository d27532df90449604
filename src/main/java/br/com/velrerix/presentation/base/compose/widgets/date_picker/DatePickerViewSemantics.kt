/*
 * Semantics block that hands the receiver and the layout's Measurer to t_2.a and adds no
 * properties of its own.
 */
package br.com.velrerix.presentation.base.compose.widgets.date_picker

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.t_2

class DatePickerViewSemantics(private val measurer: Measurer) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsReceiver: SemanticsPropertyReceiver) {
        t_2.a(semanticsReceiver, measurer)
    }
}
