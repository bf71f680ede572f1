// Stand-in for the game's start: runs the stand-in client with the mods loaded, takes one player
// action a line from standard input and prints what the player would see after each.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.Scanner;

public final class Main {
    public static void main(String[] args) throws InterruptedException {
        String usage = "actions: key | mouse DX DY | tick N | wait MS | block X Y Z | config | click X Y | esc";
        class_310 client = new class_310();
        System.out.println(usage);
        Scanner in = new Scanner(System.in, StandardCharsets.UTF_8);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split("\\s+");
            try {
                double[] n = Arrays.stream(words).skip(1).mapToDouble(Double::parseDouble).toArray();
                switch (words[0]) {
                    case "key" -> {
                        client.field_1690.field_1824.press();
                        client.tick();
                    }
                    case "mouse" -> client.mouse.move(n[0], n[1]);
                    case "tick" -> {
                        for (int left = (int) n[0]; left > 0; left--) {
                            client.tick();
                            if (left > 1) client.frame();
                        }
                    }
                    case "wait" -> Thread.sleep((long) n[0]);
                    case "block" -> client.world.blocks.add(new int[] {(int) n[0], (int) n[1], (int) n[2]});
                    case "config" -> client.openModConfig();
                    case "click" -> client.screen.click(n[0], n[1]);
                    case "esc" -> client.screen.method_25419();
                    default -> throw new IllegalArgumentException();
                }
            } catch (IllegalArgumentException | IndexOutOfBoundsException | NullPointerException e) { // or no screen open
                System.out.println(usage);
                continue;
            }
            client.frame();
            class_243 at = client.camera.position;
            System.out.printf(Locale.ROOT, "camera %.2f %.2f %.2f yaw %.1f pitch %.1f | %s | body %s | hand %s%n",
                    at.field_1352, at.field_1351, at.field_1350, client.camera.yaw, client.camera.pitch,
                    client.field_1690.method_31044().method_31034() ? "first person" : "third person",
                    client.bodyDrawn ? "drawn" : "hidden", client.renderer.handDrawn ? "drawn" : "hidden");
            client.drawn.texts.forEach(text -> System.out.println("  " + text));
        }
    }
}
