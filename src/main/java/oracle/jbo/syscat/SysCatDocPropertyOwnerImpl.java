package oracle.jbo.syscat;

import oracle.jbo.server.ViewObjectImpl;

public class SysCatDocPropertyOwnerImpl extends ViewObjectImpl
{
  /**
   *This is the default constructor (do not remove)
   */
  public SysCatDocPropertyOwnerImpl() {
  }
}
