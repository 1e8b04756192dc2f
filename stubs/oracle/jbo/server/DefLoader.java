// Stand-in part of the persistence layer: reads the plain XML definitions (application modules,
// view objects, entities) from the class path, at the path of their full name.
package oracle.jbo.server;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import oracle.jbo.JboException;

public class DefLoader {
    private static final Map<String, Element> CACHE = new ConcurrentHashMap<>();

    /** The root element of the definition with this full name, or null when there is none. */
    public static Element find(String fullName) {
        if (fullName == null) return null;
        Element e = CACHE.get(fullName);
        if (e != null) return e;
        String path = fullName.replace('.', '/') + ".xml";
        try (InputStream in = DefLoader.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) return null;
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            e = f.newDocumentBuilder().parse(in).getDocumentElement();
        } catch (Exception ex) {
            throw new JboException("Cannot read definition " + fullName + ": " + ex, ex);
        }
        CACHE.put(fullName, e);
        return e;
    }

    public static Element require(String fullName) {
        Element e = find(fullName);
        if (e == null) throw new JboException("JBO-25002: Definition " + fullName + " not found");
        return e;
    }

    public static List<Element> children(Element parent, String tag) {
        List<Element> out = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && ((Element) n).getTagName().equals(tag)) out.add((Element) n);
        return out;
    }

    public static String attr(Element e, String name) {
        String v = e.getAttribute(name);
        return v == null || v.isEmpty() ? null : v;
    }

    public static String text(Element parent, String tag) {
        List<Element> l = children(parent, tag);
        return l.isEmpty() ? null : l.get(0).getTextContent().trim();
    }

    /** Loads a class of the project by name, or null for a null name. */
    public static Class<?> loadClass(String name) {
        if (name == null) return null;
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new JboException("JBO-25005: Class " + name + " not found", ex);
        }
    }
}
