// Stand-in for the game's options: the toggle-perspective key and the current perspective.
package net.minecraft;

public class class_315 {
    public final class_304 field_1824 = new class_304();
    private class_5498 perspective = class_5498.field_26664;

    public class_5498 method_31044() {
        return perspective;
    }

    public void method_31043(class_5498 perspective) {
        this.perspective = perspective;
    }
}
