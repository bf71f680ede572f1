/*
 * Tests the settings file and CameraState's distance and pitch rules by setting the static fields
 * directly, with no client running; as all this state is static, each step first sets the values
 * it asserts on.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class CameraRulesTest {

    @Test
    void settingsPersistAndAMissingFileKeepsTheDefaults() throws Exception {
        CameraConfig.enabled = false;
        CameraConfig.cameraDistance = 6.5;
        CameraConfig.save();
        CameraConfig.enabled = true;
        CameraConfig.cameraDistance = 3.0;
        CameraConfig.load();
        assertFalse(CameraConfig.enabled);
        assertEquals(6.5, CameraConfig.cameraDistance);

        // The loader stub's config folder is the relative path config, so this deletes the file
        // that save just wrote, and load then returns without touching the fields.
        Files.delete(Path.of("config/better_thitd_person.properties"));
        CameraConfig.enabled = true;
        CameraConfig.cameraDistance = 3.0;
        CameraConfig.load();
        assertTrue(CameraConfig.enabled);
        assertEquals(3.0, CameraConfig.cameraDistance);
    }

    @Test
    void followStepsEighteenPercentAndSnaps() {
        CameraConfig.exitAnimation = false;
        CameraState.startExitAnimation();
        CameraState.targetDistance = 3.0;
        CameraState.updateDistance();
        // 0.54 is 18% of the 3.0 gap from a distance of 0; from 2.9995 an 18% step would give
        // 2.99959, but the 0.0005 gap is expected to snap to exactly 3.0.
        assertEquals(0.54, CameraState.distance, 1e-9);
        CameraState.distance = 2.9995;
        CameraState.updateDistance();
        assertEquals(3.0, CameraState.distance);
    }

    @Test
    void timedEnterLandsExactlyAndSwitchedOffJumps() throws InterruptedException {
        CameraConfig.cameraDistance = 4.0;
        CameraConfig.enterAnimation = true;
        CameraConfig.enterDuration = 20;
        CameraState.distance = 0;
        CameraState.startEnterAnimation();
        // 30 ms outlasts the 20 ms duration, so the next update must land exactly on 4.0 and end
        // the animation.
        Thread.sleep(30);
        CameraState.updateDistance();
        assertEquals(4.0, CameraState.distance);
        assertFalse(CameraState.isAnimating());

        CameraConfig.enterAnimation = false;
        CameraState.distance = 0;
        CameraState.startEnterAnimation();
        assertEquals(4.0, CameraState.distance);
    }

    @Test
    void pitchIsClamped() {
        CameraState.cameraPitch = 0;
        CameraState.addRotation(0, 1000);
        assertEquals(90f, CameraState.cameraPitch);
        CameraState.addRotation(0, -1000);
        assertEquals(-90f, CameraState.cameraPitch);
    }
}
