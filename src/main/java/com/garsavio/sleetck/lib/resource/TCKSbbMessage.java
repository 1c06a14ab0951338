package com.garsavio.sleetck.lib.resource;

/**
 * A message from an SBB, sent by value to the listener.
 */
public class TCKSbbMessage implements java.io.Serializable {
    private final Object message;

    /** Constructor. */
    public TCKSbbMessage(Object message) {
        this.message = message;
    }

    public Object getMessage() {
        return message;
    }
}
