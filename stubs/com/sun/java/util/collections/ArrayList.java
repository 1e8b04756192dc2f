// Stand-in for the JDK 1.1 collections backport: a list that hands out the backport's iterator.
package com.sun.java.util.collections;

public class ArrayList extends java.util.ArrayList {
    public ArrayList() {}

    public ArrayList(int capacity) { super(capacity); }

    public Iterator iterator() { return Iterator.of(super.iterator()); }
}
