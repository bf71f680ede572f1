/*
 * Builds a settings screen with one toggle or slider per CameraConfig setting, plus reset and done
 * buttons. Each control writes straight to CameraConfig's static fields and saves at once. Each
 * slider maps its 0..1 value onto a range (distance 1 to 10, durations 100 to 2000 ms), both for
 * its label and for the stored setting. The constructor argument maps the current setting back to
 * 0..1. method_25419, also run by the done button, passes parent to field_22787.method_1507 when
 * field_22787 is non-null.
 */
package com.example.client;

import com.example.CameraConfig;

import java.util.Locale;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5244;
import net.minecraft.class_5676;

public class BetterThirdPersonConfigScreen extends class_437 {

    private final class_437 parent;

    public BetterThirdPersonConfigScreen(class_2561 title, class_437 parent) {
        super(title);
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // Every control is 310 wide and starts 155 left of the centre. Rows are 24 apart from a
        // sixth of field_22790 down, with extra 10 and 20 pixel gaps before the second and third
        // toggle groups.
        int centerX = this.field_22789 / 2;
        int startY = this.field_22790 / 6;
        int rowHeight = 24;

        // Включить мод
        this.method_37063(class_5676.method_32607(
                        class_2561.method_43470("ВКЛ"),
                        class_2561.method_43470("ВЫКЛ"),
                        CameraConfig.enabled
                )
                .method_32617(centerX - 155, startY, 310, 20,
                        class_2561.method_43470("Мод"),
                        (btn, val) -> {
                            CameraConfig.enabled = val;
                            CameraConfig.save();
                        }));

        // Дистанция камеры
        this.method_37063(new class_357(
                centerX - 155, startY + rowHeight, 310, 20,
                class_2561.method_43470("Дистанция"),
                (CameraConfig.cameraDistance - 1.0) / 9.0) {

            {
                // Runs the label update once when the slider is created, so the label reflects the
                // starting value.
                method_25346();
            }

            @Override
            protected void method_25346() {
                // Example: a value of 0.5 shows 5.5. Locale.ROOT keeps a dot as the decimal
                // separator.
                double val = 1.0 + field_22753 * 9.0;
                method_25355(class_2561.method_43470(String.format(Locale.ROOT,
                        "Дистанция камеры: %.1f бл.", val)));
            }

            @Override
            protected void method_25344() {
                double v = 1.0 + field_22753 * 9.0;
                // The distance is stored rounded to a tenth: 0.37 gives 4.33, then 43.3, then 43,
                // which stores 4.3. The %.1f label rounds the same way.
                CameraConfig.cameraDistance = Math.round(v * 10) / 10.0;
                CameraConfig.save();
            }
        });

        // Анимация входа
        this.method_37063(class_5676.method_32607(
                        class_2561.method_43470("ВКЛ"), class_2561.method_43470("ВЫКЛ"),
                        CameraConfig.enterAnimation)
                .method_32617(centerX - 155, startY + rowHeight * 2 + 10, 310, 20,
                        class_2561.method_43470("Анимация входа"),
                        (btn, val) -> {
                            CameraConfig.enterAnimation = val;
                            CameraConfig.save();
                        }));

        // Длительность входа
        this.method_37063(new class_357(
                centerX - 155, startY + rowHeight * 3 + 10, 310, 20,
                class_2561.method_43470("Длительность входа"),
                (CameraConfig.enterDuration - 100) / 1900.0) {

            {
                method_25346();
            }

            @Override
            protected void method_25346() {
                // The int cast truncates, so 0.5 gives 1050 and 0.51 gives 1069.
                int ms = (int)(100 + field_22753 * 1900);
                method_25355(class_2561.method_43470("Длительность входа: " + ms + " мс"));
            }

            @Override
            protected void method_25344() {
                int ms = (int)(100 + field_22753 * 1900);
                // Round to nearest 50 ms
                CameraConfig.enterDuration = (int)Math.round(ms / 50.0) * 50;
                CameraConfig.save();
            }
        });

        // Анимация выхода
        this.method_37063(class_5676.method_32607(
                        class_2561.method_43470("ВКЛ"), class_2561.method_43470("ВЫКЛ"),
                        CameraConfig.exitAnimation)
                .method_32617(centerX - 155, startY + rowHeight * 4 + 20, 310, 20,
                        class_2561.method_43470("Анимация выхода"),
                        (btn, val) -> {
                            CameraConfig.exitAnimation = val;
                            CameraConfig.save();
                        }));

        // Длительность выхода
        this.method_37063(new class_357(
                centerX - 155, startY + rowHeight * 5 + 20, 310, 20,
                class_2561.method_43470("Длительность выхода"),
                (CameraConfig.exitDuration - 100) / 1900.0) {

            {
                method_25346();
            }

            @Override
            protected void method_25346() {
                int ms = (int)(100 + field_22753 * 1900);
                method_25355(class_2561.method_43470("Длительность выхода: " + ms + " мс"));
            }

            @Override
            protected void method_25344() {
                int ms = (int)(100 + field_22753 * 1900);
                // Uses the same 100 to 2000 ms mapping and 50 ms rounding as the enter slider, for
                // example 1080 stores 1100.
                CameraConfig.exitDuration = (int)Math.round(ms / 50.0) * 50;
                CameraConfig.save();
            }
        });

        // Сброс
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Сбросить"), btn -> {
            // Reset values: mod on, distance 3.0, enter animation on for 700 ms, exit animation
            // off with 300 ms. They are saved before method_41843 runs.
            CameraConfig.enabled = true;
            CameraConfig.cameraDistance = 3.0;
            CameraConfig.enterAnimation = true;
            CameraConfig.exitAnimation = false;
            CameraConfig.enterDuration = 700;
            CameraConfig.exitDuration = 300;
            CameraConfig.save();
            this.method_41843();
        }).method_46434(centerX - 155, this.field_22790 - 28, 150, 20).method_46431());

        // Готово
        this.method_37063(class_4185.method_46430(class_5244.field_24334, btn -> {
            // Saves again even though each control already saved, then leaves through
            // method_25419.
            CameraConfig.save();
            method_25419();
        }).method_46434(centerX + 5, this.field_22790 - 28, 150, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Draw order matters: method_57735 goes first, then field_22785 centred at y 15 with
        // colour -1, then super draws the widgets over them.
        this.method_57735(context);

        context.method_27534(this.field_22793,
                this.field_22785, this.field_22789 / 2, 15, -1);

        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public void method_25419() {
        // When field_22787 is null, nothing happens.
        if (this.field_22787 != null) {
            this.field_22787.method_1507(parent);
        }
    }
}
