// Stand-in for the game's entity, here the player: a position, eye height and look angles.
package net.minecraft;

public class class_1297 {
    public class_243 position = new class_243(0, 0, 0);
    public float yaw;
    public float pitch;

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public class_243 method_30950(float tickDelta) {
        return position;
    }

    public float method_5751() {
        return 1.62f;
    }
}
