package oracle.apps.csf.spatials.map.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row class for a view object whose attributes are read and written by index. Each index constant
 * below must equal the position of its attribute in the view object definition. Otherwise every
 * accessor reads or writes a different attribute.
 */
public class MapPVORowImpl extends oracle.apps.fnd.framework.server.OAViewRowImpl
{

  public static final String RCS_ID="$Header: MapPVORowImpl.java 120.0 2009/07/23 18:31:41 jsmith noship $";
  /**
   * Evaluated once when the class initializes, which registers the header string under the package
   * name before any row is used.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatials.map.server");


  /**
   * This is the default constructor (do not remove)
   */
  public MapPVORowImpl()
  {
  }

  /**
   * Gets the attribute value for RowKey using the alias name RowKey
   */
  public static final int ROWKEY = 0;
  /**
   * The cast requires the stored value to be an oracle.jbo.domain.Number. Any other type throws
   * ClassCastException, while null passes through unchanged.
   */
  public oracle.jbo.domain.Number getRowKey()
  {
    return (oracle.jbo.domain.Number) getAttributeInternal(ROWKEY);
  }

  /**
   * Sets <code>value</code> as attribute value for RowKey using the alias name RowKey
   */
  public void setRowKey(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(ROWKEY, value);
  }

  /**
   * Gets the attribute value for DisplayMapInputResource using the alias name DisplayMapInputResource
   */
  public static final int DISPLAYMAPINPUTRESOURCE = 1;
  /**
   * Returns a boxed Boolean, so an attribute holding null comes back as null. A caller that
   * unboxes it into a boolean gets a NullPointerException.
   */
  public Boolean getDisplayMapInputResource()
  {
    return (Boolean) getAttributeInternal(DISPLAYMAPINPUTRESOURCE);
  }

  /**
   * Sets <code>value</code> as attribute value for DisplayMapInputResource using the alias name DisplayMapInputResource
   */
  public void setDisplayMapInputResource(Boolean value)
  {
    setAttributeInternal(DISPLAYMAPINPUTRESOURCE, value);
  }

  /**
   * Gets the attribute value for DisplayMapInputTerritory using the alias name DisplayMapInputTerritory
   */
  public static final int DISPLAYMAPINPUTTERRITORY = 2;
  public Boolean getDisplayMapInputTerritory()
  {
    return (Boolean) getAttributeInternal(DISPLAYMAPINPUTTERRITORY);
  }

  /**
   * Sets <code>value</code> as attribute value for DisplayMapInputTerritory using the alias name DisplayMapInputTerritory
   */
  public void setDisplayMapInputTerritory(Boolean value)
  {
    setAttributeInternal(DISPLAYMAPINPUTTERRITORY, value);
  }

  /**
   * Gets the attribute value for DisplayMapInputTaskQuery using the alias name DisplayMapInputTaskQuery
   */
  public static final int DISPLAYMAPINPUTTASKQUERY = 3;
  public Boolean getDisplayMapInputTaskQuery()
  {
    return (Boolean) getAttributeInternal(DISPLAYMAPINPUTTASKQUERY);
  }

  /**
   * Sets <code>value</code> as attribute value for DisplayMapInputTaskQuery using the alias name DisplayMapInputTaskQuery
   */
  public void setDisplayMapInputTaskQuery(Boolean value)
  {
    setAttributeInternal(DISPLAYMAPINPUTTASKQUERY, value);
  }

 
  /**
   * Gets the attribute value for DisplayMapInputDate using the alias name DisplayMapInputDate
   */
  public static final int DISPLAYMAPINPUTDATE = 4;
  public Boolean getDisplayMapInputDate()
  {
    return (Boolean) getAttributeInternal(DISPLAYMAPINPUTDATE);
  }

  /**
   * Sets <code>value</code> as attribute value for DisplayMapInputDate using the alias name DisplayMapInputDate
   */
  public void setDisplayMapInputDate(Boolean value)
  {
    setAttributeInternal(DISPLAYMAPINPUTDATE, value);
  }

  /**
   * Gets the attribute value for DisplayMapInputFreeText using the alias name DisplayMapInputFreeText
   */
  public static final int DISPLAYMAPINPUTFREETEXT = 5;
  public Boolean getDisplayMapInputFreeText()
  {
    return (Boolean) getAttributeInternal(DISPLAYMAPINPUTFREETEXT);
  }

  /**
   * Sets <code>value</code> as attribute value for DisplayMapInputFreeText using the alias name DisplayMapInputFreeText
   */
  public void setDisplayMapInputFreeText(Boolean value)
  {
    setAttributeInternal(DISPLAYMAPINPUTFREETEXT, value);
  }
  /**
   * Gets the attribute value for DisplayMapInputType using the alias name DisplayMapInputType
   */
  public static final int DISPLAYMAPINPUTTYPE = 6;
  public Boolean getDisplayMapInputType()
  {
    return (Boolean) getAttributeInternal(DISPLAYMAPINPUTTYPE);
  }

  /**
   * Sets <code>value</code> as attribute value for DisplayMapInputType using the alias name DisplayMapInputType
   */
  public void setDisplayMapInputType(Boolean value)
  {
    setAttributeInternal(DISPLAYMAPINPUTTYPE, value);
  }
  
  
  /**
   * Gets the attribute value for MapInputType using the alias name MapInputType
   */
  public static final int MAPINPUTTYPE = 7;
  /**
   * MapInputType is the only String attribute among the display flags. Indexes are consecutive
   * from 0, so inserting or removing an attribute means renumbering every later constant.
   */
  public String getMapInputType()
  {
    return (String) getAttributeInternal(MAPINPUTTYPE);
  }

  /**
   * Sets <code>value</code> as attribute value for MapInputType using the alias name MapInputType
   */
  public void setMapInputType(String value)
  {
    setAttributeInternal(MAPINPUTTYPE, value);
  }
  
  /**
   * Gets the attribute value for DisplayMapInputTypeRes using the alias name DisplayMapInputTypeRes
   */
  public static final int DISPLAYMAPINPUTTYPERES = 8;
  public Boolean getDisplayMapInputTypeRes()
  {
    return (Boolean) getAttributeInternal(DISPLAYMAPINPUTTYPERES);
  }

  /**
   * Sets <code>value</code> as attribute value for DisplayMapInputTypeRes using the alias name DisplayMapInputTypeRes
   */
  public void setDisplayMapInputTypeRes(Boolean value)
  {
    setAttributeInternal(DISPLAYMAPINPUTTYPERES, value);
  }

  /**
   * Gets the attribute value for DisplayMapInputTypeTerr using the alias name DisplayMapInputTypeTerr
   */
  public static final int DISPLAYMAPINPUTTYPETERR = 9;
  public Boolean getDisplayMapInputTypeTerr()
  {
    return (Boolean) getAttributeInternal(DISPLAYMAPINPUTTYPETERR);
  }

  /**
   * Sets <code>value</code> as attribute value for DisplayMapInputTypeTerr using the alias name DisplayMapInputTypeTerr
   */
  public void setDisplayMapInputTypeTerr(Boolean value)
  {
    setAttributeInternal(DISPLAYMAPINPUTTYPETERR, value);
  }

  /**
   * Gets the attribute value for DisplayMapInputTypeTQ using the alias name DisplayMapInputTypeTQ
   */
  public static final int DISPLAYMAPINPUTTYPETQ = 10;
  public Boolean getDisplayMapInputTypeTQ()
  {
    return (Boolean) getAttributeInternal(DISPLAYMAPINPUTTYPETQ);
  }

  /**
   * Sets <code>value</code> as attribute value for DisplayMapInputTypeTQ using the alias name DisplayMapInputTypeTQ
   */
  public void setDisplayMapInputTypeTQ(Boolean value)
  {
    setAttributeInternal(DISPLAYMAPINPUTTYPETQ, value);
  }

  /**
   * Gets the attribute value for DisplayMapInputTypeFT using the alias name DisplayMapInputTypeFT
   */
  public static final int DISPLAYMAPINPUTTYPEFT = 11;
  public Boolean getDisplayMapInputTypeFT()
  {
    return (Boolean) getAttributeInternal(DISPLAYMAPINPUTTYPEFT);
  }

  /**
   * Sets <code>value</code> as attribute value for DisplayMapInputTypeFT using the alias name DisplayMapInputTypeFT
   */
  public void setDisplayMapInputTypeFT(Boolean value)
  {
    setAttributeInternal(DISPLAYMAPINPUTTYPEFT, value);
  }

 
  /**
   * getAttrInvokeAccessor: generated method. Do not modify.
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception
  {
    // Generic access by index is routed through the typed getters, so logic added to a getter also
    // applies to reads by index or name. Adding an attribute needs its constant, its accessor
    // pair, and a case here and in setAttrInvokeAccessor.
    switch (index)
    {
    case ROWKEY:
      return getRowKey();
    case DISPLAYMAPINPUTRESOURCE:
      return getDisplayMapInputResource();
    case DISPLAYMAPINPUTTERRITORY:
      return getDisplayMapInputTerritory();
    case DISPLAYMAPINPUTTASKQUERY:
      return getDisplayMapInputTaskQuery();
    case DISPLAYMAPINPUTDATE:
      return getDisplayMapInputDate();
    case DISPLAYMAPINPUTFREETEXT:
      return getDisplayMapInputFreeText();
    case DISPLAYMAPINPUTTYPE:
      return getDisplayMapInputType();
    case MAPINPUTTYPE:
      return getMapInputType();
    case DISPLAYMAPINPUTTYPERES:
      return getDisplayMapInputTypeRes();
    case DISPLAYMAPINPUTTYPETERR:
      return getDisplayMapInputTypeTerr();
    case DISPLAYMAPINPUTTYPETQ:
      return getDisplayMapInputTypeTQ();
    case DISPLAYMAPINPUTTYPEFT:
      return getDisplayMapInputTypeFT(); 
    default:
      // Indexes not declared in this class are left to the superclass handling.
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception
  {
    // Each case casts the incoming Object to the setter's type. A value of the wrong type throws
    // ClassCastException before anything is stored, and null is passed on unchanged.
    switch (index)
    {
    case ROWKEY:
      setRowKey((oracle.jbo.domain.Number) value);
      return;
    case DISPLAYMAPINPUTRESOURCE:
      setDisplayMapInputResource((Boolean) value);
      return;
    case DISPLAYMAPINPUTTERRITORY:
      setDisplayMapInputTerritory((Boolean) value);
      return;
    case DISPLAYMAPINPUTTASKQUERY:
      setDisplayMapInputTaskQuery((Boolean) value);
      return;
    case DISPLAYMAPINPUTDATE:
      setDisplayMapInputDate((Boolean) value);
      return;
    case DISPLAYMAPINPUTFREETEXT:
      setDisplayMapInputFreeText((Boolean) value);
      return;
    case DISPLAYMAPINPUTTYPE:
      setDisplayMapInputType((Boolean) value);
      return;
    case MAPINPUTTYPE:
      setMapInputType((String) value);
      return; 
    case DISPLAYMAPINPUTTYPERES:
      setDisplayMapInputTypeRes((Boolean) value);
      return;
    case DISPLAYMAPINPUTTYPETERR:
      setDisplayMapInputTypeTerr((Boolean) value);
      return;
    case DISPLAYMAPINPUTTYPETQ:
      setDisplayMapInputTypeTQ((Boolean) value);
      return;      
    case DISPLAYMAPINPUTTYPEFT:
      setDisplayMapInputTypeFT((Boolean) value);
      return; 
    default:
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }
}
