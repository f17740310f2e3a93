package com.lorleria.fakevideocall.tools.zone;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the tests do in the device's place: let the main thread run until something shows. */
final class Device {

    private Device() {
    }

    /**
     * Runs up to 200 rounds. Each sleeps 25 ms of real time for background work and advances the
     * main looper 250 ms. The limit is about 5 s real and 50 s looper time, after which the final
     * assert fails.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        assertTrue(condition.getAsBoolean());
    }
}
