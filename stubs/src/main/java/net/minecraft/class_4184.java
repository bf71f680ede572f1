// Stand-in for the game's camera: set up each frame at the player's eyes with the player's angles.
package net.minecraft;

public class class_4184 {
    public class_243 position = new class_243(0, 0, 0);
    public float yaw;
    public float pitch;
    private boolean thirdPerson;

    public void method_19321(class_1937 world, class_1297 entity, boolean thirdPerson, boolean inverse, float tickDelta) {
        this.thirdPerson = thirdPerson;
        method_19325(entity.method_36454(), entity.method_36455());
        method_19322(entity.method_30950(tickDelta).method_1031(0, entity.method_5751(), 0));
    }

    protected void method_19322(class_243 position) {
        this.position = position;
    }

    protected void method_19325(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public boolean method_19333() {
        return thirdPerson;
    }
}
