/*
 * Client-side proxy that forwards route and network requests to a remote peer over a TCF
 * dispatcher. initialize reads tcfhost and tcfport, opens a ClientDispatcher on them, registers
 * this object as its proxy and then sends an initialize call carrying the properties. Every other
 * remote method needs mDisp set, by initialize or init, before it runs. Each remote method builds
 * a TCFFunctionCall named after itself, adds its arguments as parameters in order, runs it through
 * mDisp with this proxy and converts the reply to the expected type.
 */
package oracle.apps.csf.tds.client;

import java.util.Properties;

import oracle.apps.csf.tds.common.Config;
import oracle.apps.csf.tds.common.ReachableNodes;
import oracle.apps.csf.tds.common.Route;
import oracle.apps.csf.tds.tcf.TCFFunctionCall;
import oracle.apps.csf.tds.tcf.TCFFunctionParameter;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.tcf.ClientDispatcher;
import oracle.apps.fnd.tcf.Dispatcher;
import oracle.apps.fnd.tcf.Item;
import oracle.apps.fnd.tcf.SynchronousProxy;

public class TDSDataManager implements SynchronousProxy {

	public static final String RCS_ID = "$Header: TDSDataManager.java 120.0 2005/05/24 17:49:46 appldev noship $";
	public static final boolean RCS_ID_RECORDED = VersionInfo
			.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.client");

	private boolean verbose = false;
	/**
	 * Set by initialize or replaced by init, then used by every remote call.
	 */
	private ClientDispatcher mDisp;

	public TDSDataManager() {
	}

	public boolean initialize(Properties props) throws Exception {
		Object retItem = null;

		String tcfhost = props.getProperty(new String("tcfhost"));
		log("MSG: tcfhost :" + tcfhost);
		// A missing host or port makes initialize return false before any dispatcher is made.
		if (tcfhost == null)
			return false;

		String tcfport = props.getProperty(new String("tcfport"));
		log("MSG: tcfport: " + tcfport);
		if (tcfport == null)
			return false;

		mDisp = new ClientDispatcher(tcfhost, tcfport, "tcf");
		if (!mDisp.isConnected()) {
			log("ERROR: Dispatcher not connected");
			// One send attempt while the dispatcher is not yet connected; the check below then
			// decides whether this proxy is registered.
			mDisp.send();
		}

		if (mDisp.isConnected()) {
			log("MSG: Dispatcher connected");
			mDisp.connectProxy(this, "");
			mDisp.send();
		}

		log("MSG: Sending initialize off to server");
		// The copy holds props as its defaults rather than as its own entries.
		Properties props1 = new Properties(props);
		TCFFunctionCall fc = new TCFFunctionCall("initialize");
		fc.param(new TCFFunctionParameter(props1));
		// Sent whether or not the dispatcher connected; the server's reply is converted to the
		// boolean result.
		return fc.execClient(mDisp, this).toBoolean();
	}

	public void primeNetwork(long[] values) {
		TCFFunctionCall fc = new TCFFunctionCall("primeNetwork");
		fc.param(new TCFFunctionParameter(values));
		fc.execClient(mDisp, this);
	}

	public Route calculateRoute(Config params) {
		TCFFunctionCall fc = new TCFFunctionCall("calculateRoute");
		fc.param(new TCFFunctionParameter(params));
		return (Route) fc.execClient(mDisp, this).toObject();
	}

	public Route giveRoute(Config params) {
		TCFFunctionCall fc = new TCFFunctionCall("giveRoute");
		fc.param(new TCFFunctionParameter(params));
		return (Route) fc.execClient(mDisp, this).toObject();
	}

	public ReachableNodes giveWithin(Config params, float range) {
		TCFFunctionCall fc = new TCFFunctionCall("giveWithin");
		fc.param(new TCFFunctionParameter(params));
		// Parameters go in call order: the config first, then the range.
		fc.param(new TCFFunctionParameter(range));
		return (ReachableNodes) fc.execClient(mDisp, this)
				.toObject();
	}

	public Item readSynch(Item item, Dispatcher d) {
		return null;
	}

	public void readItem(Item item, Dispatcher d) {
	}

	public String getPeerType() {
		return "oracle.apps.csf.tds.server.TDSDataServer";
	}

	public void init(String peerName, Dispatcher dsp) {
		// A null dispatcher leaves the current one in place.
		if (dsp != null) {
			mDisp = (ClientDispatcher) dsp;
		}
	}

	public ClientDispatcher getDispatcher() {
		return mDisp;
	}

	public boolean isConnected() {
		// False until initialize or init has set a dispatcher.
		return mDisp != null && mDisp.isConnected();
	}

	public boolean isVerbose() {
		return verbose;
	}

	public void setVerbose(boolean verbose) {
		this.verbose = verbose;
	}

	void log(String logString) {
	}

}
