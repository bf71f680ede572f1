/*
 * Keeps the orbit camera's shared static state: yaw and pitch turned by addRotation, and a
 * distance that the two start methods aim at a target and updateDistance moves toward it on each
 * call. A start method must run before updateDistance can do a timed ease. With that animation
 * turned off in CameraConfig, the start method snaps distance at once, and updateDistance only
 * does its proportional follow. A finished timed exit clears thirdPerson.
 */
package com.example;

/**
 * Holds current camera state: yaw, pitch and eased distance.
 */
public class CameraState {
    public static float cameraYaw = 0f;
    public static float cameraPitch = 0f;

    public static double distance = 0.0;
    public static double targetDistance = 0.0;

    public static boolean thirdPerson = false;

    // private animation state
    private static long animationStartTime = 0L;
    private static double animationStartDistance = 0.0;
    /**
     * Both start methods keep this at 1 ms or more, so the elapsed/duration division in
     * updateDistance never divides by zero.
     */
    private static int animationDuration = 0;
    private static boolean animating = false;
    private static boolean entering = false;

    private static final float SENSITIVITY = 0.40f;

    public static void startEnterAnimation() {
        entering = true;
        animating = CameraConfig.enterAnimation;
        animationStartTime = System.currentTimeMillis();
        animationStartDistance = distance;
        animationDuration = Math.max(1, CameraConfig.enterDuration);
        targetDistance = CameraConfig.cameraDistance;
        if (!animating) {
            distance = CameraConfig.cameraDistance;
            targetDistance = CameraConfig.cameraDistance;
        }
    }

    public static void startExitAnimation() {
        entering = false;
        animating = CameraConfig.exitAnimation;
        animationStartTime = System.currentTimeMillis();
        animationStartDistance = distance;
        animationDuration = Math.max(1, CameraConfig.exitDuration);
        targetDistance = 0.0;
        if (!animating) {
            distance = 0.0;
            targetDistance = 0.0;
        }
    }

    public static void updateDistance() {
        // Without a timed ease, each call closes 18% of the remaining gap, for example from 0
        // toward 3: 0.54, then about 0.98. Once the gap is under 0.001, distance snaps to the
        // target.
        if (!animating) {
            // simple smooth follow
            if (Math.abs(targetDistance - distance) < 0.001) distance = targetDistance;
            else distance += (targetDistance - distance) * 0.18;
            return;
        }

        long elapsed = System.currentTimeMillis() - animationStartTime;
        double progress = Math.min(1.0, (double)elapsed / animationDuration);
        // smooth step
        double t = progress * progress * (3 - 2 * progress);
        distance = animationStartDistance + (targetDistance - animationStartDistance) * t;

        // Land exactly on the target and hand later calls to the follow branch; an ended exit
        // leaves the orbit.
        if (progress >= 1.0) {
            distance = targetDistance;
            animating = false;
            if (!entering) thirdPerson = false;
        }
    }

    public static boolean isAnimating() {
        return animating;
    }

    public static boolean isEntering() {
        return entering;
    }

    public static void addRotation(double yawDelta, double pitchDelta) {
        // The deltas arrive already scaled by 0.45 in MouseHandlerMixin, so the net factor is
        // 0.18. Yaw is never wrapped and may grow past 360.
        cameraYaw += yawDelta * SENSITIVITY;
        cameraPitch += pitchDelta * SENSITIVITY;
        if (cameraPitch > 90f) cameraPitch = 90f;
        if (cameraPitch < -90f) cameraPitch = -90f;
    }
}
