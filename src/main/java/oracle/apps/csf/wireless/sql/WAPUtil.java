package oracle.apps.csf.wireless.sql;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.Socket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Vector;

import oracle.apps.csf.wireless.util.Utilities;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.common.WebAppsContext;
import oracle.apps.fnd.functionSecurity.FunctionSecurity;
import oracle.apps.fnd.functionSecurity.Node;
import oracle.apps.jtf.admin.adminconsole.MenuRenderer;
import oracle.apps.jtf.base.Logger;
import oracle.apps.jtf.base.session.ServletSessionManager;
import oracle.apps.jtf.menu.Function;
import oracle.apps.jtf.menu.Menu;
import oracle.apps.jtf.util.GeneralPreference;
import oracle.jdbc.OracleDriver;

/**
 * This file consists of utilties that are used by the Wireless SQL files.
 * 
 */

public class WAPUtil
{
  public static final String RCS_ID =
      "$Header: WAPUtil.java 120.11.12020000.5 2015/05/14 07:25:36 devuser ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,
                                                                               "oracle.apps.csf.wireless.sql");

  private Connection conn;

  // Just read the reponse line from the socket, we aren't validating.
  //
  private void getResponse(DataInputStream dis)
  {
    String line = null;
    try
    {
      line = dis.readLine();
    }
    catch(java.io.IOException ex)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out("Read Error " + ex.getMessage(), Logger.EXCEPTION,
                   WAPUtil.class);
    }
    if (Logger.isEnabled(Logger.STATEMENT))
      Logger.out(line, Logger.STATEMENT, WAPUtil.class);
  }

  public void setConnection(Connection con)
  {
    conn = con;
  }

  /**
   * This function is used to send an email using the from address that is associated with the currently logged in
   * user. The to address, subject and the body are passed as a string.
   * It internally opens up a socket with the SMTP server and sends the mail.
   *
   * @param  toAddress   the recipient of the message
   * @param  subject   the subject of the mail
   * @param   body   the body of the mail 
   *
   * @throws SQLException any database exception.
   * 
   */

  public void sendMail(String toAddress, String subject, String body) throws SQLException
  {
    PreparedStatement pstm = null;
    ResultSet rset = null;
    Statement st = null;
    ResultSet rs = null;

    // Default sender address
    String fromAddress = "noreply@mail.example";

    // SMTP server, read from the profile
    String smtpAddress = null;

    try
    {
      // Get the from address of the logged in user
      pstm =
          conn.prepareStatement("SELECT email_address FROM fnd_user WHERE user_name = :1 ");
      pstm.setString(1, ServletSessionManager.getCookieValue("jm"));
      rset = pstm.executeQuery();
      if (rset.next())
        fromAddress = rset.getString(1);
      // Get the smtp address
      st = conn.createStatement();
      rs =
          st.executeQuery("SELECT fnd_profile.value('JTFW_SMTP_SERVER') FROM dual");
      rs.next();
      smtpAddress = rs.getString(1);
    }
    catch(SQLException e)
    {
      throw e;
    }
    finally
    {
      try
      {

        if (pstm != null)
          pstm.close();
        if (st != null)
          st.close();
        if (rset != null)
          rset.close();
        if (rs != null)
          rs.close();

      } catch(SQLException e)
      {
      }
    }

    //send mail

    PrintWriter pw = null;
    DataInputStream dis = null;
    Socket s = null;
    try
    {
      // Open up the socket
      s = new Socket(smtpAddress, 25);
    }
    catch(Exception e)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out("Socket connection to " + smtpAddress + " failed" +
                   e.getMessage(), Logger.EXCEPTION, WAPUtil.class);
    }

    // Nothing can be sent without a connection to the SMTP server
    if (s == null)
      return;

    try
    {
      // Open the writers
      pw = new PrintWriter(new BufferedOutputStream(s.getOutputStream()));
      dis =
          new DataInputStream(new BufferedInputStream(s.getInputStream()));
    }
    catch(java.io.IOException e)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out(e, Logger.EXCEPTION, WAPUtil.class);
    }

    // Strip line breaks so the values cannot inject SMTP commands or headers
    if (toAddress != null)
      toAddress = toAddress.replaceAll("[\\r\\n]", "");
    if (subject != null)
      subject = subject.replaceAll("[\\r\\n]", "");
    // Double any leading dot so no body line can end the DATA section
    if (body != null)
      body = body.replaceAll("(?m)^\\.", "..");

    // Send the mail
    try
    {
      pw.println("HELO crmagent");
      pw.flush();
      getResponse(dis);
      pw.println("MAIL FROM:<" + fromAddress + ">");
      pw.flush();
      getResponse(dis);
      pw.println("RCPT TO:<" + toAddress + ">");
      pw.flush();
      getResponse(dis);
      pw.println("DATA");
      pw.flush();
      getResponse(dis);
      pw.println("From: <" + fromAddress + ">");
      pw.println("To: <" + toAddress + ">");
      pw.println("Subject: " + subject);
      pw.println();
      pw.println(body);
      pw.println(".");
      pw.flush();
      getResponse(dis);

      s.close();
    }
    catch(java.io.IOException e)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out(e, Logger.EXCEPTION, WAPUtil.class);
    }

  }

  /**
   * Returns the default mobile enabled responsibility for the user.
   *
   * @param loggedInUser username
   * @param securityGroupId   user's security group id
   * 
   */
  public String getDefaultMobileResponsibility(String loggedInUser,
                                               long securityGroupId) throws SQLException
  {
    String defaultMobileResp = null;
    ResultSet rs = null;
    PreparedStatement pstm = null;

    try
    {
      // using language as US.
      Vector vResps =
        getDefaultMobileResponsibility(loggedInUser, "US", securityGroupId);

      if ( vResps != null )
      {
        if(vResps.size() == 1)
          defaultMobileResp = ((String[])vResps.elementAt(0))[0];
        else
        {
          String query = "select FND_PROFILE.VALUE_SPECIFIC('JTFW_PROFILE_DEFAULT_WIRELESS_RESPONSIBILITY', "+
                          "(select USER_ID from FND_USER where USER_NAME = :1) ) from dual";

          if (Logger.isEnabled(Logger.STATEMENT))
            Logger.out("getDefaultMobileResponsibility() Query : " +
                       query, Logger.STATEMENT, WAPUtil.class);

          pstm = conn.prepareStatement(query);
          pstm.setString(1, loggedInUser.toUpperCase());

          rs = pstm.executeQuery();
          if (rs.next())
          {
            String tmpdefaultMobileResp = rs.getString(1);
            for(int i=0;i<vResps.size();i++)
            {
              if( ((String[])vResps.elementAt(i))[0].equals(tmpdefaultMobileResp) )
              {
                defaultMobileResp = tmpdefaultMobileResp;
                break;
              }
            }
          }
        }
      }
    }
    catch(SQLException e)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out(e, Logger.EXCEPTION, WAPUtil.class);
      throw e;
    }
    finally
    {
      try
      {
        if (pstm != null)
          pstm.close();
        if (rs != null)
          rs.close();
      }
      catch(SQLException e1)
      {
      }
    }
    return defaultMobileResp;
  }

  /**
   * This function returns the menu for the selected responsibility.
   *
   * @param  responsibilityId   the id of the responsibility which is mapped to the menu
   *
   */

  public String[] getMenuForResponsibility(String responsibilityId)
  {
    PreparedStatement pstm = null;
    ResultSet rs = null;
    String[] retStr = null;

    try
    {
      String query =
        " select FM.MENU_ID,  FM.MENU_NAME from FND_RESPONSIBILITY FR , FND_MENUS FM \n "+
        " where FR.MENU_ID = FM.MENU_ID AND FR.RESPONSIBILITY_ID=:1";

      if (Logger.isEnabled(Logger.STATEMENT))
        Logger.out("Query : " + query, Logger.STATEMENT, WAPUtil.class);

      pstm = conn.prepareStatement(query);

      pstm.setString(1, responsibilityId);

      rs = pstm.executeQuery();
      if (rs.next())
      {
        retStr = new String[2];
        retStr[0] = rs.getString(1);
        retStr[1] = rs.getString(2);
      }
    }
    catch(SQLException e)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out(e, Logger.EXCEPTION, WAPUtil.class);
    }
    finally
    {
      try
      {
        if (pstm != null)
          pstm.close();
        if (rs != null)
          rs.close();
      }
      catch(SQLException e1)
      {
      }
    }

    return retStr;
  }

  /**
   * Returns a list of active responsibilities asisgned to the
   * logged in user.
   *
   * @param loggedInUser username
   * @param language the language
   * @param securityGroupId   user's security group id
   * 
   * @throws SQLException   will be thrown if any database connection error occurs.
   * 
   */
  public Vector getDefaultMobileResponsibility(String loggedInUser,
                                               String language,
                                               long securityGroupId) throws SQLException
  {
    ResultSet rs = null;
    PreparedStatement pstm = null;
    Vector vResponsibilityData = null;
    try
    {
      String query = "select FU.RESPONSIBILITY_ID, FRT.RESPONSIBILITY_NAME from FND_USER_RESP_GROUPS_ALL FU, FND_RESPONSIBILITY FR, "+
                      "FND_MENUS FM, FND_RESPONSIBILITY_TL FRT, "+
                      "FND_USER FUSER "+
                      "where FUSER.USER_NAME = :1 "+
                      "and FU.SECURITY_GROUP_ID = :2 "+
                      "and FU.USER_ID = FUSER.USER_ID "+
                      "and FR.MENU_ID = FM.MENU_ID "+
                      "and  (FM.MENU_NAME = 'CSFW_WIRELESS_TOP'   "+
                      "OR FM.MENU_NAME='CSFW_WIRELESS_ADMIN' OR FM.MENU_NAME = 'CSFW_WIRELESS_TOP_ALTA')  "+
                      "and FR.APPLICATION_ID = 513 "+
                      "and FU.RESPONSIBILITY_APPLICATION_ID = FR.APPLICATION_ID "+
                      "and FU.RESPONSIBILITY_ID = FR.RESPONSIBILITY_ID "+
                      "and FRT.RESPONSIBILITY_ID = FR.RESPONSIBILITY_ID "+
                      "and FRT.APPLICATION_ID = FR.APPLICATION_ID "+
                      "and FRT.LANGUAGE = :3 "+
                      "and FR.START_DATE < sysdate "+
                      "and nvl(FR.END_DATE, sysdate + 1) >= sysdate "+
                      "and FU.START_DATE < sysdate "+
                      "and nvl(FU.END_DATE, sysdate + 1) >= sysdate";


      if (Logger.isEnabled(Logger.STATEMENT))
        Logger.out("Query : " + query, Logger.STATEMENT, WAPUtil.class);

      pstm = conn.prepareStatement(query);

      pstm.setString(1, loggedInUser);
      pstm.setLong(2,securityGroupId);
      pstm.setString(3, language == null ? "US" : language);


      rs = pstm.executeQuery();

      String[] resp = null;
      while (rs.next())
      {
        if ( vResponsibilityData == null )
          vResponsibilityData = new Vector();
        resp = new String[2];
        resp[0] = rs.getString(1);
        resp[1] = rs.getString(2);
        vResponsibilityData.addElement(resp);
      }
    }
    catch(SQLException e)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out(e, Logger.EXCEPTION, WAPUtil.class);
      throw e;
    }
    finally
    {
      try
      {
        if (pstm != null)
          pstm.close();
        if (rs != null)
          rs.close();
      }
      catch(SQLException e1)
      {
      }
    }
    return vResponsibilityData;
  }
  
   /**
   * Returns  the mobile responsibility name 
   *
   * @param responsibilityId 
   * 
   * @throws SQLException   will be thrown if any database connection error occurs.
   * 
   */
  public String getMobileResponsibilityName(String responsibilityId) throws SQLException
  {
    PreparedStatement pstm = null;
    ResultSet rs = null;
    String responsibilityName = null;

    try 
    {
      pstm =conn.prepareStatement("SELECT responsibility_name FROM fnd_responsibility_vl WHERE responsibility_id = :1 ");
      pstm.setLong(1, Long.parseLong(responsibilityId.trim()));

      rs = pstm.executeQuery();
      rs.next();
      responsibilityName = rs.getString(1);
      
    } 
    catch (SQLException e) 
    {
      throw e;
    } 
    finally 
    {
      try 
      {
        if (pstm !=null) 
          pstm.close();
        if (rs !=null) 
          rs.close();
      } 
      catch (SQLException e) 
      {
      }
    }

    return responsibilityName;
  }



  /**
   * This function checks if the passed in function is existing or not in the
   * menu as per the name.
   *
   * @param  funcName   The function name
   * @param menuId     The menu ID
   *
   */
  public boolean chkIfFunctionExisist(String funcName, int menuId) throws Exception
  {
      String appln_id="513";
      String LANGUAGE = GeneralPreference.getDefaultLanguage();
      Menu menu = MenuRenderer.getRootMenu(menuId, Integer.parseInt(appln_id), LANGUAGE);
      boolean found = false;
      if (menu != null)
      {
          // Get the Menu from the Menu ID
          Menu[] menus = MenuRenderer.getMenuEntries(menu, LANGUAGE);

          if (menus != null)
          {
              for ( int y = 0; y < menus.length; )
              {
                  Function function = null;
                  try
                  {
                      function = menus[y].getFunction();
                  }
                  catch (Exception e)
                  {
                      function = null;
                  }

                  // Get all child menus
                  Menu[] childMenus = MenuRenderer.getMenuEntries(menus[y], LANGUAGE);

                  // Menu => Function Hierarchy
                  // If No Children => Function
                  // Else Menu
                  if (function != null && childMenus == null)
                  {
                    String htmlCall = null;
                    htmlCall = function.getHtmlCall();
                    if ( htmlCall != null )
                    {
                      if ( htmlCall.indexOf(funcName ) != -1)
                      {
                        found = true;
                        return found;
                        
                      }
                    }
                
                  }
                  y++;

              }
          }

      }
      return found;

  }

  /**
   * This function traverses the menu entries and returns a Vector of String arrays
   * that have the function prompts and their HTML calls
   *
   * @param menu   the Menu to be traversed
   * @param language    the language
   *
   */
  public Vector visitMenuVector(Menu menu, String language) throws Exception
  {
      Vector vRetVal = null;
      // Get the Menu from the Menu ID
      Menu[] menus = MenuRenderer.getMenuEntries(menu, language);

      vRetVal = new Vector();
      
      if ((menus != null))
      {
          // Iterate through the menu entries

          String menuText;
          for ( int index = 0; index < menus.length; index ++)
          {
            String[] tempHolder = new String[2];
            menuText = MenuRenderer.getPrompt(menus[index], language);

            String description = null;
            if (menus[index] != null)
              description = menus[index].getName();

            Function function = null;
            try
            {
                function = menus[index].getFunction();
            }
            catch (Exception e)
            {
                function = null;
            }
            String htmlCall = null;
            Menu[] childMenus;
            childMenus = MenuRenderer.getMenuEntries(menus[index], language);

            // Menu => Function Hierarchy
            // If No Children => Function
            // Else Menu
            if (function != null && childMenus == null)
            {
              htmlCall = function.getHtmlCall();
               
              tempHolder[0] = menuText;
              tempHolder[1] = htmlCall;
              vRetVal.addElement(tempHolder);
            }

          }
      }
      return vRetVal;
  }
  /**
   * This function traverses the menu entries and returns a String buffer that has the menu items
   * in the xml format.
   * 
   *
   * @param  menu   - the Menu to be traversed
   * @param menuIndex    - the menu index
   * @param   language   - language
   *
   */
  
  public StringBuffer visitMenu(Menu menu, String menuIndex, String language)
    throws Exception
  {
    StringBuffer retVal = new StringBuffer();

    // Get the Menu from the Menu ID
    Menu[] menus = MenuRenderer.getMenuEntries(menu, language);

    if ((menus != null))
    {
      // Iterate through the menu entries

      String menuText, description;
      for ( int y = 0; y < menus.length; y++)
      {
        StringBuffer tempMenuIndex = new StringBuffer();
        menuText = MenuRenderer.getPrompt(menus[y], language);

        if (menus[y] != null)
            description = menus[y].getName();
        Function function = null;
        try
        {
            function = menus[y].getFunction();
        }
        catch (Exception e)
        {
            function = null;
        }
        String htmlCall = null;
        Menu[] childMenus;
        childMenus = MenuRenderer.getMenuEntries(menus[y], language);

        // Menu => Function Hierarchy
        // If No Children => Function
        // Else Menu
        if (function != null && childMenus == null)
        {
            htmlCall = function.getHtmlCall();
            
          String pageName = getXMLURL(htmlCall);

          retVal.append("<SimpleMenuItem target=\"" + pageName + "\""+
                        " title=\"" + "" + "\">" + menuText +
                        "</SimpleMenuItem>\n");
        }
        else
        {
          tempMenuIndex.append(menuIndex.toString());
          tempMenuIndex.append('_');
          tempMenuIndex.append(y + 1);
          String pageName = getXMLURL("jtfwnmnu.jsp")+"&amp;menuIndex="+tempMenuIndex;
          
          retVal.append("<SimpleMenuItem target=\"" + pageName + "\""+
                        " title=\"" + "" + "\">" + menuText +
                        "</SimpleMenuItem>\n");
        }
      }
    }
    return retVal;
  }
  /** Gets the URL for the passed string and escapes its ampersands
   *  for use in XML.
   *
   *  @return String     the new parsed URL
   *
   */
  public static String getXMLURL(String urlStr)
  {
    if (urlStr == null)
      return urlStr;
      
    String retVal = Utilities.getURL(urlStr);
    StringBuffer xmlstr = new StringBuffer();
    int nextPos = retVal.indexOf('&');
    int currPos = 0;
    while (nextPos >= 0)
    {
      xmlstr.append(retVal.substring(currPos, nextPos));
      xmlstr.append("&amp;");
      retVal = retVal.substring(nextPos + 1);
      nextPos = retVal.indexOf('&');
    }
    xmlstr.append(retVal);

    retVal = xmlstr.toString();      

    return retVal;
  }


  public static void main(String[] args) throws SQLException
  {

    DriverManager.registerDriver (new OracleDriver());

    Connection conn = null;
    if (Logger.isEnabled(Logger.STATEMENT))
      Logger.out("Conn Created", Logger.STATEMENT, WAPUtil.class);

    WAPUtil wutl = new WAPUtil();
    wutl.setConnection(conn);

    try
    {
      if (Logger.isEnabled(Logger.STATEMENT))
        Logger.out("chkIfFunctionExisist(TINF):" + wutl.chkIfFunctionExisist(
                                                                             "csfwtinf.jsp",
                                                                             22730), Logger.STATEMENT,
                                                                                      WAPUtil.class);
      if (Logger.isEnabled(Logger.STATEMENT))
        Logger.out("chkIfFunctionExisist(TaskMenu):" + wutl.chkIfFunctionExisist("csfwTaskMenu.jsp",
                                                                                 22730), Logger.STATEMENT,
                                                                                         WAPUtil.class);
      if (Logger.isEnabled(Logger.STATEMENT))
        Logger.out("chkIfFunctionExisist(DIRE):" + wutl.chkIfFunctionExisist(
                                                                             "csfwAddr.jsp",
                                                                             22730), Logger.STATEMENT,
                                                                                      WAPUtil.class);

    }
    catch(Exception e2)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out(e2, Logger.EXCEPTION, WAPUtil.class);
    }
  }


public Vector getMenuFunctions(WebAppsContext ctx, String menuName)
{
        Vector returnval = new Vector();

        FunctionSecurity fs = new FunctionSecurity(ctx);

        // Get the menu tree of the menu
        oracle.apps.fnd.functionSecurity.Menu menu = fs.getMenu(menuName);
        Node node = fs.getMenuTree(menu);
        if (menuName.equals("CSFW_WIRELESS_ADMIN"))
        {
          // Remove one of the Admin menu nodes depending on the look and feel
          if ("ALTA".equals(ctx.getProfileStore().
                               getProfile("APPS_LOOK_AND_FEEL")))
            node.remove(0);

          else
            node.remove(1);
        }

        // Remove all non-displayable functions/menus
        node.removeNonDisplayableNodes();

        Enumeration bfo = node.preorderEnumeration();
        while (bfo.hasMoreElements())
        {
          Node curChild = (Node) bfo.nextElement();

          String[] tempHolder = new String[3];

          if (curChild.isFunction())
          {
              oracle.apps.fnd.functionSecurity.Function func = fs.getFunction(curChild.getFunctionID());

              tempHolder[0] = curChild.getPrompt();
              tempHolder[1] = func.getWebHTMLCall();
              tempHolder[2] = curChild.getDescription();
              returnval.add(tempHolder);
            }
        }

        return returnval;
    }

  public StringBuffer getMenuList(Vector vFunctionsData)
  {

   String xmlstr = "";
   String url = "";

   StringBuffer menuList = new StringBuffer(); // new menu implementation

   if(vFunctionsData != null && vFunctionsData.size() != 0)
   {
     for(int i=0;i<vFunctionsData.size();i++)
     {

         String[] funData =  (String[])vFunctionsData.elementAt(i);

         String promptStr = funData[0];
         String htmlCallStr = funData[1];
         if (htmlCallStr == null)  // in case prompt is a request group item
         {
        menuList.append("<li data-role=\"list-divider\"> <span class='strong'>" + promptStr +
                        "</span></li>");
         }
         else
         {
          int posTaskEnt = htmlCallStr.indexOf("csfwTaskEnt");
          int posReqEntry = htmlCallStr.indexOf("csfwReqEntry");
          int posEdat = htmlCallStr.indexOf("csfwedat");
          int posAdvTaskSearch = htmlCallStr.indexOf("csfwAdvTaskSearch");
          int posAdvPartSearch = htmlCallStr.indexOf("csfwAdvPartSearch");
          int posAllParts = htmlCallStr.indexOf("csfwAllParts");
          int posTodayCache = htmlCallStr.indexOf("csfwTodayCache");
          int posKMSrch  = htmlCallStr.indexOf("csfwKMSrch");
          int posFollowUp = htmlCallStr.indexOf("csfwFollowUpTask");
          int posOrderPart = htmlCallStr.indexOf("csfwOrderPart");
          int csfwInBoundOrders = htmlCallStr.indexOf("csfwInBoundOrders");
          int csfwOutBoundOrders = htmlCallStr.indexOf("csfwOutBoundOrders");
          int posSRParameter = htmlCallStr.indexOf("csfwSRParameter");
          int posExcessReturn = htmlCallStr.indexOf("csfwExcessReturn");
          int posReceiveParts = htmlCallStr.indexOf("csfwReceiveParts");
          int posAddr = htmlCallStr.indexOf("csfwAddr");
          int posPreferences = htmlCallStr.indexOf("csfwPreferences");
          int posPartsSrch = htmlCallStr.indexOf("csfwPartsSrch");
          int posPartsReturn = htmlCallStr.indexOf("csfwPartsReturn");
          int posViewInBoundOrders = htmlCallStr.indexOf("csfwViewInBoundOrders");
          int posTranHist = htmlCallStr.indexOf("csfwTranHist");
          int posTrunkStk = htmlCallStr.indexOf("csfwTrunkStk");


           xmlstr = "csfw.jsp"+"?_page=/"+getXMLURL(htmlCallStr);
          if (posTaskEnt == -1 && posReqEntry == -1 && posEdat == -1 && posAllParts == -1)
          {
            if ( posAdvTaskSearch != -1 || posKMSrch != -1 || posTodayCache != -1
                || posSRParameter != -1 || posAddr != -1 || posPreferences != -1
                || posPartsSrch != -1 || posPartsReturn != -1 || posViewInBoundOrders != -1
                || posTranHist != -1 || posTrunkStk != -1 )
            {
              if ( posTodayCache != -1 )
    
              menuList.append("<li><a id='offline' href='"+xmlstr+"' data-ajax='false' ><span class='strong'>" + promptStr +
                              "</span></a></li>");
              else
              menuList.append("<li><a href='"+xmlstr+"' data-ajax='false' ><span class='strong'>" + promptStr +
                              "</span></a></li>");
            }
            // Parts order functions are not listed
            else if ( posAdvPartSearch == -1 && posOrderPart == -1 && csfwInBoundOrders == -1
                && csfwOutBoundOrders == -1 && posExcessReturn == -1 && posReceiveParts == -1 )
            {
              menuList.append("<li><a href='"+xmlstr+"' data-ajax='false' ><span class='strong'>" + promptStr +
                                     "</span></a></li>");
            }
          }
         }

     }
   }

  return menuList;
  }

  //check for Admin responsibility

   public Boolean ifWlsAdminResp(String loggedInUser, String language,long securityGroupId) throws SQLException
   {

    Vector vDistinctResps = null;
    String[] distinctResp = null;
    vDistinctResps = getDefaultMobileResponsibility(loggedInUser, language, securityGroupId);
    Boolean ifAdmin = false; //initialize
    if (vDistinctResps != null)
    {
    if(vDistinctResps.size() != 1)
    {
      for ( int i=0; i<vDistinctResps.size(); i++)
      {
        distinctResp = (String[])vDistinctResps.elementAt(i);
        if (distinctResp[0].equals("68772"))
        {
        ifAdmin =true;
        break;
        }
      }
    }
    else
    {
        distinctResp = (String[])vDistinctResps.elementAt(0);
        if (distinctResp[0].equals("68772"))
          ifAdmin =true;
    }
   }

 return ifAdmin;

  }

}
