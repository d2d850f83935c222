package oracle.jbo.syscat;

import oracle.jbo.AttributeList;
import oracle.jbo.NoDefException;
import oracle.jbo.RowMatch;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.EntityAssociation;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.TransactionEvent;
import oracle.jbo.server.ViewObjectImpl;

class SysCatEOAttributeRefHelper extends SysCatEOBaseHelper
{
    /**
   * 
   * @param eo the Base BC4J object.
   * 
   */
    SysCatEOAttributeRefHelper(SysCatEOAttributeRefImpl eo)
    {
        super(eo);
    }

    /**
   * Convenience method to get the base EO Object.
   * 
   * @return the base EO object
   */
    SysCatEOAttributeRefImpl getBaseRowImpl()
    {
        return (SysCatEOAttributeRefImpl)getBaseRow();
    }

    /**
   * This method will create the VO for the association accessor on demand.
   *
   * @param assocDef     the association definition of the Association
   * @param voName       the desired name for the VO
   * @param eoAssoc      the entity association for the association.
   * @return A VO implementation for the accessed association
   */
    protected ViewObjectImpl createAssociationAccessorVO(AssociationDefImpl assocDef, String voName, 
                                                         EntityAssociation eoAssoc)
    {
        ApplicationModuleImpl am = 
            (ApplicationModuleImpl)getBaseRowImpl().getDBTransaction().getRootApplicationModule();
        ViewObjectImpl vo = null;
        if (eoAssoc.getName().equals("AssocEndToAttributeRefAssoc"))
        {
            vo = (ViewObjectImpl)am.createViewObject(voName,
                                                     "oracle.jbo.syscat.SysCatAssocEnd");
            vo.setRowMatch(new RowMatch("SCFullName = :Bind_SCParentFullName"));
            return vo;
        }

        throw new NoDefException(22,
                                 eoAssoc.getName());
    }

    /**
   * This method sets the parent entity that contain the expressions for entity
   * Row creation
   */
    protected void initParentRow()
    {
        setParentRow(getBaseRowImpl().getSCAssocEndAttrBelongsTo());
    }

    /**
   * The base method called as part of the create on the BaseEO.
   * 
   * @param nvp 
   */
    protected void create(AttributeList nvp)
    {
    }

    /**
   * The specific dml operation to perform.
   * Method called by eo.doDML to perform all reactive events for doDML, ie: any event in which
   * a modify, insert, or delete is performed on the base eo row object.
   *
   * @param operation the operation to perform
   * @param e the transaction event that triggers the call
   */
    protected void doDML(int operation, TransactionEvent e)
    {
        switch (operation)
        {
        case EntityImpl.DML_INSERT:
            break;
        case EntityImpl.DML_UPDATE:
            break;
        case EntityImpl.DML_DELETE:
            break;
        }
    }
}
