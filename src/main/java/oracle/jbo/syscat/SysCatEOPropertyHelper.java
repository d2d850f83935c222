/*
 * Links a system-catalog property row to the definition object that owns it, and pushes the row's
 * value or expression into that definition. initParentRow maps the row's owner type code to a
 * catalog entity definition and looks up the owning catalog row by a key built from the owner's
 * full name. create and getPropertiesRowSet use that parent to pick a property name not yet taken.
 * doDML calls setPropertyValue, which writes to the owner's definition, makes personalization rows
 * editable where needed and records the touched definition in mParentDef; markDefDirty then flags
 * that definition dirty, and resetDef clears it.
 */
package oracle.jbo.syscat;

import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.common.NamedObjectImpl;
import oracle.jbo.mom.PersDefBase;
import oracle.jbo.mom.PersistableDefObject;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityAssociation;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.MetaObject;
import oracle.jbo.server.PDefAttribute;
import oracle.jbo.server.PDefEntityObject;
import oracle.jbo.server.PDefRow;
import oracle.jbo.server.PDefViewObject;
import oracle.jbo.server.RowDef;
import oracle.jbo.server.TransactionEvent;
import oracle.jbo.server.ViewAttributeDefImpl;
import oracle.jbo.server.ViewDefImpl;
import oracle.jbo.server.ViewLinkDefImpl;
import oracle.jbo.server.ViewObjectImpl;

/**
 * Per-row helper for a catalog property entity; it stores the owning catalog row through
 * setParentRow and reads it back through getParentRow.
 */
class SysCatEOPropertyHelper extends SysCatEOBaseHelper {
    // we will set this to the parent def object that the property belongs to.
    private PersistableDefObject mParentDef;

    SysCatEOPropertyHelper(SysCatEOPropertyImpl eo) {
        super(eo);
    }

    /**
     * Narrows the base row to the property entity type; the constructor is given a
     * SysCatEOPropertyImpl.
     */
    SysCatEOPropertyImpl getBaseRowImpl() {
        return (SysCatEOPropertyImpl)getBaseRow();
    }

    @Override
    protected void resetDef() {
        // Drops the recorded owner definition, so markDefDirty does nothing until setPropertyValue
        // records a new one.
        mParentDef = null;
    }

    @Override
    protected ViewObjectImpl createAssociationAccessorVO(AssociationDefImpl assocDef, 
                                                         String voName,
                                                         EntityAssociation eoAssoc) {
        ApplicationModuleImpl am = 
            (ApplicationModuleImpl)getBaseRowImpl().getDBTransaction().getRootApplicationModule();
        return null;
    }

    @Override
    protected void initParentRow() {
        // The owner type code chooses both the catalog entity to search and the shape of the key.
        // Whole definitions (11, 12, 21, 211, 221) use the full name alone. Attribute-like owners
        // (31, 33, 231) use a two-part key made of the name's container part and its last part.
        String ownerDefName = getBaseRowImpl().getSCOwnerFullName();
        String sysCatDefName = null;
        Key ky = null;

        switch (getBaseRowImpl().getSCOwnerDefType()) {
        case 11:
            sysCatDefName = "oracle.jbo.syscat.SysCatEOViewDef";
            ky = new Key(new Object[] { ownerDefName });
            break;
        case 12:
            sysCatDefName = "oracle.jbo.syscat.SysCatEOViewLinkDef";
            ky = new Key(new Object[] { ownerDefName });
            break;
        case 21:
            sysCatDefName = "oracle.jbo.syscat.SysCatEOEntityDef";
            ky = new Key(new Object[] { ownerDefName });
            break;
        case 31:
            sysCatDefName = "oracle.jbo.syscat.SysCatEOAttributeDef";
            ky = new 
            Key(new Object[] { JboNameUtil.getContainerPartOfName(ownerDefName), 
                               JboNameUtil.getLastPartOfName(ownerDefName) });
            break;
        case 33:
            sysCatDefName = "oracle.jbo.syscat.SysCatEOListBindingDef";
            ky = new 
            Key(new Object[] { JboNameUtil.getContainerPartOfName(ownerDefName), 
                               JboNameUtil.getLastPartOfName(ownerDefName) });
            break;
        case 211:
            sysCatDefName = "oracle.jbo.syscat.SysCatEOPDefViewObject";
            ky = new Key(new Object[] { ownerDefName });
            break;
        case 221:
            sysCatDefName = "oracle.jbo.syscat.SysCatEOPDefEntityObject";
            ky = new Key(new Object[] { ownerDefName });
            break;
        case 231:
            sysCatDefName = "oracle.jbo.syscat.SysCatEOPDefAttribute";
            ky = new 
            Key(new Object[] { JboNameUtil.getContainerPartOfName(ownerDefName), 
                               JboNameUtil.getLastPartOfName(ownerDefName) });
            break;
        // An unlisted code leaves both the definition name and the key null going into the lookup
        // below.
        default:
            break;
        }
        // The parent is found by primary key in this row's transaction and stored for later calls;
        // create and setPropertyValue test it for null, and getPropertiesRowSet expects it to be
        // set.
        setParentRow((SysCatEOBaseImpl)EntityDefImpl.findDefObject(sysCatDefName).findByPrimaryKey(getBaseRowImpl().getDBTransaction(), 
                                                                                                   ky));
    }

    RowSet getPropertiesRowSet() {
        SysCatEOBaseImpl parentRow = getParentRow();
        RowSet rs = null;
        SysCatEOPropertyImpl baseRow = getBaseRowImpl();
        // The specific property types are tested first, each tied to one parent class by a cast;
        // only after them does the parent's owner kind decide. A list-binding type therefore
        // always goes to its own list-binding accessor, never to the generic properties row set.
        String propType = baseRow.getSCPropType();
        if (propType.equals("AttrBackDeps")) {
            rs = 
(RowSet)((SysCatEOAttributeDefImpl)parentRow).getSCAttrBackDeps();
        } else if (propType.equals("PDefAttrBackDeps")) {
            rs = 
(RowSet)((SysCatEOPDefAttributeImpl)parentRow).getSCPDefAttrBackDeps();
        } else if (propType.equals("LBAttrName")) {
            rs = 
(RowSet)((SysCatEOListBindingDefImpl)parentRow).getSCLBAttrNames();
        } else if (propType.equals("LBAttrExpression")) {
            rs = 
(RowSet)((SysCatEOListBindingDefImpl)parentRow).getSCLBAttrExpressions();
        } else if (propType.equals("LBDerivedAttrName")) {
            rs = 
(RowSet)((SysCatEOListBindingDefImpl)parentRow).getSCLBDerivedAttrNames();
        } else if (propType.equals("LBListAttrName")) {
            rs = 
(RowSet)((SysCatEOListBindingDefImpl)parentRow).getSCLBListAttrNames();
        } else if (propType.equals("LBListDisplayAttrName")) {
            rs = 
(RowSet)((SysCatEOListBindingDefImpl)parentRow).getSCLBListDisplayAttrNames();
        } else if (parentRow instanceof SysCatEODocPropertyOwnerImpl) {
            rs = 
(RowSet)((SysCatEODocPropertyOwnerImpl)parentRow).getSCProperties();
        } else if (parentRow instanceof SysCatEOCompPropertyOwnerImpl) {
            rs = 
(RowSet)((SysCatEOCompPropertyOwnerImpl)parentRow).getSCProperties();
        } else {
            // Reached only for a parent that matches no specific type and neither owner kind; rs
            // is still null when returned.
            Diagnostic.ASSERT(false, "Parent row of type " + parentRow.getClass().getName() + 
                              " not recoginized");
        }
        return rs;
    }

    @Override
    protected void create(AttributeList nvp) {
        // create a new name: "Prop1"
        int counter = 1;
        // The type given at creation becomes the name stem, with Prop as the fallback. For
        // example, type LBAttrName gives the first candidate LBAttrName1 and leaves counter at 2.
        String newNameBase = (String)nvp.getAttribute("SCPropType");
        if (newNameBase == null) {
            newNameBase = "Prop";
        }
        String newName = newNameBase + (counter++);

        // The type must be on the row before the lookup below, because getPropertiesRowSet chooses
        // the row set from it.
        getBaseRow().setAttribute(SysCatEOPropertyImpl.SCPROPTYPE, newNameBase);

        initParentRow();
        SysCatEOBaseImpl parentRow = getParentRow();
        // With no parent found, the first candidate is used without any clash check.
        if (parentRow != null) {
            RowSet rs = getPropertiesRowSet();
            Row[] rows;
            do {
                Key ky = null;
                if (parentRow instanceof SysCatEODocPropertyOwnerImpl) {
                    SysCatEODocPropertyOwnerImpl docPar = 
                        (SysCatEODocPropertyOwnerImpl)parentRow;
                    // The key is owner def type, owner full name, property type and candidate
                    // name, so names only need to be unique per owner and type.
                    ky = new Key(new Object[] { docPar.getSCDefType(), docPar.getSCFullName(), 
                                                newNameBase, newName });
                } else if (parentRow instanceof SysCatEOCompPropertyOwnerImpl) {
                    SysCatEOCompPropertyOwnerImpl compPar = 
                        (SysCatEOCompPropertyOwnerImpl)parentRow;
                    ky = new Key(new Object[] { compPar.getSCDefType(), compPar.getSCFullName(), 
                                                newNameBase, newName });
                }
                // Found rows mean a clash, and the next try appends the counter (LBAttrName2, then
                // LBAttrName3) until the lookup finds nothing.
                rows = rs.findByKey(ky, -1);
                if (rows != null && rows.length != 0) {
                    // existing key, make new name
                    newName = newNameBase + (counter++);
                } else {
                    break;
                }
            } while (true);
        }
        // set new name
        getBaseRow().setAttribute(SysCatEOPropertyImpl.SCNAME, newName);
    }

    @Override
    protected void markDefDirty() {
        // Nothing is flagged until setPropertyValue has recorded an owner definition.
        if (mParentDef != null) {
            mParentDef.setDirty(true);
            // For an attribute owner, the flag also goes to its containing row definition and,
            // when that is a MetaObject with a personalization definition, to that definition as
            // well.
            if (mParentDef instanceof AttributeDefImpl) {
                RowDef def = ((AttributeDefImpl)mParentDef).getDef();
                def.setDirty(true);
                if (def instanceof MetaObject) {
                    PersistableDefObject pdo = def.getPersDef();
                    if (pdo != null) {
                        pdo.setDirty(true);
                    }
                }
            }
        }
    }

    @Override
    protected void doDML(int operation, TransactionEvent e) {
        // Insert and update both write the row's current value or expression into the owner
        // definition. Delete calls with toRemove set, which writes a null value under the property
        // name.
        switch (operation) {
        case EntityImpl.DML_INSERT:
            setPropertyValue(false);
            break;
        case EntityImpl.DML_UPDATE:
            setPropertyValue(false);
            break;
        case EntityImpl.DML_DELETE:
            setPropertyValue(true);
            break;
        }
    }

    void setPropertyValue(boolean toRemove) {
        SysCatEOBaseImpl parentRow = getParentRow();
        // Without a parent row there is no definition to write to, so nothing is written and
        // mParentDef keeps its previous value.
        if (parentRow == null) {
            return;
        }

        SysCatEOPropertyImpl baseRow = getBaseRowImpl();
        String propName = baseRow.getSCName();
        String propType = baseRow.getSCPropType();

        Object propVal = null;
        String propExpr = null;
        // On removal both stay null, so each owner case takes its setProperty branch with a null
        // value rather than setting an expression.
        if (!toRemove) {
            propVal = baseRow.getSCValue();
            propExpr = baseRow.getSCExpression();
        }


        switch (baseRow.getSCOwnerDefType()) {
        case 11: {
            ViewDefImpl rowDef = 
                ((SysCatEOViewDefHelper)parentRow.getHelper()).getViewDef();
            mParentDef = rowDef;
            // A non-null expression takes precedence over the value. Only the value path runs the
            // service-enabled dirty check, and only for view, view attribute and personalized view
            // owners.
            if (propExpr != null) {
                rowDef.setPropertyExpression(propName, propExpr);
            } else {
                checkAndSetSdoDirty(rowDef, rowDef, propName, propVal);
                rowDef.setProperty(propName, propVal);
            }
        }
            break;

        case 12: {
            ViewLinkDefImpl viewLinkDef = 
                ((SysCatEOViewLinkDefHelper)parentRow.getHelper()).getViewLinkDef();
            mParentDef = viewLinkDef;
            if (propExpr != null) {
                viewLinkDef.setPropertyExpression(propName, propExpr);
            } else {
                viewLinkDef.setProperty(propName, propVal);
            }

        }
            break;

        case 21: {
            EntityDefImpl rowDef = 
                ((SysCatEOEntityDefHelper)parentRow.getHelper()).getEntityDef();
            mParentDef = rowDef;
            if (propExpr != null) {
                rowDef.setPropertyExpression(propName, propExpr);
            } else {
                rowDef.setProperty(propName, propVal);
            }
        }
            break;

        case 31: {
            AttributeDefImpl attrDef = 
                ((SysCatEOAttributeDefHelper)parentRow.getHelper()).getAttributeDef();
            // Before writing, the attribute's personalization layer is made editable. The helper's
            // cached definition was fetched before that change, so resetDef and a fresh
            // getAttributeDef follow, and the writes below go to the definition returned
            // afterwards.
            NamedObjectImpl defObj = attrDef.getParent();
            if (defObj instanceof PDefRow) {
                if (!((PDefRow)defObj).isEditable()) {
                    ((PDefRow)defObj).setEditable(true);
                    ((SysCatEOAttributeDefHelper)parentRow.getHelper()).resetDef();
                    attrDef = 
((SysCatEOAttributeDefHelper)parentRow.getHelper()).getAttributeDef();
                }
            } else {
                RowDef def = attrDef.getDef();
                if (def instanceof MetaObject) {
                    PersDefBase pdef = ((MetaObject)def).getPersDef();
                    if (pdef != null) {
                        pdef.setEditable(true);
                        ((SysCatEOAttributeDefHelper)parentRow.getHelper()).resetDef();
                        attrDef = 
((SysCatEOAttributeDefHelper)parentRow.getHelper()).getAttributeDef();
                    }
                }
            }

            // Only CompProp rows set a named property. AttrBackDeps rows instead rebuild the
            // attribute through updateAttributeDef, and any other type writes nothing but is still
            // recorded below.
            if (propType.equals("CompProp")) {
                if (propExpr != null) {
                    attrDef.setPropertyExpression(propName, propExpr);
                } else {
                    if (attrDef instanceof ViewAttributeDefImpl) {
                        checkAndSetSdoDirty(((ViewAttributeDefImpl)attrDef).getViewDef(), attrDef, 
                                            propName, propVal);
                    } 
                    attrDef.setProperty(propName, propVal);
                }
            } else if (propType.equals("AttrBackDeps")) {
                attrDef = 
((SysCatEOAttributeDefHelper)parentRow.getHelper()).updateAttributeDef();
            }
            // Recorded after any re-fetch or rebuild, so markDefDirty flags the instance now in
            // use.
            mParentDef = attrDef;
        }
            break;

        case 211: {
            PDefViewObject pDefRow = 
                ((SysCatEOPDefViewObjectHelper)parentRow.getHelper()).getPDefViewObject();
            mParentDef = pDefRow;
            // Personalized view and entity owners are switched to editable on every write, with no
            // re-fetch.
            pDefRow.setEditable(true);
            if (propExpr != null) {
                pDefRow.setPropertyExpression(propName, propExpr);
            } else {
                // The SDO check uses the static view definition that the personalization row is
                // based on.
                checkAndSetSdoDirty((ViewDefImpl)pDefRow.getStaticDef(), pDefRow, propName, propVal);
                pDefRow.setProperty(propName, propVal);
            }
        }
            break;
        case 221: {
            PDefEntityObject pDefRow = 
                ((SysCatEOPDefEntityObjectHelper)parentRow.getHelper()).getPDefEntityObject();
            mParentDef = pDefRow;
            pDefRow.setEditable(true);
            if (propExpr != null) {
                pDefRow.setPropertyExpression(propName, propExpr);
            } else {
                pDefRow.setProperty(propName, propVal);
            }
        }
            break;
        case 231: {
            PDefAttribute pDefAttr = 
                ((SysCatEOPDefAttributeHelper)parentRow.getHelper()).getPDefAttribute();
            mParentDef = pDefAttr;
            PDefRow pDefRow = pDefAttr.getPDefRow();
            // This is the same editable-then-re-fetch step as for attributes, applied to the
            // PDefRow holding this attribute; mParentDef is set again at the end to the attribute
            // fetched here.
            if (!pDefRow.isEditable()) {
                pDefRow.setEditable(true);
                ((SysCatEOPDefAttributeHelper)parentRow.getHelper()).resetDef();
                pDefAttr = 
((SysCatEOPDefAttributeHelper)parentRow.getHelper()).getPDefAttribute();
            }

            if (propType.equals("CompProp")) {
                if (propExpr != null) {
                    pDefAttr.setPropertyExpression(propName, propExpr);
                } else {
                    // The SDO check runs only when the attribute's row belongs to a personalized
                    // view object.
                    NamedObjectImpl defObj = pDefRow.getParent();
                    if (defObj instanceof PDefViewObject) {
                        checkAndSetSdoDirty((ViewDefImpl)((PDefViewObject)defObj).getStaticDef(), pDefAttr, propName, 
                                            propVal);
                    }
                    pDefAttr.setProperty(propName, propVal);
                }
            } else if (propType.equals("PDefAttrBackDeps")) {
                // PDefAttrBackDeps rows re-personalize the attribute instead of setting a
                // property.
                pDefAttr = 
((SysCatEOPDefAttributeHelper)parentRow.getHelper()).personalizeAttribute();
            }
            mParentDef = pDefAttr;
        }
            break;
        }
    }

    /**
     * Marks a service-enabled view definition SDO-dirty only when DEFINITION_STATE actually
     * changes. An old value of A with a new value of A, or both null, leaves it alone, while old
     * null and new B marks it. Any other property name returns without logging.
     */
    private void checkAndSetSdoDirty(ViewDefImpl viewDef, PersistableDefObject defObj, String propName, Object propVal) {
        if (viewDef == null || !viewDef.isSdoGen()) {
            // The message is built only when finer logging is enabled, so the common path pays no
            // string cost.
            if (SysCatEOAttributeDefHelper.getSchemaGenLogger().isFiner()) {
                StringBuilder sb = new StringBuilder("Not marking ");
                SysCatEOViewDefHelper.appendViewDefName(viewDef, sb);
                sb.append(" as dirty because it is not service-enabled");
                SysCatEOAttributeDefHelper.getSchemaGenLogger().finer(sb.toString());
            }
            return;
        }
        if ("DEFINITION_STATE".equals(propName)) {
            // Compares against the raw stored value; every caller runs this check before its
            // setProperty call, so the old value is still in place.
            Object oldVal = defObj.getRawPropertyValue(propName);
            if ((oldVal == null && propVal == null) || 
                    (oldVal != null && oldVal.equals(propVal))) {
                if (SysCatEOAttributeDefHelper.getSchemaGenLogger().isFiner()) {
                    StringBuilder sb = new StringBuilder("Not marking ");
                    SysCatEOViewDefHelper.appendViewDefName(viewDef, sb);
                    sb.append(" as dirty because property ");
                    sb.append(propName);
                    sb.append(" is not updated");
                    SysCatEOAttributeDefHelper.getSchemaGenLogger().finer(sb.toString());
                }
                return;
            }
            viewDef.setSdoDirty(true);
            if (SysCatEOAttributeDefHelper.getSchemaGenLogger().isFine()) {
                StringBuilder sb = new StringBuilder("Marking ");
                SysCatEOViewDefHelper.appendViewDefName(viewDef, sb);
                sb.append(" as dirty");
                SysCatEOAttributeDefHelper.getSchemaGenLogger().fine(sb.toString());
            }
        }
    }
}
