/*
 * While the mod is enabled and thirdPerson is set, makes method_19333 report true and rewrites the
 * result of method_19321. After method_19321 returns, it advances the distance and places the
 * camera on a sphere around a point method_5751 above the interpolated entity position. It pulls
 * the camera in front of any block the ray from that point hits, then turns it to face the point.
 */
package com.example.mixin;

import com.example.CameraConfig;
import com.example.CameraState;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4184.class)
public abstract class CameraMixin {

    @Shadow protected abstract void method_19325(float yaw, float pitch);
    @Shadow protected abstract void method_19322(class_243 pos);

    // В режиме третьего лица камера считается отделённой от игрока
    @Inject(method = "method_19333", at = @At("HEAD"), cancellable = true)
    private void forceThirdPerson(CallbackInfoReturnable<Boolean> cir) {
        if (CameraConfig.enabled && CameraState.thirdPerson) {
            cir.setReturnValue(true);
        }
    }

    // Модифицируем позицию камеры для режима третьего лица
    @Inject(method = "method_19321", at = @At("RETURN"))
    private void onSetup(class_1937 level, class_1297 entity, boolean detached, boolean thirdPersonReverse, float partialTick, CallbackInfo ci) {
        if (!CameraConfig.enabled || !CameraState.thirdPerson) {
            return;
        }

        CameraState.updateDistance();

        class_243 playerPos = entity.method_30950(partialTick)
                .method_1031(0, entity.method_5751(), 0);

        float yaw = CameraState.cameraYaw;
        float pitch = CameraState.cameraPitch;
        double dist = CameraState.distance;

        // The +180 puts a positive distance behind the view. For example, yaw 0 and pitch 0 give x
        // unchanged and z = pz - dist, and a positive pitch raises y.
        double yawRad = Math.toRadians(yaw + 180.0);
        double pitchRad = Math.toRadians(pitch);

        double x = playerPos.field_1352 - Math.sin(yawRad) * Math.cos(pitchRad) * dist;
        double y = playerPos.field_1351 + Math.sin(pitchRad) * dist;
        double z = playerPos.field_1350 + Math.cos(yawRad) * Math.cos(pitchRad) * dist;

        class_243 wantedCameraPos = new class_243(x, y, z);
        class_243 cameraPos = wantedCameraPos;

        // Проверка коллизий для камеры
        if (dist > 0.01) {
            // Rays are cast only past 0.01, from the eye point to the wanted spot and ignoring
            // entity. On a hit, the camera sits 0.3 back toward the eye, so a hit 2 blocks out
            // leaves it 1.7 away.
            class_3959 raycastContext = new class_3959(
                    playerPos,
                    wantedCameraPos,
                    class_3959.class_3960.field_17558,
                    class_3959.class_242.field_1348,
                    entity
            );

            class_3965 result = level.method_17742(raycastContext);

            if (result.method_17783() != class_239.class_240.field_1333) {
                class_243 hitPos = result.method_17784();
                // Отодвигаем камеру от препятствия в сторону игрока
                class_243 direction = playerPos.method_1020(hitPos).method_1029();
                cameraPos = hitPos.method_1019(direction.method_1021(0.3));
            }
        }

        method_19322(cameraPos);

        // Near zero distance, the camera-to-eye vector is almost zero and has no usable direction,
        // so the stored yaw and pitch are used as they are.
        if (dist < 0.01) {
            method_19325(yaw, pitch);
        } else {
            class_243 actualDirection = playerPos.method_1020(cameraPos).method_1029();
            // This inverts the placement formula. For yaw 0 and pitch 0, the direction (0,0,1)
            // gives atan2(-0,1) = 0 and asin(0) = 0. Without a hit, this reproduces the stored
            // angles up to a multiple of 360 in yaw.
            float actualYaw = (float) Math.toDegrees(Math.atan2(-actualDirection.field_1352, actualDirection.field_1350));
            float actualPitch = (float) Math.toDegrees(Math.asin(-actualDirection.field_1351));

            method_19325(actualYaw, actualPitch);
        }
    }
}
