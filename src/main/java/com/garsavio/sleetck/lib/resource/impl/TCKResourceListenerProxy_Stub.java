/*
 * Client-side RMI stub for the resource listener: each listener method forwards its call through
 * the RemoteRef passed to the constructor. Each call supplies a Method object, the argument array
 * and a fixed per-method hash. The static initializer must resolve every Method before any call
 * can run, and it caches Class objects in static fields along the way. Checked exceptions other
 * than RemoteException are wrapped in UnexpectedException. The exception is onSbbCall, which
 * declares Exception and lets everything pass through unchanged.
 */
package com.garsavio.sleetck.lib.resource.impl;

import com.garsavio.sleetck.lib.resource.TCKActivityID;
import com.garsavio.sleetck.lib.resource.TCKSbbMessage;
import com.garsavio.sleetck.lib.resource.testapi.TCKResourceListener;

/**
 * Stub for the TCKResourceListener Proxy.
 */
public final class TCKResourceListenerProxy_Stub extends java.rmi.server.RemoteStub implements TCKResourceListener, java.rmi.Remote {
    /**
     * Fixed serialization id; the stub is itself serialized when it is handed over RMI, so both
     * ends must agree on this value.
     */
    private static final long serialVersionUID = 2;

    /**
     * Method handles are looked up once in the static block and shared by all stub instances;
     * ref.invoke receives them to say which remote method is meant.
     */
    private static java.lang.reflect.Method $method_onActivityContextInvalid_$;
    private static java.lang.reflect.Method $method_onActivityCreatedBySbb_$;
    private static java.lang.reflect.Method $method_onActivityEndedBySbb_$;
    private static java.lang.reflect.Method $method_onEventProcessingFailed_$;
    private static java.lang.reflect.Method $method_onEventProcessingSuccessful_$;
    private static java.lang.reflect.Method $method_onException_$;
    private static java.lang.reflect.Method $method_onSbbCall_$;
    private static java.lang.reflect.Method $method_onSbbMessage_$;
    // optimize class resolution
    static Class resourceListenerClass;
    /**
     * Each Class field starts null and is set by the first ternary in the static block that needs
     * it, then reused; TCKActivityID, for example, is resolved once although four lookups use it.
     */
    static Class activityIdClass;
    static Class stringClass;
    static Class exceptionClass;
    static Class objectClass;
    static Class sbbMessageClass;


    static {
        // All eight lookups must succeed, or class initialization fails as a whole and no instance
        // of the stub can be used.
        try {


            $method_onActivityContextInvalid_$ = (resourceListenerClass != null ? resourceListenerClass : (resourceListenerClass = classForName("com.garsavio.sleetck.lib.resource.testapi.TCKResourceListener"))).getMethod("onActivityContextInvalid", new Class[]{activityIdClass != null ? activityIdClass : (activityIdClass = classForName("com.garsavio.sleetck.lib.resource.TCKActivityID"))});
            $method_onActivityCreatedBySbb_$ = (resourceListenerClass != null ? resourceListenerClass : (resourceListenerClass = classForName("com.garsavio.sleetck.lib.resource.testapi.TCKResourceListener"))).getMethod("onActivityCreatedBySbb", new Class[]{activityIdClass != null ? activityIdClass : (activityIdClass = classForName("com.garsavio.sleetck.lib.resource.TCKActivityID"))});
            $method_onActivityEndedBySbb_$ = (resourceListenerClass != null ? resourceListenerClass : (resourceListenerClass = classForName("com.garsavio.sleetck.lib.resource.testapi.TCKResourceListener"))).getMethod("onActivityEndedBySbb", new Class[]{activityIdClass != null ? activityIdClass : (activityIdClass = classForName("com.garsavio.sleetck.lib.resource.TCKActivityID"))});
            // Primitive parameters use long.class directly and need no name lookup, so the
            // parameter list here is long, String, Exception.
            $method_onEventProcessingFailed_$ = (resourceListenerClass != null ? resourceListenerClass : (resourceListenerClass = classForName("com.garsavio.sleetck.lib.resource.testapi.TCKResourceListener"))).getMethod("onEventProcessingFailed", new Class[]{long.class, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), exceptionClass != null ? exceptionClass : (exceptionClass = classForName("java.lang.Exception"))});
            $method_onEventProcessingSuccessful_$ = (resourceListenerClass != null ? resourceListenerClass : (resourceListenerClass = classForName("com.garsavio.sleetck.lib.resource.testapi.TCKResourceListener"))).getMethod("onEventProcessingSuccessful", new Class[]{long.class});
            $method_onException_$ = (resourceListenerClass != null ? resourceListenerClass : (resourceListenerClass = classForName("com.garsavio.sleetck.lib.resource.testapi.TCKResourceListener"))).getMethod("onException", new Class[]{exceptionClass != null ? exceptionClass : (exceptionClass = classForName("java.lang.Exception"))});
            $method_onSbbCall_$ = (resourceListenerClass != null ? resourceListenerClass : (resourceListenerClass = classForName("com.garsavio.sleetck.lib.resource.testapi.TCKResourceListener"))).getMethod("onSbbCall", new Class[]{objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))});
            $method_onSbbMessage_$ = (resourceListenerClass != null ? resourceListenerClass : (resourceListenerClass = classForName("com.garsavio.sleetck.lib.resource.testapi.TCKResourceListener"))).getMethod("onSbbMessage", new Class[]{sbbMessageClass != null ? sbbMessageClass : (sbbMessageClass = classForName("com.garsavio.sleetck.lib.resource.TCKSbbMessage")), activityIdClass != null ? activityIdClass : (activityIdClass = classForName("com.garsavio.sleetck.lib.resource.TCKActivityID"))});
        } catch (NoSuchMethodException exception) {
            // Turning the checked failure into an Error aborts class initialization; the JVM then
            // reports NoClassDefFoundError on any later use of this class.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Just wrap the error on load
     */
    static Class classForName(String cname) {
        try {
            // Class.forName loads through the class loader that defined this stub, so the listener
            // and argument types must be visible to that loader.
            return Class.forName(cname);
        } catch (ClassNotFoundException err) {
            // Rethrowing as an unchecked Error lets classForName sit inside the static block's
            // expressions without its own catch; only the message is kept, not the original cause.
            throw new NoClassDefFoundError(err.getMessage());
        }
    }

    /** Constructor. */
    public TCKResourceListenerProxy_Stub(java.rmi.server.RemoteRef ref) {
        // Every forwarding method below calls invoke on the ref given here.
        super(ref);
    }


    // implementation of onActivityContextInvalid(TCKActivityID id)
    public void onActivityContextInvalid(TCKActivityID id)
            throws java.rmi.RemoteException {
        try {
            // invoke marshals the arguments, sends them with the method hash to the remote object
            // and waits; the return value is dropped because the method is void.
            ref.invoke(this, $method_onActivityContextInvalid_$, new java.lang.Object[]{id}, 3550392768076047764L);
        } catch (RuntimeException e) {
            // RuntimeException and RemoteException may leave unchanged; they must be caught before
            // the general Exception clause, which would otherwise wrap them.
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            // The interface method declares only RemoteException, so any other checked exception
            // from invoke has to be wrapped to be thrown here.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of onActivityCreatedBySbb(TCKActivityID id)
    public void onActivityCreatedBySbb(TCKActivityID id)
            throws java.rmi.RemoteException {
        try {
            // Same forwarding pattern as onActivityContextInvalid, with this method's own handle
            // and hash.
            ref.invoke(this, $method_onActivityCreatedBySbb_$, new java.lang.Object[]{id}, -670919897639705591L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of onActivityEndedBySbb(TCKActivityID id)
    public void onActivityEndedBySbb(TCKActivityID id)
            throws java.rmi.RemoteException {
        try {
            // Same forwarding pattern, differing only in the method handle and hash.
            ref.invoke(this, $method_onActivityEndedBySbb_$, new java.lang.Object[]{id}, -4521168454597156725L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of onEventProcessingFailed(long eventNumber, String eventType, Exception e)
    public void onEventProcessingFailed(long eventNumber, String eventType, Exception e)
            throws java.rmi.RemoteException {
        try {
            // invoke takes an Object array, so the primitive is boxed; an eventNumber of 7 travels
            // as Long 7, and the array order must match long, String, Exception.
            ref.invoke(this, $method_onEventProcessingFailed_$, new java.lang.Object[]{
                new Long(eventNumber), eventType, e
            }, -8080399463806625064L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            // Any checked exception other than RemoteException is wrapped, since the method does
            // not declare it.
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    // implementation of onEventProcessingSuccessful(long eventNumber)
    public void onEventProcessingSuccessful(long eventNumber)
            throws java.rmi.RemoteException {
        try {
            // The single long argument is boxed into a Long, just as in onEventProcessingFailed.
            ref.invoke(this, $method_onEventProcessingSuccessful_$, new java.lang.Object[]{
                new Long(eventNumber)
            }, -3837715856255001977L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of onException(Exception e)
    public void onException(Exception e)
            throws java.rmi.RemoteException {
        try {
            // The exception argument is sent as data; Throwable is Serializable, so it travels by
            // value rather than as a remote reference.
            ref.invoke(this, $method_onException_$, new java.lang.Object[]{e}, -1322506332908129851L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    // implementation of onSbbCall(Object obj)
    public java.lang.Object onSbbCall(java.lang.Object obj)
            throws Exception {
        // There is no try block because the method declares Exception, so every failure from
        // invoke passes to the caller as is, and the remote result is returned directly.
        return ref.invoke(this, $method_onSbbCall_$, new java.lang.Object[]{obj}, 3519251121009834137L);
    }

    // implementation of onSbbMessage(TCKSbbMessage message, TCKActivityID id)
    public void onSbbMessage(TCKSbbMessage message, TCKActivityID id)
            throws java.rmi.RemoteException {
        try {
            // The array order, message then id, must match the parameter order of the Method
            // looked up for onSbbMessage.
            ref.invoke(this, $method_onSbbMessage_$, new java.lang.Object[]{message, id}, -4918622744052627604L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
}
