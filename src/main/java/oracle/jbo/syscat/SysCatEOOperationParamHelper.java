/*
 * Keeps an operation parameter object in step with its catalog row. Each parameter row finds its
 * parent operation row by a primary key built from its parent full name, and asks that row's
 * helper for the operation definition. Before insert, a new row gets a default name that no
 * sibling row uses. DML then adds, updates or removes the matching parameter on that definition
 * and caches it in mOperationParam, which resetDef clears so the next lookup goes by name again.
 */
package oracle.jbo.syscat;

import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.EntityAssociation;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.OperationDefinitionImpl;
import oracle.jbo.server.OperationParamImpl;
import oracle.jbo.server.TransactionEvent;
import oracle.jbo.server.ViewObjectImpl;

class SysCatEOOperationParamHelper extends SysCatEOBaseHelper
{
    private Object mParentDef;
    /**
     * Cached parameter object: set by getOperationParam or by an insert or update, and reset to
     * null by resetDef.
     */
    private OperationParamImpl mOperationParam;
    private static final String NEW_NAME_BASE = "Param";
    private SysCatEOOperationParamImpl mBaseAttrRow;

    SysCatEOOperationParamHelper(SysCatEOOperationParamImpl eo)
    {
        super(eo);
    }

    SysCatEOOperationParamImpl getBaseRowImpl()
    {
        return (SysCatEOOperationParamImpl)getBaseRow();
    }

    protected void resetDef()
    {
        mOperationParam = null;
    }

    /**
     * Resolves the parent row again on each call and returns its helper's operation definition.
     * Returns null only when there is no base row.
     */
    OperationDefinitionImpl getOwningOperationDef()
    {
        SysCatEOOperationParamImpl baseRow = null;
        if ((baseRow = getBaseRowImpl()) != null)
        {
            String id = baseRow.getSCName();
            initParentRow();
            SysCatEOBaseImpl parentRow = getParentRow();
            SysCatEOOperationDefHelper helper = (SysCatEOOperationDefHelper)parentRow.getHelper();
            return helper.getOperationDef();
        }
        return null;
    }

    /**
     * Looks the parameter up by SCName on the parent operation definition and keeps it until
     * resetDef. Returns null when there is no base row.
     */
    OperationParamImpl getOperationParam()
    {
        if (mOperationParam == null)
        {
            SysCatEOOperationParamImpl baseRow = null;
            if ((baseRow = getBaseRowImpl()) != null)
            {
                String paramName = baseRow.getSCName();
                initParentRow();
                SysCatEOBaseImpl parentRow = getParentRow();
                SysCatEOOperationDefHelper helper = (SysCatEOOperationDefHelper)parentRow.getHelper();
                OperationDefinitionImpl operDef = helper.getOperationDef();
                mOperationParam = operDef.lookupParameter(paramName);
            }
        }
        return mOperationParam;
    }

    protected ViewObjectImpl createAssociationAccessorVO(AssociationDefImpl assocDef, String voName, EntityAssociation eoAssoc)
    {
        return null;
    }

    /**
     * The parent full name splits into its container part and its last part; together they form
     * the key of the operation row, and the row found becomes the parent row.
     */
    protected void initParentRow()
    {
        SysCatEOOperationParamImpl baseRow = getBaseRowImpl();
        String parentDefName = baseRow.getSCParentFullName();
        String sysCatDefName = "oracle.jbo.syscat.SysCatEOOperationDef";
        String compDefName = JboNameUtil.getContainerPartOfName(parentDefName);
        String operId = JboNameUtil.getLastPartOfName(parentDefName);
        setParentRow((SysCatEOBaseImpl) EntityDefImpl.findDefObject(sysCatDefName)
          .findByPrimaryKey(baseRow.getDBTransaction(), new Key(new Object[] { compDefName, operId})));
    }

    RowSet getParametersRowSet()
    {
        // Parameters row set of the parent row instance.
        return (RowSet)((SysCatEOOperationDefImpl)getParentRow()).getSCParameters();
    }


    /**
     * Picks the first free name in the series Param1, Param2, and so on. If Param1 and Param2
     * already exist under the same parent full name, the loop checks Param1, then Param2, then
     * Param3, and stops at Param3. When there is no parent row, Param1 is used without any check.
     */
    protected void create(AttributeList nvp)
    {
        int counter = 1;
        String newId = NEW_NAME_BASE + counter++;
        SysCatEOOperationParamImpl baseRow = getBaseRowImpl();
        initParentRow();
        if (getParentRow() != null)
        {
            RowSet parametersRS = getParametersRowSet();
            // A limit of -1 asks for every row with this key. The loop goes on while any row
            // matches.
            Row[] rows = parametersRS.findByKey(new Key(new Object[] { baseRow.getSCParentFullName(), newId }), -1);
            while (rows != null && rows.length != 0)
            {
                newId = NEW_NAME_BASE + counter++;
                rows = parametersRS.findByKey(new Key(new Object[] { baseRow.getSCParentFullName(), newId }), -1);
            }
        }
        baseRow.setAttribute(SysCatEOOperationParamImpl.SCNAME, newId);
    }

    /**
     * Insert and update replace the cache with their result, which is null on insert when no
     * operation definition is found. Any other operation code does nothing.
     */
    protected void doDML(int operation, TransactionEvent e)
    {
        switch (operation)
        {
            case EntityImpl.DML_INSERT:
                mOperationParam = addOperationParam();
                break;
            case EntityImpl.DML_UPDATE:
                mOperationParam = updateOperationParam();
                break;
            case EntityImpl.DML_DELETE:
                removeOperationParam();
                break;
        }
    }

    OperationParamImpl addOperationParam()
    {
        OperationDefinitionImpl operDef = null;
        // Relies on the parent row having been set earlier, for example by create. Without it,
        // nothing is added and the method returns null.
        if (getParentRow() != null)
            operDef = ((SysCatEOOperationDefHelper)getParentRow().getHelper()).getOperationDef();
        if (operDef == null) return null;

        OperationParamImpl param = new OperationParamImpl();
        initOperationParam(param);
        operDef.addParameter(param);
        return param;
    }

    OperationParamImpl updateOperationParam()
    {
        OperationParamImpl ret = getOperationParam();

        SysCatEOOperationParamImpl baseRow = getBaseRowImpl();
        // Only a changed type is pushed to the existing parameter object.
        if (baseRow.isAttributeChanged(SysCatEOOperationParamImpl.SCTYPE))
        {
            ret.setType(baseRow.getSCType());
        }
        return ret; 
    }

    private void removeOperationParam()
    {
        OperationDefinitionImpl operDef = null;
        SysCatEOOperationParamImpl baseRow = getBaseRowImpl();
        String paramId = baseRow.getSCName();
        // Removes the parameter by its SCName from the definition of a freshly resolved parent
        // row.
        operDef = getOwningOperationDef();
        if (operDef == null) return;
        operDef.removeParameter(paramId);
    }

    /**
     * Copies the name and type only when they changed on the row and are non-empty. An unset or
     * empty value leaves that property of the parameter untouched.
     */
    void initOperationParam(OperationParamImpl param)
    {
        SysCatEOOperationParamImpl baseRow = getBaseRowImpl();

        String name;
        if (baseRow.isAttributeChanged(SysCatEOOperationParamImpl.SCNAME))
        {
            if ((name = baseRow.getSCName()) != null && name.length() > 0)
                param.setName(name);
        }
        String type;
        if (baseRow.isAttributeChanged(SysCatEOOperationParamImpl.SCTYPE))
        {
            if ((type = baseRow.getSCType()) != null && type.length() > 0)
                param.setType(type);
        }
    }
}
