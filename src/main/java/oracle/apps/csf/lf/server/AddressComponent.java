package oracle.apps.csf.lf.server;

import java.sql.SQLException;
import java.util.Vector;

import oracle.apps.fnd.common.VersionInfo;

/**
 * This is the abstract class of Logical Candidate.
 * This class is extended by Country , City etc.
 * It has all the common objects,variables and methods
 * for its extended classes.
 */


abstract class AddressComponent {

  public static final String RCS_ID =
      "$Header: AddressComponent.java 120.2.12020000.1 2012/06/27 06:06:23 appldev ship $";
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.lf.server");

  // Member Variables of this class
  protected int m_statusVar;
  protected long m_ID;
  protected String m_name;
  // The Candidates list of the particular component
  // and the list of resolved components

  protected Vector m_aComponentList = new Vector();
  protected Vector m_theResolvedList = new Vector();
  
  // Required for handling apostrophes (citynames with ')
   public static final int DOUBLEQUOTES = 1;

  /**
   * Calls reset so a new component starts with status 0, ID 0, name "_" and empty lists. setName
   * later moves the status to 1.
   */
  AddressComponent() {
    reset();
  }

  // This method sets all the values of the component
  // as they were when initially constructed
  public void reset() {
    m_statusVar = 0;
    m_ID = 0;
    // "_" is the marker Address treats as a missing field.
    m_name = "_";
    m_aComponentList.removeAllElements();
    m_theResolvedList.removeAllElements();
  }

  // Accessor methods
  public Vector getResolvedList() {
    return m_theResolvedList;
  }
  
  // Accessor methods
  public Vector getComponentList() {
    return m_aComponentList;
  }

  public int getStatus() {
    return m_statusVar;
  }
  ;

  public void setStatus(int theStatusVar) {
    m_statusVar = theStatusVar;
  }
  ;

  public long getID() {
    return m_ID;
  }
  ;

  public void setID(long theCompID) {
    m_ID = theCompID;
  }
  ;

  public String getName() {
    return m_name;
  }
  // With DOUBLEQUOTES every apostrophe in the name is doubled
  public String getName(int flag) { 
    // For example, O'NEIL becomes O''NEIL. The search resumes at i+2 to step past the pair just
    // made; i+1 would find the new apostrophe again and never end.
    String tempStr = getName();
    if(flag == DOUBLEQUOTES) { 
      int i = tempStr.indexOf("'");
      while(i != -1) { 
        String str1 = tempStr.substring(0,i);
        String str2 = tempStr.substring(i);
        str1 = str1 + "'" + str2;
        tempStr = str1;
        i = tempStr.indexOf("'",i+2);
      }
    }
    return tempStr;
  }

  /**
   * Stores the name upper-cased and sets status 1. A null name throws NullPointerException from
   * toUpperCase.
   */
  public void setName(String theCompName) throws LFException {
    if ("".equals(theCompName)){
      throw new LFException(LFException.MISSING_COMPONENT_NAME);
    } 
    m_name = theCompName.toUpperCase();
    setStatus(Status.LF_COMPONENTREADY);
  }
  ;

  /**
   * Address reads getStatus after each call, so the status left here drives its branching.
   */
  public abstract int resolve(Address theAddress) throws LFException,
                                                         SQLException;

}
