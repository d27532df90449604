/*
 * Draws the date picker row inside a constraint layout. The text shows datePicked, or "Date
 * Picker" when it is null, and spans from the parent's start to the icon's start. The icon is 20
 * by 20 and attached to the parent's end. The text's constraint block is remembered by the
 * composer and rebuilt only when the icon reference changes, while the icon reuses one shared
 * block. After both children are emitted, onHelpersChanged runs if scope.b() no longer equals the
 * value read at the start.
 */
package br.com.velrerix.presentation.base.compose.widgets.date_picker

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.IconKt
import androidx.compose.material.TextKt
import androidx.compose.material.y0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

class DatePickerViewContent(private val scope: ConstraintLayoutScope, private val changedFlags: Int, private val onHelpersChanged: () -> Unit, private val datePicked: String?) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Infix and and xor bind tighter than ==, so this tests (changed and 0xb) xor 2. For
        // changed = 6, 6 and 11 is 2, 2 xor 2 is 0, and the body can be skipped. For changed = 3
        // the result is 1, so the row is drawn.
        if (changed and 0x0000000b xor 2 == 0 && composer!!.i()) {
            composer.K()
        } else {
            val root = scope.b()
            scope.c()
            composer!!.A(804140607)
            val createRefs = scope.f()
            val include = createRefs.a()
            val iconReference = createRefs.b()
            // Null falls back to the fixed label, while an empty string is shown as it is.
            val _datePickedText = datePicked ?: "Date Picker"
            val textColor = y0_2.a.a(composer, y0_2.b).i()
            val textModifier = SizeKt.h(Modifier, 0.0f, 1, null)
            // Remembers the text constraints for as long as the icon reference stays the same
            composer.A(580137414)
            val referenceChanged = composer.S(iconReference)
            var constrainBlock = composer.B()
            // Either a new icon reference or a slot that still holds the Composer.a.a() marker,
            // compared by identity, builds a fresh ReferenceConstraints and passes it to
            // composer.q.
            if (referenceChanged || constrainBlock === Composer.a.a()) {
                constrainBlock = ReferenceConstraints(iconReference)
                composer.q(constrainBlock)
            }
            composer.R()
            @Suppress("UNCHECKED_CAST")
            TextKt.c(
                _datePickedText,
                scope.d(textModifier, include, constrainBlock as Function1<ConstrainScope, Unit>),
                textColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131064,
            )
            // The icon shares the static EdgeConstraints instance and reads its tint through the
            // same y0_2 lookup as the text.
            IconKt.b(
                x.h_2.a(v.b_2.a.a()),
                null,
                scope.d(
                    SizeKt.v(Modifier, w0.i_2.i(20.0f), w0.i_2.i(20.0f)),
                    iconReference,
                    EdgeConstraints.instance,
                ),
                y0_2.a.a(composer, y0_2.b).i(),
                composer,
                48, // 0x00000030
                0,
            )
            composer.R()
            // The check compares against root, read before any children were added.
            if (scope.b().equals(root).not()) {
                onHelpersChanged()
            }
        }
    }
}
