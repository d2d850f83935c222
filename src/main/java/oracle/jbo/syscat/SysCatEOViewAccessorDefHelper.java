/*
 * Keeps a system-catalog row that describes a view accessor in step with the live metadata
 * definition that owns it. The row's parent type code picks one of four parent kinds: view def,
 * entity def, personalized view object or personalized entity object. initParentRow finds the
 * parent catalog row by full name, and the other methods reach the parent definition through that
 * row's helper. On insert, prepareForDML runs before doDML: for a view parent whose
 * SCUsePDefForCust is true, the prep step copies the accessor's attributes into a personalized
 * view object row, and in every other insert case doDML attaches a new ViewAccessorDef built from
 * this row. The found or added def is cached in mViewAccessorDef until resetDef clears it.
 */
package oracle.jbo.syscat;

import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.NoDefException;
import oracle.jbo.Row;
import oracle.jbo.RowMatch;
import oracle.jbo.RowSet;
import oracle.jbo.ViewObject;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.EntityAssociation;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.PDefEntityObject;
import oracle.jbo.server.PDefViewObject;
import oracle.jbo.server.TransactionEvent;
import oracle.jbo.server.ViewAccessorDef;
import oracle.jbo.server.ViewDefImpl;
import oracle.jbo.server.ViewObjectImpl;

class SysCatEOViewAccessorDefHelper extends SysCatEOBaseHelper
{
  /*====================== Constants ==========================*/
  private final static String NEW_NAME_BASE = "ViewAccessor";

  /*==================== Variables ============================*/
  private Object mParentDef;
  /**
   * Set either by the lazy lookup in getViewAccessorDef or by the insert in doDML, and cleared by
   * resetDef so that the next access looks it up again.
   */
  private ViewAccessorDef mViewAccessorDef; // Instance of ViewAccessorDef object being modified
  /*+++++++++++++++++++++ Constructors ++++++++++++++++++++++++++*/
  SysCatEOViewAccessorDefHelper(SysCatEOViewAccessorDefImpl eo)
  {
    super(eo);
  }


  /*====================== Methods ============================*/
  SysCatEOViewAccessorDefImpl getBaseRowImpl()
  {
    return (SysCatEOViewAccessorDefImpl)getBaseRow();
  }

  protected void resetDef()
  {
    mViewAccessorDef = null;
  }

  /**
   * Get the ViewAccessorDef instance corresponding to this rows in SysCat EO.
   */
  ViewAccessorDef getViewAccessorDef()
  {
    SysCatEOViewAccessorDefImpl baseRow = getBaseRowImpl();

    // The lookup runs only while the cache is empty, and it needs the parent row to be set
    // already. A type code outside the four handled cases leaves the result null.
    if (mViewAccessorDef == null && baseRow != null)
    { // Have to find the instance in the parent def.
      String vaName = baseRow.getSCName();
      // Each case casts the parent row's helper to the helper class that matches the type code,
      // using the same code-to-kind mapping as initParentRow and getViewAccessorRowSet.
      switch(baseRow.getSCParentDefType())
      {
        case 11:
        {
          ViewDefImpl viewDef = ((SysCatEOViewDefHelper)getParentRow().getHelper()).getViewDef();
          mViewAccessorDef = viewDef.findViewAccessorDef(vaName);
          break;
        }
        case 21:
        {
          EntityDefImpl entityDef = ((SysCatEOEntityDefHelper)getParentRow().getHelper()).getEntityDef();
          mViewAccessorDef = entityDef.findViewAccessorDef(vaName);
          break;
        }
        case 211:
        {
          PDefViewObject pDefVO = ((SysCatEOPDefViewObjectHelper)getParentRow().getHelper()).getPDefViewObject();
          mViewAccessorDef = pDefVO.findViewAccessorDef(vaName);
          break;
        }
        case 221:
        {
          PDefEntityObject pDefEO = ((SysCatEOPDefEntityObjectHelper)getParentRow().getHelper()).getPDefEntityObject();
          mViewAccessorDef = pDefEO.findViewAccessorDef(vaName);
          break;
        }
      }
    }
    return mViewAccessorDef;
  }

  protected ViewObjectImpl createAssociationAccessorVO(AssociationDefImpl assocDef, String voName,
                                                       EntityAssociation eoAssoc)
  {
    // New view objects are created on the root application module of this row's transaction.
    ApplicationModuleImpl am = (ApplicationModuleImpl)getBaseRowImpl().getDBTransaction().getRootApplicationModule();
    ViewObjectImpl vo = null;

    // Only this one association name is handled, giving a view object filtered by a row match on
    // SCFullName against the parent-full-name bind; any other association throws NoDefException.
    if (eoAssoc.getName().equals("ViewDefToViewAccessorDefAssoc"))
    {
      vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatViewDef");
      vo.setRowMatch(new RowMatch("SCFullName = :Bind_SCParentFullName"));
    }
    else
    {
      throw new NoDefException(22, eoAssoc.getName());
    }
    return vo;
  }

  protected void initParentRow()
  {
    SysCatEOViewAccessorDefImpl baseRow = getBaseRowImpl();
    String parentDefName = baseRow.getSCParentFullName();
    String sysCatDefName = null;

    // Maps the type code to the catalog entity definition of the parent kind. The parent's primary
    // key is its full name alone, so type 21 with parent full name X looks up the
    // SysCatEOEntityDef row keyed [X].
    switch (baseRow.getSCParentDefType())
    {
      case 11:
      {
        sysCatDefName = "oracle.jbo.syscat.SysCatEOViewDef"; break;
      }
      case 21:
      {
        sysCatDefName = "oracle.jbo.syscat.SysCatEOEntityDef"; break;
      }
      case 211:
      {
        sysCatDefName = "oracle.jbo.syscat.SysCatEOPDefViewObject"; break;
      }
      case 221:
      {
        sysCatDefName = "oracle.jbo.syscat.SysCatEOPDefEntityObject"; break;
      }
    }
    setParentRow((SysCatEOBaseImpl)EntityDefImpl.findDefObject(sysCatDefName).
                  findByPrimaryKey(baseRow.getDBTransaction(), new Key(new Object[]{parentDefName})));
  }

  // Assumes initParentRow was called.
  RowSet getViewAccessorRowSet()
  {
    // Returns the parent row's child accessor collection for the matching parent kind, and null
    // for any other code.
    switch (getBaseRowImpl().getSCParentDefType())
    {
      case 11:
      {
        return (RowSet)((SysCatEOViewDefImpl)getParentRow()).getSCViewViewAccessors();
      }
      case 21:
      {
        return (RowSet)((SysCatEOEntityDefImpl)getParentRow()).getSCEntityViewAccessors();
      }
      case 211:
      {
        return (RowSet)((SysCatEOPDefViewObjectImpl)getParentRow()).getSCPVOViewAccessors();
      }
      case 221:
      {
        return (RowSet)((SysCatEOPDefEntityObjectImpl)getParentRow()).getSCPEOViewAccessors();
      }
    }
    return null;
  }

  protected void create(AttributeList nvp)
  {
    // Builds a default name that is unique under the parent. If ViewAccessor1 and ViewAccessor2
    // already exist, the first two findByKey probes match, the counter moves on to 3, and the name
    // becomes ViewAccessor3. With no parent row no probe runs, so the name stays ViewAccessor1.
    int counter = 1;
    String newName = new StringBuffer(NEW_NAME_BASE).append(counter++).toString();
    SysCatEOViewAccessorDefImpl baseRow = getBaseRowImpl();
    initParentRow();  // EO can only be created with parent - set is in row.
    if (getParentRow() != null)
    {
      RowSet vaRS = getViewAccessorRowSet();
      Row[] rows;
      // The key is (parent full name, name), and -1 asks for every match. The loop stops once the
      // lookup returns null or an empty array.
      while ((rows = vaRS.findByKey((new Key(new Object[] {baseRow.getSCParentFullName(), newName})), -1)) != null &&
             rows.length != 0)
      {
        newName = new StringBuffer(NEW_NAME_BASE).append(counter++).toString();
      }
    }
    baseRow.setAttribute(SysCatEOViewAccessorDefImpl.SCNAME, newName);
  }

  protected void prepareForDML(int operation, TransactionEvent e)
  {
    switch (operation)
    {
      // Only inserts need work before DML; any other operation is ignored here.
      case EntityImpl.DML_INSERT:
      {
        prepAddViewAccessorDef();
        break;
      }
    }
  }

  protected void doDML(int operation, TransactionEvent e)
  {
    switch (operation)
    {
      case EntityImpl.DML_INSERT:
      {
        // Caching the result lets getViewAccessorDef return the new def without a lookup. It is
        // null when the parent def can't be resolved or when the prep step sent the accessor to a
        // personalized view object.
        mViewAccessorDef = addViewAccessorDef();
        break;
      }
      case EntityImpl.DML_DELETE:
      {
        // Deletes touch only personalized parents; for view or entity def parents nothing is
        // removed here.
        removeViewAccessorDef();
        break;
      }
    }
  }

  void prepAddViewAccessorDef()
  {
    SysCatEOViewAccessorDefImpl baseRow = getBaseRowImpl();
    switch (baseRow.getSCParentDefType())
    {
      case 11:
      {
        // This is the same condition under which addViewAccessorDef skips the view def, so the
        // accessor is recorded under a personalized view object instead.
        if (Boolean.TRUE.equals(((SysCatEOViewDefImpl)getParentRow()).getSCUsePDefForCust()))
        {
          // Create the view accessor EO in the VO.
          ViewObject voViewDef = null;
          ViewDefImpl viewDef = null;
          if (getParentRow() != null)
          {
            viewDef = ((SysCatEOViewDefHelper)getParentRow().getHelper()).getViewDef();
          }
          if (viewDef == null)
          {
            break;
          }

          // Re-queries the catalog view row by the view def's full name through the named bind
          // parameter, then scans its accessor rows. The loop breaks on the first row whose SCName
          // equals this row's name, leaving viewDefVARow on that match.
          voViewDef = SysCatViewDefImpl.findOrCreateSCViewDef(baseRow.getDBTransaction().getRootApplicationModule());
          voViewDef.setNamedWhereClauseParam(SYSCAT_BIND_SCFULLNAME, viewDef.getFullName());
          voViewDef.executeQuery();
          Row viewDefRow = voViewDef.first();
          if (viewDefRow == null)
          {
            Diagnostic.ASSERT(false, "Could not find view def "+viewDef.getFullName()+" in prepViewAccessorDef()");
          }
          RowSet viewDefVAs = (RowSet)viewDefRow.getAttribute("SCViewViewAccessors");
          Row viewDefVARow;
          while ((viewDefVARow = viewDefVAs.next()) != null)
          {
            String val = (String)viewDefVARow.getAttribute("SCName");
            if (val != null && val.equals(baseRow.getSCName()))
            {
              break;
            }
          }

          // Find (or create) the row in the VO for the profile that isn't going to change (hence the parent row).
          ViewObject voPDefVO = SysCatPDefViewObjectImpl.findOrCreateSCPDefVO(baseRow.getDBTransaction().getRootApplicationModule());
          Row pDefVORow;
          // If the parent already has a personalized definition, its row is queried by "persdef."
          // plus the view def's full name. Otherwise a new personalized view object row is
          // created, inserted and given the view def's full name.
          if (((SysCatEOViewDefImpl)getParentRow()).getSCHasPDef() == Boolean.TRUE)
          {
            voPDefVO.setNamedWhereClauseParam(SYSCAT_BIND_SCFULLNAME, "persdef." + viewDef.getFullName());
            voPDefVO.executeQuery();
            pDefVORow = voPDefVO.first();
            if (pDefVORow == null)
            {
              Diagnostic.ASSERT(false,"Could not find view def row in SysCat for "+viewDef.getFullName());
            }
          }
          else
          {
            pDefVORow = voPDefVO.createRow();
            voPDefVO.insertRow(pDefVORow);
            pDefVORow.setAttribute("SCFullName", viewDef.getFullName());
          }
          RowSet pDefVOVAs = (RowSet)pDefVORow.getAttribute("SCPVOViewAccessors");
          // The new accessor row is created through the personalized row's child collection and
          // then filled by the copy loop below.
          Row pDefVOVARow = pDefVOVAs.createRow();
          // Now copy contents over. Copy everything then clean up is easiest way but still had
          // to just stick with some attributes.
          int attrCount = viewDefVARow.getAttributeCount();
          for (int j = 0; j < attrCount; j++)
          {
            AttributeDef attrDef = viewDefVARow.getStructureDef().getAttributeDef(j);
            byte attrKind = attrDef.getAttributeKind();
            // Copies by index, so the source and target rows must share attribute positions. The
            // parent type and parent full name are skipped so the new row keeps its own parent
            // values, and only attributes that pass the updateable-flag and attribute-kind checks
            // are copied.
            if (j != SysCatEOViewAccessorDefImpl.SCPARENTDEFTYPE &&
                j != SysCatEOViewAccessorDefImpl.SCPARENTFULLNAME &&
                attrDef.getUpdateableFlag() == 2 &&
                attrKind != 2 &&
                attrKind != 6 &&
                attrKind != 7)
            {
              pDefVOVARow.setAttribute(j, viewDefVARow.getAttribute(j));
            }
          }
        }
        break;
      }
    }
  }

  /**
   * Method addViewAccessorDef
   * Figures out correct def to use (EO, VO, PD_VO or PD_EO) and adds new view
   * accessor def to def instance.
   */
  ViewAccessorDef addViewAccessorDef()
  {
    ViewAccessorDef vaDef = null;

    // Dispatches on the parent type to the matching add method. For type 11 with SCUsePDefForCust
    // true it returns null, because the prep step already handled that case.
    switch (getBaseRowImpl().getSCParentDefType())
    {
      case 11:
      {
        if (!Boolean.TRUE.equals(((SysCatEOViewDefImpl)getParentRow()).getSCUsePDefForCust()))
          vaDef = addViewViewAccessorDef();
        break;
      }
      case 21:
      {
        vaDef = addEntityViewAccessorDef();
        break;
      }
      case 211:
      {
        vaDef = addPDefVOViewAccessorDef();
        break;
      }
      case 221:
      {
        vaDef = addPDefEOViewAccessorDef();
        break;
      }
    }

    return vaDef;
  }

  /**
   * Method removeViewAccessorDef
   * Figures out correct def to use (PD_VO or PD_EO) and removes the
   * view accessor def from the def instance.
   */
  void removeViewAccessorDef()
  {
    // Only the two personalized parent kinds, 211 and 221, get a removal; other codes do nothing.
    switch (getBaseRowImpl().getSCParentDefType())
    {
      case 211:
      {
        removePDefVOViewAccessorDef();
        break;
      }
      case 221:
      {
        removePDefEOViewAccessorDef();
        break;
      }
    }
  }

  /**
   * Copy attribute values from viewAccessor row to the passed in def.
   */
  void initViewAccessorDef(ViewAccessorDef vaDef)
  {
    SysCatEOViewAccessorDefImpl baseRow = getBaseRowImpl();
    String name = baseRow.getSCName();
    String viewDefFullName = baseRow.getSCViewDefFullName();
    String amUsageName = baseRow.getSCAMUsageName();
    String viewInstanceName = baseRow.getSCViewInstanceName();
    Boolean sharedInstance = baseRow.getSCSharedInstance();
    Boolean rowLevelBinds = baseRow.getSCRowLevelBinds();
    String orderBy = baseRow.getSCOrderBy();
    // Only non-empty strings and non-null Booleans are copied, so any attribute that is absent
    // keeps the def's own default value.
    if (name != null && name.length() > 0)
    {
      vaDef.setName(name);
    }
    if (viewDefFullName != null && viewDefFullName.length() > 0)
    {
      vaDef.setViewDefFullName(viewDefFullName);
    }
    if (amUsageName != null && amUsageName.length() > 0)
    {
      vaDef.setAMUsageName(amUsageName);
    }
    if (viewInstanceName != null && viewInstanceName.length() > 0)
    {
      vaDef.setViewInstanceName(viewInstanceName);
    }
    if (sharedInstance != null)
    {
      vaDef.setSharedInstance(sharedInstance.booleanValue());
    }
    if (rowLevelBinds != null)
    {
      vaDef.setRowLevelBinds(rowLevelBinds.booleanValue());
    }
    if (orderBy != null && orderBy.length() > 0)
    {
      vaDef.setOrderBy(orderBy);
    }
  }

  /**
   * Each add method follows the same steps: resolve the parent def through the parent row's
   * helper, return null if it can't be found, then build, fill and attach a new def.
   */
  ViewAccessorDef addEntityViewAccessorDef()
  {
    EntityDefImpl entityDef = null;
    if (getParentRow() != null)
    {
      entityDef = ((SysCatEOEntityDefHelper)getParentRow().getHelper()).getEntityDef();
    }
    if (entityDef == null)
    {
      return null;
    }

    ViewAccessorDef vaDef = new ViewAccessorDef();
    initViewAccessorDef(vaDef);
    entityDef.addViewAccessorDef(vaDef);
    return vaDef;
  }

  ViewAccessorDef addPDefEOViewAccessorDef()
  {
    PDefEntityObject pEO = null;
    if (getParentRow() != null)
    {
      pEO = ((SysCatEOPDefEntityObjectHelper)getParentRow().getHelper()).getPDefEntityObject();
    }
    if (pEO == null)
    {
      return null;
    }

    // Personalized parents are marked editable before they are changed, here and in the matching
    // remove method.
    pEO.setEditable(true);
    ViewAccessorDef vaDef = new ViewAccessorDef();
    initViewAccessorDef(vaDef);
    pEO.addViewAccessorDef(vaDef);
    return vaDef;
  }
  ViewAccessorDef addViewViewAccessorDef()
  {
    ViewDefImpl viewDef = null;
    if (getParentRow() != null)
    {
      viewDef = ((SysCatEOViewDefHelper)getParentRow().getHelper()).getViewDef();
    }
    if (viewDef == null)
    {
      return null;
    }

    ViewAccessorDef vaDef = new ViewAccessorDef();
    initViewAccessorDef(vaDef);
    viewDef.addViewAccessorDef(vaDef);
    return vaDef;
  }
  ViewAccessorDef addPDefVOViewAccessorDef()
  {
    PDefViewObject pVO = null;
    if (getParentRow() != null)
    {
      pVO = ((SysCatEOPDefViewObjectHelper)getParentRow().getHelper()).getPDefViewObject();
    }
    if (pVO == null)
    {
      return null;
    }

    pVO.setEditable(true);
    ViewAccessorDef vaDef = new ViewAccessorDef();
    initViewAccessorDef(vaDef);
    pVO.addViewAccessorDef(vaDef);
    return vaDef;
  }

  void removePDefEOViewAccessorDef()
  {
    PDefEntityObject pEO = null;
    if (getParentRow() != null)
    {
      pEO = ((SysCatEOPDefEntityObjectHelper)getParentRow().getHelper()).getPDefEntityObject();
    }
    if (pEO == null)
    {
      return;
    }

    pEO.setEditable(true);
    SysCatEOViewAccessorDefImpl baseRow = getBaseRowImpl();
    String name = baseRow.getSCName();
    // Removes the accessor whose name matches this row's current SCName.
    pEO.removeViewAccessorDef(name);
  }

  void removePDefVOViewAccessorDef()
  {
    PDefViewObject pVO = null;
    if (getParentRow() != null)
    {
      pVO = ((SysCatEOPDefViewObjectHelper)getParentRow().getHelper()).getPDefViewObject();
    }
    if (pVO == null)
    {
      return;
    }

    // Same order as the entity variant: resolve the personalized view object, mark it editable,
    // then remove by this row's name.
    pVO.setEditable(true);
    SysCatEOViewAccessorDefImpl baseRow = getBaseRowImpl();
    String name = baseRow.getSCName();
    pVO.removeViewAccessorDef(name);
  }
}
