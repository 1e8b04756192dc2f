/*
 * Holds one contract header row for a service request, with typed accessors over eight attribute
 * indexes and switch methods that route index-based access to them. Seven attributes are read
 * straight from the row. The resolve-by value is computed on each read instead: getResolveByDate
 * calls getResolveByDATE, which asks CsfwServicerequestPub.getReactionTime for the reaction times
 * of the row's IncidentId and returns one of its output values. That call runs on the database
 * transaction of the row's application module.
 */
package oracle.apps.csf.pda.contract.server;

import oracle.apps.csf.portal.wrappers.CsfwServicerequestPub;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

/**
* *****************************************************************************
 *   NAME
 *     ContractHeaderVORowImpl.java
 *******************************************************************************
*
*/
public class ContractHeaderVORowImpl extends OAViewRowImpl
{

  public static final String RCS_ID=
    "$Header: ContractHeaderVORowImpl.java 120.1 2010/12/15 11:23:09 bkent ship $";
    
    
    
  /**
   * Evaluated once, when the class is initialized, and passes RCS_ID and this package name to
   * VersionInfo.recordClassVersion.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID,
                                   "oracle.apps.csf.pda.contract.server");

  public ContractHeaderVORowImpl()
  {
  }

  /**Gets ContractServiceId attribute. */

  public Number getContractServiceId()
  {
    return (Number)getAttributeInternal(CONTRACTSERVICEID);
  }


  /**Sets ContractServiceId attribute value*/
  public void setContractServiceId( Number value )
  {
    setAttributeInternal(CONTRACTSERVICEID, value);
  }


  /**Gets BusinessProcessId attribute. */

  public Number getBusinessProcessId()
  {
    return (Number)getAttributeInternal(BUSINESSPROCESSID);
  }


  /**Sets BusinessProcessId*/
  public void setBusinessProcessId( Number value )
  {
    setAttributeInternal(BUSINESSPROCESSID, value);
  }


  /**Gets Contract attribute. */

  public String getContract()
  {
    return (String)getAttributeInternal(CONTRACT);
  }


  /**Sets Contract*/
  public void setContract( String value )
  {
    setAttributeInternal(CONTRACT, value);
  }


  /**Gets coverage name attribute. */

  public String getCoverageName()
  {
    return (String)getAttributeInternal(COVERAGENAME);
  }


  /**Sets coverage name*/
  public void setCoverageName( String value )
  {
    setAttributeInternal(COVERAGENAME, value);
  }


  /**Gets CoverageDescription attribute. */

  public String getCoverageDescription()
  {
    return (String)getAttributeInternal(COVERAGEDESCRIPTION);
  }


  /**Sets CoverageDescription*/
  public void setCoverageDescription( String value )
  {
    setAttributeInternal(COVERAGEDESCRIPTION, value);
  }


  /**Gets Warranty Flag attribute. */

  public String getWarrantyFlag()
  {
    return (String)getAttributeInternal(WARRANTYFLAG);
  }


  /**Sets Warranty flag*/
  public void setWarrantyFlag( String value )
  {
    setAttributeInternal(WARRANTYFLAG, value);
  }


  /**Gets resolve by date attribute. */
  public String getResolveByDate()
  {
    // Does not read the stored RESOLVEBYDATE attribute. Every call makes a fresh database call
    // through getResolveByDATE, so reading it in a loop repeats that call on each read.
    return getResolveByDATE();
  }


  /**Sets resolve by date*/
  public void setResolveByDate( String value )
  {
    setAttributeInternal(RESOLVEBYDATE, value);
  }


  /**getAttrInvokeAccessor: generated method. Do not modify.*/
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception
  {
    switch( index )
    {
      case CONTRACTSERVICEID:
         return getContractServiceId();
      case BUSINESSPROCESSID:
         return getBusinessProcessId();
      case CONTRACT:
         return getContract();
      case COVERAGENAME:
         return getCoverageName();
      case COVERAGEDESCRIPTION:
         return getCoverageDescription();
      case WARRANTYFLAG:
         return getWarrantyFlag();
      case RESOLVEBYDATE:
         // Index-based reads of the resolve-by date also go through the computed getter, so they
         // trigger the database call too.
         return getResolveByDate();
      case INCIDENTID:
         return getIncidentId();
      default:
        return super.getAttrInvokeAccessor( index, attrDef );
    }
  }


  /**setAttrInvokeAccessor: generated method. Do not modify.*/
  protected void setAttrInvokeAccessor(int index,
                                       Object value,
                                       AttributeDefImpl attrDef ) throws Exception
  {
    switch( index )
    {
      // Only CONTRACTSERVICEID, RESOLVEBYDATE and INCIDENTID reach this class's setters. Writes to
      // indexes 1 through 5 fall to the superclass handling in the default branch.
      case CONTRACTSERVICEID:
         setContractServiceId( (Number) value );
         return;
      case RESOLVEBYDATE:
         setResolveByDate( (String) value );
         return;
      case INCIDENTID:
         setIncidentId( (Number) value );
         return;
      default:
        super.setAttrInvokeAccessor( index, value, attrDef );
        return;
    }
  }


  /**Gets IncidentId attribute. */

  public Number getIncidentId()
  {
    // getResolveByDATE passes this value to the reaction time call, so changing the incident id
    // changes what the resolve-by getter returns on its next read.
    return (Number)getAttributeInternal(INCIDENTID);
  }


  /**Sets  IncidentId  attribute value*/
  public void setIncidentId( Number value )
  {
    setAttributeInternal(INCIDENTID, value);
  }


  // Attribute indexes of the view row.
  protected static final int CONTRACTSERVICEID = 0;
  /**
   * These indexes must follow the attribute order of the view object definition, because
   * getAttributeInternal and setAttributeInternal look attributes up by them. INCIDENTID, at 7, is
   * last.
   */
  protected static final int BUSINESSPROCESSID = 1;
  protected static final int CONTRACT = 2;
  protected static final int COVERAGENAME = 3;
  protected static final int COVERAGEDESCRIPTION = 4;
  protected static final int WARRANTYFLAG = 5;
  protected static final int RESOLVEBYDATE = 6;
  protected static final int INCIDENTID = 7;


  /**
   * Each call builds fresh holders and performs the lookup again. The result is not cached in the
   * row.
   */
  public String getResolveByDATE()
  {
    // Single-element holders for output values; only the resolve by date is returned.
    Number[] numberOut1 = new Number[1];
    String[] stringOut1 = new String[1];
    Number[] numberOut2 = new Number[1];
    String[] stringOut2 = new String[1];
    String[] resolveByDate = new String[1];
    Number[] numberOut3 = new Number[1];
    String[] stringOut3 = new String[1];
    Number[] numberOut4 = new Number[1];
    try
    {
      // The reaction times of the row's service request; the fifth out value is the react-by date.
      CsfwServicerequestPub.getReactionTime(((OAApplicationModule) getApplicationModule()).getOADBTransaction(),
                                            getIncidentId(), numberOut1, stringOut1, numberOut2, stringOut2,
                                            resolveByDate, numberOut3, stringOut3, numberOut4);
    }
    catch(Exception e)
    {
      // Any failure in the call is rethrown wrapped in an OAException.
      throw OAException.wrapperException(e);
    }
    // Returns whatever the call wrote into the single slot of resolveByDate. If the call leaves
    // that slot untouched, it stays null and null is returned.
    return resolveByDate[0];
  }
}
