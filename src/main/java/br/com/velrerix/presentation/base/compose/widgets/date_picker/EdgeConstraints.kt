/*
 * Constraint block that links an element's end, top and bottom to the parent, so it sits
 * vertically centred against the end edge with its start left free.
 */
package br.com.velrerix.presentation.base.compose.widgets.date_picker

import androidx.constraintlayout.compose.ConstrainScope

class EdgeConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }

    companion object {
        /**
         * A single instance is shared because the block holds no state.
         */
        val instance: EdgeConstraints = EdgeConstraints()
    }
}
