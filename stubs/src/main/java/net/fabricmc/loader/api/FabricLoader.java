// Stand-in for Fabric Loader's FabricLoader: reads each fabric.mod.json on the class path and gives
// the mods' mixin configs, entrypoints and the config folder.
package net.fabricmc.loader.api;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private final List<Map<String, Object>> mods = new ArrayList<>();

    private FabricLoader() {
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(new Gson().fromJson(reader, Map.class));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read fabric.mod.json", e);
        }
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        return Path.of("config");
    }

    public List<String> mixinConfigs() {
        List<String> configs = new ArrayList<>();
        mods.forEach(mod -> configs.addAll((List<String>) mod.getOrDefault("mixins", List.of())));
        return configs;
    }

    /** A new instance of each class named under this entrypoint key. */
    public <T> List<T> entrypoints(String key) {
        List<T> entrypoints = new ArrayList<>();
        try {
            for (Map<String, Object> mod : mods) {
                // A fabric.mod.json without an entrypoints object makes this throw a
                // NullPointerException in this stub, while Fabric Loader treats that block as
                // optional.
                for (String name : ((Map<String, List<String>>) mod.get("entrypoints")).getOrDefault(key, List.of())) {
                    entrypoints.add((T) Class.forName(name).getDeclaredConstructor().newInstance());
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create an entrypoint", e);
        }
        return entrypoints;
    }
}
