/* Stand-in of the host framework, written for this project: reads and writes the plain XML form of
   definitions. An XML attribute Foo="v" is applied through the object's setFoo(..) and written back
   from its getFoo()/isFoo(). */
package oracle.jbo.server;

import java.io.File;
import java.io.InputStream;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import oracle.jbo.JboException;

/**
 * Maps definition objects to and from a plain XML form by reflection. Each XML attribute goes
 * through the matching one-argument set method, with the text converted to that setter's parameter
 * type. put writes back only the properties whose values differ from those of a freshly
 * constructed instance.
 */
final class DefXml {
    private DefXml() {
    }

    static Element parse(InputStream in) {
        try (InputStream s = in) {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(s).getDocumentElement();
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    static Element parse(File f) {
        try {
            return parse(new java.io.FileInputStream(f));
        } catch (java.io.IOException e) {
            throw new JboException(e);
        }
    }

    /** The child elements of that tag (of any tag when null), in document order. */
    static List<Element> children(Element e, String tag) {
        List<Element> out = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (tag == null || ((Element) n).getTagName().equals(tag))) {
                out.add((Element) n);
            }
        }
        return out;
    }

    /** A new child element of parent with that tag. */
    static Element child(Element parent, String tag) {
        Element x = parent.getOwnerDocument().createElement(tag);
        parent.appendChild(x);
        return x;
    }

    static String attr(Element e, String name) {
        return e.hasAttribute(name) ? e.getAttribute(name) : null;
    }

    /** Applies every XML attribute of e, except the skipped ones, through the target's setters. */
    static void apply(Object target, Element e, String... skip) {
        List<String> skipped = Arrays.asList(skip);
        NamedNodeMap attrs = e.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Node a = attrs.item(i);
            if (!skipped.contains(a.getNodeName())) {
                set(target, a.getNodeName(), a.getNodeValue(), null);
            }
        }
    }

    static void set(Object target, String prop, String text, Class<?> valueType) {
        Method setter = setter(target.getClass(), prop);
        if (setter == null) {
            throw new JboException("Unknown definition property " + prop + " on " + target.getClass().getName());
        }
        try {
            Class<?> type = setter.getParameterTypes()[0];
            setter.invoke(target, convert(text, type == Object.class && valueType != null ? valueType : type));
        } catch (ReflectiveOperationException ex) {
            throw new JboException(ex);
        }
    }

    private static Method setter(Class<?> c, String prop) {
        for (Method m : c.getMethods()) {
            if (m.getName().equals("set" + prop) && m.getParameterCount() == 1) {
                return m;
            }
        }
        return null;
    }

    static Object convert(String text, Class<?> type) {
        if (text == null || type == String.class || type == Object.class) {
            return text;
        }
        if (type == int.class || type == Integer.class) {
            return Integer.valueOf(text);
        }
        if (type == boolean.class || type == Boolean.class) {
            return Boolean.valueOf(text);
        }
        if (type == byte.class || type == Byte.class) {
            return Byte.valueOf(text);
        }
        if (type == short.class || type == Short.class) {
            return Short.valueOf(text);
        }
        if (type == long.class || type == Long.class) {
            return Long.valueOf(text);
        }
        if (type == Class.class) {
            return loadClass(text);
        }
        if (type.isEnum()) {
            return Enum.valueOf((Class<Enum>) type, text);
        }
        if (type == String[].class) {
            return text.trim().split("\\s+");
        }
        if (List.class.isAssignableFrom(type) || type == Collection.class) {
            return new ArrayList<>(Arrays.asList(text.trim().split("\\s+")));
        }
        throw new JboException("Cannot convert definition value to " + type.getName());
    }

    static Class<?> loadClass(String name) {
        try {
            return Class.forName(name, false, loader());
        } catch (ClassNotFoundException e) {
            throw new JboException(e);
        }
    }

    static ClassLoader loader() {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        return cl != null ? cl : DefXml.class.getClassLoader();
    }

    /** Writes the named properties of src that differ from those of a fresh instance of its class. */
    static void put(Element e, Object src, String... props) {
        Object fresh;
        try {
            fresh = src.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            fresh = null;
        }
        for (String prop : props) {
            Object v = get(src, prop);
            if (v != null && (fresh == null || !v.equals(get(fresh, prop)))) {
                e.setAttribute(prop, text(v));
            }
        }
    }

    static String text(Object v) {
        if (v instanceof Class) {
            return ((Class<?>) v).getName();
        }
        if (v instanceof Object[]) {
            return text(Arrays.asList((Object[]) v));
        }
        if (v instanceof Collection) {
            return String.join(" ", ((Collection<?>) v).stream().map(String::valueOf).toArray(String[]::new));
        }
        return String.valueOf(v);
    }

    private static Object get(Object src, String prop) {
        for (String prefix : new String[] {"get", "is"}) {
            try {
                return src.getClass().getMethod(prefix + prop).invoke(src);
            } catch (NoSuchMethodException e) {
                // try the next prefix
            } catch (ReflectiveOperationException e) {
                throw new JboException(e);
            }
        }
        throw new JboException("Unknown definition property " + prop);
    }

    /** Sets a custom property; null clears it. */
    static void setProperty(java.util.Map<String, Object> props, String name, Object value) {
        if (value == null) {
            props.remove(name);
        } else {
            props.put(name, value);
        }
    }

    /** Custom properties as Property child elements. */
    static void putProperties(Element e, java.util.Map<?, ?> props) {
        for (java.util.Map.Entry<?, ?> p : props.entrySet()) {
            Element x = e.getOwnerDocument().createElement("Property");
            x.setAttribute("Name", String.valueOf(p.getKey()));
            x.setAttribute("Value", String.valueOf(p.getValue()));
            e.appendChild(x);
        }
    }

    static void readProperties(Element e, java.util.Map<Object, Object> props) {
        for (Element x : children(e, "Property")) {
            props.put(x.getAttribute("Name"), x.getAttribute("Value"));
        }
    }

    static Document newDocument() {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    static String toText(Document d) {
        try {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            StringWriter w = new StringWriter();
            t.transform(new DOMSource(d), new StreamResult(w));
            return w.toString();
        } catch (Exception e) {
            throw new JboException(e);
        }
    }
}
