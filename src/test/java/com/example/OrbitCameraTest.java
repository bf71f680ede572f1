package com.example;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_5498;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Names sort as text, so j11 runs first, then j1 through j9.
 */
@TestMethodOrder(MethodOrderer.MethodName.class)
class OrbitCameraTest {
    static class_310 client;

    @BeforeAll
    static void start() {
        // Writing 1234 and then resetting the field to 700 means j1 only sees 1234 if starting the
        // client read the file back.
        CameraConfig.enterDuration = 1234;
        CameraConfig.save();
        CameraConfig.enterDuration = 700;
        client = new class_310();
        client.field_1724.position = new class_243(0.5, 0, 0.5);
    }

    @BeforeEach
    void firstPerson() {
        CameraConfig.enabled = true;
        CameraConfig.cameraDistance = 3.0;
        CameraConfig.enterAnimation = false;
        CameraConfig.exitAnimation = false;
        client.field_1690.method_31043(class_5498.field_26664);
        CameraState.thirdPerson = false;
        CameraState.distance = 0;
        client.field_1724.yaw = client.field_1724.pitch = 0;
        client.world.blocks.clear();
    }

    static void pressToggle() {
        client.field_1690.field_1824.press();
        // The press is only taken during a tick, before the end-of-tick event fires.
        client.tick();
    }

    static void assertCamera(double x, double y, double z) {
        client.frame();
        assertEquals(x, client.camera.position.field_1352, 1e-4);
        assertEquals(y, client.camera.position.field_1351, 1e-4);
        assertEquals(z, client.camera.position.field_1350, 1e-4);
        assertEquals(0, client.camera.yaw, 1e-4);
        assertEquals(0, client.camera.pitch, 1e-4);
        assertTrue(client.camera.method_19333());
        assertTrue(client.bodyDrawn);
    }

    @Test
    void j1_startLoadsTheSettingsAndTicksEaseTheDistance() throws InterruptedException {
        assertEquals(1234, CameraConfig.enterDuration);
        CameraConfig.enterAnimation = true;
        pressToggle();
        // This is 100 ms of the 1234 ms loaded duration, so one tick should leave the distance
        // part way to 3.
        Thread.sleep(100);
        client.tick();
        assertTrue(CameraState.distance > 0 && CameraState.distance < 3);
    }

    @Test
    void j2_toggleEntersTheOrbitFromThePlayersView() {
        client.field_1724.yaw = 30;
        client.field_1724.pitch = 10;
        pressToggle();
        assertFalse(client.field_1690.method_31044().method_31034());
        assertEquals(30f, CameraState.cameraYaw);
        assertEquals(10f, CameraState.cameraPitch);
        assertEquals(3.0, CameraState.distance);
    }

    @Test
    void j3_toggleAgainEasesBackToFirstPerson() throws InterruptedException {
        CameraConfig.exitAnimation = true;
        CameraConfig.exitDuration = 100;
        pressToggle();
        pressToggle();
        assertTrue(client.field_1690.method_31044().method_31034());
        assertTrue(CameraState.distance > 0);
        client.frame();
        assertTrue(client.camera.position.field_1350 < 0.5);
        Thread.sleep(150);
        client.tick();
        assertEquals(0.0, CameraState.distance);
        client.frame();
        assertFalse(client.bodyDrawn);
    }

    @Test
    void j4_thirdPersonFrameSitsBehindAndAimsAtThePlayer() {
        pressToggle();
        // The player stands at (0.5, 0, 0.5) facing yaw 0, so 3.0 behind is z 0.5 - 3.0 = -2.5, at
        // eye height 1.62.
        assertCamera(0.5, 1.62, -2.5);
    }

    @Test
    void j5_aBlockPullsTheCameraInFrontOfIt() {
        // The block fills z -2 to -1 at eye level, so the ray from the eye meets its face at z -1,
        // 1.5 away; the expected -0.7 leaves 0.3 between the camera and the block.
        client.world.blocks.add(new int[] {0, 1, -2});
        pressToggle();
        assertCamera(0.5, 1.62, -0.7);
    }

    @Test
    void j6_mouseTurnsTheOrbitInThirdPersonAndTheOrbitFollowsInFirst() {
        pressToggle();
        // In the orbit the motion turns CameraState and not the player: 10 becomes 1.8 degrees of
        // yaw and 1000 is clamped to a pitch of 90, while the player's yaw stays 0.
        client.mouse.move(10, 1000);
        client.frame();
        assertEquals(1.8f, CameraState.cameraYaw, 1e-4);
        assertEquals(90f, CameraState.cameraPitch);
        assertEquals(0f, client.field_1724.yaw);
        pressToggle();
        client.field_1724.yaw = 45;
        client.frame();
        assertEquals(45f, CameraState.cameraYaw);
    }

    @Test
    void j7_theHandIsHiddenOnlyWhileOrbiting() {
        client.frame();
        // frame clears handDrawn before rendering, so true here means the renderer drew the hand
        // during this frame.
        assertTrue(client.renderer.handDrawn);
        pressToggle();
        client.frame();
        assertFalse(client.renderer.handDrawn);
    }

    @Test
    void j9_configScreenSavesEachClickAndDoneReturns() throws Exception {
        class_437 parent = new class_437(class_2561.method_43470("Mods")) {
        };
        client.method_1507(parent);
        client.openModConfig();
        class_437 screen = client.screen;
        // The clicked values are checked in the file straight away, so each click saves without
        // Done being pressed.
        screen.click(160, 50);
        screen.click(160, 74);
        assertFalse(CameraConfig.enabled);
        assertEquals(5.5, CameraConfig.cameraDistance);
        assertTrue(Files.readString(Path.of("config/better_thitd_person.properties")).contains("cameraDistance=5.5"));
        screen.click(80, 220);
        assertTrue(CameraConfig.enabled);
        assertEquals(3.0, CameraConfig.cameraDistance);
        assertTrue(Files.readString(Path.of("config/better_thitd_person.properties")).contains("enabled=true"));
        screen.click(240, 220);
        assertSame(parent, client.screen);
    }

    @Test
    void j11_switchedOffTheGameKeepsItsOwnKeyAndMouse() {
        // With the mod off, the game's own key handling still switches the perspective, and the
        // stub mouse turns the player by 10 × 0.15 = 1.5 degrees.
        CameraConfig.enabled = false;
        pressToggle();
        assertFalse(client.field_1690.method_31044().method_31034());
        assertFalse(CameraState.thirdPerson);
        client.mouse.move(10, 0);
        client.frame();
        assertNotEquals(0f, client.field_1724.yaw);
    }
}
