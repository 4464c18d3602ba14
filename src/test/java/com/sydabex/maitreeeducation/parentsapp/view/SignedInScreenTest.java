/*
 * Gives each test a fresh server and points CommunicationManager.finalUrl at it before any screen
 * starts. The server is stopped after the test.
 */
package com.sydabex.maitreeeducation.parentsapp.view;

import com.sydabex.maitreeeducation.parentsapp.support.CommunicationManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import schoolserver.SchoolServer;
import schoolserver.Start;

/** Runs each test against its own school server stand-in, with its student signed in. */
@RunWith(RobolectricTestRunner.class)
public abstract class SignedInScreenTest {
    SchoolServer server;

    @Before
    public void signIn() throws Exception {
        server = new SchoolServer(0);
        // finalUrl is static, so each test must set it. RetrofitBuilder builds a new Retrofit when
        // the URL differs from the last one.
        CommunicationManager.finalUrl = server.url();
        Start.signIn(server);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Counts the recorded requests that equal the given path exactly.
     */
    long requestsTo(String path) {
        return server.requests.stream().filter(path::equals).count();
    }
}
