/*
 * Builds one shared k1_2 at class load from rounded corners of 4, 8 and 12 dp, in that order.
 * getShapes returns that same instance on every call.
 */
package app.theme;

import androidx.compose.material.k1_2;

import shape.CornerShapes;

import units.Dimensions;

public abstract class ThemeShapesKt {
    public static final k1_2 shapes = new k1_2(CornerShapes.rounded(Dimensions.dp(4)), CornerShapes.rounded(Dimensions.dp(8)), CornerShapes.rounded(Dimensions.dp(12)));
    
    public static final k1_2 getShapes() {
        return ThemeShapesKt.shapes;
    }
    
}
