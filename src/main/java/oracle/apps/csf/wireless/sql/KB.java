/*
 * Wraps the knowledge-base beans for text search over solutions and categories, for fetching a
 * solution with its elements, products, platforms and categories, for browsing categories, and for
 * reading or creating links between solutions and service requests. An instance holds a connection
 * plus keyword, start-row and batch-size state, and only the no-argument getSearchResults uses
 * that search state. Most methods use the stored connection, so setConnection must come first.
 * countSolutions, getSearchedCategories and the four-argument getSearchResults use the connection
 * passed in instead.
 */
package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Hashtable;
import java.util.Vector;

import oracle.apps.cs.knowledge.bean.Element;
import oracle.apps.cs.knowledge.bean.InventoryItem;
import oracle.apps.cs.knowledge.bean.KBSearchParameters;
import oracle.apps.cs.knowledge.bean.KBSearchPvt;
import oracle.apps.cs.knowledge.bean.Set;
import oracle.apps.cs.knowledge.bean.SetAuditPvt;
import oracle.apps.cs.knowledge.bean.SetLink;
import oracle.apps.cs.knowledge.bean.SolutionCategory;
import oracle.apps.cs.knowledge.bean.SolutionCategoryPvt;
import oracle.apps.cs.knowledge.bean.SolutionCategorySearchItem;
import oracle.apps.cs.knowledge.bean.SolutionProductPlatformPvt;
import oracle.apps.cs.knowledge.bean.SolutionSearchResult;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.jtf.util.GeneralPreference;
import oracle.jdbc.OracleConnection;

public class KB {
  public static final String    RCS_ID                 = "$Header: KB.java 120.4 2008/09/24 10:10:50 devuser ship $";
  public static final boolean   RCS_ID_RECORDED        = VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.csf.wireless.sql");
  private Connection            conn                   = null;

  private String                keyWords = "";
  /**
   * Defaults used by getSearchResults() when the setters are not called.
   */
  private int                   startRow = 1 ;
  private int                   batchSize = 10;

  /**
   * One solution linked to a service request, built by getSolutionsforSR from one query row.
   */
  public static class SRSolutions {

    public long   setId   = 0L;
    public String setName = "";
    public String setType = "";
    public String linkType="";
  }

  public void setConnection(OracleConnection conn) {
    this.conn = conn;
  }

  public void setKeyWords(String keyWords){
    // Null keywords are stored as "", so the no-argument search never passes null keywords.
    if(keyWords == null )keyWords ="";
    this.keyWords = keyWords;
  }

  public void setStartRow(int  startRow){
    this.startRow = startRow;
  }

  public void setBatchSize(int  batchSize){
    this.batchSize = batchSize;
  }



  public SolutionSearchResult[] getSearchResults()throws Exception{
    return getSearchResults(this.conn, this.keyWords, this.startRow, this.batchSize);
  }

  /**
   * Copies keywords, start row and batch size into a fresh KBSearchParameters and runs the text
   * search; none of this instance's fields are read.
   */
  public SolutionSearchResult[] getSearchResults(Connection conn, String keyWords,int startRow, int batchSize)throws Exception{

    KBSearchPvt obj = new KBSearchPvt();
    KBSearchParameters para = new KBSearchParameters();
    para.queryKeywords = keyWords;
    para.startRow = startRow;
    para.batchSize = batchSize;
    SolutionSearchResult s[] = obj.searchSolutionsByText(conn,para);
    return s;
  }

	public int countSolutions(Connection conn, String keyWords) throws Exception {
		KBSearchPvt obj = new KBSearchPvt();
		KBSearchParameters para = new KBSearchParameters();
		para.queryKeywords = keyWords;

		return obj.countSearchSolutionsByText(conn, para);
	}

	/**
	 * Uses the same parameters as the solution search, with queryType set to "ACCUMULATE" for the
	 * category search.
	 */
	public SolutionCategorySearchItem[] getSearchedCategories(Connection conn, String keyWords,int startRow, int batchSize)throws Exception{
		KBSearchPvt obj = new KBSearchPvt();
		KBSearchParameters para = new KBSearchParameters();
		para.queryKeywords = keyWords;
		para.startRow = startRow;
		para.batchSize = batchSize;
		para.queryType = "ACCUMULATE";
		return obj.searchSolutionCategoriesByText(conn,para);
	}
	
	       public Set getSolution(long setId) throws Exception{
             Set mySet = new Set();
             mySet.setConnection(conn);
             mySet.setSetId(setId+"");
             mySet.fetch();
            return mySet;
         }

         /**
          * Elements for setId are collected by SetAuditPvt.getElements and copied one by one into
          * a new Vector, which is returned; if getElements adds nothing, the returned Vector is
          * empty.
          */
         public Vector getSolutionDetails(long setId) throws Exception{
           Set mySet = new Set();
           mySet.setConnection(conn);
           mySet.setSetId(setId+"");
           mySet.fetch();
           Vector elements = new Vector();
           Vector retVal = new Vector();

           SetAuditPvt.getElements(setId, elements,conn);
           String fileName = null;
           for(int i=0;i<elements.size();i++){
             Element e = new Element();
             e = (Element)elements.elementAt(i);
             retVal.addElement(e);
           }
           return retVal;
         }

  public InventoryItem[] getSolutionProducts(long setId)throws Exception{

    return SolutionProductPlatformPvt.getSolutionProducts(conn,setId);
  }

  public InventoryItem[] getSolutionPlatforms(long setId)throws Exception{
    return SolutionProductPlatformPvt.getSolutionPlatforms(conn,setId);
  }
  public SolutionCategory[] getSolutioncategories(long setId)throws Exception{
    return SolutionCategoryPvt.getCategoriesContainingSolution(conn,setId);
  }
  /**
   * The category id is cast to int, so values outside the int range wrap; the path from
   * getFullPath is turned into a name by getFullPathName.
   */
  public String getSolutionCategoryPath(long categoryId)throws Exception{

    return SolutionCategoryPvt.getFullPathName(SolutionCategoryPvt.getFullPath(conn,(int)categoryId));
  }

  /**
   * Inserts a link from solution solId to service request srId with object code "SR" and link type
   * "PS", then commits on the shared connection, which also commits any other uncommitted work on
   * it.
   */
  public void setLink(long solId, long srId)throws Exception{

		SetLink sl = new SetLink();
		sl.setConnection(conn);
		sl.setSetId(solId+"");
		sl.setObjectCode("SR");
		sl.setOtherId(srId+"");
		sl.setLinkType("PS"); // problem-solution link
		sl.insert();
		conn.commit();

  }

    /**
     * Fetches a single category by id, narrowed to int, through the stored connection.
     */
    public SolutionCategory getRootCategory(long id)throws Exception{
      SolutionCategory sc = new SolutionCategory();
      sc.setConnection(conn);
      sc.setCategoryId((int)id);
      sc.fetch();
      return sc;

    }
    public SolutionCategory[] getSubCategories(long id) throws Exception{

        return SolutionCategoryPvt.getSubCategories(conn, (int)id);
    }
    /**
     * The id is narrowed to int; startRow, batchSize and sortField are passed through along with
     * the fixed values 2 and 1.
     */
    public Set[] getCategorySolutions(long id, int sortField, int startRow, int batchSize) throws Exception{

      return SolutionCategoryPvt.getSolutionsInCategory(conn, (int)id, startRow,batchSize, sortField,2 ,1);
    }

  public int countSolutionsInCategory(long categoryId) throws Exception{

      return SolutionCategoryPvt.countSolutionsInCategory(conn, (int)categoryId);
  }

  /**
   * Unlike the one-argument form, this passes subCategoryFlag on to the count.
   */
  public int countSolutionsInCategory(int categoryId, int subCategoryFlag) throws Exception {

		return SolutionCategoryPvt.countSolutionsInCategory(conn,categoryId,subCategoryFlag);
	}

  /**
   * Note the argument order: srId comes first but is bound to other_id, while solID is bound to
   * set_id. Returns the link type meaning in the default language, or "" when no link exists; only
   * the first row is read.
   */
  public String getLinkType(long srId ,long solID)throws Exception{
    String linkType = "";
    StringBuffer query = new StringBuffer();
    query.append(" Select meaning ");
    query.append(" from CS_KB_SET_LINKS b ,");
    query.append("      fnd_lookup_values d ");
    query.append(" where  b.set_id = :1  ");
    query.append("   and    b.other_id = :2 ");
    query.append("   and  b.OBJECT_CODE = 'SR' ");
    query.append("    and d.lookup_type = 'CS_KB_LINK_TYPE' ");
    query.append("    and d.lookup_code = b.link_type ");
    query.append("    and d.language = :3 ");
    PreparedStatement pstmt= conn.prepareStatement(query.toString());
    try {
    pstmt.setLong(1,solID);
    pstmt.setLong(2,srId);
    pstmt.setString(3,GeneralPreference.getDefaultLanguage());

    ResultSet rs = pstmt.executeQuery();

         if(rs.next()){
           linkType = rs.getString(1);
         }
         // Reached only when the query succeeds; closing the statement in finally covers the
         // failure path.
         rs.close();
    } finally {
         pstmt.close();
    }
    return linkType;
  }

  /**
   * Returns SRSolutions keyed by set id as a string; when one solution has several link rows for
   * this request, the later row overwrites the earlier one.
   */
  public Hashtable getSolutionsforSR(long SRID)throws Exception{
    Hashtable returnHshTable = new Hashtable();
    StringBuffer query = new StringBuffer();
    query.append(" select a.set_id, ");
    query.append("        a.name ,  ");
    query.append("        c.name  , ");
    query.append("        d.meaning ");
    query.append("   from CS_KB_SETS_VL a,     ");
    query.append("        CS_KB_SET_LINKS b ,  ");
    query.append("        CS_KB_SET_TYPES_VL c,");
    query.append("        fnd_lookup_values d  ");
    query.append("  where a.set_id = b.set_id  ");
    query.append("    and b.other_id = :1       ");
    query.append("    and b.OBJECT_CODE = 'SR' ");
    query.append("    and c.set_type_id = a.set_type_id ");
    query.append("    and d.lookup_type = 'CS_KB_LINK_TYPE' ");
    query.append("    and d.lookup_code = b.link_type ");
    query.append("    and d.language = :2 ");

    PreparedStatement pstmt= conn.prepareStatement(query.toString());
    try {
    pstmt.setLong(1,SRID);
    pstmt.setString(2,GeneralPreference.getDefaultLanguage());
         ResultSet rs = pstmt.executeQuery();

         while(rs.next()){
          SRSolutions s = new SRSolutions();
          s.setId = rs.getLong(1);
          s.setName = rs.getString(2);
          s.setType = rs.getString(3);
          s.linkType = rs.getString(4);
          returnHshTable.put(s.setId+"",s);
         }
         rs.close();
    } finally {
         pstmt.close();
    }
         return returnHshTable;
  }

  /**
   * Loads one element by its id through the stored connection.
   */
  public Element getElementFromId(String elementId)throws Exception{
      Element e = new Element();
      e.setElementId(elementId);
      e.setConnection(conn);
       e.fetch();
       return e;
  }
}
