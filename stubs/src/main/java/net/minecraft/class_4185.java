// Stand-in for the game's button: a press runs its action.
package net.minecraft;

/**
 * Returns this same button; in the game, the builder's build method creates it.
 */
public class class_4185 extends Widget {
    private final Action action;

    public interface Action {
        void onPress(class_4185 button);
    }

    private class_4185(class_2561 message, Action action) {
        method_25355(message);
        this.action = action;
    }

    public static class_4185 method_46430(class_2561 message, Action action) {
        return new class_4185(message, action);
    }

    public class_4185 method_46434(int x, int y, int width, int height) {
        bounds(x, y, width, height);
        return this;
    }

    public class_4185 method_46431() {
        return this;
    }

    @Override
    void onClick(double mouseX) {
        action.onPress(this);
    }
}
