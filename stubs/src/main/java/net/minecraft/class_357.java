// Stand-in for the game's slider: a click sets its 0..1 value from where it lands.
package net.minecraft;

public abstract class class_357 extends Widget {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 text, double value) {
        bounds(x, y, width, height);
        method_25355(text);
        field_22753 = value;
    }

    protected abstract void method_25346();

    protected abstract void method_25344();

    @Override
    void onClick(double mouseX) {
        field_22753 = Math.max(0, Math.min(1, (mouseX - x - 4) / (width - 8)));
        method_25346();
        method_25344();
    }
}
