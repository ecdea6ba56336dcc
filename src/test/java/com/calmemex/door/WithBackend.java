package com.calmemex.door;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import backend.Backend;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs each test under Robolectric with a fresh backend stand-in serving on this machine, the JVM's
 * proxy settings pointing the app's hosts at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class WithBackend {
    protected Backend backend;

    @Before
    public void startBackend() throws IOException {
        backend = Backend.startAsProxy(Backend.DATA);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Restarts the backend on a copy of its data in which one file reads as given.
     */
    protected void restartBackend(String file, String content) throws IOException {
        Path data = Files.createTempDirectory("backend");
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Backend.DATA)) {
            for (Path path : files) {
                Files.copy(path, data.resolve(path.getFileName()));
            }
        }
        Files.write(data.resolve(file), content.getBytes(StandardCharsets.UTF_8));
        backend.stop();
        backend = Backend.startAsProxy(data);
    }

    /**
     * Runs what the main looper holds now, as the click handlers of dialogs post their work there.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a bound view; ButterKnife takes the next click only once the main looper has run. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Runs the main looper until the condition holds: xUtils answers on its own threads and posts
     * the reply back to the main looper.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(10);
        }
    }
}
