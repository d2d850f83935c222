/*
 * Lists children of application modules. The partition value in the where clause selects a single
 * application module; with no partition, every application module is visited in turn. Each
 * collection keeps a CurrencyInfo with the current module, its child array from buildList and an
 * index. hasNextForCollection and getNextFromList both call isThereMore to move to the next
 * module, or to end the fetch, once the current array is used up. getNextFromList never moves
 * mChildIndex forward.
 */
package oracle.jbo.syscat;

import oracle.jbo.server.ApplicationModuleImpl;

/**
 * Base class for views listing children of application modules.
 * Subclasses override buildList() to return the children of a given
 * ApplicationModuleImpl. Rows are partitioned on the ParentFullName
 * attribute.
 */
public abstract class SysCatAMChildImpl extends SysCatVOBase
{
  /**
   * This is the default constructor
   */
  public SysCatAMChildImpl()
  {
  }

  public static final String mAttrForPartition = "ParentFullName";
  
  @Override
  protected void executeQueryForCollection(Object qc, Object[] params, 
                                           int noUserParams)
  {
    // The query-changed flag is read before the base execution and passed on to
    // processWhereClause.
    boolean isQryChanged = this.isQueryChanged();
    super.executeQueryForCollection(qc, params, noUserParams);
    String[] attributesForPartition = new String[] {mAttrForPartition};
    Object partitionAttrValue=processWhereClause(qc, 
                                 attributesForPartition, 
                                 isQryChanged);

    ApplicationModuleImpl amToExam=null;

    // A single module is looked up, by the string form of the partition value, only when the
    // partition attribute is ParentFullName. Otherwise amToExam stays null and CurrencyInfo walks
    // all modules.
    if (mPartitionAttrDef != null && 
        mPartitionAttrDef.getName().equals(mAttrForPartition) )
    {
        amToExam=(ApplicationModuleImpl)this.getApplicationModule().findApplicationModule(partitionAttrValue.toString());
    }
    setUserDataForCollection(qc, new CurrencyInfo(amToExam));
  }

  /**
   *  CurrencyInfo holds the fetch state of a collection
   */
  protected class CurrencyInfo
  {    
    ApplicationModuleImpl mAM;
    int                   mChildIndex;
    Object[]              mList;
    boolean               mFullList;


    /**
     * A null module selects full-list mode: mList stays null, and the first hasNext or
     * getNextFromList call goes through isThereMore to the first module.
     */
    CurrencyInfo(ApplicationModuleImpl am)
    {
      mAM         = am;
      mChildIndex = 0;
      mList       = (am == null) ? null : buildList(am);
      mFullList   = (am == null);
    }
  }
  
  /**
   * In full-list mode this moves to the module after mAM, resets the index and rebuilds the list,
   * and returns true while one exists. In single-module mode it always ends the fetch. For
   * example, if one partitioned module has 3 children, the call at index 3 returns false and marks
   * the fetch complete.
   */
  private boolean isThereMore(Object qc, CurrencyInfo currInfo)
  {
    if (currInfo.mFullList) 
    {
      currInfo.mAM = (ApplicationModuleImpl) 
        findNextApplicationModule(currInfo.mAM);
      currInfo.mChildIndex = 0;
      currInfo.mList = (currInfo.mAM == null) ? null : buildList(currInfo.mAM);
    }

    // If this is a full list and we have another AM, there is more to fetch
    if (currInfo.mFullList && currInfo.mAM != null)
      return true;
    
    setFetchCompleteForCollection(qc, true);

    return false;
  }

  protected boolean hasNextForCollection(Object qc)
  {
    CurrencyInfo currInfo = (CurrencyInfo) getUserDataForCollection(qc);

    // No current AM: move on to the next one, if any
    if (currInfo.mAM == null)
    {
      if (! isThereMore(qc, currInfo))
        return false;
    }

    // mList is non-null here, because a module is always set once the null check above passes. The
    // loop then passes exhausted child arrays, and modules with none.
    while (currInfo.mChildIndex >= currInfo.mList.length)
    {
      if (! isThereMore(qc, currInfo))
        return false;
    }

    return true;
  }


  /**
   * Subclasses return the children of the given module. The array must not be null, since its
   * length is read without a check.
   */
  protected abstract Object[] buildList(ApplicationModuleImpl am);

  protected Object getNextFromList(Object qc)
  {
    CurrencyInfo currInfo = (CurrencyInfo) getUserDataForCollection(qc);

    // No current AM: move on to the next one, if any
    if (currInfo.mAM == null)
    {
      if (! isThereMore(qc, currInfo))
        return null;
    }

    while (currInfo.mChildIndex >= currInfo.mList.length)
    {
      if (! isThereMore(qc, currInfo))
        return null;
    }

    // The item at the current index is returned without advancing it, so a later call returns the
    // same item until mChildIndex changes.
    return currInfo.mList[currInfo.mChildIndex];
  }
}
