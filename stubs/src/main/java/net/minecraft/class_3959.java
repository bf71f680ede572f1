// Stand-in for the game's raycast context: the segment to test; the shape, fluid and entity
// settings are kept as given (the stand-in world has only solid blocks).
package net.minecraft;

public class class_3959 {
    final class_243 start;
    final class_243 end;

    public enum class_3960 { field_17558 }

    public enum class_242 { field_1348 }

    public class_3959(class_243 start, class_243 end, class_3960 shape, class_242 fluid, class_1297 entity) {
        this.start = start;
        this.end = end;
    }
}
