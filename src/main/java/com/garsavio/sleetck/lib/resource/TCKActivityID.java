package com.garsavio.sleetck.lib.resource;

/**
 * The identity of an activity. It is sent by value, so the ID a listener receives equals the one
 * that was sent.
 */
public class TCKActivityID implements java.io.Serializable {
    private final String name;

    /** Constructor. */
    public TCKActivityID(String name) {
        this.name = name;
    }

    public boolean equals(Object obj) {
        return obj instanceof TCKActivityID && name.equals(((TCKActivityID) obj).name);
    }

    public int hashCode() {
        return name.hashCode();
    }

    public String toString() {
        return name;
    }
}
