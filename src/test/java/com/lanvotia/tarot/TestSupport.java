package com.lanvotia.tarot;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanvotia.tarot.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubs.server.BackendServer;

/** What the tests share: the backend stand-in on a free local port, and the main looper. */
public final class TestSupport {
    private static BackendServer server;

    private TestSupport() {
    }

    /**
     * Starts the backend stand-in once and points both base URLs at it. Each RetrofitService keeps
     * its first base URL, so the server stays up for the whole run. Retrofit picks its platform
     * from java.vm.name once; it is made to pick Android's, as on a device, so that its callbacks
     * arrive on the main thread.
     */
    public static synchronized BackendServer server() {
        if (server == null) {
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            try {
                Class.forName("retrofit2.Platform");
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            } finally {
                System.setProperty("java.vm.name", vm);
            }
            try {
                server = new BackendServer(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("sdk.base.url", server.baseUrl());
            System.setProperty("share.base.url", server.baseUrl() + "share/");
        }
        return server;
    }

    public static ActivityController<MainActivity> startMain() {
        server();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for work done on real background threads. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
