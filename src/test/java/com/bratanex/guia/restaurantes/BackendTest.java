package com.bratanex.guia.restaurantes;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;

import replacement.backend.Backend;

/** Base of the tests that run the app against the replacement backend: one backend a class, a fresh process state a test. */
public abstract class BackendTest {

    protected static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = AppRunner.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @After
    public void reset() {
        System.setProperty("guia.endpoint", backend.url());
        AppRunner.resetProcessState();
    }
}
