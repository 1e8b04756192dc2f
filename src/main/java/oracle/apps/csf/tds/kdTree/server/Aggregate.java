/*
 * An otherwise empty class whose only members are static fields that record its version header
 * with VersionInfo when the class loads.
 */
package oracle.apps.csf.tds.kdTree.server;

import oracle.apps.fnd.common.VersionInfo;

public class Aggregate {


	public static final String RCS_ID="$Header: Aggregate.java 120.4 2006/03/08 01:42 jdoe noship $";
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.kdTree.server" );



}
