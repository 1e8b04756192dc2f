/*
 * Extends the HTTPClient Cookie so its inherited static parse can be reached through getCookies,
 * which passes its three strings straight through and lets a ProtocolException propagate; the
 * constructor only forwards its six arguments to Cookie.
 */
package oracle.apps.csf.wireless.server;

import HTTPClient.Cookie;

import java.net.ProtocolException;
import java.util.Date;

public class MCSCookie extends Cookie{
    public static final String RCS_ID = 
        "$Header: MCSCookie.java 120.0 2009/07/23 18:01:01 asmith noship $";
        
    public MCSCookie(String name, String value, String domain, String path, Date expires, boolean secure){
        super(name, value, domain, path, expires, secure);        
    }
    
    //gets the cookies for the particular responses based on HTTP Client APIs
    public static Cookie[] getCookies(String name, String value, String httpCookie)throws ProtocolException{
        return parse(name, value, httpCookie);
    }
    
}
