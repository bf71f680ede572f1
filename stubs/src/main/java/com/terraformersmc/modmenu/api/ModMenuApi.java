// Stand-in for ModMenu's entrypoint type: a mod offers its config screen through it.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
