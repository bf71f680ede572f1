// Stand-in for the game's renderer: drawing the first-person hand is recorded.
package net.minecraft;

import org.joml.Matrix4f;

public class class_757 {
    public boolean handDrawn;

    public void method_3172(float tickDelta, boolean renderHand, Matrix4f projection) {
        handDrawn = renderHand;
    }
}
