package oracle.jbo.syscat;

public class SysCatViewCritRowImpl extends SysCatViewCritElementImpl {
  /**
   * This is the default constructor.
   */
  public SysCatViewCritRowImpl() {
  }

}
