// Stand-in for the JDK 1.1 collections backport: the map the framework's forward methods take.
package com.sun.java.util.collections;

public class HashMap extends java.util.HashMap {
    public HashMap() {}

    public HashMap(int capacity) { super(capacity); }
}
