/*
 * Runs a full round trip in one JVM. It wraps a printing listener in a TCKResourceListenerProxy,
 * binds it in a registry it creates, then looks the name up again and calls the resulting stub as
 * a remote test resource would. Each call crosses RMI to the proxy, which hands it to the printing
 * listener, so listener lines print between caller lines. The proxy and registry are unexported
 * last.
 */
import com.garsavio.sleetck.lib.resource.TCKActivityID;
import com.garsavio.sleetck.lib.resource.TCKSbbMessage;
import com.garsavio.sleetck.lib.resource.impl.TCKResourceListenerProxy;
import com.garsavio.sleetck.lib.resource.testapi.TCKResourceListener;

import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

/**
 * Example: a test hands its listener to a remote caller through an RMI registry, and the caller
 * calls it as the remote test resource would.
 */
public class ListenerExample {
    public static void main(String[] args) throws Exception {
        // References exported from here name localhost, so every call stays on loopback.
        System.setProperty("java.rmi.server.hostname", "localhost");
        // Only onSbbCall sends a value back to the caller, here "answer to " followed by the
        // argument; every other method just prints.
        TCKResourceListener printer = new TCKResourceListener() {
            public void onActivityContextInvalid(TCKActivityID id) {
                System.out.println("listener: activity context invalid " + id);
            }

            public void onActivityCreatedBySbb(TCKActivityID id) {
                System.out.println("listener: activity created by SBB " + id);
            }

            public void onActivityEndedBySbb(TCKActivityID id) {
                System.out.println("listener: activity ended by SBB " + id);
            }

            public void onEventProcessingFailed(long eventNumber, String eventType, Exception e) {
                System.out.println("listener: event " + eventNumber + " (" + eventType + ") failed: " + e);
            }

            public void onEventProcessingSuccessful(long eventNumber) {
                System.out.println("listener: event " + eventNumber + " processed");
            }

            public void onException(Exception e) {
                System.out.println("listener: exception " + e);
            }

            public Object onSbbCall(Object obj) {
                System.out.println("listener: SBB call with " + obj);
                return "answer to " + obj;
            }

            public void onSbbMessage(TCKSbbMessage message, TCKActivityID id) {
                System.out.println("listener: SBB message " + message.getMessage() + " on activity " + id);
            }
        };
        // Constructing the proxy exports it, which is why the hostname property is set before this
        // line.
        TCKResourceListenerProxy proxy = new TCKResourceListenerProxy(printer);
        // Registry.REGISTRY_PORT is 1099; creating the registry fails if another process already
        // holds that port.
        Registry registry = LocateRegistry.createRegistry(Registry.REGISTRY_PORT);
        // rebind stores the proxy's stub under "listener", replacing any earlier binding of that
        // name.
        registry.rebind("listener", proxy);

        // The lookup yields a stub rather than printer or proxy, so each call below goes over a
        // loopback socket with serialized arguments.
        TCKResourceListener remote = (TCKResourceListener) LocateRegistry.getRegistry("localhost").lookup("listener");
        System.out.println("caller got a " + remote.getClass().getName());
        TCKActivityID activity = new TCKActivityID("activity-1");
        remote.onActivityCreatedBySbb(activity);
        remote.onSbbMessage(new TCKSbbMessage("hello"), activity);
        remote.onEventProcessingSuccessful(1);
        // Prints "caller: SBB call returned answer to ping".
        System.out.println("caller: SBB call returned " + remote.onSbbCall("ping"));
        remote.onActivityEndedBySbb(activity);

        // true forces the unexport even if calls are in progress; while these objects stay
        // exported the RMI runtime keeps the JVM from exiting.
        UnicastRemoteObject.unexportObject(proxy, true);
        UnicastRemoteObject.unexportObject(registry, true);
    }
}
