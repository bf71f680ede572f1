/*
 * Registers, through the Mod Menu API, a factory that builds BetterThirdPersonConfigScreen titled
 * "Better Third Person" with the given screen as its parent.
 */
package com.example.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.minecraft.class_2561;

/**
 * Mod Menu integration — provides an in-game config screen
 */
public class BetterThirdPersonModMenu implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> new BetterThirdPersonConfigScreen(
                class_2561.method_43470("Better Third Person"),
                parent
        );
    }
}
