package br.com.velrerix.presentation.base.compose.widgets.date_picker

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.o_2
import androidx.constraintlayout.compose.u_2

/**
 * Stateless, so a single shared instance is reused for every icon.
 */
class EdgeConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        u_2.a_2.a(constrainScope.c(), constrainScope.e().b(), 0.0f, 0.0f, 6, null)
        o_2.a_2.a(constrainScope.g(), constrainScope.e().e(), 0.0f, 0.0f, 6, null)
        o_2.a_2.a(constrainScope.b(), constrainScope.e().a(), 0.0f, 0.0f, 6, null)
    }

    companion object {
        val instance: EdgeConstraints = EdgeConstraints()
    }
}
