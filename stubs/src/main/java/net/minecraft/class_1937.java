// Stand-in for the game's world: solid unit-cube blocks that a run or test places, and a raycast
// against them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public final List<int[]> blocks = new ArrayList<>();

    /** The nearest placed block that the segment enters, or a miss at its end. */
    public class_3965 method_17742(class_3959 context) {
        double[] start = {context.start.field_1352, context.start.field_1351, context.start.field_1350};
        class_243 delta = context.end.method_1020(context.start);
        double[] step = {delta.field_1352, delta.field_1351, delta.field_1350};
        double nearest = Double.MAX_VALUE;
        for (int[] block : blocks) {
            double enter = 0;
            double leave = 1;
            for (int axis = 0; axis < 3; axis++) {
                if (step[axis] == 0) {
                    if (start[axis] < block[axis] || start[axis] > block[axis] + 1) leave = -1;
                    continue;
                }
                double a = (block[axis] - start[axis]) / step[axis];
                double b = (block[axis] + 1 - start[axis]) / step[axis];
                enter = Math.max(enter, Math.min(a, b));
                leave = Math.min(leave, Math.max(a, b));
            }
            if (enter <= leave) nearest = Math.min(nearest, enter);
        }
        return nearest > 1
                ? new class_3965(class_239.class_240.field_1333, context.end)
                : new class_3965(class_239.class_240.BLOCK, context.start.method_1019(delta.method_1021(nearest)));
    }
}
