/*
 * Keeps the camera settings in public static fields that other code reads and writes directly, and
 * mirrors them to a properties file: load overlays whatever keys the file holds onto the current
 * values, and save writes all six back, so a change is only kept once save is called.
 */
package com.example;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The mod's settings, kept in one file in the game's config folder. A missing file, or a missing
 * key in it, keeps the value already set.
 */
public class CameraConfig {
    public static boolean enabled = true;
    public static double cameraDistance = 3.0;
    public static boolean enterAnimation = true;
    public static boolean exitAnimation = false;
    public static int enterDuration = 700;
    public static int exitDuration = 300;

    /**
     * The tests spell out this relative path by hand, so both must stay the same.
     */
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("better_thitd_person.properties");

    public static void load() {
        if (!Files.exists(FILE)) return;
        Properties p = new Properties();
        try (Reader reader = Files.newBufferedReader(FILE)) {
            p.load(reader);
            // parseBoolean reads anything but a case-insensitive true as false, so a misspelt flag
            // turns off rather than failing.
            enabled = Boolean.parseBoolean(p.getProperty("enabled", "" + enabled));
            cameraDistance = Double.parseDouble(p.getProperty("cameraDistance", "" + cameraDistance));
            enterAnimation = Boolean.parseBoolean(p.getProperty("enterAnimation", "" + enterAnimation));
            exitAnimation = Boolean.parseBoolean(p.getProperty("exitAnimation", "" + exitAnimation));
            enterDuration = Integer.parseInt(p.getProperty("enterDuration", "" + enterDuration));
            exitDuration = Integer.parseInt(p.getProperty("exitDuration", "" + exitDuration));
        } catch (IOException | NumberFormatException e) {
            // Keys are read in order, so with enterDuration=abc the first four fields take the
            // file's values and both durations keep their old ones.
            System.err.println("Could not read " + FILE + ": " + e);
        }
    }

    public static void save() {
        Properties p = new Properties();
        p.setProperty("enabled", "" + enabled);
        p.setProperty("cameraDistance", "" + cameraDistance);
        p.setProperty("enterAnimation", "" + enterAnimation);
        p.setProperty("exitAnimation", "" + exitAnimation);
        p.setProperty("enterDuration", "" + enterDuration);
        p.setProperty("exitDuration", "" + exitDuration);
        try {
            // Needed on a first save, when the folder may not exist yet.
            Files.createDirectories(FILE.getParent());
            try (Writer writer = Files.newBufferedWriter(FILE)) {
                p.store(writer, "Better Third Person");
            }
        } catch (IOException e) {
            System.err.println("Could not write " + FILE + ": " + e);
        }
    }
}
