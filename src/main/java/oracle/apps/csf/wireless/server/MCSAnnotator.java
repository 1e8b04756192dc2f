package oracle.apps.csf.wireless.server;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/******************************************************************
/ This is a utility class to Annotate the HTML Document.          /
/ This Annotator is specific for MCS. Currently this class       /
/ annotates the respective attributes, based on the DeviceClass /
/ and returns the URLs as req for iAS with static targets      /
/*****************************************************************/

public class MCSAnnotator {
    
    public static final String RCS_ID =
            "$Header: MCSAnnotator.java 120.0.12020000.2 2013/10/30 07:47:51 pwhite noship $";

    /**
     * Overwritten by every public annotate call and read by the recursive helpers.
     */
    private String devicecategory = null;
    
    
    private Logger wLogger = null;

    //Constructor

    public MCSAnnotator() {
    }

    /**
     * This method is the interface method to this class and it annotates the XMLDocument.
       annotate() does the following:
			- Removes elements whose deviceclass does not include the device's category.
			- Replaces URL's with URL's built for the IAS path.
			- Handle the absolute URL's seperately, which should be excluded from the above alone.
     */
    
    public XMLDocument annotate(XMLDocument doc, Device device) {
        XMLElement root = null;
        devicecategory = device.getDeviceCategory();
        root = (XMLElement) doc.getDocumentElement();
        
        // When the root is not SimpleResult, only the first SimpleResult descendant is processed.
        // The rest of the document is returned untouched.
        if( !root.getTagName().equals("SimpleResult"))
            root = (XMLElement)(root.getElementsByTagName("SimpleResult").item(0));
        
        if (root != null)
            annotate(root);
        return doc;
    }

    /************************************************************************************/
    /**
     * This method annotates the XML Element and its child elements.
     * Based on the Device Category the current node is examined;
     * nodes not meant for the device are removed and null is returned.
     */

    private XMLElement annotate(XMLElement node) {
        int i;
        XMLElement curNode = null;

        // The device filter runs first, so removed nodes never get their URLs rewritten.
        boolean printCurNode = annotateDevice(node);
        if (printCurNode) {
            printCurNode = annotateAbsHref(node);
            if (printCurNode) {
                printCurNode = annotateIaswHref(node);
            }
        }
        if (printCurNode) {
            
            NodeList nl = node.getChildNodes();            
           
            if (nl != null) {
                // getChildNodes is live: removing a child shifts later siblings down by one, so
                // the same index must be visited again.
                for (i = 0; i < nl.getLength(); i++) {
                    Node cnode = nl.item(i);                   
                    if (cnode.getNodeType() == Node.ELEMENT_NODE) {
                        if (annotate((XMLElement) cnode) == null) {
                            // Node was deleted; fix correct index....
                            i--;
                        }
                    }
                }

            }
        }
        curNode = node;

        // Children of a removed node are never visited. A root with no parent is reported as
        // removed but stays in the document.
        if (!printCurNode) {
            // This might be a root...
            Node parentNode = node.getParentNode();
            if (parentNode != null) {
                parentNode.removeChild(node);
            }
            curNode = null;
        }

        return curNode;
    }


    /*****************************************************************************
     * This method annotates the Nodes Based on different  categories 
       specified in the repository of wireless. This method should be 
       extended for any new categories being added in the repository.
     */

    
    private boolean annotateDevice(XMLElement node) {
        boolean printCurNode = true;

        String devclass = node.getAttribute("deviceclass");
        
        // If no dclass, then always keep the node
        if (devclass != null && devclass.length() > 0) {
            // This is a substring test. Category "HTML" keeps nodes marked "HTML,WML" and also
            // those marked "XHTML".
            int loc1 = devclass.indexOf(devicecategory);   
            if (loc1 == -1) {
                printCurNode = false;
            }
        }
        return printCurNode;
    }
    
    
    /**
     * Never returns false. target, href and action are written back unchanged; the only change is
     * ".gif" appended to OA_MEDIA sources on input and img.
     */
    private boolean annotateAbsHref(XMLElement node) {
        boolean printCurNode = true;

        String nodename = node.getTagName();
        
        if (nodename.equals("SimpleEmail") || nodename.equals("SimplePhone")) {
            printCurNode = true;
        } else {
            // calculate target 
            String targ = node.getAttribute("target");
            if (targ != null && targ.length() > 0) {
                node.setAttribute("target", targ);
            }

            // calculate src
            String src = node.getAttribute("src");
            
            if (src != null && src.length() > 0) {
               // For example, "OA_MEDIA/logo " becomes "OA_MEDIA/logo.gif"; the src is trimmed
               // only in this case.
               if ((src.indexOf("OA_MEDIA") >= 0) && (nodename.equals("input") || nodename.equals("img")))
                    src = src.trim() + ".gif"; // append gif to OA_MEDIA images

                node.setAttribute("src", src);
            }

            // calculate href.            
            String href = node.getAttribute("href");
            if (href != null && href.length() > 0) {               
                node.setAttribute("href", href);
            }

            // calculate action
            String acn = node.getAttribute("action");
            if (acn != null && acn.length() > 0) {                
                node.setAttribute("action", acn);
            }
        }

        return printCurNode;
    }
    
    
    /**
     * This method rewrites the URL's through the iAS path, except
       anchors, static targets and mail, call, map and javascript links
     */

    private boolean annotateIaswHref(XMLElement node) {
        // Always returns true; it only rewrites URL attributes.
        boolean printCurNode = true;
        String href = null;
        String extsrc = null;
        String nodename = node.getTagName();
        
        if (nodename.equals("SimpleEmail") || nodename.equals("SimplePhone")) {
            printCurNode = true;
        } else {
            // calculate target 
           
            String targ = node.getAttribute("target");
            if (targ != null && targ.length() > 0) {
                // target is always rewritten, with no static_target check.
                extsrc = createIasURL(targ);
                node.setAttribute("target", extsrc);
            }

            // calculate src
            String src = node.getAttribute("src");
            if (src != null && src.length() > 0) {
                // Image-like elements keep their src, so the OA_MEDIA ".gif" path from
                // annotateAbsHref is not passed through createIasURL.
                if (!(nodename.equals("SimpleImage") ||
                nodename.equals("SimpleAction") ||
                nodename.equals("input") ||
                nodename.equals("img"))) {
                extsrc = createIasURL(src);
                node.setAttribute("src", extsrc);
            }
            }

            // calculate href.
           
            href = node.getAttribute("href");
            if (href != null && href.length() > 0) {
                boolean hasStaticTarget = false;
           
                // For href, static_target is honoured only on <a>, while action honours it on any
                // element.
                if ("a".equalsIgnoreCase(nodename)) {
                    String mcsStaticTarget = node.getAttribute("static_target");
                    if (mcsStaticTarget != null && "true".equalsIgnoreCase(mcsStaticTarget))
                
                        hasStaticTarget = true;
            
                }
                // Anchors and the maps, mailto, callto and javascript prefixes are kept. The
                // prefix test is case-sensitive, so "MAILTO:" is rewritten.
                if(!hasStaticTarget && href!=null && !href.startsWith("#")) {
                    if ( !href.startsWith("http://maps") && !href.startsWith("mailto:") && !href.startsWith("callto:") && !href.startsWith("javascript:")) {
                        href = createIasURL(href);
                    }
                }
                    
                node.setAttribute("href", href);
            }

            // calculate action
            String acn = node.getAttribute("action");
            if (acn != null && acn.length() > 0) {
                boolean hasStaticTarget = false;
                String mcsStaticTarget = node.getAttribute("static_target");
                if (mcsStaticTarget != null && "true".equalsIgnoreCase(mcsStaticTarget))
                    hasStaticTarget = true;
                
                if (!hasStaticTarget) {
                    extsrc = createIasURL(acn);
                    node.setAttribute("action", extsrc);
                }
            }
        }
        return printCurNode;
    }

    /**
     * This method calculates the iAS URL using MCSHelper
     */

    private String createIasURL(String url) {
              
        String iasURL = null;      

       iasURL = MCSHelper.getURL(url); 

        return iasURL;
    }

    public void setWLogger(Logger wlogger) {
        wLogger = wlogger;
    }


}
