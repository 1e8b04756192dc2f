/*
 * Answers whether a date lies inside the time domain described by an expression string, by handing
 * the string to a parser that evaluates it against that date while reading it.
 */
package oracle.apps.csf.tds.timedomain.server;

import java.util.Date;

import oracle.apps.fnd.common.VersionInfo;

public class EvalTimeDomain
{
  public static final String RCS_ID = "$Header: EvalTimeDomain.java 120.0 2005/05/25 11:12:04 appldev noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.timedomain.server");

  /**
   * Malformed expressions end the process rather than returning false.
   */
  public static boolean Eval(String strTimeDomain, Date dateCurrent, boolean bVerify, boolean bDebugParsing)
  {
    TimeDomainLexAnalyzer objTimeDomainLexAnalyzer = new TimeDomainLexAnalyzer(strTimeDomain);
    TimeDomainParser       objTimeDomainParser     = new TimeDomainParser(strTimeDomain, bVerify, bDebugParsing);

    return(objTimeDomainParser.Eval(dateCurrent));
  }
}
