// Stand-in for the game's on/off cycling button: a press flips it and calls back.
package net.minecraft;

public class class_5676 extends Widget {
    private final class_2561 on;
    private final class_2561 off;
    private boolean value;
    private class_2561 label;
    private Callback callback;

    public interface Callback {
        void onValueChange(class_5676 button, boolean value);
    }

    private class_5676(class_2561 on, class_2561 off, boolean value) {
        this.on = on;
        this.off = off;
        this.value = value;
    }

    /**
     * Returns the button itself, whereas the game returns a builder whose method_32617 creates the
     * button.
     */
    public static class_5676 method_32607(class_2561 on, class_2561 off, boolean initial) {
        return new class_5676(on, off, initial);
    }

    /** Places the button with its label and callback. */
    public class_5676 method_32617(int x, int y, int width, int height, class_2561 label, Callback callback) {
        bounds(x, y, width, height);
        this.label = label;
        this.callback = callback;
        relabel();
        return this;
    }

    private void relabel() {
        method_25355(class_2561.method_43470(label + ": " + (value ? on : off)));
    }

    @Override
    void onClick(double mouseX) {
        value = !value;
        relabel();
        callback.onValueChange(this, value);
    }
}
