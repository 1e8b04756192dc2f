/*
 * Collects ResultItem entries in an array whose capacity is fixed at construction, appending in
 * order and silently dropping additions once the array is full.
 */
package oracle.apps.csf.lf.server;

import java.sql.Connection;

import oracle.apps.fnd.common.VersionInfo;

public class ResultList {
  public static final String RCS_ID = "$Header: ResultList.java 120.3.12020000.1 2012/06/27 06:06:42 appldev ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.lf.server");
  private int m_Cnt;
  private ResultItem m_Results[];
  private static final int MAXRESULTS = 100;

  /**
   * size sets the capacity; a negative size throws NegativeArraySizeException.
   */
  public ResultList(Connection conn, int size, String owner) throws ClassNotFoundException {
    m_Cnt = 0;
    m_Results = new ResultItem[size];
  }

  /**
   * Each add writes at the current count and then increments it; with size 3, a fourth add is
   * ignored and the count stays 3.
   */
  public void addResult(Address address) {
    if (m_Cnt < m_Results.length)
      m_Results[m_Cnt++] = new ResultItem(address, 0, "Success");
  }

  public void addResult(Address address, Locus locus) {
    if (m_Cnt < m_Results.length)
      m_Results[m_Cnt++] = new ResultItem(address, locus, 0, "Success");
  }

  public void addResult(ResultItem item) {
    if (m_Cnt < m_Results.length)
      m_Results[m_Cnt++] = item;
  }

  /**
   * Returns the backing array itself, including null slots past the count, so loops over it must
   * stop at getResultListCount.
   */
  public ResultItem[] getResultList() {
    return m_Results;
  }

  public ResultItem getItem(int index) {
    if (index < m_Cnt && index >= 0)
      return m_Results[index];
    else
      return null;
  }

  public int getResultListCount() {
    return m_Cnt;
  }

  /**
   * Clears only the used slots, so the array keeps its capacity and is reused.
   */
  public void reset() {
    for (int i = 0; i < m_Cnt; i++)
      m_Results[i] = null;

    m_Cnt = 0;
  }
}
