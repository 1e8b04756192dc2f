/*
 * Holds one row of contract billing and coverage details, with typed getters and setters over four
 * attribute indexes and switch methods that route index-based reads and writes to them. The
 * covered amount is stored as a plain string and is reformatted only when read. getCoveredAmount
 * passes it through getMyVarFormmated, which formats it as money in the currency named by the
 * ASO_CURRENCY_CODE profile. The other three attributes pass through unchanged.
 */
package oracle.apps.csf.pda.contract.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OANLSServices;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

/**
* *****************************************************************************
 *   NAME
 *     ContractDetailsVORowImpl.java
 *******************************************************************************
* 
*/
public class ContractDetailsVORowImpl extends OAViewRowImpl 
{

  public static final String RCS_ID=
    "$Header: ContractDetailsVORowImpl.java 120.0 2005/08/08 16:32 jsmith noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID,
                                   "oracle.apps.csf.pda.contract.server");

  public ContractDetailsVORowImpl()
  {
  }

  
  /**Gets Billing string attribute.*/

  public String getBillingType()
  {
    return (String)getAttributeInternal(BILLINGTYPE);
  }

  
  /**Sets bill to type*/
  public void setBillingType( String value )
  {
    setAttributeInternal(BILLINGTYPE, value);
  }

  
  /**Gets bill to name attribute.*/

  public String getBillingName()
  {
    return (String)getAttributeInternal(BILLINGNAME);
  }

  
  /**Sets billing name*/
  public void setBillingName( String value )
  {
    setAttributeInternal(BILLINGNAME, value);
  }

  
  /**Gets covered amount attribute, formatted as currency.*/

  public String getCoveredAmount()
  {
    // A null stored amount comes back as null. A non-numeric one makes the Number conversion fail,
    // and that failure reaches the caller as an OAException.
    return getMyVarFormmated((String)getAttributeInternal(COVEREDAMOUNT));
  }

  
  /**Sets cover amount*/
  public void setCoveredAmount( String value )
  {
    // Stores the value as given, without formatting, so each later read formats it again from the
    // raw string.
    setAttributeInternal(COVEREDAMOUNT, value);
  }

  
  /**Gets coverd percent attribute.*/

  public String getCoveredPercent()
  {
    return (String)getAttributeInternal(COVEREDPERCENT);
  }

  
  /**Sets covered percent*/
  public void setCoveredPercent( String value )
  {
    setAttributeInternal(COVEREDPERCENT, value);
  }

  
  /**getAttrInvokeAccessor: generated method. Do not modify.*/
  protected Object getAttrInvokeAccessor(int index, 
                                         AttributeDefImpl attrDef) throws Exception
  {
    switch( index )
    {
      case BILLINGTYPE:
         return getBillingType();
      case BILLINGNAME:
         return getBillingName();
      case COVEREDAMOUNT:
         // Index-based reads of the covered amount also get the formatted string, because this
         // branch calls the getter rather than reading the raw attribute.
         return getCoveredAmount();
      case COVEREDPERCENT:
         return getCoveredPercent();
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
      case BILLINGTYPE:
         setBillingType( (String) value );
         return;
      case BILLINGNAME:
         setBillingName( (String) value );
         return;
      case COVEREDAMOUNT:
         setCoveredAmount( (String) value );
         return;
      case COVEREDPERCENT:
         setCoveredPercent( (String) value );
         return;
      default:
        super.setAttrInvokeAccessor( index, value, attrDef );
        return;
    }
  }

  
// Attribute indexes for billingType, billingName, coveredAmount, coveredPercent.
  protected static final int BILLINGTYPE = 0;
  /**
   * These numbers must match the attribute order of the row's view object definition, because both
   * switch methods and every accessor look attributes up by them.
   */
  protected static final int BILLINGNAME = 1;
  protected static final int COVEREDAMOUNT = 2;
  protected static final int COVEREDPERCENT = 3;
  
  // Formats the amount in the ASO_CURRENCY_CODE profile currency, USD by default.
  private String getMyVarFormmated(String amount)
  {
    String formatted ;
    // Returns before touching the transaction, so a row without an amount needs no profile lookup.
    if( amount == null )
    {
      return null;
    }
    try
    {
      OAApplicationModule am = (OAApplicationModule)this.getApplicationModule();
      OANLSServices nlsServices = am.getOADBTransaction().getOANLSServices();
      String currencyCode = am.getOADBTransaction().getProfile("ASO_CURRENCY_CODE");
      
      // An unset or empty profile falls back to USD. For example, the amount "1500" with no
      // profile value is formatted as 1500 in USD.
      if( currencyCode == null || "".equals(currencyCode))
      {
        currencyCode="USD";
      }//if ends here
      
      formatted =  nlsServices.formatCurrency(new Number(amount), currencyCode);
    }
    catch (Exception e)
    {
      // Parse failures and lookup failures alike leave this method as an unchecked OAException.
      throw OAException.wrapperException(e);
    }
      
    return formatted;
  }


}
