package com.example.mixin;

import com.example.CameraConfig;
import com.example.CameraState;

import net.minecraft.class_310;
import net.minecraft.class_5498;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public class CameraButtonMixin {
    /**
     * Runs before the original method body and does nothing while the mod is disabled.
     */
    @Inject(method = "method_1508", at = @At("HEAD"))
    private void handleCamera(CallbackInfo ci) {
        class_310 mc = class_310.method_1551();

        // Проверяем, включен ли мод
        if (!CameraConfig.enabled) return;

        // Кнопка смены вида
        if (mc.field_1690.field_1824.method_1436()) {
            // Start the orbit angles from the player's current facing; if field_1724 is null, the
            // previous angles stay.
            if (mc.field_1690.method_31044().method_31034()) {
                mc.field_1690.method_31043(class_5498.field_26665);
                CameraState.thirdPerson = true;

                if (mc.field_1724 != null) {
                    CameraState.cameraYaw = mc.field_1724.method_36454();
                    CameraState.cameraPitch = mc.field_1724.method_36455();
                }

                CameraState.startEnterAnimation();
            } else {
                // Leaving eases the distance back to 0, which is instant when the exit animation
                // is off; with it on, the orbit stays until the animation ends.
                mc.field_1690.method_31043(class_5498.field_26664);
                CameraState.thirdPerson = CameraConfig.exitAnimation;

                CameraState.startExitAnimation();
            }
        }
    }
}
