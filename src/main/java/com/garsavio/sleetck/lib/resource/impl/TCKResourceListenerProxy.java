/*
 * Bridges RMI to a plain local listener. The constructor exports the object through
 * UnicastRemoteObject, and each interface method forwards its arguments unchanged to the wrapped
 * listener and returns whatever it returns. Nothing is queued or translated, so the local listener
 * runs on the RMI thread serving the call. Any exception it throws travels back through the stub
 * to the remote caller.
 */
package com.garsavio.sleetck.lib.resource.impl;

import com.garsavio.sleetck.lib.resource.TCKActivityID;
import com.garsavio.sleetck.lib.resource.TCKSbbMessage;
import com.garsavio.sleetck.lib.resource.testapi.TCKResourceListener;

/**
 * Exported proxy for a test's local TCKResourceListener. Remote callers receive it as a
 * TCKResourceListenerProxy_Stub, and each call they make is handed on to the local listener.
 */
public class TCKResourceListenerProxy extends java.rmi.server.UnicastRemoteObject implements TCKResourceListener {
    /**
     * Set once at construction and the proxy's only state, so one listener receives every call for
     * the life of the export.
     */
    private final TCKResourceListener listener;

    /** Constructor. Exports this proxy on an anonymous port. */
    public TCKResourceListenerProxy(TCKResourceListener listener) throws java.rmi.RemoteException {
        super();
        this.listener = listener;
    }

    public void onActivityContextInvalid(TCKActivityID id) throws java.rmi.RemoteException {
        listener.onActivityContextInvalid(id);
    }

    public void onActivityCreatedBySbb(TCKActivityID id) throws java.rmi.RemoteException {
        listener.onActivityCreatedBySbb(id);
    }

    public void onActivityEndedBySbb(TCKActivityID id) throws java.rmi.RemoteException {
        listener.onActivityEndedBySbb(id);
    }

    public void onEventProcessingFailed(long eventNumber, String eventType, Exception e) throws java.rmi.RemoteException {
        listener.onEventProcessingFailed(eventNumber, eventType, e);
    }

    public void onEventProcessingSuccessful(long eventNumber) throws java.rmi.RemoteException {
        listener.onEventProcessingSuccessful(eventNumber);
    }

    public void onException(Exception e) throws java.rmi.RemoteException {
        listener.onException(e);
    }

    /**
     * Declares Exception like the interface, so a checked exception from the listener reaches the
     * caller with its own class instead of being wrapped in an UnexpectedException.
     */
    public Object onSbbCall(Object obj) throws Exception {
        return listener.onSbbCall(obj);
    }

    public void onSbbMessage(TCKSbbMessage message, TCKActivityID id) throws java.rmi.RemoteException {
        listener.onSbbMessage(message, id);
    }
}
