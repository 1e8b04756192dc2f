/*
 * Loads the active, enabled currencies whose uppercased code matches a LIKE pattern from
 * fnd_currencies_vl, keeps them in memory, and hands them out one page at a time. A caller sets
 * the connection and code, may set the page start offset, then calls executeCurrencyCode, which
 * fills the list, refreshes the total and moves the iterator past the offset. nextCurrency then
 * steps through one page while the getters read the current row. getRangeCurrency builds the
 * "begin-end" label and sets the last-page flag, and isValidCurrency is a separate exact-match
 * check on the same connection.
 */
package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.apps.fnd.common.VersionInfo;

public class  Currency {

  public static final String RCS_ID="$Header: Currency.java 120.4 2011/04/13 13:35:17 devuser ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");

  private Connection conn;
  
  private String currCode;
  
  /**
   * _totalCurrency is the match count from the latest countCurrType call, and getRangeCurrency
   * uses it as the upper bound of the range label.
   */
  private long _totalCurrency;
  /**
   * Zero-based index of the first row on the current page; nextCurrency moves it forward by
   * _maxCurrency once a page has been read to its end.
   */
  private long _counterCurrency;
  /**
   * Counts the rows taken from the iterator, skipped ones included, so it is compared against page
   * boundaries rather than against rows on the page.
   */
  private long counter;
  /**
   * Page size, which sets both the per-page limit in nextCurrency and the width of the range
   * label.
   */
  private long _maxCurrency = 5;
  private boolean _lastPage;

  public void setCurrCode(String curCode) {
    this.currCode = curCode;
  }

  public void setConnection(Connection conn) {
    this.conn = conn;
    
  }


  /**
   * Runs the same filter as executeCurrencyCode but only counts the rows; a null code is turned
   * into "" first, and getWithWildCard maps that to "%", which matches every currency.
   */
  public int countCurrType() throws Exception {

    int count = 0;

    if (currCode == null)  currCode = "";
    
    StringBuffer query = new StringBuffer(" select count(*) from fnd_currencies_vl  where upper(currency_code) like :1 ");      
    query.append(" and nvl(start_date_active,sysdate) <= sysdate  and nvl(end_date_active,sysdate) >= sysdate and currency_flag = 'Y'" +
                 " and enabled_flag  = 'Y' ");


    PreparedStatement p = null;
    ResultSet r = null;
    try
    {
      p = conn.prepareStatement(query.toString());
      p.setString(1, getWithWildCard(currCode.toUpperCase()));
      r = p.executeQuery();

      if ( r.next() )
      {
        count = r.getInt(1);
      }

    }  //end of try
    finally {
      if ( r != null)
        r.close();
      if ( p != null) 
        p.close();
    }

    /* remember the total currency count for the paging range */
    _totalCurrency = count;
    return count;
  }

  private class CurrencyClass
  {
    String currencyCode = null;
    String currencyName = null;
    String currencySymbol = null;
    }

  private ArrayList currencyClassList    = null;
  private Iterator  currencyClassIter    = null;
  private CurrencyClass currentCurrencyClass = null;
  public void executeCurrencyCode() throws Exception {

    if (currCode == null)  currCode = "";
    CurrencyClass currencyClass = null;
    PreparedStatement p = null;
    ResultSet r = null;
    StringBuffer query = new StringBuffer(" select currency_code, name, nvl(symbol, '  ') from fnd_currencies_vl  where upper(currency_code) like :1 ");      
    query.append(" and nvl(start_date_active,sysdate) <= sysdate  and nvl(end_date_active,sysdate) >= sysdate and currency_flag = 'Y'" +
                 " and enabled_flag  = 'Y' order by 1 ");

    try
    {

      p = conn.prepareStatement(query.toString());
      p.setString(1, getWithWildCard(currCode.toUpperCase()));

      r = p.executeQuery();

      // Resetting the list first means a search with no matches leaves both the list and the
      // iterator null rather than keeping the previous results.
      currencyClassList    = null;

      while ( r.next() )
      {
        if (currencyClassList == null)
          currencyClassList    = new ArrayList();
        currencyClass = new CurrencyClass();
        currencyClass.currencyCode = r.getString(1);
        currencyClass.currencyName = r.getString(2);
        currencyClass.currencySymbol = r.getString(3);
        currencyClassList.add(currencyClass);

      }
      if (currencyClassList != null)
        currencyClassIter = currencyClassList.iterator();
      else
        currencyClassIter = null;


      // A second query supplies the total for getRangeCurrency.
      _totalCurrency = countCurrType();

      // skip ahead to the start of the current page
      counter = 0;
      // With _counterCurrency at 10, this takes rows 1 to 10 so that the next nextCurrency call
      // returns row 11; counter still advances when the iterator is null.
      while ( counter < _counterCurrency ) {
        if ( currencyClassIter != null ) {
          if ( currencyClassIter.hasNext() ) {
            currentCurrencyClass = (CurrencyClass)currencyClassIter.next();
          } else {
            currentCurrencyClass = null;
          }
        }

        counter++;
      }
    }//end of try
    finally {
      if ( r !=null) r.close();
      if ( p !=null) p.close();
    }
  }

  /**
   * With an offset of 5, counter starts at 5, so calls six through ten return rows; the next call
   * finds counter at 10, moves the offset to 10 and returns false. If the rows run out before the
   * page ends, it returns false and leaves the offset unchanged.
   */
  public boolean nextCurrency() throws Exception {
    boolean currency = false;
    if ( counter < (_counterCurrency + _maxCurrency) ) {
      counter = counter+1;

      if (currencyClassIter != null) {
        currency = currencyClassIter.hasNext();
        if ( currency ) {
          currentCurrencyClass = (CurrencyClass)currencyClassIter.next();
        } else {
          currentCurrencyClass = null;
        }
      }
    } else {
	_counterCurrency = _counterCurrency+_maxCurrency;
        currency = false;
     }
    return currency;
  }
  
  public long getCounterCurrency()
  {
    return _counterCurrency;
  }
    
   public void setCounterCurrency(long counter)
  {
    _counterCurrency = counter;
  }
  
  /**
   * A non-numeric or null value throws NumberFormatException.
   */
  public void setCounterCurrency(String value)
  {
    setCounterCurrency(new Long(value).longValue());
  }
  
  /**
   * With an offset of 5 and a total of 12, the sum 10 is below 12, so the result is "6-10" and
   * this is not the last page. An offset of 10 gives "11-12" and marks the last page. A total of 0
   * gives "1-0".
   */
  public String getRangeCurrency()
  {
    String beginRange = (new Long(_counterCurrency+1)).toString();
    String endRange   = (new Long(_totalCurrency)).toString();
    
    if (_counterCurrency+_maxCurrency < _totalCurrency)
     {
       endRange = (new Long(_counterCurrency + _maxCurrency)).toString();
        _lastPage = false;
     }
     else
     {
       endRange =  (new Long(_totalCurrency)).toString();
       _lastPage = true;
     }
     
    return beginRange + "-" + endRange;
  }
  
    /**
     * Holds whatever the most recent getRangeCurrency call computed.
     */
    public boolean getLastPage()
  {
    return _lastPage;
  }
  

  /**
   * Returns null before the first nextCurrency call and after the rows are exhausted, and the same
   * holds for the name and symbol getters.
   */
  public String getCurrencyCode() throws Exception {

    String curcode = null;

    if ( currentCurrencyClass != null) {
      curcode = currentCurrencyClass.currencyCode;
    }

    return curcode;
  }

   public String getCurrencyName() throws Exception {
    String curname = null;

    if ( currentCurrencyClass != null) {
      curname = currentCurrencyClass.currencyName;
    }

    return curname;
  }
    
    public String getCurrencySymbol() throws Exception {
    String cursym = null;

    if ( currentCurrencyClass != null) {
      cursym = currentCurrencyClass.currencySymbol;
    }

    return cursym;
  }

     /**
      * "US" becomes "US%", "U%D" stays as given, and a null or blank value becomes "%". The caller
      * uppercases the value before passing it in.
      */
     public String getWithWildCard(String aCurrCode) {
     String pattern = "";      
      if (aCurrCode != null) {
        if (!aCurrCode.trim().equals("")) {
          int ipos = -1;
          if (aCurrCode.indexOf("%") == ipos) {
            pattern = aCurrCode + "%";
          } else {
            pattern = aCurrCode;
          }
        } else {
          pattern = "%";
        }
      } else {
        pattern = "%";
      }
      return pattern;
   }

   /**
    * Matches the code exactly, ignoring case. Any exception, including the one a null code causes
    * in toUpperCase, makes it return false, and errors while closing are ignored.
    */
   public boolean isValidCurrency(String currCode)
   {
     boolean isValid = false;
     PreparedStatement p = null;
     ResultSet r = null;     
      try
      {   
        StringBuffer query = new StringBuffer(" select 1 from fnd_currencies_vl  where upper(currency_code)  = :1 ");      
        query.append(" and nvl(start_date_active,sysdate) <= sysdate  and nvl(end_date_active,sysdate) >= sysdate " +
                     "and currency_flag = 'Y' and enabled_flag  = 'Y' ");
  
  
        p = conn.prepareStatement(query.toString());        
	p.setString(1, currCode.toUpperCase());        
        r = p.executeQuery();
        if ( r.next() )
        {
        isValid = true;
        }        
      }
      catch(Exception ex)
       { 
         isValid = false;            
       }
        finally
        {
            try {      
             if ( r != null)
               r.close();
             if ( p != null) 
               p.close();
            } 
          catch( Exception e )
          {
         
          }  
        }
    return isValid;
   }
  
   /**
    * Drops the cached rows and the current row but does not touch the connection.
    */
   public void close(){
 
    this.currencyClassList = null;
    this.currencyClassIter = null;
    this.currentCurrencyClass = null;
  }


}
