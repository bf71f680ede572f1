// Stand-in for the game client: holds the options, the player, the world, the mouse, the camera and
// the renderer; ticks (key handling, then END_CLIENT_TICK) and draws frames, and shows screens.
package net.minecraft;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;

import org.joml.Matrix4f;

public class class_310 {
    private static class_310 instance;

    public final class_315 field_1690 = new class_315();
    public final class_1297 field_1724 = new class_1297();
    public final class_1937 world = new class_1937();
    public final class_312 mouse = new class_312(this);
    public final class_4184 camera = new class_4184();
    public final class_757 renderer = new class_757();
    public final List<ModMenuApi> modMenus;
    public class_437 screen;
    public boolean bodyDrawn;
    public class_332 drawn = new class_332();

    /** Starts the client with its world and player, calls every client entrypoint and keeps the modmenu ones. */
    public class_310() {
        instance = this;
        FabricLoader.getInstance().<ClientModInitializer>entrypoints("client").forEach(ClientModInitializer::onInitializeClient);
        modMenus = FabricLoader.getInstance().entrypoints("modmenu");
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) screen.open(this, 320, 240);
    }

    /** Opens the first mod's config screen the way ModMenu does, over the current screen. */
    public void openModConfig() {
        method_1507(modMenus.get(0).getModConfigScreenFactory().create(screen));
    }

    private void method_1508() {
        if (field_1690.field_1824.method_1436()) {
            field_1690.method_31043(field_1690.method_31044().method_31034() ? class_5498.field_26665 : class_5498.field_26664);
        }
    }

    public void tick() {
        method_1508();
        ClientTickEvents.END_CLIENT_TICK.fire(this);
    }

    public void frame() {
        mouse.method_1606(0);
        camera.method_19321(world, field_1724, !field_1690.method_31044().method_31034(), false, 1f);
        bodyDrawn = camera.method_19333();
        renderer.handDrawn = false;
        renderer.method_3172(1f, true, new Matrix4f());
        drawn = new class_332();
        if (screen != null) screen.method_25394(drawn, 0, 0, 1f);
    }
}
