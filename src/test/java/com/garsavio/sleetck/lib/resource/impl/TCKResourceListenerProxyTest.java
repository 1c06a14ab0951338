/*
 * Checks that a TCKResourceListenerProxy delivers each stub call to a local Recorder, and how
 * results and exceptions come back. Before each test a fresh proxy wrapping a new Recorder is
 * exported and serialized to get its stub; after each test it is unexported. The Recorder appends
 * each call to calls as a name followed by its arguments, or throws failure when a test has set
 * it. Each test then compares that list, or the exception the stub raised, with what it expects.
 */
package com.garsavio.sleetck.lib.resource.impl;

import com.garsavio.sleetck.lib.resource.TCKActivityID;
import com.garsavio.sleetck.lib.resource.TCKSbbMessage;
import com.garsavio.sleetck.lib.resource.testapi.TCKResourceListener;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import java.rmi.MarshalledObject;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.*;

/**
 * Calls a recording listener through real RMI: each test calls the stub that a remote caller
 * receives for an exported TCKResourceListenerProxy, never the proxy itself.
 */
public class TCKResourceListenerProxyTest {
    /**
     * The Recorder writes this on the RMI threads that serve the calls, and the test thread reads
     * it, hence a concurrent list. Each entry is one call as [name, arguments...].
     */
    private final List<List<Object>> calls = new CopyOnWriteArrayList<>();
    private RuntimeException failure;
    private TCKResourceListenerProxy proxy;
    private TCKResourceListener remote;

    @BeforeClass
    public static void loopbackOnly() {
        // Runs before any proxy is exported, so every stub names localhost and all calls stay on
        // loopback.
        System.setProperty("java.rmi.server.hostname", "localhost");
    }

    @Before
    public void export() throws Exception {
        // JUnit creates a new test instance per test, so calls, failure and the Recorder start
        // empty each time.
        proxy = new TCKResourceListenerProxy(new Recorder());
        // Serializing an exported object hands on its stub, as sending it to a remote caller does.
        remote = (TCKResourceListener) new MarshalledObject<>(proxy).get();
    }

    @After
    public void unexport() {
        // callAfterUnexportFailsRemotely has already unexported the proxy, and a second unexport
        // throws NoSuchObjectException, which is ignored here.
        try {
            UnicastRemoteObject.unexportObject(proxy, true);
        } catch (NoSuchObjectException alreadyUnexported) {
        }
    }

    @Test
    public void remoteCallerHoldsTheStub() {
        assertEquals(TCKResourceListenerProxy_Stub.class, remote.getClass());
    }

    @Test
    public void activityNotificationsReachListener() throws Exception {
        remote.onActivityCreatedBySbb(new TCKActivityID("a1"));
        remote.onActivityEndedBySbb(new TCKActivityID("a2"));
        remote.onActivityContextInvalid(new TCKActivityID("a3"));
        assertEquals(Arrays.asList(
                Arrays.asList("created", new TCKActivityID("a1")),
                Arrays.asList("ended", new TCKActivityID("a2")),
                Arrays.asList("invalid", new TCKActivityID("a3"))), calls);
    }

    @Test
    public void eventProcessingOutcomesReachListener() throws Exception {
        remote.onEventProcessingSuccessful(42);
        remote.onEventProcessingFailed(43, "PingEvent", new Exception("no SBB"));
        // eventNumber is a long, so the records hold Long values and the expected lists must use
        // 42L and 43L; an Integer 42 would not equal Long 42.
        assertEquals(Arrays.asList(
                Arrays.asList("successful", 42L),
                Arrays.asList("failed", 43L, "PingEvent", "no SBB")), calls);
    }

    @Test
    public void exceptionReportsReachListener() throws Exception {
        remote.onException(new IllegalStateException("broken"));
        assertEquals(Arrays.asList(Arrays.asList("exception", "broken")), calls);
    }

    @Test
    public void sbbMessagesReachListener() throws Exception {
        remote.onSbbMessage(new TCKSbbMessage("hello"), new TCKActivityID("a1"));
        assertEquals(Arrays.asList(Arrays.asList("message", "hello", new TCKActivityID("a1"))), calls);
    }

    @Test
    public void sbbCallReturnsResultOrListenerException() throws Exception {
        assertEquals("answer to ping", remote.onSbbCall("ping"));
        try {
            // An Exception argument makes the Recorder throw it. Because onSbbCall declares
            // Exception, the caller receives it with the same class and message rather than an
            // UnexpectedException.
            remote.onSbbCall(new Exception("refused"));
            fail();
        } catch (Exception e) {
            assertEquals(Exception.class, e.getClass());
            assertEquals("refused", e.getMessage());
        }
    }

    @Test
    public void runtimeExceptionFromListenerPassesThrough() throws Exception {
        // An undeclared RuntimeException is rethrown to the caller with its class kept; record
        // throws it before anything is added to calls.
        failure = new IllegalArgumentException("bad event");
        try {
            remote.onEventProcessingSuccessful(1);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("bad event", e.getMessage());
        }
    }

    @Test
    public void callAfterUnexportFailsRemotely() throws Exception {
        // With the proxy unexported, the stub's call fails in the RMI transport. The check is that
        // this surfaces as a RemoteException but not as an UnexpectedException, the type used for
        // an undeclared checked exception from the listener.
        UnicastRemoteObject.unexportObject(proxy, true);
        try {
            remote.onEventProcessingSuccessful(1);
            fail();
        } catch (RemoteException e) {
            assertFalse(e instanceof UnexpectedException);
        }
    }

    private void record(Object... call) {
        // Checked before adding, so a failing call leaves calls unchanged.
        if (failure != null) {
            throw failure;
        }
        calls.add(Arrays.asList(call));
    }

    /** The test's local listener: records each call; onSbbCall throws an Exception it is given. */
    private class Recorder implements TCKResourceListener {
        public void onActivityContextInvalid(TCKActivityID id) {
            record("invalid", id);
        }

        public void onActivityCreatedBySbb(TCKActivityID id) {
            record("created", id);
        }

        public void onActivityEndedBySbb(TCKActivityID id) {
            record("ended", id);
        }

        public void onEventProcessingFailed(long eventNumber, String eventType, Exception e) {
            // Records the exception's message rather than the exception, since Exception does not
            // override equals and a deserialized copy would never match the expected list.
            record("failed", eventNumber, eventType, e.getMessage());
        }

        public void onEventProcessingSuccessful(long eventNumber) {
            record("successful", eventNumber);
        }

        public void onException(Exception e) {
            record("exception", e.getMessage());
        }

        public Object onSbbCall(Object obj) throws Exception {
            // Lets a test pick the outcome by what it sends: an Exception argument is thrown,
            // anything else yields "answer to " plus its text, e.g. "ping" gives "answer to ping".
            if (obj instanceof Exception) {
                throw (Exception) obj;
            }
            return "answer to " + obj;
        }

        public void onSbbMessage(TCKSbbMessage message, TCKActivityID id) {
            record("message", message.getMessage(), id);
        }
    }
}
