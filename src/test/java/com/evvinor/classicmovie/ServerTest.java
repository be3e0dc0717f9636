package com.evvinor.classicmovie;

import org.junit.After;
import org.junit.Before;

import stubserver.StubServer;

/** Tests that run against the stub server, with the package installed as a device installs it. */
abstract class ServerTest {

    StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppStart.startServer(0);
        AppStart.installApp();
    }

    @After
    public void stopServer() {
        server.stop();
    }
}
