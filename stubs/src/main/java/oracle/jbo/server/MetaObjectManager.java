/* Stand-in of the host framework, written for this project: the registry of definitions. Definitions
   are loaded from XML files (a.b.Name from a/b/Name.xml) found in the classpath's folders and in the
   session-definition folder (system property jbo.sessiondef.dir), or registered at run time. */
package oracle.jbo.server;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import org.w3c.dom.Element;

import oracle.jbo.JboException;
import oracle.jbo.NoDefException;

public class MetaObjectManager {
    private static MetaObjectManager sSingleton;
    private final Map<String, DefObject> mLoaded = new LinkedHashMap<>();

    public static synchronized MetaObjectManager getSingleton() {
        if (sSingleton == null) {
            sSingleton = new MetaObjectManager();
            // Unlike the framework, which loads definitions when they are first asked for, this
            // stub reads every definition XML it finds in file-system classpath folders and the
            // session folder as soon as the singleton is first created, and skips classpath
            // entries inside jars.
            sSingleton.loadAll();
        }
        return sSingleton;
    }

    static File sessionDir() {
        return new File(System.getProperty("jbo.sessiondef.dir",
                                           System.getProperty("java.io.tmpdir") + "/jbo-sessiondef"));
    }

    static File sessionFile(String fullName) {
        return new File(sessionDir(), fullName.replace('.', '/') + ".xml");
    }

    public Object findLoadedObject(String fullName) {
        return mLoaded.get(fullName);
    }

    public Set<String> getCustomizeableViewObjectNames() {
        Set<String> names = new LinkedHashSet<>();
        for (DefObject d : new ArrayList<>(mLoaded.values())) {
            if (d instanceof ViewDefImpl && ((ViewDefImpl) d).isCustomizable()) {
                names.add(d.getFullName());
            }
        }
        return names;
    }

    synchronized void register(String fullName, DefObject def) {
        mLoaded.put(fullName, def);
    }

    synchronized void deregister(String fullName) {
        mLoaded.remove(fullName);
    }

    /** The definition of that kind, loading it on first use; NoDefException(code) when there is none. */
    <T extends DefObject> T find(String fullName, Class<T> kind, int code) {
        DefObject def = fullName == null ? null : mLoaded.containsKey(fullName) ? mLoaded.get(fullName) : load(fullName);
        if (!kind.isInstance(def)) {
            throw new NoDefException(code, fullName);
        }
        return kind.cast(def);
    }

    String[] names(Class<? extends DefObject> kind) {
        List<String> names = new ArrayList<>();
        for (Map.Entry<String, DefObject> e : new ArrayList<>(mLoaded.entrySet())) {
            if (kind.isInstance(e.getValue())) {
                names.add(e.getKey());
            }
        }
        return names.toArray(new String[0]);
    }

    private synchronized DefObject load(String fullName) {
        String path = fullName.replace('.', '/') + ".xml";
        Element root = null;
        File f = sessionFile(fullName);
        if (f.isFile()) {
            root = DefXml.parse(f);
        } else {
            InputStream in = DefXml.loader().getResourceAsStream(path);
            if (in != null) {
                root = DefXml.parse(in);
            }
        }
        DefObject def = root == null ? null : newDef(root.getTagName());
        if (def == null) {
            return null;
        }
        def.setFullName(fullName);
        mLoaded.put(fullName, def);
        try {
            def.read(root);
        } catch (RuntimeException e) {
            mLoaded.remove(fullName);
            throw e;
        }
        return def;
    }

    private static DefObject newDef(String tag) {
        switch (tag) {
        case "Entity":
            return new EntityDefImpl();
        case "ViewObject":
            return new ViewDefImpl();
        case "Association":
            return new EntityAssociation();
        case "ViewLink":
            return new ViewLinkDefImpl();
        case "AppModule":
            return new ApplicationModuleDefImpl();
        default:
            return null;
        }
    }

    /** Loads every definition found in the classpath's folders and in the session-definition folder. */
    private void loadAll() {
        List<Path> roots = new ArrayList<>();
        try {
            for (Enumeration<URL> e = DefXml.loader().getResources(""); e.hasMoreElements();) {
                URL u = e.nextElement();
                if ("file".equals(u.getProtocol())) {
                    roots.add(Paths.get(u.toURI()));
                }
            }
        } catch (Exception e) {
            throw new JboException(e);
        }
        roots.add(sessionDir().toPath());
        for (Path root : roots) {
            if (!Files.isDirectory(root)) {
                continue;
            }
            List<Path> files;
            try (Stream<Path> s = Files.walk(root)) {
                files = s.filter(p -> p.toString().endsWith(".xml")).sorted().toList();
            } catch (IOException e) {
                throw new JboException(e);
            }
            for (Path p : files) {
                String rel = root.relativize(p).toString().replace(File.separatorChar, '.');
                String name = rel.substring(0, rel.length() - 4);
                Element e = DefXml.parse(p.toFile());
                if (e.getTagName().startsWith("PDef")) {
                    PDefRow.load(name, e);
                } else if (!mLoaded.containsKey(name) && newDef(e.getTagName()) != null) {
                    load(name);
                }
            }
        }
    }
}
