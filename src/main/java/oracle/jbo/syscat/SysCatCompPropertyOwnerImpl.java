/*
 * A ViewObjectImpl subclass that adds no behavior, with an empty constructor.
 */
package oracle.jbo.syscat;

import oracle.jbo.server.ViewObjectImpl;

public class SysCatCompPropertyOwnerImpl extends ViewObjectImpl {

  public SysCatCompPropertyOwnerImpl() {
  }
}
