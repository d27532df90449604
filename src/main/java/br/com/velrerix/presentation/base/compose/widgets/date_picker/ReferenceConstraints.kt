/*
 * Constraint block that stretches an element over the parent's full height, from the parent's
 * start up to the start of the given reference.
 */
package br.com.velrerix.presentation.base.compose.widgets.date_picker

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ReferenceConstraints(private val reference: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(reference.start)
        // With fillToConstraints, the width is the span between the parent's start and the
        // reference's start, not the content's own width.
        constrainScope.width = Dimension.fillToConstraints
    }
}
