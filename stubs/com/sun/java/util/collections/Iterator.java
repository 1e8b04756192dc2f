// Stand-in for the JDK 1.1 collections backport: the iterator the framework hands out.
package com.sun.java.util.collections;

public interface Iterator extends java.util.Iterator {
    static Iterator of(java.util.Iterator it) {
        return new Iterator() {
            public boolean hasNext() { return it.hasNext(); }
            public Object next() { return it.next(); }
            public void remove() { it.remove(); }
        };
    }
}
