package com.garsavio.sleetck.lib.resource.testapi;

import com.garsavio.sleetck.lib.resource.TCKActivityID;
import com.garsavio.sleetck.lib.resource.TCKSbbMessage;

/**
 * A test's listener, called remotely by the test resource.
 */
public interface TCKResourceListener extends java.rmi.Remote {

    void onActivityContextInvalid(TCKActivityID id) throws java.rmi.RemoteException;

    void onActivityCreatedBySbb(TCKActivityID id) throws java.rmi.RemoteException;

    void onActivityEndedBySbb(TCKActivityID id) throws java.rmi.RemoteException;

    void onEventProcessingFailed(long eventNumber, String eventType, Exception e) throws java.rmi.RemoteException;

    void onEventProcessingSuccessful(long eventNumber) throws java.rmi.RemoteException;

    void onException(Exception e) throws java.rmi.RemoteException;

    // Declares Exception, not RemoteException, so the listener's own exception reaches the caller
    // unwrapped.
    Object onSbbCall(Object obj) throws Exception;

    void onSbbMessage(TCKSbbMessage message, TCKActivityID id) throws java.rmi.RemoteException;
}
