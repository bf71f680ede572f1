// Stand-in for the game's screen: a title, a size, and widgets that are drawn and clicked.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    /** The text renderer: the stand-in draws texts as records and needs none. */
    protected Object field_22793;
    protected int field_22789;
    protected int field_22790;
    private final List<Widget> widgets = new ArrayList<>();

    protected class_437(class_2561 title) {
        field_22785 = title;
    }

    public void open(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        method_41843();
    }

    protected void method_25426() {
    }

    protected void method_41843() {
        widgets.clear();
        method_25426();
    }

    protected void method_37063(Widget widget) {
        widgets.add(widget);
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        widgets.forEach(widget -> widget.render(context));
    }

    /** The background: nothing that the stand-in records. */
    protected void method_57735(class_332 context) {
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    /** Clicks the widget under the point, if any. */
    public void click(double x, double y) {
        for (Widget widget : widgets) {
            if (x >= widget.x && x < widget.x + widget.width && y >= widget.y && y < widget.y + widget.height) {
                widget.onClick(x);
                return;
            }
        }
    }
}
