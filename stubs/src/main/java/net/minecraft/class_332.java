// Stand-in for the game's draw context: records each text drawn, with where it was drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> texts = new ArrayList<>();

    public void method_27534(Object textRenderer, class_2561 text, int centerX, int y, int color) {
        texts.add(text + " @ " + centerX + "," + y);
    }
}
