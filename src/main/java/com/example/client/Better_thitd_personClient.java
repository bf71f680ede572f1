/*
 * Loads CameraConfig at client start, then advances CameraState.updateDistance at the end of every
 * client tick while the mod is enabled. This keeps the distance easing even when thirdPerson is
 * false and CameraMixin returns before its own call.
 */
package com.example.client;

import com.example.CameraConfig;
import com.example.CameraState;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class Better_thitd_personClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Загрузка конфигурации при запуске клиента
        CameraConfig.load();

        // Регистрация обновления камеры
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (CameraConfig.enabled) {
                CameraState.updateDistance();
            }
        });
    }
}
