/*
 * Stores every argument of one OutlinedButtonWrapper call so the button can be composed again
 * later. invoke takes a composer and a flags value and replays the call with the stored modifier,
 * label, click action, colors, sizes, shape, enabled state and defaults. All of these are final,
 * so each replay draws the same button.
 */
package buttons;

import androidx.compose.runtime.h_2;
import androidx.compose.ui.graphics.h5_2;
import androidx.compose.ui.i_2;

import functions.Action;
import functions.BinaryFunction;

// Calls the button composable again with the captured arguments.
public final class ComposableInvoker implements BinaryFunction {
    public final i_2 modifier;
    public final String label;
    public final Action onClick;
    public final long backgroundColor;
    public final long contentColor;
    public final float width;
    public final float height;
    public final float borderWidth;
    public final h5_2 shape;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public ComposableInvoker(final i_2 modifier, final String label, final Action onClick, final long backgroundColor, final long contentColor, final float width, final float height, final float borderWidth, final h5_2 shape, final boolean enabled, final int changed, final int defaults) {
        this.modifier = modifier;
        this.label = label;
        this.onClick = onClick;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.width = width;
        this.height = height;
        this.borderWidth = borderWidth;
        this.shape = shape;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }
    
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The first argument must be an h_2 and the second a non-null Integer, or the cast or the
        // unboxing throws. The stored changed field isn't passed here, since the flags given to
        // invoke take its place, and invoke always returns null.
        OutlinedButtonWrapperKt.OutlinedButtonWrapper(modifier, label, onClick, backgroundColor, contentColor, width, height, borderWidth, shape, enabled, (h_2) composer, (Integer) changedFlags, defaults);
        return null;
    }
    
}
