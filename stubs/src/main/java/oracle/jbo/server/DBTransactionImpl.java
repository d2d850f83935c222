/* Stand-in of the host framework, written for this project: the transaction of a root application
   module. It keeps the entity cache (new rows and rows added to it), enlists changed and invalidated
   rows, posts them through the entity callbacks and commits. Its JDBC connection is opened from the URL
   in the system property jbo.jdbc.url (with jbo.jdbc.user and jbo.jdbc.password when set). */
package oracle.jbo.server;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeList;
import oracle.jbo.JboException;
import oracle.jbo.Key;

public class DBTransactionImpl implements DBTransaction {
    private final ApplicationModuleImpl mRoot;
    private final List<EntityImpl> mCache = new ArrayList<>();
    private final Set<EntityImpl> mPending = new LinkedHashSet<>();
    private final Set<EntityImpl> mInvalid = new LinkedHashSet<>();
    private final Set<EntityImpl> mPosted = new LinkedHashSet<>();
    private Connection mConnection;

    DBTransactionImpl(ApplicationModuleImpl root) {
        mRoot = root;
    }

    public ApplicationModule getRootApplicationModule() {
        return mRoot;
    }

    /** The transaction's JDBC connection, opened on first use (and again once closed). */
    public Connection getJdbcConnection2() {
        try {
            if (mConnection == null || mConnection.isClosed()) {
                String url = System.getProperty("jbo.jdbc.url");
                if (url == null) {
                    throw new JboException("No JDBC connection: the system property jbo.jdbc.url is not set");
                }
                mConnection = DriverManager.getConnection(url, System.getProperty("jbo.jdbc.user"),
                                                          System.getProperty("jbo.jdbc.password"));
            }
            return mConnection;
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    public SQLBuilder getSQLBuilder() {
        return new SQLBuilder();
    }

    /** A new entity row of that definition (or of the subtype its discriminator value names), created. */
    EntityImpl newEntity(EntityDefImpl def, AttributeList nvp) {
        AttributeDefImpl discr = def.discrAttr();
        EntityDefImpl rowDef = discr == null ? def : def.subtypeFor(nvp.getAttribute(discr.getName()));
        EntityImpl e = EntityImpl.instantiate(rowDef, this, EntityImpl.STATUS_NEW);
        mCache.add(e);
        mPending.add(e);
        e.create(nvp);
        return e;
    }

    /** Caches a fetched row and gives the instance that stands for its key: one entity row per key in the
        transaction, so a row already cached is kept, its unchanged attributes taking the fetched values. */
    EntityImpl cacheAdd(EntityImpl e) {
        if (mCache.contains(e) || e.getKey().isNull()) {
            return e;
        }
        EntityImpl old = findEntity(e.rootDef(), e.getKey());
        if (old == null || old.getClass() != e.getClass()) {
            mCache.remove(old);
            mCache.add(e);
            return e;
        }
        old.refresh(e);
        return old;
    }

    void enlist(EntityImpl e) {
        mPending.add(e);
    }

    void invalidated(EntityImpl e) {
        mInvalid.add(e);
    }

    void forget(EntityImpl e) {
        mCache.remove(e);
        mPending.remove(e);
        mInvalid.remove(e);
    }

    /** The live cached entity of that definition (or a subtype) with that key, or null. */
    EntityImpl findEntity(EntityDefImpl def, Key key) {
        for (EntityImpl e : mCache) {
            if (e.isOfDef(def) && e.isAlive() && key.equals(e.getKey())) {
                return e;
            }
        }
        return null;
    }

    /** Live cached entities of that definition whose named attributes hold those values. */
    List<EntityImpl> findEntities(EntityDefImpl def, List<String> attrs, Object[] values) {
        List<EntityImpl> out = new ArrayList<>();
        for (EntityImpl e : mCache) {
            if (e.isOfDef(def) && e.isAlive() && new Key(values).equals(new Key(e.valuesOf(attrs)))) {
                out.add(e);
            }
        }
        return out;
    }

    /** Posts every new, changed and removed row: prepareForDML and doDML each (rows made meanwhile
        join), then setPostedToDB on all of them; on failure handlePostChangesError on all of them. */
    public void postChanges() {
        List<EntityImpl> pass = new ArrayList<>();
        TransactionEvent event = new TransactionEvent();
        try {
            for (EntityImpl e = nextToPost(pass); e != null; e = nextToPost(pass)) {
                pass.add(e);
                int op = e.dmlOperation();
                if (op != 0) {
                    e.prepareForDML(op, event);
                    e.doDML(op, event);
                }
            }
            for (EntityImpl e : pass) {
                e.setPostedToDB(true);
            }
        } catch (RuntimeException ex) {
            for (EntityImpl e : pass) {
                e.handlePostChangesError();
            }
            throw ex instanceof JboException ? ex : new JboException(ex);
        }
        for (EntityImpl e : pass) {
            e.posted();
            mPending.remove(e);
            if (!e.isAlive()) {
                mCache.remove(e);
            }
        }
        mPosted.addAll(pass);
    }

    private EntityImpl nextToPost(List<EntityImpl> pass) {
        return mPending.stream().filter(e -> !pass.contains(e)).findFirst().orElse(null);
    }

    /** Posts, then beforeCommit and afterCommit on every posted or invalidated row. */
    public void commit() {
        postChanges();
        Set<EntityImpl> rows = new LinkedHashSet<>(mPosted);
        rows.addAll(mInvalid);
        TransactionEvent event = new TransactionEvent();
        for (EntityImpl e : rows) {
            e.beforeCommit(event);
        }
        for (EntityImpl e : rows) {
            e.afterCommit(event);
        }
        mPosted.clear();
        mInvalid.clear();
    }
}
