package oracle.jbo.syscat;

import oracle.jbo.AttributeList;
import oracle.jbo.NoDefException;
import oracle.jbo.RowMatch;
import oracle.jbo.SortCriteria;
import oracle.jbo.common.DBSortCriteriaImpl;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.mom.PersDefBase;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.EntityAssociation;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.PDefViewObject;
import oracle.jbo.server.TransactionEvent;
import oracle.jbo.server.ViewDefImpl;
import oracle.jbo.server.ViewObjectImpl;

/**
 * The SysCat System Catalog view object helper that contains the logic for updating/storing the static Definition Object
 * of a system catalog EO.
 */
class SysCatEOPDefViewObjectHelper extends SysCatEOBaseHelper {
    /**
     * Construct an helper for the indicated system catalog EO Impl.
     * @param eo the view object impl this helper is for.
     */
    SysCatEOPDefViewObjectHelper(SysCatEOPDefViewObjectImpl eo) {
        super(eo);
    }

    /**
     * Type specific version of the function to return the base row.
     * @return the base row cast to the proper type.
     */
    SysCatEOPDefViewObjectImpl getBaseRowImpl() {
        return (SysCatEOPDefViewObjectImpl)this.getBaseRow();
    }

    /**
     * Reset the definition in the local mPDefViewObject attribute so it can be looked up again.
     */
    protected void resetDef() {
        this.mPDefViewObject = null;
    }

    /**
     * @return get the transient view object definition object.
     */
    PDefViewObject getPDefViewObject() {
        if (this.mPDefViewObject == null && this.getBaseRowImpl() != null) {
            String fullName = this.getBaseRowImpl().getSCFullName();
            if (fullName != null) {
                this.mPDefViewObject = PDefViewObject.findDefObject(PersDefBase.getTrimmedFullName(fullName));
            }
        }
        return this.mPDefViewObject;
    }

    /**
     * Creates the view object that backs the named association accessor, matched on the full name of the row.
     *
     * @param assocDef The association definition object for this accessor.
     * @param voName The view object name of this accessor.
     * @param eoAssoc The EntityAssociation object that selects which view object is created.
     * @return A view object instance for the accessor.
     */
    protected ViewObjectImpl createAssociationAccessorVO(AssociationDefImpl assocDef, String voName,
                                                         EntityAssociation eoAssoc) {
        ViewObjectImpl vo = null;
        ApplicationModuleImpl am =
            (ApplicationModuleImpl)this.getBaseRowImpl().getDBTransaction().getRootApplicationModule();

        // Is it the accessor for the attribute collection?
        if (eoAssoc.getName().equals("PDefVOToAttributeDefAssoc")) {
            vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatAttributeDef");
            vo.setRowMatch(new RowMatch("SCParentFullName = :Bind_SCFullName"));
        } else if (eoAssoc.getName().equals("PDefVOToPDefAttrAssoc")) {
            vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatPDefAttribute");
            vo.setRowMatch(new RowMatch("SCParentFullName = :Bind_SCFullName"));
        } else if (eoAssoc.getName().equals("PDefVOToViewAccessorDefAssoc")) {
            vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatViewAccessorDef");
            vo.setRowMatch(new RowMatch("SCParentFullName = :Bind_SCFullName"));
        } else if (eoAssoc.getName().equals("PDefVOToListBindingDefAssoc")) {
            vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatListBindingDef");
            vo.setRowMatch(new RowMatch("SCParentFullName = :Bind_SCFullName"));
        } else if (eoAssoc.getName().equals("PDefVOToViewCriteriaAssoc")) {
            vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatViewCriteria");
            vo.setRowMatch(new RowMatch("SCParentFullName = :Bind_SCFullName"));
        } else if (eoAssoc.getName().equals("PDefVOToRequiredViewCriteriaAssoc")) {
            vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatViewCriteria");
            vo.setRowMatch(new RowMatch("SCParentFullName = :Bind_SCFullName"));
        } else if (eoAssoc.getName().equals("PDefVOToSortCriteriaListAssoc")) {
            vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatSortCriteriaList");
            vo.setRowMatch(new RowMatch("SCParentFullName = :Bind_SCFullName"));
        } else if (eoAssoc.getName().equals("DocPropOwnerToPropAssoc")) {
            vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatProperty");
            vo.setRowMatch(new RowMatch("SCOwnerFullName = :Bind_SCFullName"));
        } else if (eoAssoc.getName().equals("PDefVOToOperDefAssoc") ||
                   eoAssoc.getName().equals("PDefVOToRowOperDefAssoc")) {
            vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatOperationDef");
            vo.setRowMatch(new RowMatch("SCParentFullName = :Bind_SCFullName"));
        } else {
            throw new NoDefException(22, eoAssoc.getName());
        }

        return vo;
    }

    /**
     * Called during create to initialize SCDefType to the view object definition type.
     */
    protected void create(AttributeList nvp) {
        this.getBaseRowImpl().populateAttribute(SysCatEOPDefViewObjectImpl.SCDEFTYPE, new Integer(211));
    }

    /**
     * Creates, updates or removes the persistent view object definition for this row, depending on the operation.
     * @param operation operation to perform; DML_INSERT, DML_UPDATE or DML_DELETE.
     * @param e the user defined per row entity event
     */
    protected void doDML(int operation, TransactionEvent e) {
        switch (operation) {
        case EntityImpl.DML_INSERT:
            this.mPDefViewObject = this.createPDefViewObject();
            break;
        case EntityImpl.DML_UPDATE:
            if (this.getBaseRowImpl() != null) {
                String fullName = this.getBaseRowImpl().getSCFullName();
                if (fullName != null) {
                    PDefViewObject pvo = PDefViewObject.findDefObject(PersDefBase.getTrimmedFullName(fullName));
                    if (pvo != null) {
                        if (this.updatePDefViewObject(pvo).isEditable()) {
                            this.mPDefViewObject = this.getPDefViewObject();
                        }
                    }
                }
            }
            break;
        case EntityImpl.DML_DELETE:
            this.removePDefViewObject();
            this.mPDefViewObject = null;
            break;
        }
    }

    /**
     * Ensure that the view object passed in as argument is editable. If it is not editable, then this method makes it
     * editable.
     */
    void ensureEditable(PDefViewObject pdvo) {
        if (!pdvo.isEditable()) {
            pdvo.setEditable(true);
        }
    }

    /**
     * Applies the changed attributes of the base row to the passed in persdef.
     */
    PDefViewObject updatePDefViewObject(PDefViewObject pdvo) {
        SysCatEOPDefViewObjectImpl baseRow = this.getBaseRowImpl();
        if (baseRow != null) {
            Integer flags = baseRow.getSCSelectClauseFlags();
            if ((flags != null) && baseRow.isAttributeChanged("SCSelectClauseFlags")) {
                this.ensureEditable(pdvo);
                pdvo.setSelectClauseFlags(flags);
            }

            flags = baseRow.getSCFromClauseFlags();
            if ((flags != null) && baseRow.isAttributeChanged("SCFromClauseFlags")) {
                this.ensureEditable(pdvo);
                pdvo.setFromClauseFlags(flags);
            }

            flags = this.getBaseRowImpl().getSCWhereClauseFlags();
            if ((flags != null) && baseRow.isAttributeChanged("SCWhereClauseFlags")) {
                this.ensureEditable(pdvo);
                pdvo.setWhereClauseFlags(flags);
            }

            String queryHint = baseRow.getSCQueryHint();
            if (baseRow.isAttributeChanged("SCQueryHint")) {
                this.ensureEditable(pdvo);
                pdvo.setQueryHint(queryHint);
            }

            String orderByClause = baseRow.getSCOrderByClause();
            if (baseRow.isAttributeChanged("SCOrderByClause")) {
                this.ensureEditable(pdvo);
                pdvo.setOrderByClause(orderByClause);
            }
        }
        return pdvo;
    }

    /**
     * Creates (or reuses) the persdef definition for the base row and registers it in the session.
     */
    PDefViewObject createPDefViewObject() {
        String fullName = PersDefBase.getTrimmedFullName(this.getBaseRowImpl().getSCFullName());

        // Find the view object def object in the session cache.
        PDefViewObject pDefVO = PDefViewObject.findDefObject(fullName);
        if (pDefVO == null) {
            pDefVO = new PDefViewObject();
            pDefVO.setFullName(fullName);
        }
        pDefVO.setName(this.getBaseRowImpl().getSCName());

        // Copy the attribute values of the base row into the definition
        Integer selectFlags = this.getBaseRowImpl().getSCSelectClauseFlags();
        if (selectFlags != null) {
            pDefVO.setSelectClauseFlags(selectFlags.intValue());
        }

        Integer fromFlags = this.getBaseRowImpl().getSCFromClauseFlags();
        if (fromFlags != null) {
            pDefVO.setFromClauseFlags(fromFlags.intValue());
        }

        Integer whereFlags = this.getBaseRowImpl().getSCWhereClauseFlags();
        if (whereFlags != null) {
            pDefVO.setWhereClauseFlags(whereFlags.intValue());
        }

        pDefVO.setSelectClause(this.getBaseRowImpl().getSCSelectClause());
        pDefVO.setWhereClause(this.getBaseRowImpl().getSCWhereClause());
        pDefVO.setOrderByClause(this.getBaseRowImpl().getSCOrderByClause());

        pDefVO.setQueryHint(this.getBaseRowImpl().getSCQueryHint());

        pDefVO.registerSessionDefObject();

        return pDefVO;
    }

    /**
     * Removes and deletes the persdef definition of the base row.
     */
    void removePDefViewObject() {
        String fullName = PersDefBase.getTrimmedFullName(this.getBaseRowImpl().getSCFullName());

        // Find the view object def object in the session cache.
        PDefViewObject pDefVO = PDefViewObject.findDefObject(fullName);
        if (pDefVO == null) {
            throw new NoDefException(211, JboNameUtil.getLastPartOfName(fullName));
        } else {
            pDefVO.removeAndDelete();
        }
    }

    /**
     * Set the state of the helper to be posted to database.
     * @param value whether the impl is posted.
     */
    protected void setPostedToDB(boolean value) {
        if (this.mPDefViewObject != null) {
            this.mPDefViewObject.resolveDefObject();
            this.mIsRegistered = true;
        }
    }

    /**
     * Called before commit to write and save the XML contents of the definition.
     */
    protected void beforeCommit(TransactionEvent e) {
        if (this.mPDefViewObject != null) {
            this.mPDefViewObject.writeXMLContents();
            this.mPDefViewObject.saveXMLContents();

            // Then check if we have to regen the SDO schema file.
            SysCatEOViewDefHelper.checkAndRegenSdoSchema((ViewDefImpl)this.mPDefViewObject.getStaticDef());
        }
    }

    /**
     * Hook called when posting the changes fails.
     */
    protected void handlePostChangesError() {
        // Deregister the session object registered while posting when the row's post state is 0.
        if (this.mPDefViewObject != null && this.getBaseRowImpl().getPostState() == EntityImpl.STATUS_NEW &&
            this.mIsRegistered) {
            this.mPDefViewObject.deregisterSessionObject();
            this.mIsRegistered = false;
        }
    }

    void addSortCriteria(SysCatEOSortCriteriaImpl sortCriteria) {
        String attr = sortCriteria.getSCAttribute();
        if (attr != null) {
            DBSortCriteriaImpl dbsortcrit = new DBSortCriteriaImpl();
            dbsortcrit.setAttributeName(attr);
            Boolean asc = sortCriteria.getSCAscending();
            if (asc != null) {
                dbsortcrit.setDescending(!asc.booleanValue());
            }

            SortCriteria[] newSortCrits = null;
            SortCriteria[] sortCrits = this.getPDefViewObject().getDBSortCriteria();
            if (sortCrits == null || sortCrits.length == 0) {
                newSortCrits = new SortCriteria[1];
                newSortCrits[0] = dbsortcrit;
            } else {
                int nSort = sortCrits.length;
                newSortCrits = new SortCriteria[nSort + 1];
                System.arraycopy(sortCrits, 0, newSortCrits, 0, nSort);
                newSortCrits[nSort] = dbsortcrit;
            }

            this.getPDefViewObject().setEditable(true);
            this.getPDefViewObject().setDBSortCriteria(newSortCrits);
            this.getPDefViewObject().setDirty(true);
        }
    }

    void updateSortCriteria(SysCatEOSortCriteriaImpl sortCriteria) {
        String attr = sortCriteria.getSCAttribute();
        if (attr != null) {
            DBSortCriteriaImpl dbsortcrit = new DBSortCriteriaImpl();
            dbsortcrit.setAttributeName(attr);
            Boolean asc = sortCriteria.getSCAscending();
            if (asc != null) {
                dbsortcrit.setDescending(!asc.booleanValue());
            }

            SortCriteria[] newSortCrits = null;
            SortCriteria[] sortCrits = this.getPDefViewObject().getDBSortCriteria();
            if (sortCrits == null || sortCrits.length == 0) {
                newSortCrits = new SortCriteria[1];
                newSortCrits[0] = dbsortcrit;
            } else {
                int index = sortCriteria.getSCIndex();

                int nSort = sortCrits.length;
                newSortCrits = new SortCriteria[nSort];
                System.arraycopy(sortCrits, 0, newSortCrits, 0, nSort);
                newSortCrits[index] = dbsortcrit;
            }

            this.getPDefViewObject().setEditable(true);
            this.getPDefViewObject().setDBSortCriteria(newSortCrits);
            this.getPDefViewObject().setDirty(true);
        }
    }

    private PDefViewObject mPDefViewObject;
    private boolean mIsRegistered = false;
}
