/*
 * Cancels method_3172 of class_757 at its start whenever CameraState.thirdPerson is true. Unlike
 * the other hooks, it ignores CameraConfig.enabled, so a flag left set while the mod is off still
 * cancels the call.
 */
package com.example.mixin;

import com.example.CameraState;

import net.minecraft.class_757;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hides the first-person hand while the mod's third-person camera is active
 * (CameraState.thirdPerson is true).
 */
@Mixin(class_757.class)
public class HandRenderMixin {

    @Inject(method = "method_3172", at = @At("HEAD"), cancellable = true)
    private void hideFirstPersonHand(float partialTick, boolean renderHands, Matrix4f projectionMatrix, CallbackInfo ci) {
        if (CameraState.thirdPerson) {
            ci.cancel();
        }
    }
}
