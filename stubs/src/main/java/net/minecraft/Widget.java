// Stand-in for the game's clickable widget: a box whose label is drawn centred in it.
package net.minecraft;

public abstract class Widget {
    int x;
    int y;
    int width;
    int height;
    private class_2561 message;

    void bounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    abstract void onClick(double mouseX);

    void render(class_332 context) {
        context.method_27534(null, message, x + width / 2, y + (height - 8) / 2, -1);
    }
}
