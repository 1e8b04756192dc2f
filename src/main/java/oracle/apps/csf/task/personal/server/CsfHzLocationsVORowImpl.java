package oracle.apps.csf.task.personal.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.server.AttributeDefImpl;

public class CsfHzLocationsVORowImpl extends OAViewRowImpl 
{

  /**
   * The constants run without gaps from 0 to 116 and serve as attribute indexes. Each must equal
   * the position of its attribute in the view definition. Inserting, removing or reordering an
   * attribute there means renumbering every constant after it. Otherwise each accessor past that
   * point reads and writes its neighbour's slot, and the code still compiles cleanly.
   */
  public static final int LOCATIONID = 0;
  /**
   * Types by index: oracle.jbo.domain.Number at 0, 2, 4, 5, 6, 7, 8, 100, 103, 105, 107 and 108.
   * oracle.jbo.domain.Date at 1, 3, 9, 10, 89, 90 and 112. Object at 104. String at the other 97
   * indexes, including 116. The getter, the setter and both switch casts for an index must all
   * agree on that one type.
   */
  public static final int LASTUPDATEDATE = 1;
  public static final int LASTUPDATEDBY = 2;
  public static final int CREATIONDATE = 3;
  public static final int CREATEDBY = 4;
  public static final int LASTUPDATELOGIN = 5;
  public static final int REQUESTID = 6;
  public static final int PROGRAMAPPLICATIONID = 7;
  public static final int PROGRAMID = 8;
  public static final int PROGRAMUPDATEDATE = 9;
  public static final int WHUPDATEDATE = 10;
  public static final int ATTRIBUTECATEGORY = 11;
  /**
   * ATTRIBUTE1 through ATTRIBUTE20 sit at indexes 12 through 31, so ATTRIBUTEn has index n + 11;
   * for example, ATTRIBUTE15 is 26. All twenty are read and written as String.
   */
  public static final int ATTRIBUTE1 = 12;
  public static final int ATTRIBUTE2 = 13;
  public static final int ATTRIBUTE3 = 14;
  public static final int ATTRIBUTE4 = 15;
  public static final int ATTRIBUTE5 = 16;
  public static final int ATTRIBUTE6 = 17;
  public static final int ATTRIBUTE7 = 18;
  public static final int ATTRIBUTE8 = 19;
  public static final int ATTRIBUTE9 = 20;
  public static final int ATTRIBUTE10 = 21;
  public static final int ATTRIBUTE11 = 22;
  public static final int ATTRIBUTE12 = 23;
  public static final int ATTRIBUTE13 = 24;
  public static final int ATTRIBUTE14 = 25;
  public static final int ATTRIBUTE15 = 26;
  public static final int ATTRIBUTE16 = 27;
  public static final int ATTRIBUTE17 = 28;
  public static final int ATTRIBUTE18 = 29;
  public static final int ATTRIBUTE19 = 30;
  public static final int ATTRIBUTE20 = 31;
  /**
   * GLOBALATTRIBUTECATEGORY is 32, and GLOBALATTRIBUTE1 through GLOBALATTRIBUTE20 follow at 33
   * through 52. So GLOBALATTRIBUTEn has index n + 32; GLOBALATTRIBUTE20, for example, is 52.
   */
  public static final int GLOBALATTRIBUTECATEGORY = 32;
  public static final int GLOBALATTRIBUTE1 = 33;
  public static final int GLOBALATTRIBUTE2 = 34;
  public static final int GLOBALATTRIBUTE3 = 35;
  public static final int GLOBALATTRIBUTE4 = 36;
  public static final int GLOBALATTRIBUTE5 = 37;
  public static final int GLOBALATTRIBUTE6 = 38;
  public static final int GLOBALATTRIBUTE7 = 39;
  public static final int GLOBALATTRIBUTE8 = 40;
  public static final int GLOBALATTRIBUTE9 = 41;
  public static final int GLOBALATTRIBUTE10 = 42;
  public static final int GLOBALATTRIBUTE11 = 43;
  public static final int GLOBALATTRIBUTE12 = 44;
  public static final int GLOBALATTRIBUTE13 = 45;
  public static final int GLOBALATTRIBUTE14 = 46;
  public static final int GLOBALATTRIBUTE15 = 47;
  public static final int GLOBALATTRIBUTE16 = 48;
  public static final int GLOBALATTRIBUTE17 = 49;
  public static final int GLOBALATTRIBUTE18 = 50;
  public static final int GLOBALATTRIBUTE19 = 51;
  public static final int GLOBALATTRIBUTE20 = 52;
  public static final int ORIGSYSTEMREFERENCE = 53;
  public static final int COUNTRY = 54;
  public static final int ADDRESS1 = 55;
  public static final int ADDRESS2 = 56;
  public static final int ADDRESS3 = 57;
  public static final int ADDRESS4 = 58;
  public static final int CITY = 59;
  public static final int POSTALCODE = 60;
  public static final int STATE = 61;
  public static final int PROVINCE = 62;
  public static final int COUNTY = 63;
  public static final int ADDRESSKEY = 64;
  public static final int ADDRESSSTYLE = 65;
  public static final int VALIDATEDFLAG = 66;
  public static final int ADDRESSLINESPHONETIC = 67;
  public static final int APARTMENTFLAG = 68;
  public static final int POBOXNUMBER = 69;
  public static final int HOUSENUMBER = 70;
  public static final int STREETSUFFIX = 71;
  public static final int APARTMENTNUMBER = 72;
  public static final int SECONDARYSUFFIXELEMENT = 73;
  public static final int STREET = 74;
  public static final int RURALROUTETYPE = 75;
  public static final int RURALROUTENUMBER = 76;
  public static final int STREETNUMBER = 77;
  public static final int BUILDING = 78;
  public static final int FLOOR = 79;
  public static final int SUITE = 80;
  public static final int ROOM = 81;
  public static final int POSTALPLUS4CODE = 82;
  public static final int TIMEZONE = 83;
  public static final int OVERSEASADDRESSFLAG = 84;
  public static final int POSTOFFICE = 85;
  public static final int POSITION = 86;
  public static final int DELIVERYPOINTCODE = 87;
  public static final int LOCATIONDIRECTIONS = 88;
  public static final int ADDRESSEFFECTIVEDATE = 89;
  public static final int ADDRESSEXPIRATIONDATE = 90;
  public static final int ADDRESSERRORCODE = 91;
  /**
   * GEOMETRY is the only slot exposed as plain Object. Every other slot has a concrete String,
   * Date or Number type in its getter and setter.
   */
  public static final int CLLICODE = 92;
  public static final int DODAAC = 93;
  public static final int TRAILINGDIRECTORYCODE = 94;
  public static final int LANGUAGE = 95;
  public static final int LIFECYCLESTATUS = 96;
  public static final int SHORTDESCRIPTION = 97;
  public static final int DESCRIPTION = 98;
  public static final int CONTENTSOURCETYPE = 99;
  public static final int LOCHIERARCHYID = 100;
  public static final int SALESTAXGEOCODE = 101;
  public static final int SALESTAXINSIDECITYLIMITS = 102;
  /**
   * Slots 115 and 116 have their accessors declared at the end of the class rather than in index
   * order. Both switch methods still list them, so index-based access reaches them like any other
   * slot.
   */
  public static final int FALOCATIONID = 103;
  public static final int GEOMETRY = 104;
  public static final int OBJECTVERSIONNUMBER = 105;
  public static final int CREATEDBYMODULE = 106;
  public static final int APPLICATIONID = 107;
  public static final int TIMEZONEID = 108;
  public static final int GEOMETRYSTATUSCODE = 109;
  public static final int ACTUALCONTENTSOURCE = 110;
  public static final int VALIDATIONSTATUSCODE = 111;
  public static final int DATEVALIDATED = 112;
  public static final int DONOTVALIDATEFLAG = 113;
  public static final int GEOMETRYSOURCE = 114;
  public static final int ADDRESSSTYLENAME = 115;
  /**
   * HRLOCID, the highest index, is read and written as String, unlike LOCATIONID and the other
   * Number-typed identifier slots. An index-based write here must supply a String, or the cast in
   * setAttrInvokeAccessor throws ClassCastException. Any index above 116 reaches neither switch's
   * cases and goes to the superclass.
   */
  public static final int HRLOCID = 116;

  /**
   * A static final String initialised from a literal is a compile-time constant, so its text is
   * copied into any class that refers to RCS_ID. It is also the first argument of the
   * recordClassVersion call on the next line.
   */
  public static final String RCS_ID = "$Header: CsfHzLocationsVORowImpl.java 120.0.12020000.1 2015/02/05 13:06:21 devuser noship $";
  /**
   * Initialised by a method call, so this is not a compile-time constant. The call runs once, when
   * the class is initialised, with no static block needed. The second argument is this class's
   * package name and has to be changed with it if the class moves.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.task.personal.server");

  /**This is the default constructor
   */
  public CsfHzLocationsVORowImpl()
  {
  }

  /**Gets the attribute value for LocationId
   */
  public oracle.jbo.domain.Number getLocationId()
  {
    // Reads the slot directly rather than through getAttribute. Index-based reads already dispatch
    // through getAttrInvokeAccessor to this getter, so calling getAttribute here would loop back
    // into it. The cast throws ClassCastException if the slot holds anything other than an
    // oracle.jbo.domain.Number; an empty slot returns null.
    return (oracle.jbo.domain.Number)getAttributeInternal(LOCATIONID);
  }

  /**Sets <code>value</code> as the attribute value for LocationId
   */
  public void setLocationId(oracle.jbo.domain.Number value)
  {
    // Writes through setAttributeInternal for the same reason the getter reads through
    // getAttributeInternal: setAttrInvokeAccessor calls this setter, so calling setAttribute here
    // would re-enter it. Because index-based writes also arrive here, any check added to a setter
    // applies to both typed and index-based updates.
    setAttributeInternal(LOCATIONID, value);
  }


  /**Gets the attribute value for LAST_UPDATE_DATE using the alias name LastUpdateDate
   */
  public Date getLastUpdateDate()
  {
    // Date here is oracle.jbo.domain.Date from the import, not java.util.Date. Values stored in
    // this slot must be of that domain type, or this cast, and the one in setAttrInvokeAccessor,
    // throws ClassCastException.
    return (Date)getAttributeInternal(LASTUPDATEDATE);
  }

  /**Sets <code>value</code> as the attribute value for LAST_UPDATE_DATE
   */
  public void setLastUpdateDate(Date value)
  {
    // Stored exactly as given. Nothing in this class fills or updates this value on its own when
    // other attributes change.
    setAttributeInternal(LASTUPDATEDATE, value);
  }


  /**Gets the attribute value for LAST_UPDATED_BY using the alias name LastUpdatedBy
   */
  public oracle.jbo.domain.Number getLastUpdatedBy()
  {
    // The type is written out in full because the simple name Number would resolve to
    // java.lang.Number, which Java imports implicitly and which is not the type stored here.
    return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATEDBY);
  }

  /**Sets <code>value</code> as the attribute value for LAST_UPDATED_BY
   */
  public void setLastUpdatedBy(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(LASTUPDATEDBY, value);
  }


  /**Gets the attribute value for CREATION_DATE using the alias name CreationDate
   */
  public Date getCreationDate()
  {
    return (Date)getAttributeInternal(CREATIONDATE);
  }

  /**Sets <code>value</code> as the attribute value for CREATION_DATE
   */
  public void setCreationDate(Date value)
  {
    setAttributeInternal(CREATIONDATE, value);
  }


  /**Gets the attribute value for CREATED_BY using the alias name CreatedBy
   */
  public oracle.jbo.domain.Number getCreatedBy()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CREATEDBY);
  }

  /**Sets <code>value</code> as the attribute value for CREATED_BY
   */
  public void setCreatedBy(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CREATEDBY, value);
  }


  /**Gets the attribute value for LAST_UPDATE_LOGIN using the alias name LastUpdateLogin
   */
  public oracle.jbo.domain.Number getLastUpdateLogin()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATELOGIN);
  }

  /**Sets <code>value</code> as the attribute value for LAST_UPDATE_LOGIN
   */
  public void setLastUpdateLogin(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }


  /**Gets the attribute value for REQUEST_ID using the alias name RequestId
   */
  public oracle.jbo.domain.Number getRequestId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(REQUESTID);
  }

  /**Sets <code>value</code> as the attribute value for REQUEST_ID
   */
  public void setRequestId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(REQUESTID, value);
  }


  /**Gets the attribute value for PROGRAM_APPLICATION_ID using the alias name ProgramApplicationId
   */
  public oracle.jbo.domain.Number getProgramApplicationId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(PROGRAMAPPLICATIONID);
  }

  /**Sets <code>value</code> as the attribute value for PROGRAM_APPLICATION_ID
   */
  public void setProgramApplicationId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(PROGRAMAPPLICATIONID, value);
  }


  /**Gets the attribute value for PROGRAM_ID using the alias name ProgramId
   */
  public oracle.jbo.domain.Number getProgramId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(PROGRAMID);
  }

  /**Sets <code>value</code> as the attribute value for PROGRAM_ID
   */
  public void setProgramId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(PROGRAMID, value);
  }


  /**Gets the attribute value for PROGRAM_UPDATE_DATE using the alias name ProgramUpdateDate
   */
  public Date getProgramUpdateDate()
  {
    return (Date)getAttributeInternal(PROGRAMUPDATEDATE);
  }

  /**Sets <code>value</code> as the attribute value for PROGRAM_UPDATE_DATE
   */
  public void setProgramUpdateDate(Date value)
  {
    setAttributeInternal(PROGRAMUPDATEDATE, value);
  }


  /**Gets the attribute value for WH_UPDATE_DATE using the alias name WhUpdateDate
   */
  public Date getWhUpdateDate()
  {
    return (Date)getAttributeInternal(WHUPDATEDATE);
  }

  /**Sets <code>value</code> as the attribute value for WH_UPDATE_DATE
   */
  public void setWhUpdateDate(Date value)
  {
    setAttributeInternal(WHUPDATEDATE, value);
  }


  /**Gets the attribute value for ATTRIBUTE_CATEGORY using the alias name AttributeCategory
   */
  public String getAttributeCategory()
  {
    // ATTRIBUTECATEGORY is a String like the twenty numbered attributes after it. This class
    // applies no rule linking the category value to which of those attributes are filled; each is
    // stored as given.
    return (String)getAttributeInternal(ATTRIBUTECATEGORY);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE_CATEGORY
   */
  public void setAttributeCategory(String value)
  {
    setAttributeInternal(ATTRIBUTECATEGORY, value);
  }


  /**Gets the attribute value for ATTRIBUTE1 using the alias name Attribute1
   */
  public String getAttribute1()
  {
    return (String)getAttributeInternal(ATTRIBUTE1);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE1
   */
  public void setAttribute1(String value)
  {
    setAttributeInternal(ATTRIBUTE1, value);
  }


  /**Gets the attribute value for ATTRIBUTE2 using the alias name Attribute2
   */
  public String getAttribute2()
  {
    return (String)getAttributeInternal(ATTRIBUTE2);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE2
   */
  public void setAttribute2(String value)
  {
    setAttributeInternal(ATTRIBUTE2, value);
  }


  /**Gets the attribute value for ATTRIBUTE3 using the alias name Attribute3
   */
  public String getAttribute3()
  {
    return (String)getAttributeInternal(ATTRIBUTE3);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE3
   */
  public void setAttribute3(String value)
  {
    setAttributeInternal(ATTRIBUTE3, value);
  }


  /**Gets the attribute value for ATTRIBUTE4 using the alias name Attribute4
   */
  public String getAttribute4()
  {
    return (String)getAttributeInternal(ATTRIBUTE4);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE4
   */
  public void setAttribute4(String value)
  {
    setAttributeInternal(ATTRIBUTE4, value);
  }


  /**Gets the attribute value for ATTRIBUTE5 using the alias name Attribute5
   */
  public String getAttribute5()
  {
    return (String)getAttributeInternal(ATTRIBUTE5);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE5
   */
  public void setAttribute5(String value)
  {
    setAttributeInternal(ATTRIBUTE5, value);
  }


  /**Gets the attribute value for ATTRIBUTE6 using the alias name Attribute6
   */
  public String getAttribute6()
  {
    return (String)getAttributeInternal(ATTRIBUTE6);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE6
   */
  public void setAttribute6(String value)
  {
    setAttributeInternal(ATTRIBUTE6, value);
  }


  /**Gets the attribute value for ATTRIBUTE7 using the alias name Attribute7
   */
  public String getAttribute7()
  {
    return (String)getAttributeInternal(ATTRIBUTE7);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE7
   */
  public void setAttribute7(String value)
  {
    setAttributeInternal(ATTRIBUTE7, value);
  }


  /**Gets the attribute value for ATTRIBUTE8 using the alias name Attribute8
   */
  public String getAttribute8()
  {
    return (String)getAttributeInternal(ATTRIBUTE8);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE8
   */
  public void setAttribute8(String value)
  {
    setAttributeInternal(ATTRIBUTE8, value);
  }


  /**Gets the attribute value for ATTRIBUTE9 using the alias name Attribute9
   */
  public String getAttribute9()
  {
    return (String)getAttributeInternal(ATTRIBUTE9);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE9
   */
  public void setAttribute9(String value)
  {
    setAttributeInternal(ATTRIBUTE9, value);
  }


  /**Gets the attribute value for ATTRIBUTE10 using the alias name Attribute10
   */
  public String getAttribute10()
  {
    return (String)getAttributeInternal(ATTRIBUTE10);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE10
   */
  public void setAttribute10(String value)
  {
    setAttributeInternal(ATTRIBUTE10, value);
  }


  /**Gets the attribute value for ATTRIBUTE11 using the alias name Attribute11
   */
  public String getAttribute11()
  {
    return (String)getAttributeInternal(ATTRIBUTE11);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE11
   */
  public void setAttribute11(String value)
  {
    setAttributeInternal(ATTRIBUTE11, value);
  }


  /**Gets the attribute value for ATTRIBUTE12 using the alias name Attribute12
   */
  public String getAttribute12()
  {
    return (String)getAttributeInternal(ATTRIBUTE12);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE12
   */
  public void setAttribute12(String value)
  {
    setAttributeInternal(ATTRIBUTE12, value);
  }


  /**Gets the attribute value for ATTRIBUTE13 using the alias name Attribute13
   */
  public String getAttribute13()
  {
    return (String)getAttributeInternal(ATTRIBUTE13);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE13
   */
  public void setAttribute13(String value)
  {
    setAttributeInternal(ATTRIBUTE13, value);
  }


  /**Gets the attribute value for ATTRIBUTE14 using the alias name Attribute14
   */
  public String getAttribute14()
  {
    return (String)getAttributeInternal(ATTRIBUTE14);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE14
   */
  public void setAttribute14(String value)
  {
    setAttributeInternal(ATTRIBUTE14, value);
  }


  /**Gets the attribute value for ATTRIBUTE15 using the alias name Attribute15
   */
  public String getAttribute15()
  {
    return (String)getAttributeInternal(ATTRIBUTE15);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE15
   */
  public void setAttribute15(String value)
  {
    setAttributeInternal(ATTRIBUTE15, value);
  }


  /**Gets the attribute value for ATTRIBUTE16 using the alias name Attribute16
   */
  public String getAttribute16()
  {
    return (String)getAttributeInternal(ATTRIBUTE16);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE16
   */
  public void setAttribute16(String value)
  {
    setAttributeInternal(ATTRIBUTE16, value);
  }


  /**Gets the attribute value for ATTRIBUTE17 using the alias name Attribute17
   */
  public String getAttribute17()
  {
    return (String)getAttributeInternal(ATTRIBUTE17);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE17
   */
  public void setAttribute17(String value)
  {
    setAttributeInternal(ATTRIBUTE17, value);
  }


  /**Gets the attribute value for ATTRIBUTE18 using the alias name Attribute18
   */
  public String getAttribute18()
  {
    return (String)getAttributeInternal(ATTRIBUTE18);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE18
   */
  public void setAttribute18(String value)
  {
    setAttributeInternal(ATTRIBUTE18, value);
  }


  /**Gets the attribute value for ATTRIBUTE19 using the alias name Attribute19
   */
  public String getAttribute19()
  {
    return (String)getAttributeInternal(ATTRIBUTE19);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE19
   */
  public void setAttribute19(String value)
  {
    setAttributeInternal(ATTRIBUTE19, value);
  }


  /**Gets the attribute value for ATTRIBUTE20 using the alias name Attribute20
   */
  public String getAttribute20()
  {
    return (String)getAttributeInternal(ATTRIBUTE20);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE20
   */
  public void setAttribute20(String value)
  {
    setAttributeInternal(ATTRIBUTE20, value);
  }


  /**Gets the attribute value for GLOBAL_ATTRIBUTE_CATEGORY using the alias name GlobalAttributeCategory
   */
  public String getGlobalAttributeCategory()
  {
    // As with ATTRIBUTECATEGORY, the global category and its twenty attributes are independent
    // String slots. Nothing here requires or clears any of them when another changes.
    return (String)getAttributeInternal(GLOBALATTRIBUTECATEGORY);
  }

  /**Sets <code>value</code> as the attribute value for GLOBAL_ATTRIBUTE_CATEGORY
   */
  public void setGlobalAttributeCategory(String value)
  {
    setAttributeInternal(GLOBALATTRIBUTECATEGORY, value);
  }


  /**Gets the attribute value for GLOBAL_ATTRIBUTE1 using the alias name GlobalAttribute1
   */
  public String getGlobalAttribute1()
  {
    return (String)getAttributeInternal(GLOBALATTRIBUTE1);
  }

  /**Sets <code>value</code> as the attribute value for GLOBAL_ATTRIBUTE1
   */
  public void setGlobalAttribute1(String value)
  {
    setAttributeInternal(GLOBALATTRIBUTE1, value);
  }


  /**Gets the attribute value for GLOBAL_ATTRIBUTE2 using the alias name GlobalAttribute2
   */
  public String getGlobalAttribute2()
  {
    return (String)getAttributeInternal(GLOBALATTRIBUTE2);
  }

  /**Sets <code>value</code> as the attribute value for GLOBAL_ATTRIBUTE2
   */
  public void setGlobalAttribute2(String value)
  {
    setAttributeInternal(GLOBALATTRIBUTE2, value);
  }


  /**Gets the attribute value for GLOBAL_ATTRIBUTE3 using the alias name GlobalAttribute3
   */
  public String getGlobalAttribute3()
  {
    return (String)getAttributeInternal(GLOBALATTRIBUTE3);
  }

  /**Sets <code>value</code> as the attribute value for GLOBAL_ATTRIBUTE3
   */
  public void setGlobalAttribute3(String value)
  {
    setAttributeInternal(GLOBALATTRIBUTE3, value);
  }


  /**Gets the attribute value for GLOBAL_ATTRIBUTE4 using the alias name GlobalAttribute4
   */
  public String getGlobalAttribute4()
  {
    return (String)getAttributeInternal(GLOBALATTRIBUTE4);
  }

  /**Sets <code>value</code> as the attribute value for GLOBAL_ATTRIBUTE4
   */
  public void setGlobalAttribute4(String value)
  {
    setAttributeInternal(GLOBALATTRIBUTE4, value);
  }


  /**Gets the attribute value for GLOBAL_ATTRIBUTE5 using the alias name GlobalAttribute5
   */
  public String getGlobalAttribute5()
  {
    return (String)getAttributeInternal(GLOBALATTRIBUTE5);
  }

  /**Sets <code>value</code> as the attribute value for GLOBAL_ATTRIBUTE5
   */
  public void setGlobalAttribute5(String value)
  {
    setAttributeInternal(GLOBALATTRIBUTE5, value);
  }


  /**Gets the attribute value for GLOBAL_ATTRIBUTE6 using the alias name GlobalAttribute6
   */
  public String getGlobalAttribute6()
  {
    return (String)getAttributeInternal(GLOBALATTRIBUTE6);
  }

  /**Sets <code>value</code> as the attribute value for GLOBAL_ATTRIBUTE6
   */
  public void setGlobalAttribute6(String value)
  {
    setAttributeInternal(GLOBALATTRIBUTE6, value);
  }


  /**Gets the attribute value for GLOBAL_ATTRIBUTE7 using the alias name GlobalAttribute7
   */
  public String getGlobalAttribute7()
  {
    return (String)getAttributeInternal(GLOBALATTRIBUTE7);
  }

  /**Sets <code>value</code> as the attribute value for GLOBAL_ATTRIBUTE7
   */
  public void setGlobalAttribute7(String value)
  {
    setAttributeInternal(GLOBALATTRIBUTE7, value);
  }


  /**Gets the attribute value for GLOBAL_ATTRIBUTE8 using the alias name GlobalAttribute8
   */
  public String getGlobalAttribute8()
  {
    return (String)getAttributeInternal(GLOBALATTRIBUTE8);
  }

  /**Sets <code>value</code> as the attribute value for GLOBAL_ATTRIBUTE8
   */
  public void setGlobalAttribute8(String value)
  {
    setAttributeInternal(GLOBALATTRIBUTE8, value);
  }


  /**Gets the attribute value for GLOBAL_ATTRIBUTE9 using the alias name GlobalAttribute9
   */
  public String getGlobalAttribute9()
  {
    return (String)getAttributeInternal(GLOBALATTRIBUTE9);
  }

  /**Sets <code>value</code> as the attribute value for GLOBAL_ATTRIBUTE9
   */
  public void setGlobalAttribute9(String value)
  {
    setAttributeInternal(GLOBALATTRIBUTE9, value);
  }


  /**Gets the attribute value for GLOBAL_ATTRIBUTE10 using the alias name GlobalAttribute10
   */
  public String getGlobalAttribute10()
  {
    return (String)getAttributeInternal(GLOBALATTRIBUTE10);
  }

  /**Sets <code>value</code> as the attribute value for GLOBAL_ATTRIBUTE10
   */
  public void setGlobalAttribute10(String value)
  {
    setAttributeInternal(GLOBALATTRIBUTE10, value);
  }


  /**Gets the attribute value for GLOBAL_ATTRIBUTE11 using the alias name GlobalAttribute11
   */
  public String getGlobalAttribute11()
  {
    return (String)getAttributeInternal(GLOBALATTRIBUTE11);
  }

  /**Sets <code>value</code> as the attribute value for GLOBAL_ATTRIBUTE11
   */
  public void setGlobalAttribute11(String value)
  {
    setAttributeInternal(GLOBALATTRIBUTE11, value);
  }


  /**Gets the attribute value for GLOBAL_ATTRIBUTE12 using the alias name GlobalAttribute12
   */
  public String getGlobalAttribute12()
  {
    return (String)getAttributeInternal(GLOBALATTRIBUTE12);
  }

  /**Sets <code>value</code> as the attribute value for GLOBAL_ATTRIBUTE12
   */
  public void setGlobalAttribute12(String value)
  {
    setAttributeInternal(GLOBALATTRIBUTE12, value);
  }


  /**Gets the attribute value for GLOBAL_ATTRIBUTE13 using the alias name GlobalAttribute13
   */
  public String getGlobalAttribute13()
  {
    return (String)getAttributeInternal(GLOBALATTRIBUTE13);
  }

  /**Sets <code>value</code> as the attribute value for GLOBAL_ATTRIBUTE13
   */
  public void setGlobalAttribute13(String value)
  {
    setAttributeInternal(GLOBALATTRIBUTE13, value);
  }


  /**Gets the attribute value for GLOBAL_ATTRIBUTE14 using the alias name GlobalAttribute14
   */
  public String getGlobalAttribute14()
  {
    return (String)getAttributeInternal(GLOBALATTRIBUTE14);
  }

  /**Sets <code>value</code> as the attribute value for GLOBAL_ATTRIBUTE14
   */
  public void setGlobalAttribute14(String value)
  {
    setAttributeInternal(GLOBALATTRIBUTE14, value);
  }


  /**Gets the attribute value for GLOBAL_ATTRIBUTE15 using the alias name GlobalAttribute15
   */
  public String getGlobalAttribute15()
  {
    return (String)getAttributeInternal(GLOBALATTRIBUTE15);
  }

  /**Sets <code>value</code> as the attribute value for GLOBAL_ATTRIBUTE15
   */
  public void setGlobalAttribute15(String value)
  {
    setAttributeInternal(GLOBALATTRIBUTE15, value);
  }


  /**Gets the attribute value for GLOBAL_ATTRIBUTE16 using the alias name GlobalAttribute16
   */
  public String getGlobalAttribute16()
  {
    return (String)getAttributeInternal(GLOBALATTRIBUTE16);
  }

  /**Sets <code>value</code> as the attribute value for GLOBAL_ATTRIBUTE16
   */
  public void setGlobalAttribute16(String value)
  {
    setAttributeInternal(GLOBALATTRIBUTE16, value);
  }


  /**Gets the attribute value for GLOBAL_ATTRIBUTE17 using the alias name GlobalAttribute17
   */
  public String getGlobalAttribute17()
  {
    return (String)getAttributeInternal(GLOBALATTRIBUTE17);
  }

  /**Sets <code>value</code> as the attribute value for GLOBAL_ATTRIBUTE17
   */
  public void setGlobalAttribute17(String value)
  {
    setAttributeInternal(GLOBALATTRIBUTE17, value);
  }


  /**Gets the attribute value for GLOBAL_ATTRIBUTE18 using the alias name GlobalAttribute18
   */
  public String getGlobalAttribute18()
  {
    return (String)getAttributeInternal(GLOBALATTRIBUTE18);
  }

  /**Sets <code>value</code> as the attribute value for GLOBAL_ATTRIBUTE18
   */
  public void setGlobalAttribute18(String value)
  {
    setAttributeInternal(GLOBALATTRIBUTE18, value);
  }


  /**Gets the attribute value for GLOBAL_ATTRIBUTE19 using the alias name GlobalAttribute19
   */
  public String getGlobalAttribute19()
  {
    return (String)getAttributeInternal(GLOBALATTRIBUTE19);
  }

  /**Sets <code>value</code> as the attribute value for GLOBAL_ATTRIBUTE19
   */
  public void setGlobalAttribute19(String value)
  {
    setAttributeInternal(GLOBALATTRIBUTE19, value);
  }


  /**Gets the attribute value for GLOBAL_ATTRIBUTE20 using the alias name GlobalAttribute20
   */
  public String getGlobalAttribute20()
  {
    return (String)getAttributeInternal(GLOBALATTRIBUTE20);
  }

  /**Sets <code>value</code> as the attribute value for GLOBAL_ATTRIBUTE20
   */
  public void setGlobalAttribute20(String value)
  {
    setAttributeInternal(GLOBALATTRIBUTE20, value);
  }


  /**Gets the attribute value for ORIG_SYSTEM_REFERENCE using the alias name OrigSystemReference
   */
  public String getOrigSystemReference()
  {
    return (String)getAttributeInternal(ORIGSYSTEMREFERENCE);
  }

  /**Sets <code>value</code> as the attribute value for ORIG_SYSTEM_REFERENCE
   */
  public void setOrigSystemReference(String value)
  {
    setAttributeInternal(ORIGSYSTEMREFERENCE, value);
  }


  /**Gets the attribute value for COUNTRY using the alias name Country
   */
  public String getCountry()
  {
    return (String)getAttributeInternal(COUNTRY);
  }

  /**Sets <code>value</code> as the attribute value for COUNTRY
   */
  public void setCountry(String value)
  {
    setAttributeInternal(COUNTRY, value);
  }


  /**Gets the attribute value for ADDRESS1 using the alias name Address1
   */
  public String getAddress1()
  {
    return (String)getAttributeInternal(ADDRESS1);
  }

  /**Sets <code>value</code> as the attribute value for ADDRESS1
   */
  public void setAddress1(String value)
  {
    setAttributeInternal(ADDRESS1, value);
  }


  /**Gets the attribute value for ADDRESS2 using the alias name Address2
   */
  public String getAddress2()
  {
    return (String)getAttributeInternal(ADDRESS2);
  }

  /**Sets <code>value</code> as the attribute value for ADDRESS2
   */
  public void setAddress2(String value)
  {
    setAttributeInternal(ADDRESS2, value);
  }


  /**Gets the attribute value for ADDRESS3 using the alias name Address3
   */
  public String getAddress3()
  {
    return (String)getAttributeInternal(ADDRESS3);
  }

  /**Sets <code>value</code> as the attribute value for ADDRESS3
   */
  public void setAddress3(String value)
  {
    setAttributeInternal(ADDRESS3, value);
  }


  /**Gets the attribute value for ADDRESS4 using the alias name Address4
   */
  public String getAddress4()
  {
    return (String)getAttributeInternal(ADDRESS4);
  }

  /**Sets <code>value</code> as the attribute value for ADDRESS4
   */
  public void setAddress4(String value)
  {
    setAttributeInternal(ADDRESS4, value);
  }


  /**Gets the attribute value for CITY using the alias name City
   */
  public String getCity()
  {
    return (String)getAttributeInternal(CITY);
  }

  /**Sets <code>value</code> as the attribute value for CITY
   */
  public void setCity(String value)
  {
    setAttributeInternal(CITY, value);
  }


  /**Gets the attribute value for POSTAL_CODE using the alias name PostalCode
   */
  public String getPostalCode()
  {
    return (String)getAttributeInternal(POSTALCODE);
  }

  /**Sets <code>value</code> as the attribute value for POSTAL_CODE
   */
  public void setPostalCode(String value)
  {
    setAttributeInternal(POSTALCODE, value);
  }


  /**Gets the attribute value for STATE using the alias name State
   */
  public String getState()
  {
    return (String)getAttributeInternal(STATE);
  }

  /**Sets <code>value</code> as the attribute value for STATE
   */
  public void setState(String value)
  {
    setAttributeInternal(STATE, value);
  }


  /**Gets the attribute value for PROVINCE using the alias name Province
   */
  public String getProvince()
  {
    return (String)getAttributeInternal(PROVINCE);
  }

  /**Sets <code>value</code> as the attribute value for PROVINCE
   */
  public void setProvince(String value)
  {
    setAttributeInternal(PROVINCE, value);
  }


  /**Gets the attribute value for COUNTY using the alias name County
   */
  public String getCounty()
  {
    return (String)getAttributeInternal(COUNTY);
  }

  /**Sets <code>value</code> as the attribute value for COUNTY
   */
  public void setCounty(String value)
  {
    setAttributeInternal(COUNTY, value);
  }


  /**Gets the attribute value for ADDRESS_KEY using the alias name AddressKey
   */
  public String getAddressKey()
  {
    return (String)getAttributeInternal(ADDRESSKEY);
  }

  /**Sets <code>value</code> as the attribute value for ADDRESS_KEY
   */
  public void setAddressKey(String value)
  {
    setAttributeInternal(ADDRESSKEY, value);
  }


  /**Gets the attribute value for ADDRESS_STYLE using the alias name AddressStyle
   */
  public String getAddressStyle()
  {
    return (String)getAttributeInternal(ADDRESSSTYLE);
  }

  /**Sets <code>value</code> as the attribute value for ADDRESS_STYLE
   */
  public void setAddressStyle(String value)
  {
    setAttributeInternal(ADDRESSSTYLE, value);
  }


  /**Gets the attribute value for VALIDATED_FLAG using the alias name ValidatedFlag
   */
  public String getValidatedFlag()
  {
    // Flag slots such as this one are plain Strings. This class accepts any text or null for them
    // and restricts them to no fixed set of values.
    return (String)getAttributeInternal(VALIDATEDFLAG);
  }

  /**Sets <code>value</code> as the attribute value for VALIDATED_FLAG
   */
  public void setValidatedFlag(String value)
  {
    setAttributeInternal(VALIDATEDFLAG, value);
  }


  /**Gets the attribute value for ADDRESS_LINES_PHONETIC using the alias name AddressLinesPhonetic
   */
  public String getAddressLinesPhonetic()
  {
    return (String)getAttributeInternal(ADDRESSLINESPHONETIC);
  }

  /**Sets <code>value</code> as the attribute value for ADDRESS_LINES_PHONETIC
   */
  public void setAddressLinesPhonetic(String value)
  {
    setAttributeInternal(ADDRESSLINESPHONETIC, value);
  }


  /**Gets the attribute value for APARTMENT_FLAG using the alias name ApartmentFlag
   */
  public String getApartmentFlag()
  {
    return (String)getAttributeInternal(APARTMENTFLAG);
  }

  /**Sets <code>value</code> as the attribute value for APARTMENT_FLAG
   */
  public void setApartmentFlag(String value)
  {
    setAttributeInternal(APARTMENTFLAG, value);
  }


  /**Gets the attribute value for PO_BOX_NUMBER using the alias name PoBoxNumber
   */
  public String getPoBoxNumber()
  {
    return (String)getAttributeInternal(POBOXNUMBER);
  }

  /**Sets <code>value</code> as the attribute value for PO_BOX_NUMBER
   */
  public void setPoBoxNumber(String value)
  {
    setAttributeInternal(POBOXNUMBER, value);
  }


  /**Gets the attribute value for HOUSE_NUMBER using the alias name HouseNumber
   */
  public String getHouseNumber()
  {
    return (String)getAttributeInternal(HOUSENUMBER);
  }

  /**Sets <code>value</code> as the attribute value for HOUSE_NUMBER
   */
  public void setHouseNumber(String value)
  {
    setAttributeInternal(HOUSENUMBER, value);
  }


  /**Gets the attribute value for STREET_SUFFIX using the alias name StreetSuffix
   */
  public String getStreetSuffix()
  {
    return (String)getAttributeInternal(STREETSUFFIX);
  }

  /**Sets <code>value</code> as the attribute value for STREET_SUFFIX
   */
  public void setStreetSuffix(String value)
  {
    setAttributeInternal(STREETSUFFIX, value);
  }


  /**Gets the attribute value for APARTMENT_NUMBER using the alias name ApartmentNumber
   */
  public String getApartmentNumber()
  {
    return (String)getAttributeInternal(APARTMENTNUMBER);
  }

  /**Sets <code>value</code> as the attribute value for APARTMENT_NUMBER
   */
  public void setApartmentNumber(String value)
  {
    setAttributeInternal(APARTMENTNUMBER, value);
  }


  /**Gets the attribute value for SECONDARY_SUFFIX_ELEMENT using the alias name SecondarySuffixElement
   */
  public String getSecondarySuffixElement()
  {
    return (String)getAttributeInternal(SECONDARYSUFFIXELEMENT);
  }

  /**Sets <code>value</code> as the attribute value for SECONDARY_SUFFIX_ELEMENT
   */
  public void setSecondarySuffixElement(String value)
  {
    setAttributeInternal(SECONDARYSUFFIXELEMENT, value);
  }


  /**Gets the attribute value for STREET using the alias name Street
   */
  public String getStreet()
  {
    return (String)getAttributeInternal(STREET);
  }

  /**Sets <code>value</code> as the attribute value for STREET
   */
  public void setStreet(String value)
  {
    setAttributeInternal(STREET, value);
  }


  /**Gets the attribute value for RURAL_ROUTE_TYPE using the alias name RuralRouteType
   */
  public String getRuralRouteType()
  {
    return (String)getAttributeInternal(RURALROUTETYPE);
  }

  /**Sets <code>value</code> as the attribute value for RURAL_ROUTE_TYPE
   */
  public void setRuralRouteType(String value)
  {
    setAttributeInternal(RURALROUTETYPE, value);
  }


  /**Gets the attribute value for RURAL_ROUTE_NUMBER using the alias name RuralRouteNumber
   */
  public String getRuralRouteNumber()
  {
    return (String)getAttributeInternal(RURALROUTENUMBER);
  }

  /**Sets <code>value</code> as the attribute value for RURAL_ROUTE_NUMBER
   */
  public void setRuralRouteNumber(String value)
  {
    setAttributeInternal(RURALROUTENUMBER, value);
  }


  /**Gets the attribute value for STREET_NUMBER using the alias name StreetNumber
   */
  public String getStreetNumber()
  {
    return (String)getAttributeInternal(STREETNUMBER);
  }

  /**Sets <code>value</code> as the attribute value for STREET_NUMBER
   */
  public void setStreetNumber(String value)
  {
    setAttributeInternal(STREETNUMBER, value);
  }


  /**Gets the attribute value for BUILDING using the alias name Building
   */
  public String getBuilding()
  {
    return (String)getAttributeInternal(BUILDING);
  }

  /**Sets <code>value</code> as the attribute value for BUILDING
   */
  public void setBuilding(String value)
  {
    setAttributeInternal(BUILDING, value);
  }


  /**Gets the attribute value for FLOOR using the alias name Floor
   */
  public String getFloor()
  {
    return (String)getAttributeInternal(FLOOR);
  }

  /**Sets <code>value</code> as the attribute value for FLOOR
   */
  public void setFloor(String value)
  {
    setAttributeInternal(FLOOR, value);
  }


  /**Gets the attribute value for SUITE using the alias name Suite
   */
  public String getSuite()
  {
    return (String)getAttributeInternal(SUITE);
  }

  /**Sets <code>value</code> as the attribute value for SUITE
   */
  public void setSuite(String value)
  {
    setAttributeInternal(SUITE, value);
  }


  /**Gets the attribute value for ROOM using the alias name Room
   */
  public String getRoom()
  {
    return (String)getAttributeInternal(ROOM);
  }

  /**Sets <code>value</code> as the attribute value for ROOM
   */
  public void setRoom(String value)
  {
    setAttributeInternal(ROOM, value);
  }


  /**Gets the attribute value for POSTAL_PLUS4_CODE using the alias name PostalPlus4Code
   */
  public String getPostalPlus4Code()
  {
    // Postal code parts are held as String, so leading zeros survive and no numeric range or
    // length is enforced here.
    return (String)getAttributeInternal(POSTALPLUS4CODE);
  }

  /**Sets <code>value</code> as the attribute value for POSTAL_PLUS4_CODE
   */
  public void setPostalPlus4Code(String value)
  {
    setAttributeInternal(POSTALPLUS4CODE, value);
  }


  /**Gets the attribute value for TIMEZONE using the alias name TimeZone
   */
  public String getTimeZone()
  {
    // TIMEZONE at 83 is a String read by getTimeZone; TIMEZONEID at 108 is a Number read by
    // getTimezoneId. The two method names differ only in the case of one letter, so check which
    // slot is meant before calling either.
    return (String)getAttributeInternal(TIMEZONE);
  }

  /**Sets <code>value</code> as the attribute value for TIMEZONE
   */
  public void setTimeZone(String value)
  {
    setAttributeInternal(TIMEZONE, value);
  }


  /**Gets the attribute value for OVERSEAS_ADDRESS_FLAG using the alias name OverseasAddressFlag
   */
  public String getOverseasAddressFlag()
  {
    return (String)getAttributeInternal(OVERSEASADDRESSFLAG);
  }

  /**Sets <code>value</code> as the attribute value for OVERSEAS_ADDRESS_FLAG
   */
  public void setOverseasAddressFlag(String value)
  {
    setAttributeInternal(OVERSEASADDRESSFLAG, value);
  }


  /**Gets the attribute value for POST_OFFICE using the alias name PostOffice
   */
  public String getPostOffice()
  {
    return (String)getAttributeInternal(POSTOFFICE);
  }

  /**Sets <code>value</code> as the attribute value for POST_OFFICE
   */
  public void setPostOffice(String value)
  {
    setAttributeInternal(POSTOFFICE, value);
  }


  /**Gets the attribute value for POSITION using the alias name Position
   */
  public String getPosition()
  {
    return (String)getAttributeInternal(POSITION);
  }

  /**Sets <code>value</code> as the attribute value for POSITION
   */
  public void setPosition(String value)
  {
    setAttributeInternal(POSITION, value);
  }


  /**Gets the attribute value for DELIVERY_POINT_CODE using the alias name DeliveryPointCode
   */
  public String getDeliveryPointCode()
  {
    return (String)getAttributeInternal(DELIVERYPOINTCODE);
  }

  /**Sets <code>value</code> as the attribute value for DELIVERY_POINT_CODE
   */
  public void setDeliveryPointCode(String value)
  {
    setAttributeInternal(DELIVERYPOINTCODE, value);
  }


  /**Gets the attribute value for LOCATION_DIRECTIONS using the alias name LocationDirections
   */
  public String getLocationDirections()
  {
    return (String)getAttributeInternal(LOCATIONDIRECTIONS);
  }

  /**Sets <code>value</code> as the attribute value for LOCATION_DIRECTIONS
   */
  public void setLocationDirections(String value)
  {
    setAttributeInternal(LOCATIONDIRECTIONS, value);
  }


  /**Gets the attribute value for ADDRESS_EFFECTIVE_DATE using the alias name AddressEffectiveDate
   */
  public Date getAddressEffectiveDate()
  {
    // Effective and expiration dates are independent slots. Nothing here checks that either one is
    // set or that the effective date comes before the expiration date.
    return (Date)getAttributeInternal(ADDRESSEFFECTIVEDATE);
  }

  /**Sets <code>value</code> as the attribute value for ADDRESS_EFFECTIVE_DATE
   */
  public void setAddressEffectiveDate(Date value)
  {
    setAttributeInternal(ADDRESSEFFECTIVEDATE, value);
  }


  /**Gets the attribute value for ADDRESS_EXPIRATION_DATE using the alias name AddressExpirationDate
   */
  public Date getAddressExpirationDate()
  {
    return (Date)getAttributeInternal(ADDRESSEXPIRATIONDATE);
  }

  /**Sets <code>value</code> as the attribute value for ADDRESS_EXPIRATION_DATE
   */
  public void setAddressExpirationDate(Date value)
  {
    setAttributeInternal(ADDRESSEXPIRATIONDATE, value);
  }


  /**Gets the attribute value for ADDRESS_ERROR_CODE using the alias name AddressErrorCode
   */
  public String getAddressErrorCode()
  {
    return (String)getAttributeInternal(ADDRESSERRORCODE);
  }

  /**Sets <code>value</code> as the attribute value for ADDRESS_ERROR_CODE
   */
  public void setAddressErrorCode(String value)
  {
    setAttributeInternal(ADDRESSERRORCODE, value);
  }


  /**Gets the attribute value for CLLI_CODE using the alias name ClliCode
   */
  public String getClliCode()
  {
    return (String)getAttributeInternal(CLLICODE);
  }

  /**Sets <code>value</code> as the attribute value for CLLI_CODE
   */
  public void setClliCode(String value)
  {
    setAttributeInternal(CLLICODE, value);
  }


  /**Gets the attribute value for DODAAC using the alias name Dodaac
   */
  public String getDodaac()
  {
    return (String)getAttributeInternal(DODAAC);
  }

  /**Sets <code>value</code> as the attribute value for DODAAC
   */
  public void setDodaac(String value)
  {
    setAttributeInternal(DODAAC, value);
  }


  /**Gets the attribute value for TRAILING_DIRECTORY_CODE using the alias name TrailingDirectoryCode
   */
  public String getTrailingDirectoryCode()
  {
    return (String)getAttributeInternal(TRAILINGDIRECTORYCODE);
  }

  /**Sets <code>value</code> as the attribute value for TRAILING_DIRECTORY_CODE
   */
  public void setTrailingDirectoryCode(String value)
  {
    setAttributeInternal(TRAILINGDIRECTORYCODE, value);
  }


  /**Gets the attribute value for LANGUAGE using the alias name Language
   */
  public String getLanguage()
  {
    return (String)getAttributeInternal(LANGUAGE);
  }

  /**Sets <code>value</code> as the attribute value for LANGUAGE
   */
  public void setLanguage(String value)
  {
    setAttributeInternal(LANGUAGE, value);
  }


  /**Gets the attribute value for LIFE_CYCLE_STATUS using the alias name LifeCycleStatus
   */
  public String getLifeCycleStatus()
  {
    return (String)getAttributeInternal(LIFECYCLESTATUS);
  }

  /**Sets <code>value</code> as the attribute value for LIFE_CYCLE_STATUS
   */
  public void setLifeCycleStatus(String value)
  {
    setAttributeInternal(LIFECYCLESTATUS, value);
  }


  /**Gets the attribute value for SHORT_DESCRIPTION using the alias name ShortDescription
   */
  public String getShortDescription()
  {
    return (String)getAttributeInternal(SHORTDESCRIPTION);
  }

  /**Sets <code>value</code> as the attribute value for SHORT_DESCRIPTION
   */
  public void setShortDescription(String value)
  {
    setAttributeInternal(SHORTDESCRIPTION, value);
  }


  /**Gets the attribute value for DESCRIPTION using the alias name Description
   */
  public String getDescription()
  {
    return (String)getAttributeInternal(DESCRIPTION);
  }

  /**Sets <code>value</code> as the attribute value for DESCRIPTION
   */
  public void setDescription(String value)
  {
    setAttributeInternal(DESCRIPTION, value);
  }


  /**Gets the attribute value for CONTENT_SOURCE_TYPE using the alias name ContentSourceType
   */
  public String getContentSourceType()
  {
    return (String)getAttributeInternal(CONTENTSOURCETYPE);
  }

  /**Sets <code>value</code> as the attribute value for CONTENT_SOURCE_TYPE
   */
  public void setContentSourceType(String value)
  {
    setAttributeInternal(CONTENTSOURCETYPE, value);
  }


  /**Gets the attribute value for LOC_HIERARCHY_ID using the alias name LocHierarchyId
   */
  public oracle.jbo.domain.Number getLocHierarchyId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(LOCHIERARCHYID);
  }

  /**Sets <code>value</code> as the attribute value for LOC_HIERARCHY_ID
   */
  public void setLocHierarchyId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(LOCHIERARCHYID, value);
  }


  /**Gets the attribute value for SALES_TAX_GEOCODE using the alias name SalesTaxGeocode
   */
  public String getSalesTaxGeocode()
  {
    return (String)getAttributeInternal(SALESTAXGEOCODE);
  }

  /**Sets <code>value</code> as the attribute value for SALES_TAX_GEOCODE
   */
  public void setSalesTaxGeocode(String value)
  {
    setAttributeInternal(SALESTAXGEOCODE, value);
  }


  /**Gets the attribute value for SALES_TAX_INSIDE_CITY_LIMITS using the alias name SalesTaxInsideCityLimits
   */
  public String getSalesTaxInsideCityLimits()
  {
    return (String)getAttributeInternal(SALESTAXINSIDECITYLIMITS);
  }

  /**Sets <code>value</code> as the attribute value for SALES_TAX_INSIDE_CITY_LIMITS
   */
  public void setSalesTaxInsideCityLimits(String value)
  {
    setAttributeInternal(SALESTAXINSIDECITYLIMITS, value);
  }


  /**Gets the attribute value for FA_LOCATION_ID using the alias name FaLocationId
   */
  public oracle.jbo.domain.Number getFaLocationId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(FALOCATIONID);
  }

  /**Sets <code>value</code> as the attribute value for FA_LOCATION_ID
   */
  public void setFaLocationId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(FALOCATIONID, value);
  }


  /**Gets the attribute value for GEOMETRY using the alias name Geometry
   */
  public Object getGeometry()
  {
    // No cast on read, because the slot is exposed as Object. Callers get whatever object is
    // stored and must test or cast it themselves; a wrong guess fails in the caller, not here.
    return getAttributeInternal(GEOMETRY);
  }

  /**Sets <code>value</code> as the attribute value for GEOMETRY
   */
  public void setGeometry(Object value)
  {
    setAttributeInternal(GEOMETRY, value);
  }


  /**Gets the attribute value for OBJECT_VERSION_NUMBER using the alias name ObjectVersionNumber
   */
  public oracle.jbo.domain.Number getObjectVersionNumber()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(OBJECTVERSIONNUMBER);
  }

  /**Sets <code>value</code> as the attribute value for OBJECT_VERSION_NUMBER
   */
  public void setObjectVersionNumber(oracle.jbo.domain.Number value)
  {
    // Stored exactly as given. This class never increments or compares the value; any change to it
    // must come from the caller.
    setAttributeInternal(OBJECTVERSIONNUMBER, value);
  }


  /**Gets the attribute value for CREATED_BY_MODULE using the alias name CreatedByModule
   */
  public String getCreatedByModule()
  {
    return (String)getAttributeInternal(CREATEDBYMODULE);
  }

  /**Sets <code>value</code> as the attribute value for CREATED_BY_MODULE
   */
  public void setCreatedByModule(String value)
  {
    setAttributeInternal(CREATEDBYMODULE, value);
  }


  /**Gets the attribute value for APPLICATION_ID using the alias name ApplicationId
   */
  public oracle.jbo.domain.Number getApplicationId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(APPLICATIONID);
  }

  /**Sets <code>value</code> as the attribute value for APPLICATION_ID
   */
  public void setApplicationId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(APPLICATIONID, value);
  }


  /**Gets the attribute value for TIMEZONE_ID using the alias name TimezoneId
   */
  public oracle.jbo.domain.Number getTimezoneId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(TIMEZONEID);
  }

  /**Sets <code>value</code> as the attribute value for TIMEZONE_ID
   */
  public void setTimezoneId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(TIMEZONEID, value);
  }


  /**Gets the attribute value for GEOMETRY_STATUS_CODE using the alias name GeometryStatusCode
   */
  public String getGeometryStatusCode()
  {
    return (String)getAttributeInternal(GEOMETRYSTATUSCODE);
  }

  /**Sets <code>value</code> as the attribute value for GEOMETRY_STATUS_CODE
   */
  public void setGeometryStatusCode(String value)
  {
    setAttributeInternal(GEOMETRYSTATUSCODE, value);
  }


  /**Gets the attribute value for ACTUAL_CONTENT_SOURCE using the alias name ActualContentSource
   */
  public String getActualContentSource()
  {
    return (String)getAttributeInternal(ACTUALCONTENTSOURCE);
  }

  /**Sets <code>value</code> as the attribute value for ACTUAL_CONTENT_SOURCE
   */
  public void setActualContentSource(String value)
  {
    setAttributeInternal(ACTUALCONTENTSOURCE, value);
  }


  /**Gets the attribute value for VALIDATION_STATUS_CODE using the alias name ValidationStatusCode
   */
  public String getValidationStatusCode()
  {
    return (String)getAttributeInternal(VALIDATIONSTATUSCODE);
  }

  /**Sets <code>value</code> as the attribute value for VALIDATION_STATUS_CODE
   */
  public void setValidationStatusCode(String value)
  {
    setAttributeInternal(VALIDATIONSTATUSCODE, value);
  }


  /**Gets the attribute value for DATE_VALIDATED using the alias name DateValidated
   */
  public Date getDateValidated()
  {
    return (Date)getAttributeInternal(DATEVALIDATED);
  }

  /**Sets <code>value</code> as the attribute value for DATE_VALIDATED
   */
  public void setDateValidated(Date value)
  {
    setAttributeInternal(DATEVALIDATED, value);
  }


  /**Gets the attribute value for DO_NOT_VALIDATE_FLAG using the alias name DoNotValidateFlag
   */
  public String getDoNotValidateFlag()
  {
    // This flag, VALIDATEDFLAG, VALIDATIONSTATUSCODE and DATEVALIDATED are separate slots, each
    // set on its own. No code in this class keeps them consistent with one another.
    return (String)getAttributeInternal(DONOTVALIDATEFLAG);
  }

  /**Sets <code>value</code> as the attribute value for DO_NOT_VALIDATE_FLAG
   */
  public void setDoNotValidateFlag(String value)
  {
    setAttributeInternal(DONOTVALIDATEFLAG, value);
  }


  /**Gets the attribute value for GEOMETRY_SOURCE using the alias name GeometrySource
   */
  public String getGeometrySource()
  {
    return (String)getAttributeInternal(GEOMETRYSOURCE);
  }

  /**Sets <code>value</code> as the attribute value for GEOMETRY_SOURCE
   */
  public void setGeometrySource(String value)
  {
    setAttributeInternal(GEOMETRYSOURCE, value);
  }

  /**getAttrInvokeAccessor: returns the value of the attribute at the given index via its getter.
   */
  protected Object getAttrInvokeAccessor(int index, 
                                         AttributeDefImpl attrDef) throws Exception
  {
    // Maps a slot index to its typed getter, so index-based and typed reads run the same code.
    // Each case must call the getter for that same constant. Pairing a constant with a neighbour's
    // getter compiles, but index-based reads then return the wrong column. All 117 constants
    // appear as case labels, so two constants sharing a value would give equal labels, which Java
    // rejects at compile time.
    switch (index) {
    case LOCATIONID:
        return getLocationId();
    case LASTUPDATEDATE:
        return getLastUpdateDate();
    case LASTUPDATEDBY:
        return getLastUpdatedBy();
    case CREATIONDATE:
        return getCreationDate();
    case CREATEDBY:
        return getCreatedBy();
    case LASTUPDATELOGIN:
        return getLastUpdateLogin();
    case REQUESTID:
        return getRequestId();
    case PROGRAMAPPLICATIONID:
        return getProgramApplicationId();
    case PROGRAMID:
        return getProgramId();
    case PROGRAMUPDATEDATE:
        return getProgramUpdateDate();
    case WHUPDATEDATE:
        return getWhUpdateDate();
    case ATTRIBUTECATEGORY:
        return getAttributeCategory();
    case ATTRIBUTE1:
        return getAttribute1();
    case ATTRIBUTE2:
        return getAttribute2();
    case ATTRIBUTE3:
        return getAttribute3();
    case ATTRIBUTE4:
        return getAttribute4();
    case ATTRIBUTE5:
        return getAttribute5();
    case ATTRIBUTE6:
        return getAttribute6();
    case ATTRIBUTE7:
        return getAttribute7();
    case ATTRIBUTE8:
        return getAttribute8();
    case ATTRIBUTE9:
        return getAttribute9();
    case ATTRIBUTE10:
        return getAttribute10();
    case ATTRIBUTE11:
        return getAttribute11();
    case ATTRIBUTE12:
        return getAttribute12();
    case ATTRIBUTE13:
        return getAttribute13();
    case ATTRIBUTE14:
        return getAttribute14();
    case ATTRIBUTE15:
        return getAttribute15();
    case ATTRIBUTE16:
        return getAttribute16();
    case ATTRIBUTE17:
        return getAttribute17();
    case ATTRIBUTE18:
        return getAttribute18();
    case ATTRIBUTE19:
        return getAttribute19();
    case ATTRIBUTE20:
        return getAttribute20();
    case GLOBALATTRIBUTECATEGORY:
        return getGlobalAttributeCategory();
    case GLOBALATTRIBUTE1:
        return getGlobalAttribute1();
    case GLOBALATTRIBUTE2:
        return getGlobalAttribute2();
    case GLOBALATTRIBUTE3:
        return getGlobalAttribute3();
    case GLOBALATTRIBUTE4:
        return getGlobalAttribute4();
    case GLOBALATTRIBUTE5:
        return getGlobalAttribute5();
    case GLOBALATTRIBUTE6:
        return getGlobalAttribute6();
    case GLOBALATTRIBUTE7:
        return getGlobalAttribute7();
    case GLOBALATTRIBUTE8:
        return getGlobalAttribute8();
    case GLOBALATTRIBUTE9:
        return getGlobalAttribute9();
    case GLOBALATTRIBUTE10:
        return getGlobalAttribute10();
    case GLOBALATTRIBUTE11:
        return getGlobalAttribute11();
    case GLOBALATTRIBUTE12:
        return getGlobalAttribute12();
    case GLOBALATTRIBUTE13:
        return getGlobalAttribute13();
    case GLOBALATTRIBUTE14:
        return getGlobalAttribute14();
    case GLOBALATTRIBUTE15:
        return getGlobalAttribute15();
    case GLOBALATTRIBUTE16:
        return getGlobalAttribute16();
    case GLOBALATTRIBUTE17:
        return getGlobalAttribute17();
    case GLOBALATTRIBUTE18:
        return getGlobalAttribute18();
    case GLOBALATTRIBUTE19:
        return getGlobalAttribute19();
    case GLOBALATTRIBUTE20:
        return getGlobalAttribute20();
    case ORIGSYSTEMREFERENCE:
        return getOrigSystemReference();
    case COUNTRY:
        return getCountry();
    case ADDRESS1:
        return getAddress1();
    case ADDRESS2:
        return getAddress2();
    case ADDRESS3:
        return getAddress3();
    case ADDRESS4:
        return getAddress4();
    case CITY:
        return getCity();
    case POSTALCODE:
        return getPostalCode();
    case STATE:
        return getState();
    case PROVINCE:
        return getProvince();
    case COUNTY:
        return getCounty();
    case ADDRESSKEY:
        return getAddressKey();
    case ADDRESSSTYLE:
        return getAddressStyle();
    case VALIDATEDFLAG:
        return getValidatedFlag();
    case ADDRESSLINESPHONETIC:
        return getAddressLinesPhonetic();
    case APARTMENTFLAG:
        return getApartmentFlag();
    case POBOXNUMBER:
        return getPoBoxNumber();
    case HOUSENUMBER:
        return getHouseNumber();
    case STREETSUFFIX:
        return getStreetSuffix();
    case APARTMENTNUMBER:
        return getApartmentNumber();
    case SECONDARYSUFFIXELEMENT:
        return getSecondarySuffixElement();
    case STREET:
        return getStreet();
    case RURALROUTETYPE:
        return getRuralRouteType();
    case RURALROUTENUMBER:
        return getRuralRouteNumber();
    case STREETNUMBER:
        return getStreetNumber();
    case BUILDING:
        return getBuilding();
    case FLOOR:
        return getFloor();
    case SUITE:
        return getSuite();
    case ROOM:
        return getRoom();
    case POSTALPLUS4CODE:
        return getPostalPlus4Code();
    case TIMEZONE:
        return getTimeZone();
    case OVERSEASADDRESSFLAG:
        return getOverseasAddressFlag();
    case POSTOFFICE:
        return getPostOffice();
    case POSITION:
        return getPosition();
    case DELIVERYPOINTCODE:
        return getDeliveryPointCode();
    case LOCATIONDIRECTIONS:
        return getLocationDirections();
    case ADDRESSEFFECTIVEDATE:
        return getAddressEffectiveDate();
    case ADDRESSEXPIRATIONDATE:
        return getAddressExpirationDate();
    case ADDRESSERRORCODE:
        return getAddressErrorCode();
    case CLLICODE:
        return getClliCode();
    case DODAAC:
        return getDodaac();
    case TRAILINGDIRECTORYCODE:
        return getTrailingDirectoryCode();
    case LANGUAGE:
        return getLanguage();
    case LIFECYCLESTATUS:
        return getLifeCycleStatus();
    case SHORTDESCRIPTION:
        return getShortDescription();
    case DESCRIPTION:
        return getDescription();
    case CONTENTSOURCETYPE:
        return getContentSourceType();
    case LOCHIERARCHYID:
        return getLocHierarchyId();
    case SALESTAXGEOCODE:
        return getSalesTaxGeocode();
    case SALESTAXINSIDECITYLIMITS:
        return getSalesTaxInsideCityLimits();
    case FALOCATIONID:
        return getFaLocationId();
    case GEOMETRY:
        return getGeometry();
    case OBJECTVERSIONNUMBER:
        return getObjectVersionNumber();
    case CREATEDBYMODULE:
        return getCreatedByModule();
    case APPLICATIONID:
        return getApplicationId();
    case TIMEZONEID:
        return getTimezoneId();
    case GEOMETRYSTATUSCODE:
        return getGeometryStatusCode();
    case ACTUALCONTENTSOURCE:
        return getActualContentSource();
    case VALIDATIONSTATUSCODE:
        return getValidationStatusCode();
    case DATEVALIDATED:
        return getDateValidated();
    case DONOTVALIDATEFLAG:
        return getDoNotValidateFlag();
    case GEOMETRYSOURCE:
        return getGeometrySource();
    // These two cases call accessors declared further down the file. Java resolves methods
    // regardless of declaration order, so the placement has no effect on dispatch.
    case ADDRESSSTYLENAME:
        return getAddressStyleName();
    case HRLOCID:
        return getHrLocId();
    // Any index not listed above, that is, outside 0 through 116, is passed unchanged to the
    // superclass implementation together with its attribute definition.
    default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
}

  /**setAttrInvokeAccessor: sets the attribute at the given index via its setter.
   */
  protected void setAttrInvokeAccessor(int index, 
                                       Object value, 
                                       AttributeDefImpl attrDef) throws Exception
  {
    // Mirror of getAttrInvokeAccessor for writes. Each case casts the untyped value to its
    // setter's parameter type before calling the setter. A null value passes any cast. A value of
    // the wrong class throws ClassCastException here, before the slot is touched; for example, a
    // java.util.Date for a Date slot or a java.math.BigDecimal for a Number slot.
    switch (index) {
    case LOCATIONID:
        // Every case ends with return so control never falls through into the next case. Without
        // it, the same value would also be cast and written by the following setter, usually
        // failing the cast or overwriting a second slot.
        setLocationId((oracle.jbo.domain.Number)value);
        return;
    case LASTUPDATEDATE:
        setLastUpdateDate((Date)value);
        return;
    case LASTUPDATEDBY:
        setLastUpdatedBy((oracle.jbo.domain.Number)value);
        return;
    case CREATIONDATE:
        setCreationDate((Date)value);
        return;
    case CREATEDBY:
        setCreatedBy((oracle.jbo.domain.Number)value);
        return;
    case LASTUPDATELOGIN:
        setLastUpdateLogin((oracle.jbo.domain.Number)value);
        return;
    case REQUESTID:
        setRequestId((oracle.jbo.domain.Number)value);
        return;
    case PROGRAMAPPLICATIONID:
        setProgramApplicationId((oracle.jbo.domain.Number)value);
        return;
    case PROGRAMID:
        setProgramId((oracle.jbo.domain.Number)value);
        return;
    case PROGRAMUPDATEDATE:
        setProgramUpdateDate((Date)value);
        return;
    case WHUPDATEDATE:
        setWhUpdateDate((Date)value);
        return;
    case ATTRIBUTECATEGORY:
        setAttributeCategory((String)value);
        return;
    case ATTRIBUTE1:
        setAttribute1((String)value);
        return;
    case ATTRIBUTE2:
        setAttribute2((String)value);
        return;
    case ATTRIBUTE3:
        setAttribute3((String)value);
        return;
    case ATTRIBUTE4:
        setAttribute4((String)value);
        return;
    case ATTRIBUTE5:
        setAttribute5((String)value);
        return;
    case ATTRIBUTE6:
        setAttribute6((String)value);
        return;
    case ATTRIBUTE7:
        setAttribute7((String)value);
        return;
    case ATTRIBUTE8:
        setAttribute8((String)value);
        return;
    case ATTRIBUTE9:
        setAttribute9((String)value);
        return;
    case ATTRIBUTE10:
        setAttribute10((String)value);
        return;
    case ATTRIBUTE11:
        setAttribute11((String)value);
        return;
    case ATTRIBUTE12:
        setAttribute12((String)value);
        return;
    case ATTRIBUTE13:
        setAttribute13((String)value);
        return;
    case ATTRIBUTE14:
        setAttribute14((String)value);
        return;
    case ATTRIBUTE15:
        setAttribute15((String)value);
        return;
    case ATTRIBUTE16:
        setAttribute16((String)value);
        return;
    case ATTRIBUTE17:
        setAttribute17((String)value);
        return;
    case ATTRIBUTE18:
        setAttribute18((String)value);
        return;
    case ATTRIBUTE19:
        setAttribute19((String)value);
        return;
    case ATTRIBUTE20:
        setAttribute20((String)value);
        return;
    case GLOBALATTRIBUTECATEGORY:
        setGlobalAttributeCategory((String)value);
        return;
    case GLOBALATTRIBUTE1:
        setGlobalAttribute1((String)value);
        return;
    case GLOBALATTRIBUTE2:
        setGlobalAttribute2((String)value);
        return;
    case GLOBALATTRIBUTE3:
        setGlobalAttribute3((String)value);
        return;
    case GLOBALATTRIBUTE4:
        setGlobalAttribute4((String)value);
        return;
    case GLOBALATTRIBUTE5:
        setGlobalAttribute5((String)value);
        return;
    case GLOBALATTRIBUTE6:
        setGlobalAttribute6((String)value);
        return;
    case GLOBALATTRIBUTE7:
        setGlobalAttribute7((String)value);
        return;
    case GLOBALATTRIBUTE8:
        setGlobalAttribute8((String)value);
        return;
    case GLOBALATTRIBUTE9:
        setGlobalAttribute9((String)value);
        return;
    case GLOBALATTRIBUTE10:
        setGlobalAttribute10((String)value);
        return;
    case GLOBALATTRIBUTE11:
        setGlobalAttribute11((String)value);
        return;
    case GLOBALATTRIBUTE12:
        setGlobalAttribute12((String)value);
        return;
    case GLOBALATTRIBUTE13:
        setGlobalAttribute13((String)value);
        return;
    case GLOBALATTRIBUTE14:
        setGlobalAttribute14((String)value);
        return;
    case GLOBALATTRIBUTE15:
        setGlobalAttribute15((String)value);
        return;
    case GLOBALATTRIBUTE16:
        setGlobalAttribute16((String)value);
        return;
    case GLOBALATTRIBUTE17:
        setGlobalAttribute17((String)value);
        return;
    case GLOBALATTRIBUTE18:
        setGlobalAttribute18((String)value);
        return;
    case GLOBALATTRIBUTE19:
        setGlobalAttribute19((String)value);
        return;
    case GLOBALATTRIBUTE20:
        setGlobalAttribute20((String)value);
        return;
    case ORIGSYSTEMREFERENCE:
        setOrigSystemReference((String)value);
        return;
    case COUNTRY:
        setCountry((String)value);
        return;
    case ADDRESS1:
        setAddress1((String)value);
        return;
    case ADDRESS2:
        setAddress2((String)value);
        return;
    case ADDRESS3:
        setAddress3((String)value);
        return;
    case ADDRESS4:
        setAddress4((String)value);
        return;
    case CITY:
        setCity((String)value);
        return;
    case POSTALCODE:
        setPostalCode((String)value);
        return;
    case STATE:
        setState((String)value);
        return;
    case PROVINCE:
        setProvince((String)value);
        return;
    case COUNTY:
        setCounty((String)value);
        return;
    case ADDRESSKEY:
        setAddressKey((String)value);
        return;
    case ADDRESSSTYLE:
        setAddressStyle((String)value);
        return;
    case VALIDATEDFLAG:
        setValidatedFlag((String)value);
        return;
    case ADDRESSLINESPHONETIC:
        setAddressLinesPhonetic((String)value);
        return;
    case APARTMENTFLAG:
        setApartmentFlag((String)value);
        return;
    case POBOXNUMBER:
        setPoBoxNumber((String)value);
        return;
    case HOUSENUMBER:
        setHouseNumber((String)value);
        return;
    case STREETSUFFIX:
        setStreetSuffix((String)value);
        return;
    case APARTMENTNUMBER:
        setApartmentNumber((String)value);
        return;
    case SECONDARYSUFFIXELEMENT:
        setSecondarySuffixElement((String)value);
        return;
    case STREET:
        setStreet((String)value);
        return;
    case RURALROUTETYPE:
        setRuralRouteType((String)value);
        return;
    case RURALROUTENUMBER:
        setRuralRouteNumber((String)value);
        return;
    case STREETNUMBER:
        setStreetNumber((String)value);
        return;
    case BUILDING:
        setBuilding((String)value);
        return;
    case FLOOR:
        setFloor((String)value);
        return;
    case SUITE:
        setSuite((String)value);
        return;
    case ROOM:
        setRoom((String)value);
        return;
    case POSTALPLUS4CODE:
        setPostalPlus4Code((String)value);
        return;
    case TIMEZONE:
        setTimeZone((String)value);
        return;
    case OVERSEASADDRESSFLAG:
        setOverseasAddressFlag((String)value);
        return;
    case POSTOFFICE:
        setPostOffice((String)value);
        return;
    case POSITION:
        setPosition((String)value);
        return;
    case DELIVERYPOINTCODE:
        setDeliveryPointCode((String)value);
        return;
    case LOCATIONDIRECTIONS:
        setLocationDirections((String)value);
        return;
    case ADDRESSEFFECTIVEDATE:
        setAddressEffectiveDate((Date)value);
        return;
    case ADDRESSEXPIRATIONDATE:
        setAddressExpirationDate((Date)value);
        return;
    case ADDRESSERRORCODE:
        setAddressErrorCode((String)value);
        return;
    case CLLICODE:
        setClliCode((String)value);
        return;
    case DODAAC:
        setDodaac((String)value);
        return;
    case TRAILINGDIRECTORYCODE:
        setTrailingDirectoryCode((String)value);
        return;
    case LANGUAGE:
        setLanguage((String)value);
        return;
    case LIFECYCLESTATUS:
        setLifeCycleStatus((String)value);
        return;
    case SHORTDESCRIPTION:
        setShortDescription((String)value);
        return;
    case DESCRIPTION:
        setDescription((String)value);
        return;
    case CONTENTSOURCETYPE:
        setContentSourceType((String)value);
        return;
    case LOCHIERARCHYID:
        setLocHierarchyId((oracle.jbo.domain.Number)value);
        return;
    case SALESTAXGEOCODE:
        setSalesTaxGeocode((String)value);
        return;
    case SALESTAXINSIDECITYLIMITS:
        setSalesTaxInsideCityLimits((String)value);
        return;
    case FALOCATIONID:
        setFaLocationId((oracle.jbo.domain.Number)value);
        return;
    case GEOMETRY:
        // A value of any class is accepted for GEOMETRY
        // without a type check at this level.
        setGeometry(value);
        return;
    case OBJECTVERSIONNUMBER:
        setObjectVersionNumber((oracle.jbo.domain.Number)value);
        return;
    case CREATEDBYMODULE:
        setCreatedByModule((String)value);
        return;
    case APPLICATIONID:
        setApplicationId((oracle.jbo.domain.Number)value);
        return;
    case TIMEZONEID:
        setTimezoneId((oracle.jbo.domain.Number)value);
        return;
    case GEOMETRYSTATUSCODE:
        setGeometryStatusCode((String)value);
        return;
    case ACTUALCONTENTSOURCE:
        setActualContentSource((String)value);
        return;
    case VALIDATIONSTATUSCODE:
        setValidationStatusCode((String)value);
        return;
    case DATEVALIDATED:
        setDateValidated((Date)value);
        return;
    case DONOTVALIDATEFLAG:
        setDoNotValidateFlag((String)value);
        return;
    case GEOMETRYSOURCE:
        setGeometrySource((String)value);
        return;
    case ADDRESSSTYLENAME:
        setAddressStyleName((String)value);
        return;
    case HRLOCID:
        setHrLocId((String)value);
        return;
    default:
        // Unlisted indexes go to the superclass with the original, uncast value, so the casts
        // above apply only to this class's own 117 slots.
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
}

  public void sampleCsfHzLocationsVORowImplExportable()
  {
    
  }
  public void sampleCsfHzLocationsVORowImplExportable2(String val)
  {
    
  }
  
  /**Gets the attribute value for ADDRESS_STYLE_NAME using the alias name AddressStyleName
   */
  public String getAddressStyleName()
  {
    // Declared after the switch methods but reached by both of them through ADDRESSSTYLENAME,
    // index 115.
    return (String)getAttributeInternal(ADDRESSSTYLENAME);
  }

  /**Sets <code>value</code> as the attribute value for ADDRESS_STYLE_NAME
   */
  public void setAddressStyleName(String value)
  {
    setAttributeInternal(ADDRESSSTYLENAME, value);
  }

  /**Gets the attribute value for HR_LOC_ID using the alias name HrLocId
   */
  public String getHrLocId()
  {
    // Returns a String, so a value stored here comes back as text rather than as
    // oracle.jbo.domain.Number the way getLocationId does.
    return (String)getAttributeInternal(HRLOCID);
  }

  /**Sets <code>value</code> as the attribute value for HR_LOC_ID
   */
  public void setHrLocId(String value)
  {
    // Accepts only String, matching the cast used for HRLOCID in setAttrInvokeAccessor.
    setAttributeInternal(HRLOCID, value);
  }
}
