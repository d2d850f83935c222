/*
 * Entity row for a catalog document with two string attributes, ApplicationName and Name, plus an
 * accessor for its entry rows. The nested AttributesEnum fixes each attribute's index as its
 * ordinal. getAttrInvokeAccessor and setAttrInvokeAccessor route any index in that range to the
 * matching constant's get or put, and pass other indexes to the superclass. createHelper ties each
 * row to a SvcCatalogDocumentEOHelper, which carries out its document storage.
 */
package oracle.jbo.syscat;

import oracle.jbo.RowIterator;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

public class SvcCatalogDocumentEOImpl extends SysCatEOBaseImpl 
{

  public enum AttributesEnum
  {
    ApplicationName
    {
      public Object get(SvcCatalogDocumentEOImpl obj)
      {
        return obj.getApplicationName();
      }
      
      public void put(SvcCatalogDocumentEOImpl obj, Object value)
      {
        obj.setApplicationName((String)value);
      }
    },
    Name
    {
      public Object get(SvcCatalogDocumentEOImpl obj)
      {
        return obj.getName();
      }
      
      public void put(SvcCatalogDocumentEOImpl obj, Object value)
      {
        obj.setName((String)value);
      }
    },
    SvcCatalogDocumentEntry
    {
      public Object get(SvcCatalogDocumentEOImpl obj)
      {
        return obj.getSvcCatalogDocumentEntry();
      }
      
      public void put(SvcCatalogDocumentEOImpl obj, Object value)
      {
        // The entry accessor has no typed setter, so put stores the value straight into the
        // attribute slot at index 2.
        obj.setAttributeInternal(index(), value);
      }
    };

    private static final int firstIndex = 0;
    /**
     * Caches values() so repeated lookups avoid the fresh array that values() returns on each
     * call.
     */
    private static AttributesEnum[] vals = null;

    public int index()
    {
      return firstIndex() + ordinal();
    }

    public abstract Object get(SvcCatalogDocumentEOImpl object);

    public abstract void put(SvcCatalogDocumentEOImpl object, Object value);

    public static final int firstIndex()
    {
      return firstIndex;
    }
    public static int count()
    {
      // Here count is 0 + 3 = 3, so only indexes 0 to 2 are dispatched through the enum.
      return firstIndex() + staticValues().length;
    }

    public static final AttributesEnum[] staticValues()
    {
      if (vals == null)
      {
        vals = AttributesEnum.values();
      }
      return vals;
    }

  }

  public static final int APPLICATIONNAME = AttributesEnum.ApplicationName.index();
  public static final int NAME = AttributesEnum.Name.index();
  public static final int SVCCATALOGDOCUMENTENTRY = AttributesEnum.SvcCatalogDocumentEntry.index();

  
  public String getApplicationName()
  {
    return (String)getAttributeInternal(APPLICATIONNAME);
  }

  public void setApplicationName(String value)
  {
    setAttributeInternal(APPLICATIONNAME, value);
  }

  public String getName()
  {
    return (String)getAttributeInternal(NAME);
  }

  public void setName(String value)
  {
    setAttributeInternal(NAME, value);
  }

  protected Object getAttrInvokeAccessor(int index, 
                                         AttributeDefImpl attrDef) throws Exception
  {
    if ((index >= AttributesEnum.firstIndex()) && 
        (index < AttributesEnum.count()))
    {
      // Subtracting firstIndex turns the attribute index into an array position; for example,
      // index 1 selects Name and calls getName.
      return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
    }
    return super.getAttrInvokeAccessor(index, attrDef);
  }

  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception
  {
    if ((index >= AttributesEnum.firstIndex()) && 
        (index < AttributesEnum.count()))
    {
      AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
      // Returning here keeps an in-range index from also reaching the superclass setter.
      return;
    }
    super.setAttrInvokeAccessor(index, value, attrDef);
  }
  
  public RowIterator getSvcCatalogDocumentEntry() 
  {
    return (RowIterator)getAttributeInternal(SVCCATALOGDOCUMENTENTRY);
  }


  /**
   * @return the definition object for this instance class.
   */
  public static synchronized EntityDefImpl getDefinitionObject()
  {
    return EntityDefImpl.findDefObject("oracle.jbo.syscat.SvcCatalogDocumentEO");
  }

  protected SysCatEOBaseHelper createHelper()
  {
    return new SvcCatalogDocumentEOHelper(this);
  }
}
