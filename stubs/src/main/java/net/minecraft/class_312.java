// Stand-in for the game's mouse: gathers cursor movement and turns the player by it once a frame.
package net.minecraft;

public class class_312 {
    private final class_310 field_1779;
    private double field_1789;
    private double field_1787;

    public class_312(class_310 client) {
        field_1779 = client;
    }

    public void move(double dx, double dy) {
        field_1789 += dx;
        field_1787 += dy;
    }

    public void method_1606(double timeDelta) {
        class_1297 player = field_1779.field_1724;
        player.yaw += (float) (field_1789 * 0.15);
        player.pitch = Math.max(-90f, Math.min(90f, player.pitch + (float) (field_1787 * 0.15)));
        field_1789 = 0;
        field_1787 = 0;
    }
}
