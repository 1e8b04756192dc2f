// Stand-in for the JDK 1.1 collections backport: a vector that hands out the backport's iterator.
package com.sun.java.util.collections;

public class Vector extends java.util.Vector {
    public Vector() {}

    public Iterator iterator() { return Iterator.of(super.iterator()); }
}
