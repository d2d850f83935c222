/*
 * Links one system-catalog attribute row to a live attribute definition. It finds the parent
 * definition from the row's parent def type and parent full name, and during a transaction it
 * turns row inserts, updates and deletes into add, update and remove calls on a view def, an
 * entity def or a personalization def. initParentRow resolves the parent catalog row first;
 * getAttributeDef, create, getAttributesRowSet and the add, update and remove methods then all
 * read it through getParentRow. prepareForDML runs ahead of doDML, so that a view attribute under
 * a customized view def is first copied into a personalization attribute row. Linking a base
 * attribute row copies selected fields into this row, and the SDO checks mark view defs that are
 * SDO-generated as SDO-dirty.
 */
package oracle.jbo.syscat;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import oracle.adf.share.logging.ADFLogger;
import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeDependency;
import oracle.jbo.AttributeList;
import oracle.jbo.ExprEval;
import oracle.jbo.Key;
import oracle.jbo.NoDefException;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.RowMatch;
import oracle.jbo.RowSet;
import oracle.jbo.ViewObject;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.JboTypeMap;
import oracle.jbo.mom.PersDefBase;
import oracle.jbo.mom.PersistableDefObject;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityAssociation;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.EntityReference;
import oracle.jbo.server.PDefEntityObject;
import oracle.jbo.server.PDefViewObject;
import oracle.jbo.server.TransactionEvent;
import oracle.jbo.server.ViewAttributeDefImpl;
import oracle.jbo.server.ViewDefImpl;
import oracle.jbo.server.ViewLinkDefImpl;
import oracle.jbo.server.ViewObjectImpl;

/**
 * Per-row helper for SysCatEOAttributeDefImpl. It caches the resolved attribute def and its parent
 * def, and holds the linked base attribute row that feeds the linkedAttrs fields.
 */
class SysCatEOAttributeDefHelper extends SysCatEOBaseHelper
{

  /**
   * Prefix for the names that create generates: Attr1, Attr2 and so on, up to the first one that
   * is free under the parent.
   */
  private static final String NEW_NAME_BASE = "Attr";

  /**
   * Shared by every helper instance, and handed to other classes in the package through
   * getSchemaGenLogger.
   */
  private static final ADFLogger _logger =
    ADFLogger.createADFLogger("oracle.adf.model.svc.log.SchemaGen");

  /**
   * Set together with mAttributeDef by getAttributeDef and read by markDefDirty; resetDef does not
   * clear it, so it keeps the last parent found.
   */
  private PersistableDefObject mParentDef;
  /**
   * Null until getAttributeDef finds the def or doDML stores the result of an add or update;
   * resetDef clears it.
   */
  private AttributeDefImpl mAttributeDef;
  /**
   * Base attribute row whose fields are copied into this row; it is changed only through
   * setBaseAttrRow.
   */
  private SysCatEOAttributeDefImpl mBaseAttrRow;
 
  SysCatEOAttributeDefHelper( SysCatEOAttributeDefImpl eo )
  {
    super( eo );
  }
 
  /**
   * The constructor accepts only a SysCatEOAttributeDefImpl, so this cast of the superclass's base
   * row always holds.
   */
  SysCatEOAttributeDefImpl getBaseRowImpl()
  {
    return (SysCatEOAttributeDefImpl)this.getBaseRow();
  }
 
  /**
   * Clears only the cached attribute def, so the next getAttributeDef looks it up again; the
   * cached parent def is kept.
   */
  protected void resetDef()
  {
    mAttributeDef = null;
  }
 
  /**
   * Looks up the attribute def lazily by the row's SCName, in the parent def chosen by parent def
   * type: view defs (11) and entity defs (21) use findAttributeDef, personalization VOs (211) and
   * EOs (221) use lookupAttributeDef. A missing base row or any other type leaves the result null,
   * and a null result is looked up again on the next call. Each case casts the parent row's helper
   * to the matching helper class, so the parent row must already be resolved by initParentRow.
   */
  AttributeDefImpl getAttributeDef()
  {
    if ( mAttributeDef == null )
    {
      SysCatEOAttributeDefImpl baseRow = this.getBaseRowImpl();
      if ( baseRow != null )
      {
        String attrName = baseRow.getSCName();

        switch ( baseRow.getSCParentDefType() )
        {
          case 11:
            {
              ViewDefImpl viewDef =
                          ((SysCatEOViewDefHelper)this.getParentRow().getHelper()).getViewDef();
              mParentDef = viewDef;
              mAttributeDef = (AttributeDefImpl)viewDef.findAttributeDef( attrName );
              break;
            }
          case 21:
            {
              EntityDefImpl entityDef =
                          ((SysCatEOEntityDefHelper)this.getParentRow().getHelper()).getEntityDef();
              mParentDef = entityDef;
              mAttributeDef = (AttributeDefImpl)entityDef.findAttributeDef( attrName );
              break;
            }
          case 211:
            {
              PDefViewObject pDefVO =
                          ((SysCatEOPDefViewObjectHelper)this.getParentRow().getHelper()).getPDefViewObject();
              mParentDef = pDefVO;
              mAttributeDef = (AttributeDefImpl)pDefVO.lookupAttributeDef( attrName );
              break;
            }
          case 221:
            {
              PDefEntityObject pDefEO =
                          ((SysCatEOPDefEntityObjectHelper)this.getParentRow().getHelper()).getPDefEntityObject();
              mParentDef = pDefEO;
              mAttributeDef = (AttributeDefImpl)pDefEO.lookupAttributeDef( attrName );
              break;
            }
          default:
            // for other cases just leave the attrdef null
            break;

        }
      }
    }
    return mAttributeDef;
  }
 
  /**
   * Builds a view object in the root application module of this row's transaction to serve an
   * association accessor, choosing the catalog view by association name. Each branch sets a
   * RowMatch that filters rows on a bind variable. Example: for ViewDefToAttributeDefAssoc the VO
   * over SysCatViewDef keeps rows whose SCFullName equals the Bind_SCParentFullName value. An
   * association name matched by no branch throws NoDefException, so no null VO is ever returned.
   */
  protected ViewObjectImpl createAssociationAccessorVO( AssociationDefImpl assocDef, String voName, EntityAssociation eoAssoc )
  {
    ApplicationModuleImpl am = (ApplicationModuleImpl)this.getBaseRowImpl().getDBTransaction().getRootApplicationModule();

    // Create a VO to implement the association accessor
    ViewObjectImpl vo = null;
    if ( eoAssoc.getName().equals( "ViewDefToAttributeDefAssoc" ) )
    {
      vo = (ViewObjectImpl)am.createViewObject( voName, "oracle.jbo.syscat.SysCatViewDef" );
      vo.setRowMatch(new RowMatch("SCFullName = :Bind_SCParentFullName"));
    }
    else if ( eoAssoc.getName().equals( "EntityDefToAttributeDefAssoc" ) )
    {
      vo = (ViewObjectImpl)am.createViewObject( voName, "oracle.jbo.syscat.SysCatEntityDef" );
      vo.setRowMatch(new RowMatch("SCFullName = :Bind_SCParentFullName"));
    }
    else if ( eoAssoc.getName().equals( "PDefVOToAttributeDefAssoc" ) )
    {
      vo = (ViewObjectImpl)am.createViewObject( voName, "oracle.jbo.syscat.SysCatPDefViewObject" );
      vo.setRowMatch(new RowMatch("SCFullName = :Bind_SCParentFullName"));
    }
    else if ( eoAssoc.getName().equals( "PDefEOToAttributeDefAssoc" ) )
    {
      vo = (ViewObjectImpl)am.createViewObject( voName, "oracle.jbo.syscat.SysCatPDefEntityObject" );
      vo.setRowMatch(new RowMatch("SCFullName = :Bind_SCParentFullName"));
    }
    else if ( eoAssoc.getName().equals( "ViewAttrDefToBaseAttrDefAssoc" ) )
    {
      vo = (ViewObjectImpl)am.createViewObject( voName, "oracle.jbo.syscat.SysCatAttributeDef" );
      // Base attribute rows are matched on SCName alone against the bound entity attribute name.
      vo.setRowMatch(new RowMatch("SCName = :Bind_SCEntityAttrName"));
    }
    else if ( eoAssoc.getName().equals( "EntityAttrDefToValidatorAssoc" ) )
    {
      vo = (ViewObjectImpl)am.createViewObject( voName, "oracle.jbo.syscat.SysCatValidator" );
      vo.setRowMatch(new RowMatch("SCParentFullName = :Bind_SCFullName"));
    }
    else if ( eoAssoc.getName().equals( "CompPropOwnerToPropAssoc" ) )
    {
      vo = (ViewObjectImpl)am.createViewObject( voName, "oracle.jbo.syscat.SysCatProperty" );
      // SCPropType keeps component properties and backward-dependency rows (next branch) of the
      // same owner apart, even though both come from SysCatProperty.
      vo.setRowMatch(new RowMatch("SCOwnerFullName = :Bind_SCFullName AND SCPropType = 'CompProp'"));
    }
    else
    {
      if ( eoAssoc.getName().equals( "AttrDefToBackDepAssoc" ) )
      {
        vo = (ViewObjectImpl)am.createViewObject( voName, "oracle.jbo.syscat.SysCatProperty" );
        vo.setRowMatch(new RowMatch("SCOwnerFullName = :Bind_SCFullName AND SCPropType = 'AttrBackDeps'"));
      }
      else
      {
        throw new NoDefException( 22, eoAssoc.getName() );
      }
    }

    return vo;
  }
 
  /**
   * Returns the full entity def name behind this view attribute's entity usage, or null when the
   * row has no usage. The view def name is the parent full name for type 11, or that name trimmed
   * by PersDefBase for type 211; any other type fails the assertion.
   */
  String getEntityDefName()
  {
    SysCatEOAttributeDefImpl baseRow = this.getBaseRowImpl();
    String entityUsageName = baseRow.getSCEntityUsageName();
    if ( entityUsageName != null )
    {
      int parentDefType = baseRow.getSCParentDefType();
      String viewDefName = null;
      if ( parentDefType == 11 )
      {
        viewDefName = baseRow.getSCParentFullName();
      }
      else if ( parentDefType == 211 )
      {
        viewDefName = PersDefBase.getTrimmedFullName(baseRow.getSCParentFullName());
      }
      else
      {
        Diagnostic.ASSERT( false, "Unrecognized parent def type: " + parentDefType );
      }

      // If finding the view def throws NoDefException, the SysCatEOEntityUsage catalog row keyed
      // by (view def name, usage name) is used instead.
      try
      {
        ViewDefImpl viewDef =
          ViewDefImpl.findDefObject( viewDefName );

        // A usage that the view def does not know yields null and does not fall back to the
        // catalog.
        EntityReference entRef = viewDef.getEntityReference( entityUsageName );
        if ( entRef == null )
          return null;
        return entRef.getEntityDef().getFullName();
      }
      catch ( NoDefException ex )
      {
        
        // Maybe this attribute was added to the view object, but the view object has not been persisted
        // and we are, therefore, asking about an entity usage that exists in SysCatEOEntityUsage
        // but NOT in the view object. Try defaulting to the entity usage information:
        
        EntityImpl entUsageEO = EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOEntityUsage").
          findByPrimaryKey(baseRow.getDBTransaction(),
                           new Key(new Object[] {viewDefName, entityUsageName}));
                           
        // When neither the view def nor the catalog knows the usage, control falls through to the
        // final null.
        if (entUsageEO != null)
        {
          return (String)entUsageEO.getAttribute("SCEntityDefFullName");
        }
      }
    }

    return null;
  }
 
  /**
   * Once a base attribute row is linked, its default wins unless this row's own default has been
   * changed. Example: base default "X" with this row unchanged gives "X"; after this row is set to
   * "Y", the result is "Y"; with no base row, this row's value is returned.
   */
  String getDefaultValue()
  {
    SysCatEOAttributeDefImpl baseRow = this.getBaseRowImpl();
 
    // A value in the base attribute row preempts a value in the current attribute row.
    if (mBaseAttrRow != null && !baseRow.isAttributeChanged(SysCatEOAttributeDefImpl.SCDEFAULTVALUE))
    {
      return (String)mBaseAttrRow.doGetAttributeInternal(SysCatEOAttributeDefImpl.SCDEFAULTVALUE);
    }
 
    return (String)baseRow.doGetAttributeInternal(SysCatEOAttributeDefImpl.SCDEFAULTVALUE);
 
  }
   
  /**
   * Called with the old and new usage name. On a real change it relinks the base attribute row
   * through doGetSCBaseAttribute, but only when an entity attribute name is also set. Examples:
   * null to "Emp" with attribute name "Sal" relinks; "Emp" to "Dept" with no attribute name keeps
   * the current base row; "Emp" to null with no attribute name unlinks; an unchanged value does
   * nothing.
   */
  void setEntityUsageName ( String oldValue, String value )
  {
   
    // If the entity usage attribute is set to null and its value
    // had already been null, then we don't have to do anything else
    if ( value == null && oldValue == null)
    {
      return;
    }
 
    SysCatEOAttributeDefImpl baseRow = this.getBaseRowImpl();
 
    //If the value is different than the oldValue, or if the new value is null, and the oldValue is not null.
    if (((value != null && !value.equals(oldValue)) || (value == null && oldValue != null))
        && baseRow.getSCEntityAttrName() != null)
    {
      setBaseAttrRow (baseRow.doGetSCBaseAttribute());
    }
    else if (value == null)
    {
      setBaseAttrRow(null);
    }
  }
 
  /**
   * Mirror of setEntityUsageName with the roles swapped: a changed attribute name relinks the base
   * row only when an entity usage name is set. Example: "Sal" to "Comm" with usage "Emp" relinks;
   * "Sal" to null with no usage unlinks; "Sal" to "Comm" with no usage leaves the base row as it
   * is.
   */
  void setEntityAttrName ( String oldValue, String value )
  {
   
    // If the entity attribute is being set to null and its value
    // had already been null,  then don't do anything...
    if ( value == null && oldValue == null)
    {
      return;
    }
 
    SysCatEOAttributeDefImpl baseRow = this.getBaseRowImpl();
 
    //If the value is different than the oldValue, or if the new value is null, and the oldValue is not null.
    // This will reset the base entity attribute.
    if (((value != null && !value.equals(oldValue)) || (value == null && oldValue != null))
        && baseRow.getSCEntityUsageName() != null)
    {
      setBaseAttrRow(baseRow.doGetSCBaseAttribute());
    }
    else if (value == null)
    {
      setBaseAttrRow(null);
    }
  }
  /**
   * Null when no base attribute row is linked.
   */
  SysCatEOAttributeDefImpl getBaseAttribute()
  {
    return mBaseAttrRow;
  }
 
  /**
   * Attribute indexes copied from a newly linked base row into this row. The default value is not
   * in this list; getDefaultValue reads it from the base row on demand instead.
   */
  static int[] linkedAttrs =
    new int[]
    {
      SysCatEOAttributeDefImpl.SCCOLUMNNAME,
      SysCatEOAttributeDefImpl.SCQUERIABLE,
      SysCatEOAttributeDefImpl.SCUPDATEABLEFLAG,
      SysCatEOAttributeDefImpl.SCDISCRCOLUMN,
      SysCatEOAttributeDefImpl.SCMANDATORY,
      SysCatEOAttributeDefImpl.SCRETRIEVEDONINSERT,
      SysCatEOAttributeDefImpl.SCRETRIEVEDONUPDATE,
      SysCatEOAttributeDefImpl.SCPRECISION,
      SysCatEOAttributeDefImpl.SCSCALE,
      SysCatEOAttributeDefImpl.SCKIND,
      SysCatEOAttributeDefImpl.SCSQLTYPE,
      SysCatEOAttributeDefImpl.SCJAVATYPE,
      SysCatEOAttributeDefImpl.SCELEMTYPE,
      SysCatEOAttributeDefImpl.SCLOVNAME,
      SysCatEOAttributeDefImpl.SCLOVFINDER
    };
 
  /**
   * Passing the row that is already linked does nothing, so the copy runs once per newly linked
   * row. A non-null row copies each linkedAttrs value into this row through setAttribute, in array
   * order. Passing null only unlinks; values copied earlier stay on this row.
   */
  void setBaseAttrRow(SysCatEOAttributeDefImpl row)
  {
   
    if( row == mBaseAttrRow ) return;
    mBaseAttrRow = row;
   
    if( row != null )
    {
      for (int j = 0; j < linkedAttrs.length; j++)
      {
        int attrIndex = linkedAttrs[j];
        this.getBaseRowImpl().setAttribute( attrIndex, mBaseAttrRow.getAttribute( attrIndex ) );
      }
    }
   
  }
 
  /**
   * Resolves the parent catalog row by finding the catalog entity def for the parent type and then
   * looking up the parent full name in this row's transaction. getParentRow then returns it to
   * every other method here.
   */
  protected void initParentRow()
  {
    SysCatEOAttributeDefImpl baseRow = this.getBaseRowImpl();
    String parentDefName = baseRow.getSCParentFullName();

    String sysCatDefName = null;
    switch ( baseRow.getSCParentDefType() )
    {
      case 11:
        sysCatDefName = "oracle.jbo.syscat.SysCatEOViewDef";
        break;

      case 21:
        sysCatDefName = "oracle.jbo.syscat.SysCatEOEntityDef";
        break;

      case 211:
        sysCatDefName = "oracle.jbo.syscat.SysCatEOPDefViewObject";
        break;

      case 221:
        sysCatDefName = "oracle.jbo.syscat.SysCatEOPDefEntityObject";
        break;

      default:
    }
     
    // The key holds only the parent full name, the single value that each parent catalog entity is
    // looked up by.
    this.setParentRow ( (SysCatEOBaseImpl)EntityDefImpl.findDefObject(sysCatDefName).findByPrimaryKey (baseRow.getDBTransaction(),
                                          new Key( new Object[] {parentDefName} )) );
  }
 
  /**
   * Returns the parent's attribute accessor row set for the parent type, or null for any other
   * type. Each case casts getParentRow to the matching catalog class, so initParentRow must have
   * run first.
   */
  RowSet getAttributesRowSet()
  {
    switch (this.getBaseRowImpl().getSCParentDefType())
    {
      case 11:
        return (RowSet)((SysCatEOViewDefImpl)this.getParentRow()).getSCViewAttributes();

      case 21:
        return (RowSet)((SysCatEOEntityDefImpl)this.getParentRow()).getSCEntityAttributes();
   
      case 211:
        return (RowSet)((SysCatEOPDefViewObjectImpl)this.getParentRow()).getSCPVOAttributes();

      case 221:
        return (RowSet)((SysCatEOPDefEntityObjectImpl)this.getParentRow()).getSCPEOAttributes();

      default:
    }
   
    return null;
  }
 
  /**
   * Gives a new row the first name Attr<n>, counting n up from 1, whose (parent full name, name)
   * key has no match in the parent's attribute row set. Example: with Attr1 and Attr2 present, the
   * loop tries Attr1, then Attr2, and settles on Attr3. Without a parent row no check is made and
   * Attr1 is used.
   */
  protected void create(AttributeList nvp)
  {
    int counter = 1;
    // The post-increment builds Attr1 and leaves counter at 2 for the next try.
    String newName = NEW_NAME_BASE + counter++;

    SysCatEOAttributeDefImpl baseRow = this.getBaseRowImpl();
    this.initParentRow();
    if (this.getParentRow() != null)
    {
      RowSet attributesRS = this.getAttributesRowSet();

      // make sure the name is unique
      while (true)
      {
        // A max row count of -1 asks for every match; a null or empty result means the name is
        // free.
        Row[] rows = attributesRS.findByKey
          (new Key(new Object[] {baseRow.getSCParentFullName(), newName}), -1);
        if (rows == null || rows.length == 0)
          break;
        newName = NEW_NAME_BASE + counter++;
      }
    }

    baseRow.setAttribute( SysCatEOAttributeDefImpl.SCNAME, newName );
  }
 
  /**
   * Called before doDML. Only inserts need this step, and prepAddAttributeDef acts only for
   * view-def parents.
   */
  protected void prepareForDML(int operation, TransactionEvent e)
  {
    switch (operation)
    {
      case EntityImpl.DML_INSERT:
      {
        prepAddAttributeDef();
        break;
      }
    }
  }

  /**
   * Applies the row's DML to the runtime definition and caches the returned def, so markDefDirty
   * and getAttributeDef see it. A null result, such as an insert under a customized view def,
   * makes getAttributeDef look the def up again. A delete leaves the cached def unchanged.
   */
  protected void doDML(int operation, TransactionEvent e)
  {
    switch (operation)
    {
      case EntityImpl.DML_INSERT:
      {
        mAttributeDef = addAttributeDef();
        break;
      }
      case EntityImpl.DML_UPDATE:
      {
        mAttributeDef = updateAttributeDef();
        break;
      }
      case EntityImpl.DML_DELETE:
      {
        removeAttributeDef();
        break;
      }
    }
  }

  /**
   * Either def may still be null if it was never resolved; a null def is skipped.
   */
  protected void markDefDirty()
  {
    // Set the attr def and parent def dirty.
    if ( mAttributeDef != null )
      mAttributeDef.setDirty( true );
    if ( mParentDef != null )
      mParentDef.setDirty( true );
  }


  // When the parent view def is customized through a personalization def,
  // copy the view attribute row into a new personalization attribute row.
  void prepAddAttributeDef()
  {
    // Acts only when the parent type is 11 and the parent's SCUsePDefForCust is TRUE.
    // addAttributeDef skips the view def in the same case, so the attribute is carried by the
    // personalization attribute row built here.
    SysCatEOAttributeDefImpl baseRow = this.getBaseRowImpl();
    switch ( baseRow.getSCParentDefType() )
    {
      case 11:
      {
        if (Boolean.TRUE.equals(((SysCatEOViewDefImpl)this.getParentRow()).getSCUsePDefForCust()))
        {
          ViewDefImpl viewDef = null;
          if ( this.getParentRow() != null )
          {
            viewDef = ((SysCatEOViewDefHelper)this.getParentRow().getHelper()).getViewDef();
          }
          if ( viewDef == null )
          {
            break;
          }

          // Fetches the view def's catalog row by binding its full name, then scans its attribute
          // rows for the one with this row's SCName.
          ViewObject voViewDef = SysCatViewDefImpl.findOrCreateSCViewDef(baseRow.getDBTransaction().getRootApplicationModule());
          voViewDef.setNamedWhereClauseParam( SYSCAT_BIND_SCFULLNAME, viewDef.getFullName() );
          voViewDef.executeQuery();
          Row viewDefRow = voViewDef.first();
          if (viewDefRow == null)
            Diagnostic.ASSERT( false, "Could not find view def " + viewDef.getFullName() + " in prepAddAttributeDef()" );

          RowSet viewDefAttributes = (RowSet)viewDefRow.getAttribute( "SCViewAttributes" );
          Row viewDefAttrRow;
          String val;
          // The scan stops at the first row whose SCName matches.
          while ((viewDefAttrRow = viewDefAttributes.next()) != null)
          {
            // Find in viewdef attributes for the given attr def row.
            val = (String)viewDefAttrRow.getAttribute( "SCName" );
            if (val != null && val.equals(baseRow.getSCName()))
              break;
          }

          ViewObject voPDefVO = SysCatPDefViewObjectImpl.findOrCreateSCPDefVO(baseRow.getDBTransaction().getRootApplicationModule());
          Row pDefVORow;
          // An existing personalization is looked up under "persdef." followed by the view def
          // name. Otherwise a new personalization VO row is created, inserted, and given the view
          // def's full name.
          if (((SysCatEOViewDefImpl)this.getParentRow()).getSCHasPDef() == Boolean.TRUE)
          {
            voPDefVO.setNamedWhereClauseParam( SYSCAT_BIND_SCFULLNAME, "persdef." + viewDef.getFullName() );
            voPDefVO.executeQuery();
            pDefVORow = voPDefVO.first();
            if (pDefVORow == null)
              Diagnostic.ASSERT( false, "Could not find view def row in SysCat for " + viewDef.getFullName() );
          }
          else
          {
            pDefVORow = voPDefVO.createRow();
            voPDefVO.insertRow( pDefVORow );
            pDefVORow.setAttribute( "SCFullName", viewDef.getFullName() );
          }

          RowSet pDefVOAttributes = (RowSet)pDefVORow.getAttribute( "SCPVOAttributes" );
          // Created through the personalization row's accessor row set, so the new attribute row
          // belongs to that personalization VO.
          Row pDefVOAttrRow = pDefVOAttributes.createRow();

          // Copy over each field from the attribute def row.
          int attrCount = viewDefAttrRow.getAttributeCount();
          // Values are copied by the same index j on both rows, so the code relies on the two rows
          // sharing the attribute layout that the SysCatEOAttributeDefImpl index constants in the
          // skip test assume.
          for ( int j = 0; j < attrCount; j++ )
          {
            AttributeDef attrDef = viewDefAttrRow.getStructureDef().getAttributeDef( j );
            byte attrKind = attrDef.getAttributeKind();
            // Don't append parent information.
            if (j == SysCatEOAttributeDefImpl.SCPARENTDEFTYPE || j == SysCatEOAttributeDefImpl.SCPARENTFULLNAME)
              continue;
            // Only copy always-updateable attributes that are not of kinds 2, 6 or 7.
            if (attrDef.getUpdateableFlag() != 2 ||
                attrKind == 2 ||
                attrKind == 6 ||
                attrKind == 7)
              continue;
            pDefVOAttrRow.setAttribute( j, viewDefAttrRow.getAttribute( j ) );
          }
        }
        break;
      }
    }
  }

  // Adds the attribute def to the parent def matching the parent def type.
  AttributeDefImpl addAttributeDef()
  {
    // Returns null for a view parent customized through a personalization def, for an unknown
    // parent type, and whenever the chosen add method finds no parent def.
    AttributeDefImpl attrDef = null;
    switch ( this.getBaseRowImpl().getSCParentDefType() )
    {
      case 11:
      {
        if (!Boolean.TRUE.equals(((SysCatEOViewDefImpl)this.getParentRow()).getSCUsePDefForCust()))
        {
          attrDef = addViewAttributeDef();
        }
        break;
      }
      case 21:
      {
        attrDef = addEntityAttributeDef();
        break;
      }
      case 211:
      {
        attrDef = addPDefVOAttributeDef();
        break;
      }
      case 221:
      {
        attrDef = addPDefEOAttributeDef();
        break;
      }
      default:
      {
        break;
      }
    }
    return attrDef;
  }

  /**
   * Only personalization parents (211 and 221) are updated in place; any other type returns null,
   * which doDML then stores as the cached def.
   */
  AttributeDefImpl updateAttributeDef()
  {
    AttributeDefImpl attrDef = null;
    switch ( this.getBaseRowImpl().getSCParentDefType() )
    {
      case 211:
      {
        attrDef = updatePDefVOAttributeDef();
        break;
      }
      case 221:
      {
        attrDef = updatePDefEOAttributeDef();
        break;
      }
      default:
      {
        break;
      }
    }
    return attrDef;
  }

  /**
   * Only personalization parents have their attribute removed; deletes under view and entity defs
   * leave the runtime definition untouched.
   */
  void removeAttributeDef()
  {
    switch ( this.getBaseRowImpl().getSCParentDefType() )
    {
      case 211:
      {
        removePDefVOAttributeDef();
        break;
      }
      case 221:
      {
        removePDefEOAttributeDef();
        break;
      }
      default:
      {
        break;
      }
    }
  }

  /**
   * Pushes a changed column name, primary-key flag, discriminator flag and Java type to attrDef. A
   * null flag or type leaves the def as it is, but a changed column name is set even when null.
   * The update methods call initAttrDef right after this for the remaining fields.
   */
  void updateAttrDef(AttributeDefImpl attrDef)
  {
    SysCatEOAttributeDefImpl baseRow = this.getBaseRowImpl();
    // From here set the values in the attribute def for any
    // fields that the user may have changed.
    if ( baseRow.isAttributeChanged( SysCatEOAttributeDefImpl.SCCOLUMNNAME ) )
    {
      String columnName = baseRow.getSCColumnName();
      attrDef.setColumnName( columnName );
    }

    Boolean isPrimaryKey;
    if ( baseRow.isAttributeChanged( SysCatEOAttributeDefImpl.SCPRIMARYKEY ) &&
         (isPrimaryKey = baseRow.getSCPrimaryKey()) != null )
    {
      attrDef.setPrimaryKey( isPrimaryKey.booleanValue() );
    }

    Boolean isDiscrColumn;
    if ( baseRow.isAttributeChanged( SysCatEOAttributeDefImpl.SCDISCRCOLUMN ) &&
         (isDiscrColumn = baseRow.getSCDiscrColumn()) != null )
    {
      attrDef.setDiscrColumn( isDiscrColumn.booleanValue() );
    }

    String javaType;
    if ( baseRow.isAttributeChanged( SysCatEOAttributeDefImpl.SCJAVATYPE ) &&
         (javaType = baseRow.getSCJavaType()) != null )
    {
      // The class is looked up by name through JBOClass.findCustomClass.
      attrDef.setJavaType( JBOClass.findCustomClass( javaType, Object.class ) );
    }
  }

  /**
   * Copies each changed catalog field into attrDef; fields that were not changed keep the def's
   * current values. The local defaults matter only as fallbacks when a field is changed but one of
   * its parts is null. Backward dependencies are rebuilt on every call, changed or not.
   */
  void initAttrDef( AttributeDefImpl attrDef )
  {
    SysCatEOAttributeDefImpl baseRow = this.getBaseRowImpl();
    Object obj;
    // From here set the values in the attribute def for any
    // fields that the user may have changed.
    int sqlTypeId = 12;
    int scale = -127;
    int precision = 0;
    boolean isQueriable = true;
    int updateableFlag = 2;
    boolean isMandatory = false;
    boolean retrievedOnInsert = false;
    boolean retrievedOnUpdate = false;
    boolean reverseAccessor = false;
    int historyKind = 0;
    int attrLoad = 0;

    if ( baseRow.isAttributeChanged( SysCatEOAttributeDefImpl.SCSQLTYPE ) &&
         (obj = baseRow.getSCSQLType()) != null )
    {
      String sqlType = (String)obj;
      // An empty SQL type string leaves the def's SQL type as it is.
      if ( sqlType.length() > 0 )
      {
        sqlTypeId = JboTypeMap.sqlTypeToSQLTypeId( sqlType );
        attrDef.setSQLType(sqlTypeId);
      }
    }

    if ( baseRow.isAttributeChanged( SysCatEOAttributeDefImpl.SCSCALE ) ||
         baseRow.isAttributeChanged( SysCatEOAttributeDefImpl.SCPRECISION ) )
    {
      Integer scaleValue = baseRow.getSCScale();
      Integer precisionValue = baseRow.getSCPrecision();
      // If either value changed, both are sent together, and a missing one falls back to precision
      // 0 or scale -127. Example: scale 2 with a null precision gives setPrecisionScale(0, 2); if
      // both are null, nothing is set.
      if ( scaleValue != null || precisionValue != null )
      {
        if ( scaleValue != null )
          scale = scaleValue.intValue();
        if ( precisionValue != null )
          precision = precisionValue.intValue();
        attrDef.setPrecisionScale( precision, scale );
      }
    }

    Boolean queriableValue;
    if ( baseRow.isAttributeChanged( SysCatEOAttributeDefImpl.SCQUERIABLE ) &&
         (queriableValue = baseRow.getSCQueriable()) != null )
    {
      isQueriable = queriableValue.booleanValue();
      attrDef.setQueriable( isQueriable );
    }

    Integer updateableFlagValue;
    if ( baseRow.isAttributeChanged( SysCatEOAttributeDefImpl.SCUPDATEABLEFLAG ) &&
         (updateableFlagValue = baseRow.getSCUpdateableFlag()) != null )
    {
      updateableFlag = updateableFlagValue.intValue();
      attrDef.setUpdateableFlag( (byte)updateableFlag );
    }

    Boolean mandatoryValue;
    if ( baseRow.isAttributeChanged( SysCatEOAttributeDefImpl.SCMANDATORY ) &&
         (mandatoryValue = baseRow.getSCMandatory()) != null )
    {
      isMandatory = mandatoryValue.booleanValue();
      attrDef.setMandatory( isMandatory );
    }

    Boolean retrievedOnInsertValue;
    if ( baseRow.isAttributeChanged( SysCatEOAttributeDefImpl.SCRETRIEVEDONINSERT ) &&
         (retrievedOnInsertValue = baseRow.getSCRetrievedOnInsert()) != null )
    {
      retrievedOnInsert = retrievedOnInsertValue.booleanValue();
      attrDef.setRetrievedOnInsert( retrievedOnInsert );
    }

    Boolean retrievedOnUpdateValue;
    if ( baseRow.isAttributeChanged( SysCatEOAttributeDefImpl.SCRETRIEVEDONUPDATE ) &&
         (retrievedOnUpdateValue = baseRow.getSCRetrievedOnUpdate()) != null )
    {
      retrievedOnUpdate = retrievedOnUpdateValue.booleanValue();
      attrDef.setRetrievedOnUpdate( retrievedOnUpdate );
    }

    Integer attrLoadValue;
    if ( baseRow.isAttributeChanged( SysCatEOAttributeDefImpl.SCATTRLOAD ) &&
         (attrLoadValue = baseRow.getSCAttrLoad()) != null )
    {
      attrLoad = attrLoadValue.intValue();
    }

    Integer historyKindValue;
    if ( baseRow.isAttributeChanged( SysCatEOAttributeDefImpl.SCHISTORYKIND ) &&
         (historyKindValue = baseRow.getSCHistoryKind()) != null )
    {
      historyKind = historyKindValue.intValue();
      // A history kind of 0 is not pushed, so the def keeps whatever history kind it had before.
      if ( historyKind != 0 )
      {
        attrDef.setHistoryKind( (byte)historyKind );
      }
    }

    if ( baseRow.isAttributeChanged( SysCatEOAttributeDefImpl.SCELEMTYPE ) )
    {
      String elemType = baseRow.getSCElemType();
      // A null or empty element type clears it on the def; any other value is resolved to a class.
      if ( elemType == null || elemType.length() == 0 )
        attrDef.setElemType( null );
      else
      {
        Class clz =
          JBOClass.findCustomClass( elemType, Object.class );
        attrDef.setElemType( clz );
      }
    }

    if ( baseRow.isAttributeChanged( SysCatEOAttributeDefImpl.SCDEFAULTVALUE ) )
    {
      String defaultValue = baseRow.getSCDefaultValue();
      attrDef.setDefaultValue( defaultValue );
    }

    if ( baseRow.isAttributeChanged( SysCatEOAttributeDefImpl.SCTRANSIENTEXPRESSION ) )
    {
      String transExpr = baseRow.getSCTransientExpression();
      attrDef.setTransientExpression( transExpr );
    }

    if ( baseRow.isAttributeChanged( SysCatEOAttributeDefImpl.SCTRANSIENTEXPRESSIONPRIVILEGE ) )
    {
      String transExprPrivilege = baseRow.getSCTransientExpressionPrivilege();
      // valueOf throws IllegalArgumentException for a name that is not an ExprEval.Privilege
      // constant; a null value is skipped, so the privilege stays as it was.
      if ( transExprPrivilege != null )
      {
        attrDef.setTransientExpressionPrivilege( ExprEval.Privilege.valueOf( transExprPrivilege ) );
      }
    }

    if ( baseRow.isAttributeChanged( SysCatEOAttributeDefImpl.SCTRANSIENTEXPRESSIONTRUSTMODE ) )
    {
      String transExprTrustMode = baseRow.getSCTransientExpressionTrustMode();
      if ( transExprTrustMode != null )
      {
        // Same rule as the privilege: a null value leaves the trust mode as it was, and an unknown
        // name makes valueOf throw.
        attrDef.setTransientExpressionTrustMode( ExprEval.TrustMode.valueOf( transExprTrustMode ) );
      }
    }

    if ( baseRow.isAttributeChanged( SysCatEOAttributeDefImpl.SCRECALCEXPRESSION ) )
    {
      String recalcExpr = baseRow.getSCRecalcExpression();
      attrDef.setRecalcExpression( recalcExpr );
    }

    if ( baseRow.isAttributeChanged( SysCatEOAttributeDefImpl.SCRECALCEXPRESSIONPRIVILEGE ) )
    {
      String recalcExprPrivilege = baseRow.getSCRecalcExpressionPrivilege();
      if ( recalcExprPrivilege != null )
      {
        // A null recalc privilege keeps the current one; an unknown name makes valueOf throw.
        attrDef.setRecalcExpressionPrivilege( ExprEval.Privilege.valueOf( recalcExprPrivilege ) );
      }
    }

    if ( baseRow.isAttributeChanged( SysCatEOAttributeDefImpl.SCRECALCEXPRESSIONTRUSTMODE ) )
    {
      String recalcExprTrustMode = baseRow.getSCRecalcExpressionTrustMode();
      if ( recalcExprTrustMode != null )
      {
        // A null recalc trust mode keeps the current one; an unknown name makes valueOf throw.
        attrDef.setRecalcExpressionTrustMode( ExprEval.TrustMode.valueOf( recalcExprTrustMode ) );
      }
    }

    if ( baseRow.isAttributeChanged( SysCatEOAttributeDefImpl.SCLOVNAME ) )
    {
      String lovName = baseRow.getSCLOVName();
      attrDef.setLOVName( lovName );
    }

    if ( baseRow.isAttributeChanged( SysCatEOAttributeDefImpl.SCLOVFINDER ) )
    {
      String lovFinder = baseRow.getSCLOVFinder();
      attrDef.setLOVFinder( lovFinder );
    }

    if ( baseRow.isAttributeChanged( SysCatEOAttributeDefImpl.SCTYPEVALUEMAPPROPERTYSET ) )
    {
      String typeValueMapPropertySet = baseRow.getSCTypeValueMapPropertySet();
      attrDef.setTypeValueMapPropertySet( typeValueMapPropertySet );
    }

    // Gets backward dependencies.
    SysCatPropertyImpl.getStringArrayValues
                              (baseRow.getSCAttrBackDeps());

    // Each property row with a non-null value adds one entry. Rows whose SCExpression is "notify"
    // become dependency objects of type notify, and the others stay plain name strings. A null or
    // empty iterator sets the dependencies to null.
    RowIterator depRSI = baseRow.getSCAttrBackDeps();
    String val;
    if (depRSI != null && depRSI.hasNext())
    {
      ArrayList arr = new ArrayList();
      Row propRow;
      while ((propRow = depRSI.next ()) != null)
      {
        val = (String)propRow.getAttribute( SysCatEOPropertyImpl.SCVALUE );
        if (val != null)
        {
          String type = (String)propRow.getAttribute("SCExpression");
          if (type != null && type.equals(AttributeDependency.Type.notify.toString()))
          {
            arr.add(AttributeDefImpl.createAttributeDependencyImpl(
              val, AttributeDependency.Type.notify));
          } else 
          {
            arr.add(val);
          }
        }
      }
      // The list replaces the def's backward dependencies as a whole rather than adding to them.
      attrDef.setBackwardDependencies( arr );
    } else
    {
      attrDef.setBackwardDependencies( null );
    }
  }

  /**
   * Adds this row to the parent entity def as an association accessor or a new attribute. The Java
   * type is the named class, else RowIterator when an association is named, else String. A named
   * association creates the accessor and returns at once, skipping the SQL type and initAttrDef.
   * SCKind decides persistence: null or 0 means persistent, so kind 1 gives isPersistent false.
   * Returns null when there is no parent entity def.
   */
  AttributeDefImpl addEntityAttributeDef()
  {
    EntityDefImpl entityDef = null;
    if ( this.getParentRow() != null )
    {
      entityDef =
        ((SysCatEOEntityDefHelper)this.getParentRow().getHelper()).getEntityDef();
    }
    if ( entityDef == null )
    {
      return null;
    }

    // From here set the values in the attribute def for any
    // fields that the user may have changed.
    SysCatEOAttributeDefImpl baseRow = this.getBaseRowImpl();
    String name = baseRow.getSCName();
    String columnName = baseRow.getSCColumnName();
    boolean isPrimaryKey = false;
    boolean isDiscriminator = false;
    boolean isPersistent = true;
    int kind = 0;
    Boolean flag;

    String javaType = baseRow.getSCJavaType();
    String sqlType = baseRow.getSCSQLType();
    Class javaTypeClass = null;
    String assocName = baseRow.getSCAssociation();
    if ( javaType != null && javaType.length() > 0 )
    {
      javaTypeClass =
        JBOClass.findCustomClass( javaType, Object.class );
    }
    else if ( assocName != null && assocName.length() > 0 )
    {
      javaTypeClass = oracle.jbo.RowIterator.class;
    }
    else
    {
      javaTypeClass = String.class;
    }

    if ( assocName != null && assocName.length() > 0 )
    {
      return (AttributeDefImpl) entityDef.addAssocAccessor( name, assocName,
                                                            javaTypeClass );
    }

    if ( (flag = baseRow.getSCPrimaryKey()) != null )
    {
      isPrimaryKey = flag.booleanValue();
    }
    if ( (flag = baseRow.getSCDiscrColumn()) != null )
    {
      isDiscriminator = flag.booleanValue();
    }
    Integer kindValue;
    if ( (kindValue = baseRow.getSCKind()) != null )
    {
      isPersistent = (kindValue.intValue() == 0);
    }

    AttributeDefImpl attrDef = entityDef.addAttribute( name, columnName,
                                                   javaTypeClass,
                                                   isPrimaryKey,
                                                   isDiscriminator,
                                                   isPersistent );

    // The SQL type is overridden only when the row's string differs from the string form of the
    // type the new def received; initAttrDef can set it again if SCSQLType is marked changed.
    if ( sqlType != null &&
         sqlType.equals(AttributeDefImpl.getSQLTypeIdToString (attrDef.getSQLType())) == false )
    {
      attrDef.setSQLType (AttributeDefImpl.getSQLTypeStringToId(sqlType));
    }

    initAttrDef( attrDef );
    return attrDef;
  }

  /**
   * Follows the entity path on the personalization EO, which is made editable first. The
   * primary-key and discriminator flags are set after the attribute is created rather than passed
   * to addAttribute, and the SQL type string is left to initAttrDef.
   */
  AttributeDefImpl addPDefEOAttributeDef()
  {
    PDefEntityObject pEO = null;
    if ( this.getParentRow() != null )
    {
      pEO = ((SysCatEOPDefEntityObjectHelper)this.getParentRow().getHelper()).getPDefEntityObject();
    }
    if ( pEO == null )
    {
      return null;
    }

    // Set to writeable.
    pEO.setEditable( true );

    // From here set the values in the attribute def for any
    // fields that the user may have changed.
    SysCatEOAttributeDefImpl baseRow = this.getBaseRowImpl();
    String name = baseRow.getSCName();
    String columnName = baseRow.getSCColumnName();
    boolean isPrimaryKey = false;
    boolean isDiscriminator = false;
    boolean isPersistent = true;
    int kind = 0;
    Boolean flag;

    String javaType = baseRow.getSCJavaType();
    Class javaTypeClass = null;
    String assocName = baseRow.getSCAssociation();
    if ( javaType != null && javaType.length() > 0 )
    {
      javaTypeClass =
        JBOClass.findCustomClass( javaType, Object.class );
    }
    else if ( assocName != null && assocName.length() > 0 )
    {
      javaTypeClass = oracle.jbo.RowIterator.class;
    }
    else
    {
      javaTypeClass = String.class;
    }

    if ( assocName != null && assocName.length() > 0 )
    {
      return (AttributeDefImpl) pEO.addAssocAccessor( name, assocName,
                                                      javaTypeClass );
    }

    Integer kindValue;
    if ( (kindValue = baseRow.getSCKind()) != null )
    {
      isPersistent = (kindValue.intValue() == 0);
    }

    // Only name, column, Java type and the persistence flag go into the constructor call; the
    // other flags are applied below.
    AttributeDefImpl attrDef = pEO.addAttribute( name, columnName,
                                                   javaTypeClass,
                                                   isPersistent );
    if ( (flag = baseRow.getSCPrimaryKey()) != null )
    {
      isPrimaryKey = flag.booleanValue();
      attrDef.setPrimaryKey( isPrimaryKey );
    }
    if ( (flag = baseRow.getSCDiscrColumn()) != null )
    {
      isDiscriminator = flag.booleanValue();
      attrDef.setDiscrColumn( isDiscriminator );
    }

    initAttrDef( attrDef );
    return attrDef;
  }

  /**
   * Adds this row to the parent view def. A non-empty entity usage gives an entity-based
   * attribute, with kind == 0 passed as its last flag. Otherwise SCAssociation names a view-link
   * accessor, or, when empty, a plain view attribute on the column name is created. Accessors
   * return right after creation. The other two paths go on to apply the alias, the SDO hidden
   * flag, the XSD type and initAttrDef. The SDO dirty check runs before the view def is changed.
   */
  AttributeDefImpl addViewAttributeDef()
  {
    ViewDefImpl viewDef = null;
    if ( this.getParentRow() != null )
    {
      viewDef = ((SysCatEOViewDefHelper)this.getParentRow().getHelper()).getViewDef();
    }
    if ( viewDef == null )
    {
      return null;
    }

    // From here set the values in the attribute def for any
    // fields that the user may have changed.
    SysCatEOAttributeDefImpl baseRow = this.getBaseRowImpl();
    String name = baseRow.getSCName();
    String entityUsageName = baseRow.getSCEntityUsageName();
    String entityAttrName = baseRow.getSCEntityAttrName();
    String viewLinkName = baseRow.getSCAssociation();
    Object kindVal;
    int kind = ( (kindVal = baseRow.getSCKind()) == null ) ?
      0 : ((Integer)kindVal).intValue();
    String aliasName = baseRow.getSCAliasName();
    AttributeDefImpl attrDef;
    // The message is built only when FINER is enabled, so normal runs skip formatting the view def
    // name.
    if ( _logger.isFiner() )
    {
      StringBuilder sb = new StringBuilder( "Adding new attribute " );
      sb.append( name ).append( " in " );
      SysCatEOViewDefHelper.appendViewDefName( viewDef, sb );
      _logger.finer( sb.toString() );
    }

    // We need to determine whether this attribute is sdo visible and whether this will
    // change anything. If so we need to mark the view dirty.
    checkAndSetSdoDirty(viewDef, baseRow, /*isNew*/ true);

    // A non-empty entity usage name wins over SCAssociation, the column name and the Java type
    // fields.
    if ( entityUsageName != null && entityUsageName.length() > 0 )
    {
      attrDef = (AttributeDefImpl)viewDef.addEntityAttribute(
        name, entityUsageName, entityAttrName,
        kind == 0);
    }
    else
    {
      String columnName = baseRow.getSCColumnName();
      baseRow.getSCColumnNameForQuery();
      boolean isReverseAccessor = false;
      boolean isPrimaryKey = false;
      boolean isDiscriminator = false;
      String javaType = baseRow.getSCJavaType();
      Class javaTypeClass = null;
      if ( javaType != null && javaType.length() > 0 )
      {
        javaTypeClass =
          JBOClass.findCustomClass( javaType, Object.class );
      }
      else if ( viewLinkName != null && viewLinkName.length() > 0 )
      {
        javaTypeClass = oracle.jbo.RowIterator.class;
      }
      else
      {
        javaTypeClass = String.class;
      }

      // The reverse-accessor flag is read only for view-link accessors; null counts as false.
      if ( viewLinkName != null && viewLinkName.length() > 0 )
      {
        Boolean reverseAccessorValue;
        if ( (reverseAccessorValue = baseRow.getSCReverseAccessor())  != null )
        {
          isReverseAccessor = reverseAccessorValue.booleanValue();
        }
        return (AttributeDefImpl) viewDef.addViewLinkAccessor( name, viewLinkName,
                                                               javaTypeClass,
                                                               isReverseAccessor );
      }
      else
      {
        attrDef = (AttributeDefImpl)viewDef.addViewAttribute( name, columnName,
                                                      javaTypeClass );
      }

      Boolean flag;
      if ( (flag = baseRow.getSCPrimaryKey()) != null )
      {
        isPrimaryKey = flag.booleanValue();
        attrDef.setPrimaryKey( isPrimaryKey );
      }
      if ( (flag = baseRow.getSCDiscrColumn()) != null )
      {
        isDiscriminator = flag.booleanValue();
        attrDef.setDiscrColumn( isDiscriminator );
      }
    }


    // The cast expects both the entity-attribute and plain-attribute paths to have returned a
    // ViewAttributeDefImpl.
    if ( aliasName != null )
    {
      ((ViewAttributeDefImpl)attrDef).setAliasName( aliasName );
    }

    // SDO props
    Boolean sdoHidden = baseRow.getSCSDOHidden();
    if ( sdoHidden != null )
    {
      ((ViewAttributeDefImpl)attrDef).setSDOHidden(sdoHidden);
    }
    
    // QName.valueOf parses "{namespace}local" or a bare local name. XSD attribute pairs are added
    // only when a type name is present.
    String qname = baseRow.getSCXSDTypeName();
    if (qname != null)
    {
      ((ViewAttributeDefImpl)attrDef).setXSDTypeName(QName.valueOf(qname));
      updateXSDAttrs(baseRow, (ViewAttributeDefImpl)attrDef);
    }

    initAttrDef( attrDef );
    return attrDef;
  }

  /**
   * Mirrors addViewAttributeDef on the personalization VO, which is made editable first. Logging
   * and the SDO check use the VO's static view def. The view-link accessor call passes only the
   * name, the link name and the Java type. Returns null when there is no parent personalization
   * VO.
   */
  AttributeDefImpl addPDefVOAttributeDef()
  {
    PDefViewObject pVO = null;
    if ( this.getParentRow() != null )
    {
      pVO = ((SysCatEOPDefViewObjectHelper)this.getParentRow().getHelper()).getPDefViewObject();
    }
    if ( pVO == null )
    {
      return null;
    }

    // Set to writeable.
    pVO.setEditable( true );

    // From here set the values in the attribute def for any
    // fields that the user may have changed.
    SysCatEOAttributeDefImpl baseRow = this.getBaseRowImpl();
    String name = baseRow.getSCName();
    String entityUsageName = baseRow.getSCEntityUsageName();
    String entityAttrName = baseRow.getSCEntityAttrName();
    String viewLinkName = baseRow.getSCAssociation();
    Object kindVal;
    int kind = ( (kindVal = baseRow.getSCKind()) == null ) ?
      0 : ((Integer)kindVal).intValue();
    String aliasName = baseRow.getSCAliasName();
    AttributeDefImpl attrDef;
    if ( _logger.isFiner() )
    {
      StringBuilder sb = new StringBuilder( "Adding new attribute " );
      sb.append( name ).append( " in " );
      SysCatEOViewDefHelper.appendViewDefName((ViewDefImpl)pVO.getStaticDef(), sb);
      _logger.finer( sb.toString() );
    }

    // We need to determine whether this attribute is sdo visible and whether this will
    // change anything. If so we need to mark the view dirty.
    checkAndSetSdoDirty((ViewDefImpl)pVO.getStaticDef(), baseRow, /*isNew*/ true);

    if ( entityUsageName != null && entityUsageName.length() > 0 )
    {
      attrDef = (AttributeDefImpl)pVO.addEntityAttribute(
        name, entityUsageName, entityAttrName,
        kind == 0);
    }
    else
    {
      String columnName = baseRow.getSCColumnName();
      baseRow.getSCColumnNameForQuery();
      boolean isPrimaryKey = false;
      boolean isDiscriminator = false;
      boolean isReverseAccessor = false;
      String javaType = baseRow.getSCJavaType();
      Class javaTypeClass = null;
      if ( javaType != null && javaType.length() > 0 )
      {
        javaTypeClass =
          JBOClass.findCustomClass( javaType, Object.class );
      }
      else if ( viewLinkName != null && viewLinkName.length() > 0 )
      {
        javaTypeClass = oracle.jbo.RowIterator.class;
      }
      else
      {
        javaTypeClass = String.class;
      }

      if ( viewLinkName != null && viewLinkName.length() > 0 )
      {
        Boolean reverseAccessorValue;
        if ( (reverseAccessorValue = baseRow.getSCReverseAccessor())  != null )
        {
          isReverseAccessor = reverseAccessorValue.booleanValue();
        }
        return (AttributeDefImpl) pVO.addViewLinkAccessor( name, viewLinkName,
                                                           javaTypeClass );
      }
      else
      {
        attrDef = (AttributeDefImpl)pVO.addViewAttribute( name, columnName,
                                                      javaTypeClass );
      }

      Boolean flag;
      if ( (flag = baseRow.getSCPrimaryKey()) != null )
      {
        isPrimaryKey = flag.booleanValue();
        attrDef.setPrimaryKey( isPrimaryKey );
      }
      if ( (flag = baseRow.getSCDiscrColumn()) != null )
      {
        isDiscriminator = flag.booleanValue();
        attrDef.setDiscrColumn( isDiscriminator );
      }
    }


    if ( aliasName != null )
    {
      ((ViewAttributeDefImpl)attrDef).setAliasName( aliasName );
    }

    // SDO props
    Boolean sdoHidden = baseRow.getSCSDOHidden();
    if ( sdoHidden != null )
    {
      ((ViewAttributeDefImpl)attrDef).setSDOHidden(sdoHidden);
    }
    
    String qname = baseRow.getSCXSDTypeName();
    if (qname != null)
    {
      ((ViewAttributeDefImpl)attrDef).setXSDTypeName(QName.valueOf(qname));
      updateXSDAttrs(baseRow, (ViewAttributeDefImpl)attrDef);
    }
    initAttrDef( attrDef );
    return attrDef;
  }
 
  /**
   * Finds the existing attribute by SCName in the editable personalization EO, then reapplies
   * changed fields through updateAttrDef and then initAttrDef. Returns null when there is no
   * parent.
   */
  AttributeDefImpl updatePDefEOAttributeDef()
  {
    PDefEntityObject pEO = null;
    if ( this.getParentRow() != null )
    {
      pEO = ((SysCatEOPDefEntityObjectHelper)this.getParentRow().getHelper()).getPDefEntityObject();
    }
    if ( pEO == null )
    {
      return null;
    }

    // Set to writeable.
    pEO.setEditable( true );

    // From here set the values in the attribute def for any
    // fields that the user may have changed.
    SysCatEOAttributeDefImpl baseRow = this.getBaseRowImpl();
    String name = baseRow.getSCName();
    AttributeDefImpl attrDef = (AttributeDefImpl)pEO.findAttributeDef( name );
    updateAttrDef( attrDef );
    initAttrDef( attrDef );
    return attrDef;
  }

  /**
   * Like the EO update, with SDO handling added. The dirty check runs with isNew false, so only a
   * changed SDO hidden flag or a changed sdoAttrs field counts. A changed hidden flag, XSD type
   * name (null clears it) and XSD attribute lists are then pushed before the common update.
   */
  AttributeDefImpl updatePDefVOAttributeDef()
  {
    PDefViewObject pVO = null;
    if ( this.getParentRow() != null )
    {
      pVO = ((SysCatEOPDefViewObjectHelper)this.getParentRow().getHelper()).getPDefViewObject();
    }
    if ( pVO == null )
    {
      return null;
    }

    // Set to writeable.
    pVO.setEditable( true );

    // From here set the values in the attribute def for any
    // fields that the user may have changed.
    SysCatEOAttributeDefImpl baseRow = this.getBaseRowImpl();
    String name = baseRow.getSCName();
    if ( _logger.isFiner() )
    {
      StringBuilder sb = new StringBuilder( "Updating attribute " );
      sb.append( name ).append( " in " );
      SysCatEOViewDefHelper.appendViewDefName((ViewDefImpl)pVO.getStaticDef(), sb);
      _logger.finer( sb.toString() );
    }

    // We need to determine whether this attribute is sdo visible and whether this will
    // change anything. If so we need to mark the view dirty.
    checkAndSetSdoDirty((ViewDefImpl)pVO.getStaticDef(), baseRow, /*isNew*/ false);

    AttributeDefImpl attrDef = (AttributeDefImpl)pVO.findAttributeDef( name );

    Boolean isSDOHidden;
    if (baseRow.isAttributeChanged(SysCatEOAttributeDefImpl.SCSDOHIDDEN) &&
        (isSDOHidden = baseRow.getSCSDOHidden()) != null)
    {
      ((ViewAttributeDefImpl)attrDef).setSDOHidden(isSDOHidden);
    }

    if (baseRow.isAttributeChanged(SysCatEOAttributeDefImpl.SCXSDTYPENAME))
    {
      String qname = baseRow.getSCXSDTypeName();
      ((ViewAttributeDefImpl)attrDef).setXSDTypeName(qname != null ? QName.valueOf(qname) : null);
    }

    // A change to either list re-adds every pair through updateXSDAttrs.
    if (baseRow.isAttributeChanged(SysCatEOAttributeDefImpl.SCXSDATTRNAMES) ||
        baseRow.isAttributeChanged(SysCatEOAttributeDefImpl.SCXSDATTRVIEWATTRNAMES))
    {
      updateXSDAttrs(baseRow, (ViewAttributeDefImpl)attrDef);
    }

    updateAttrDef( attrDef );
    initAttrDef( attrDef );
    return attrDef;
  }

  /**
   * Pairs XSD attribute names with view attribute names by index and adds each pair. Nothing is
   * added when either list is null or their sizes differ, and a pair with a null element is
   * skipped. Example: [a, b] with [A, null] adds only (a, A).
   */
  private void updateXSDAttrs(SysCatEOAttributeDefImpl baseRow, ViewAttributeDefImpl attrDef)
  {
    // Adds the XSD attributes when both name lists are present and of equal size.
    List attrNames = baseRow.getSCXSDAttrNames();
    List attrViewAttrNames = baseRow.getSCXSDAttrViewAttrNames();
    if (attrNames != null && attrViewAttrNames != null && attrNames.size() == attrViewAttrNames.size())
    {
      for (int i = 0; i < attrNames.size(); i++)
      {
          if (attrNames.get(i) != null &&
            attrViewAttrNames.get(i) != null)
          {
            attrDef.addXSDAttribute(attrNames.get(i).toString(), attrViewAttrNames.get(i).toString());
          }
      }
    }
  }


  /**
   * Removes the attribute named by SCName from the editable personalization EO; with no parent row
   * or personalization, nothing happens.
   */
  void removePDefEOAttributeDef()
  {
    PDefEntityObject pEO = null;
    if ( this.getParentRow() != null )
    {
      pEO = ((SysCatEOPDefEntityObjectHelper)this.getParentRow().getHelper()).getPDefEntityObject();
    }
    if ( pEO == null )
    {
      return;
    }

    // Set to writeable.
    pEO.setEditable( true );

    SysCatEOAttributeDefImpl baseRow = this.getBaseRowImpl();
    String name = baseRow.getSCName();

    // This will remove the field.
    pEO.removeAttribute( name );
  }
 
  /**
   * Removes the attribute named by SCName from the personalization VO after the SDO dirty check.
   * With no parent row or personalization VO, it returns before logging or checking.
   */
  void removePDefVOAttributeDef()
  {
    PDefViewObject pVO = null;
    if ( this.getParentRow() != null )
    {
      pVO = ((SysCatEOPDefViewObjectHelper)this.getParentRow().getHelper()).getPDefViewObject();
    }
    if ( pVO == null )
    {
      return;
    }

    // Set to writeable.
    pVO.setEditable( true );

    SysCatEOAttributeDefImpl baseRow = this.getBaseRowImpl();
    String name = baseRow.getSCName();
    if ( _logger.isFiner() )
    {
      StringBuilder sb = new StringBuilder( "Removing attribute " );
      sb.append( name ).append( " in " );
      SysCatEOViewDefHelper.appendViewDefName((ViewDefImpl)pVO.getStaticDef(), sb);
      _logger.finer( sb.toString() );
    }

    // Mark the view dirty if removing this attribute changes its SDO shape.
    checkAndSetSdoDirty((ViewDefImpl)pVO.getStaticDef(), baseRow, /*isNew*/ true);

    // This will remove the field.
    pVO.removeAttribute( name );
  }

  /**
   * Fields whose change alters the SDO shape of an existing attribute; a change to any one of them
   * marks the view SDO-dirty.
   */
  static private int[] sdoAttrs =
  {SysCatEOAttributeDefImpl.SCNAME,
   SysCatEOAttributeDefImpl.SCJAVATYPE,
   SysCatEOAttributeDefImpl.SCSCALE,
   SysCatEOAttributeDefImpl.SCPRECISION,
   SysCatEOAttributeDefImpl.SCDEFAULTVALUE,
   SysCatEOAttributeDefImpl.SCXSDTYPENAME,
   SysCatEOAttributeDefImpl.SCXSDATTRNAMES,
   SysCatEOAttributeDefImpl.SCXSDATTRVIEWATTRNAMES,
   SysCatEOAttributeDefImpl.SCMANDATORY
  };

  /**
   * Does nothing when the view def is null or not SDO-generated. A new attribute that is not
   * hidden (null counts as visible), or an existing one whose hidden flag changed to a non-null
   * value, marks the view dirty. The exception is a view-link accessor whose destination view is
   * not SDO-generated. A new hidden attribute is ignored. Otherwise the view is marked once any
   * sdoAttrs field changed. Example: only SCMANDATORY changed marks the view; only SCCOLUMNNAME
   * changed does not.
   */
  private void checkAndSetSdoDirty(ViewDefImpl viewDef,
                                   SysCatEOAttributeDefImpl baseRow,
                                   boolean isNew)
  {
    if (viewDef == null || !viewDef.isSdoGen())
    {
      if (_logger.isFiner())
      {
        StringBuilder sb = new StringBuilder("Not marking ");
        SysCatEOViewDefHelper.appendViewDefName(viewDef, sb);
        sb.append(" as dirty because it is not service-enabled");
        _logger.finer(sb.toString());
      }
      return;
    }
    Boolean sdoHidden = baseRow.getSCSDOHidden();
    if ((isNew && (sdoHidden == null || ! sdoHidden.booleanValue())) ||
        (! isNew && baseRow.isAttributeChanged(SysCatEOAttributeDefImpl.SCSDOHIDDEN) && sdoHidden != null))
    {
      String viewLinkName = baseRow.getSCAssociation();
      // A plain attribute has no view link name and always counts; an accessor counts only when
      // its destination view is SDO-generated.
      if (viewLinkName == null || isDestVOSdoGen(viewLinkName))
      {
        // force the view def dirty
        if (_logger.isFine())
        {
          StringBuilder sb = new StringBuilder("Marking ");
          SysCatEOViewDefHelper.appendViewDefName(viewDef, sb);
          sb.append(" as dirty");
          _logger.fine(sb.toString());
        }
        viewDef.setSdoDirty(true);
      }
      else
      {
        if (_logger.isFiner())
        {
          StringBuilder sb = new StringBuilder("Not marking ");
          SysCatEOViewDefHelper.appendViewDefName(viewDef, sb);
          sb.append(" as dirty because view link ");
          sb.append(viewLinkName);
          sb.append(" is not service-enabled");
          _logger.finer(sb.toString());
        }
      }
    }
    else if (isNew && sdoHidden != null && sdoHidden)
    {
      if (_logger.isFiner())
      {
        StringBuilder sb = new StringBuilder("Not marking ");
        SysCatEOViewDefHelper.appendViewDefName(viewDef, sb);
        sb.append(" as dirty because new attribute ");
        sb.append(baseRow.getSCName());
        sb.append(" is hidden");
        _logger.finer(sb.toString());
      }
    }
    else
    {
      // check to see if we need to mark the view dirty
      for (int index: sdoAttrs)
      {
        if (baseRow.isAttributeChanged(index))
        {
          viewDef.setSdoDirty(true);
          if (_logger.isFine())
          {
            StringBuilder sb = new StringBuilder("Marking ");
            SysCatEOViewDefHelper.appendViewDefName(viewDef, sb);
            sb.append(" as dirty");
            _logger.fine(sb.toString());
          }
          // Returns after the first changed field, since one mark is enough.
          return;
        }
      }
    }
  }

  /**
   * Resolves the view link by name and checks whether its destination owner is SDO-generated. A
   * missing link, a missing owner or a NoDefException yields false.
   */
  private boolean isDestVOSdoGen(String viewLinkName)
  {
    try
    {
      ViewLinkDefImpl viewLinkDef =
      ViewLinkDefImpl.findDefObject(viewLinkName);
      if (viewLinkDef == null)
      {
        return false;
      }
      ViewDefImpl viewDef = (ViewDefImpl)viewLinkDef.getDestinationOwner();
      return (viewDef != null && viewDef.isSdoGen());
    }
    catch (NoDefException ex)
    {
      return false;
    }
  }

  /**
   * Gives other classes in the package the logger this helper writes to.
   */
  static final ADFLogger getSchemaGenLogger()
  {
    return _logger;
  }
}
