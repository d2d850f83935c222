/*
 * Entity row for one service entry of a catalog document. It holds the parent document's
 * application name and name, the entry's target namespace, LBO, lifecycle, XSD location and WSDL
 * address, and the owning document entity. AttributesEnum gives each attribute a fixed index equal
 * to its ordinal. The generic accessor hooks dispatch any index in range to the matching
 * constant's get or put, which call the typed getters and setters. createHelper attaches a
 * SvcCatalogDocumentEntryEOHelper that carries these values into the parent document's service
 * list during DML.
 */
package oracle.jbo.syscat;

import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

public class SvcCatalogDocumentEntryEOImpl extends SysCatEOBaseImpl 
{

  public enum AttributesEnum
  {
    /**
     * Constant order defines the attribute indexes 0 to 7, and the accessor hooks map an incoming
     * attribute index straight to this ordinal. Reordering the constants therefore changes every
     * index constant and which accessor a given index reaches.
     */
    ParentApplicationName
    {
      public Object get(SvcCatalogDocumentEntryEOImpl obj)
      {
        return obj.getParentApplicationName();
      }
      
      public void put(SvcCatalogDocumentEntryEOImpl obj, Object value)
      {
        // Each string put casts its value, so passing a value of another type raises
        // ClassCastException.
        obj.setParentApplicationName((String)value);
      }
    },
    ParentName
    {
      public Object get(SvcCatalogDocumentEntryEOImpl obj)
      {
        return obj.getParentName();
      }
      
      public void put(SvcCatalogDocumentEntryEOImpl obj, Object value)
      {
        obj.setParentName((String)value);
      }
    },
    TargetNamespace
    {
      public Object get(SvcCatalogDocumentEntryEOImpl obj)
      {
        return obj.getTargetNamespace();
      }
      
      public void put(SvcCatalogDocumentEntryEOImpl obj, Object value)
      {
        obj.setTargetNamespace((String)value);
      }
    },
    LBO
    {
      public Object get(SvcCatalogDocumentEntryEOImpl obj)
      {
        return obj.getLBO();
      }
      
      public void put(SvcCatalogDocumentEntryEOImpl obj, Object value)
      {
        obj.setLBO((String)value);
      }
    },
    Lifecycle
    {
      public Object get(SvcCatalogDocumentEntryEOImpl obj)
      {
        return obj.getLifecycle();
      }
      
      public void put(SvcCatalogDocumentEntryEOImpl obj, Object value)
      {
        obj.setLifecycle((String)value);
      }
    },
    XSDLocation
    {
      public Object get(SvcCatalogDocumentEntryEOImpl obj)
      {
        return obj.getXSDLocation();
      }
      
      public void put(SvcCatalogDocumentEntryEOImpl obj, Object value)
      {
        obj.setXSDLocation((String)value);
      }
    },
    WSDLAddress
    {
      public Object get(SvcCatalogDocumentEntryEOImpl obj)
      {
        return obj.getWSDLAddress();
      }
      
      public void put(SvcCatalogDocumentEntryEOImpl obj, Object value)
      {
        obj.setWSDLAddress((String)value);
      }
    },
    SvcCatalogDocumentEntryBelongsTo
    {
      public Object get(SvcCatalogDocumentEntryEOImpl obj)
      {
        return obj.getSvcCatalogDocumentEntryBelongsTo();
      }
      
      public void put(SvcCatalogDocumentEntryEOImpl obj, Object value)
      {
        // The parent accessor casts to SvcCatalogDocumentEOImpl, so any other entity type fails
        // with ClassCastException.
        obj.setSvcCatalogDocumentEntryBelongsTo((SvcCatalogDocumentEOImpl)value);
      }
    };

    private static final int firstIndex = 0;
    /**
     * Caches values() so each dispatch avoids the new array that values() creates on every call.
     */
    private static AttributesEnum[] vals = null;

    public int index()
    {
      // For example, LBO has ordinal 3, so index() gives 0 + 3 = 3.
      return firstIndex() + ordinal();
    }

    public abstract Object get(SvcCatalogDocumentEntryEOImpl object);

    public abstract void put(SvcCatalogDocumentEntryEOImpl object, Object value);

    public static final int firstIndex()
    {
      return firstIndex;
    }
    public static int count()
    {
      // With eight constants, count is 0 + 8 = 8, so indexes 0 through 7 go through the enum.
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

  /**
   * These constants are computed from the ordinals at class initialization; for example,
   * PARENTAPPLICATIONNAME is 0 and SVCCATALOGDOCUMENTENTRYBELONGSTO is 7.
   */
  public static final int PARENTAPPLICATIONNAME = AttributesEnum.ParentApplicationName.index();
  public static final int PARENTNAME = AttributesEnum.ParentName.index();
  public static final int TARGETNAMESPACE = AttributesEnum.TargetNamespace.index();
  public static final int LBO = AttributesEnum.LBO.index();
  public static final int LIFECYCLE = AttributesEnum.Lifecycle.index();
  public static final int XSDLOCATION = AttributesEnum.XSDLocation.index();
  public static final int WSDLADDRESS = AttributesEnum.WSDLAddress.index();
  public static final int SVCCATALOGDOCUMENTENTRYBELONGSTO = AttributesEnum.SvcCatalogDocumentEntryBelongsTo.index();

  
  public String getParentApplicationName()
  {
    return (String)getAttributeInternal(PARENTAPPLICATIONNAME);
  }

  public void setParentApplicationName(String value)
  {
    setAttributeInternal(PARENTAPPLICATIONNAME, value);
  }

  public String getParentName()
  {
    return (String)getAttributeInternal(PARENTNAME);
  }

  public void setParentName(String value)
  {
    setAttributeInternal(PARENTNAME, value);
  }

  public String getTargetNamespace()
  {
    return (String)getAttributeInternal(TARGETNAMESPACE);
  }

  public void setTargetNamespace(String value)
  {
    setAttributeInternal(TARGETNAMESPACE, value);
  }

  public String getLBO()
  {
    return (String)getAttributeInternal(LBO);
  }

  public void setLBO(String value)
  {
    setAttributeInternal(LBO, value);
  }

  public String getLifecycle()
  {
    return (String)getAttributeInternal(LIFECYCLE);
  }

  public void setLifecycle(String value)
  {
    setAttributeInternal(LIFECYCLE, value);
  }

  public String getXSDLocation()
  {
    return (String)getAttributeInternal(XSDLOCATION);
  }

  public void setXSDLocation(String value)
  {
    setAttributeInternal(XSDLOCATION, value);
  }

  public String getWSDLAddress()
  {
    return (String)getAttributeInternal(WSDLADDRESS);
  }

  public void setWSDLAddress(String value)
  {
    setAttributeInternal(WSDLADDRESS, value);
  }

  protected Object getAttrInvokeAccessor(int index, 
                                         AttributeDefImpl attrDef) throws Exception
  {
    if ((index >= AttributesEnum.firstIndex()) && 
        (index < AttributesEnum.count()))
    {
      // For example, index 4 minus firstIndex 0 selects Lifecycle, whose get calls getLifecycle.
      return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
    }
    // Indexes outside 0 to 7 are handled by the superclass.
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
  
  public SvcCatalogDocumentEOImpl getSvcCatalogDocumentEntryBelongsTo() 
  {
    // Returns the owning document entity; the helper's initParentRow reads it to set the parent
    // row, and through that row it reaches the document wrapper.
    return (SvcCatalogDocumentEOImpl)getAttributeInternal(SVCCATALOGDOCUMENTENTRYBELONGSTO);
  }

  public void setSvcCatalogDocumentEntryBelongsTo(SvcCatalogDocumentEOImpl value) 
  {
    setAttributeInternal(SVCCATALOGDOCUMENTENTRYBELONGSTO, value);
  }


  /**
   * @return the definition object for this instance class.
   */
  public static synchronized EntityDefImpl getDefinitionObject()
  {
    // Looks up the entity definition by its full definition name, synchronized on this class.
    return EntityDefImpl.findDefObject("oracle.jbo.syscat.SvcCatalogDocumentEntryEO");
  }

  protected SysCatEOBaseHelper createHelper()
  {
    return new SvcCatalogDocumentEntryEOHelper(this);
  }
}
