/*
 * Holds one service history row as public fields filled by ServiceHistory.getHistoryResult.
 * _histType is only read there as input: Instance, InstanceCheck, Item or ItemCheck, with empty or
 * null treated as Instance.
 */
package oracle.apps.csf.wireless.sql;

import oracle.apps.fnd.common.VersionInfo;

/*
 * Value object to store service history data for a particular service request.
 */
public class ServiceHistoryData
{

    public static final String RCS_ID =
                "$Header: ServiceHistoryData.java 120.1 2008/12/04 10:25:05 ajones ship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");

        public long _srvcId;
	public String _srvcNumber;
	public String _productNumber;
	public String _serialNumber;
	public long _installAddressId;
	public String _dateOpened;
	public String _dateClosed;
	public String _srvcSummary;
	public String _problem;
	public String _resolution;
        public String _histType;
        public String _srType;

	//
	// Constructor
	//
	public ServiceHistoryData()
	{
	    // Long.MIN_VALUE marks the two ids as not set, which stays distinct from the 0 that a JDBC
	    // getLong returns for NULL.
	    _srvcId        	= Long.MIN_VALUE;
		_srvcNumber 	   	= "";
		_productNumber 		= "";
		_serialNumber 	   	= "";
		_installAddressId  	= Long.MIN_VALUE;
		_dateOpened 	   	= "";
		_dateClosed        	= "";
		_srvcSummary	   	= "";
		_problem 	   	= "";
		_resolution	   	= "";
                _histType	   	= "";
                _srType                 = "";

	}
}
