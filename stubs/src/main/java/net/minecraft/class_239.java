// Stand-in for the game's raycast result: its type and where it ended.
package net.minecraft;

public abstract class class_239 {
    private final class_240 type;
    private final class_243 position;

    public enum class_240 { field_1333, BLOCK }

    protected class_239(class_240 type, class_243 position) {
        this.type = type;
        this.position = position;
    }

    public class_240 method_17783() {
        return type;
    }

    public class_243 method_17784() {
        return position;
    }
}
