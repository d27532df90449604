package br.com.velrerix.presentation.base.compose.widgets.date_picker

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.c_2
import androidx.constraintlayout.compose.o_2
import androidx.constraintlayout.compose.u_2

/**
 * Links three edges to the parent and the fourth edge to the icon reference. The text therefore
 * takes the space beside the icon.
 */
class ReferenceConstraints(private val reference: c_2) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        o_2.a_2.a(constrainScope.g(), constrainScope.e().e(), 0.0f, 0.0f, 6, null)
        o_2.a_2.a(constrainScope.b(), constrainScope.e().a(), 0.0f, 0.0f, 6, null)
        u_2.a_2.a(constrainScope.f(), constrainScope.e().d(), 0.0f, 0.0f, 6, null)
        u_2.a_2.a(constrainScope.c(), reference.d(), 0.0f, 0.0f, 6, null)
        // Applied after the links so the size rule uses the constraints set above.
        constrainScope.i(Dimension.a.a())
    }
}
