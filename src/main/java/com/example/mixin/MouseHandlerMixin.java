/*
 * Intercepts method_1606 at its start. When the mod is enabled, thirdPerson is set and
 * method_31034 of the current option is false, the pending field_1789 and field_1787 deltas turn
 * CameraState instead, are cleared, and the original call is cancelled. Otherwise CameraState
 * copies the entity's yaw and pitch, so a later orbit starts from the current view.
 */
package com.example.mixin;

import com.example.CameraConfig;
import com.example.CameraState;

import net.minecraft.class_310;
import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_312.class)
public class MouseHandlerMixin {

    @Shadow @Final private class_310 field_1779;

    @Shadow private double field_1789;
    @Shadow private double field_1787;

    /**
     * Together with the 0.40 factor in CameraState.addRotation, this gives a net factor of 0.18. A
     * delta of 10 turns the camera by 1.8 degrees.
     */
    private static final double CAMERA_SENSITIVITY = 0.45;

    @Inject(method = "method_1606", at = @At("HEAD"), cancellable = true)
    private void onTurnPlayer(double timeDelta, CallbackInfo ci) {
        if (field_1779.field_1724 == null) return;
        if(!CameraConfig.enabled) return;

        if (CameraState.thirdPerson && !field_1779.field_1690.method_31044().method_31034()) {
            // Мышь вращает камеру, а не игрока
            CameraState.addRotation(
                    this.field_1789 * CAMERA_SENSITIVITY,
                    this.field_1787 * CAMERA_SENSITIVITY
            );

            // The deltas are zeroed because the cancelled original call no longer consumes them,
            // so they would otherwise still be pending on the next call.
            this.field_1789 = 0.0;
            this.field_1787 = 0.0;
            ci.cancel();
        } else {
            CameraState.cameraYaw = field_1779.field_1724.method_36454();
            CameraState.cameraPitch = field_1779.field_1724.method_36455();
        }
    }
}
