/* Stand-in of the host framework, written for this project: a view object instance. Its rows come from
   the programmatic fetch hooks its class overrides (without overrides: the rows the transaction holds of
   its first entity usage, as no tables exist); it holds named bind values, a row match, view link
   and accessor relations, applied view criteria names, properties and the default row set. */
package oracle.jbo.server;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.NameValuePairs;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.RowMatch;
import oracle.jbo.ViewLink;
import oracle.jbo.ViewObject;

public class ViewObjectImpl implements ViewObject {
    private ViewDefImpl mDef;
    private String mName;
    private ApplicationModuleImpl mAM;
    private ViewRowSetImpl mDefaultRowSet;
    private RowMatch mRowMatch;
    private final Map<String, Object> mParams = new LinkedHashMap<>();
    private final Map<String, Object> mProperties = new HashMap<>();
    private final List<ViewLinkImpl> mViewLinks = new ArrayList<>();
    private ViewLinkAccessorInfo mAccessorInfo;
    private String[] mApplyViewCriteriaNames;
    private boolean mQueryChanged = true;
    private boolean mPassivationEnabled = true;
    private String mWhereClause;
    private RowQualifier mRowQualifier;

    public ViewObjectImpl() {
    }

    static ViewObjectImpl instantiate(ViewDefImpl def, String name, ApplicationModuleImpl am) {
        Class c = def.getComponentClass() != null ? (Class) def.getComponentClass() : ViewObjectImpl.class;
        ViewObjectImpl vo = (ViewObjectImpl) ApplicationModuleDefImpl.newInstance(c);
        vo.mDef = def;
        vo.mName = name;
        vo.mAM = am;
        vo.mDefaultRowSet = new ViewRowSetImpl(vo);
        vo.mParams.putAll(def.mVariables);
        return vo;
    }

    protected void create() {
    }

    protected void setDefaultAssocConsistent(boolean isEquiJoin) {
    }

    public ViewDefImpl getViewDef() { return mDef; }
    public String getName() { return mName; }
    public String getFullName() { return mAM.getFullName() + "." + mName; }
    public String getDefName() { return mDef.getName(); }
    public String getDefFullName() { return mDef.getFullName(); }
    public ApplicationModule getApplicationModule() { return mAM; }
    public ApplicationModuleImpl getParent() { return mAM; }
    public ApplicationModule getRootApplicationModule() { return mAM.getRootApplicationModule(); }
    public DBTransaction getDBTransaction() { return mAM.getDBTransaction(); }
    public String getWhereClause() { return mWhereClause != null ? mWhereClause : mDef.getWhereClause(); }
    /** This instance's where clause (null: the definition's); the query is changed. */
    public void setWhereClause(String s) { mWhereClause = s; mQueryChanged = true; }
    public String getOrderByClause() { return mDef.getOrderByClause(); }
    public String getQuery() { return mDef.getQuery(); }
    public boolean isReadOnly() { return mDef.mUsages.isEmpty(); }
    public int getMaxFetchSize() { return -1; }
    public int getAttributeCount() { return mDef.getAttributeCount(); }
    public AttributeDef getAttributeDef(int index) { return mDef.getAttributeDef(index); }
    public int getAttributeIndexOf(String name) { return mDef.getAttributeIndexOf(name); }
    public AttributeDef findAttributeDef(String name) { return mDef.findAttributeDef(name); }
    public void setProperty(String name, Object value) { mProperties.put(name, value); }
    public Object getProperty(String name) { return mProperties.get(name); }
    public void setPassivationEnabled(boolean b) { mPassivationEnabled = b; }
    public ViewLinkAccessorInfo getViewLinkAccessorInfo() { return mAccessorInfo; }
    void setViewLinkAccessorInfo(ViewLinkAccessorInfo info) { mAccessorInfo = info; }
    public QueryCollection getQueryCollection() { return mDefaultRowSet.getQueryCollection(); }
    protected boolean isQueryChanged() { return mQueryChanged; }
    protected void setQueryChanged(boolean b) { mQueryChanged = b; }
    protected RowQualifier getRowQualifier() { return mRowQualifier; }
    protected void setRowQualifier(RowQualifier q) { mRowQualifier = q; }
    protected boolean addViewCriteriaToWhereClause() { return true; }

    public ViewLink[] getViewLinks() {
        return mViewLinks.toArray(new ViewLink[0]);
    }

    void addViewLink(ViewLinkImpl link) {
        mViewLinks.add(link);
    }

    /** The view link instance whose detail this view object is, or null. */
    ViewLinkImpl masterLink() {
        return mViewLinks.stream().filter(l -> l.getDestination() == this).findFirst().orElse(null);
    }

    boolean isDefaultRowSet(ViewRowSetImpl rs) {
        return rs == mDefaultRowSet;
    }

    /** The default row set's current row moved: its details must be fetched again. */
    void currentRowChanged(ViewRowSetImpl rs) {
        if (rs == mDefaultRowSet) {
            for (ViewLinkImpl l : mViewLinks) {
                if (l.getSource() == this) {
                    ((ViewObjectImpl) l.getDestination()).mDefaultRowSet.setExecuted(false);
                }
            }
        }
    }

    // Bind values and row match

    public void defineNamedWhereClauseParam(String name, Object defaultValue, int[] idx) {
        if (!mParams.containsKey(name)) {
            mParams.put(name, defaultValue);
        }
    }

    public void setNamedWhereClauseParam(String name, Object value) {
        mParams.put(name, value);
        mQueryChanged = true;
    }

    public void setRowMatch(RowMatch rowMatch) {
        mRowMatch = rowMatch;
    }

    boolean rowMatches(Row row) {
        return mRowMatch == null || mRowMatch.matches(row, mParams);
    }

    /** The bind values by name. */
    public class VariableValueManager {
        public Object getVariableValue(String name) {
            return mParams.get(name);
        }

        public void setVariableValue(String name, Object value) {
            setNamedWhereClauseParam(name, value);
        }
    }

    protected VariableValueManager ensureVariableManager() {
        return new VariableValueManager();
    }

    public String[] getApplyViewCriteriaNames() {
        return mApplyViewCriteriaNames;
    }

    public void setApplyViewCriteriaNames(String[] names) {
        mApplyViewCriteriaNames = names == null ? null : names.clone();
        mQueryChanged = true;
    }

    public void setApplyViewCriteriaName(String name, boolean append) {
        List<String> names = new ArrayList<>();
        if (append && mApplyViewCriteriaNames != null) {
            names.addAll(Arrays.asList(mApplyViewCriteriaNames));
        }
        if (!names.contains(name)) {
            names.add(name);
        }
        setApplyViewCriteriaNames(names.toArray(new String[0]));
    }

    // The default row set

    public void executeQuery() { mDefaultRowSet.executeQuery(); }
    public boolean hasNext() { return mDefaultRowSet.hasNext(); }
    public Row next() { return mDefaultRowSet.next(); }
    public Row first() { return mDefaultRowSet.first(); }
    public void reset() { mDefaultRowSet.reset(); }
    public int getRowCount() { return mDefaultRowSet.getRowCount(); }
    public Row[] findByKey(Key key, int maxRows) { return mDefaultRowSet.findByKey(key, maxRows); }
    public Row createRow() { return mDefaultRowSet.createRow(); }
    public Row createAndInitRow(AttributeList nvp) { return mDefaultRowSet.createAndInitRow(nvp); }
    public void insertRow(Row row) { mDefaultRowSet.insertRow(row); }
    public Row getCurrentRow() { return mDefaultRowSet.getCurrentRow(); }
    public boolean setCurrentRow(Row row) { return mDefaultRowSet.setCurrentRow(row); }

    public long getEstimatedRowCount() {
        return getCappedQueryHitCount(mDefaultRowSet, null, -1, -1);
    }

    public long getQueryHitCount(ViewRowSetImpl viewRowSet) {
        return getQueryHitCount(viewRowSet, null);
    }

    public long getQueryHitCount(ViewRowSetImpl viewRowSet, Row[] masterRows) {
        return viewRowSet.getRowCount();
    }

    public long getCappedQueryHitCount(ViewRowSetImpl viewRowSet, Row[] masterRows, long oldCap, long cap) {
        return getQueryHitCount(viewRowSet, masterRows);
    }

    public boolean adjustERCWithChangedRows() {
        return true;
    }

    // The programmatic fetch: what subclasses override

    protected void executeQueryForCollection(Object qc, Object[] params, int noUserParams) {
        mQueryChanged = false;
        ((QueryCollection) qc).mEntityRows = null;
    }

    /** Base fetch (no override): true while the rows taken by createRowFromResultSet are not all given. */
    protected boolean hasNextForCollection(Object qc) {
        Iterator<EntityImpl> rows = ((QueryCollection) qc).mEntityRows;
        return rows != null && rows.hasNext();
    }

    /** Base fetch (no override; the stand-in has no tables): on first call takes the live rows the
        transaction holds of the first entity usage's definition; each call gives the next one in a
        fetched view row, null when none is left. */
    protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet) {
        QueryCollection c = (QueryCollection) qc;
        if (c.mEntityRows == null) {
            c.mEntityRows = mDef.mUsages.isEmpty() ? Collections.emptyIterator() : mAM.getDBTransaction()
                .findEntities(mDef.mUsages.get(0).getEntityDef(), List.of(), new Object[0]).iterator();
        }
        if (!c.mEntityRows.hasNext()) {
            return null;
        }
        ViewRowImpl row = createNewRowForCollection(qc);
        row.setEntity(0, c.mEntityRows.next());
        return row;
    }

    /** The rows of a fresh execution whose values of the named alternate key (declared by an entity of
        the usages) equal key's, at most maxNumOfRows (all when negative); the stand-in has no where clause. */
    public RowIterator findByAltKey(String keyName, Key key, int maxNumOfRows, boolean skipWhere) {
        for (int u = 0; u < mDef.mUsages.size(); u++) {
            List<String> attrs = mDef.mUsages.get(u).getEntityDef().getAltKeyAttributeNames(keyName);
            if (attrs != null) {
                int usage = u;
                ViewRowSetImpl rs = new ViewRowSetImpl(this);
                List<ViewRowImpl> rows = rs.rows();
                rows.removeIf(r -> !key.equals(new Key(r.getEntity(usage).valuesOf(attrs))));
                rows.subList(maxNumOfRows < 0 ? rows.size() : Math.min(maxNumOfRows, rows.size()), rows.size()).clear();
                return rs;
            }
        }
        throw new JboException("No alternate key " + keyName + " in " + getDefFullName());
    }

    protected Row[] retrieveByKey(ViewRowSetImpl rs, Key key, int maxNumOfRows, boolean skipWhere) {
        return rs.findByKey(key, maxNumOfRows, false);
    }

    protected Object getUserDataForCollection(Object qc) {
        return ((QueryCollection) qc).mUserData;
    }

    protected void setUserDataForCollection(Object qc, Object data) {
        ((QueryCollection) qc).mUserData = data;
    }

    protected void setFetchCompleteForCollection(Object qc, boolean complete) {
        ((QueryCollection) qc).mFetchComplete = complete;
    }

    /** Whether a row whose detail-end values are values belongs to the collection's master. */
    protected boolean qualifiesRowFilter(QueryCollection qc, Object[] values, int filterOffset) {
        Object[] params = qc.getRowFilter().getParamValues();
        for (int j = 0; j < values.length; j++) {
            if (!new Key(new Object[] {values[j]}).equals(new Key(new Object[] {params[filterOffset + j]}))) {
                return false;
            }
        }
        return true;
    }

    // Rows

    /** A blank fetched row, with a fresh (not created) entity per usage. */
    protected ViewRowImpl createNewRowForCollection(Object qc) {
        return newRow(mDef, null, EntityImpl.STATUS_UNMODIFIED);
    }

    /** A fetched row of the subtype the attributes' discriminator value names, holding them; null if none matches. */
    protected ViewRowImpl createAndInitRowForCollection(Object qc, AttributeList attrs) {
        ViewDefImpl def = subtypeFor(attrs);
        if (def == null) {
            return null;
        }
        ViewRowImpl row = newRow(def, null, EntityImpl.STATUS_UNMODIFIED);
        String[] names = attrs.getAttributeNames();
        Object[] values = attrs.getAttributeValues();
        for (int i = 0; i < names.length; i++) {
            int index = def.getAttributeIndexOf(names[i]);
            if (index >= 0) {
                row.populateAttribute(index, values[i]);
            }
        }
        return row;
    }

    /** A new row: new entity rows are created (create(AttributeList) runs) with the given values. */
    public ViewRowImpl createInstance(ViewRowSetImpl rs, AttributeList attrValList) {
        ViewDefImpl def = subtypeFor(attrValList);
        return newRow(def != null ? def : mDef, attrValList, EntityImpl.STATUS_NEW);
    }

    protected ViewRowImpl createInstanceWithEntities(int[] eoIndices, EntityImpl[] entities, ViewRowSetImpl rs,
                                                     AttributeList attrValList) {
        ViewRowImpl row = createInstance(rs, attrValList);
        for (int i = 0; i < eoIndices.length; i++) {
            row.setEntity(eoIndices[i], entities[i]);
        }
        return row;
    }

    private ViewRowImpl newRow(ViewDefImpl def, AttributeList nvp, byte state) {
        EntityImpl[] entities = new EntityImpl[def.mUsages.size()];
        for (int i = 0; i < entities.length; i++) {
            EntityDefImpl eDef = def.mUsages.get(i).getEntityDef();
            entities[i] = state == EntityImpl.STATUS_NEW
                ? mAM.getDBTransaction().newEntity(eDef, nvp != null ? nvp : new NameValuePairs())
                : EntityImpl.instantiate(eDef, mAM.getDBTransaction(), state);
        }
        Class c = def.getRowClass() != null ? def.getRowClass() : ViewRowImpl.class;
        ViewRowImpl row = (ViewRowImpl) ApplicationModuleDefImpl.newInstance(c);
        row.init(this, def, entities);
        return row;
    }

    /** This definition, or the subtype whose discriminator value the attributes carry; null if none does. */
    private ViewDefImpl subtypeFor(AttributeList attrs) {
        AttributeDefImpl discr = mDef.discrAttr();
        if (discr == null || mDef.getSubtypes().isEmpty()) {
            return mDef;
        }
        Object value = attrs.getAttribute(discr.getName());
        for (String name : mDef.getSubtypes()) {
            ViewDefImpl sub = ViewDefImpl.findDefObject(name);
            if (value != null && value.toString().equals(sub.getDiscrValue())) {
                return sub;
            }
        }
        return null;
    }

    void removeRow(ViewRowImpl row) {
        mDefaultRowSet.removeRow(row);
    }

    protected void populateAttributeForRow(ViewRowImpl row, int index, Object value) {
        row.populateAttribute(index, value);
    }

    public String toString() {
        return getClass().getSimpleName() + "[" + getFullName() + "]";
    }
}
