package oracle.apps.csf.tds.server;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import oracle.apps.csf.tds.common.Config;
import oracle.apps.csf.tds.common.ReachableNodes;
import oracle.apps.csf.tds.common.Route;
import oracle.apps.csf.tds.common.TDSException;
import oracle.apps.csf.tds.router.server.RouteCalc;
import oracle.apps.csf.tds.tcf.TCFFunctionCall;
import oracle.apps.csf.tds.util.server.Debug;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.tcf.Dispatcher;
import oracle.apps.fnd.tcf.Item;
import oracle.apps.fnd.tcf.SynchronousProxy;
import oracle.jdbc.OracleDriver;

/**
 * Server-side peer of TDSDataManager. Each call the client sends through TCF is run here by name
 * (TCFFunctionCall.execServer), on one RouteCalc and the database connection of the server.
 * The Config a client sends carries no connection, so every call sets this server's.
 */
public class TDSDataServer implements SynchronousProxy
{

   public static final String RCS_ID =
     "$Header: TDSDataServer.java 120.2 2007/09/17 12:02:57 jdoe noship $";

   public static final boolean RCS_ID_RECORDED =
     VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.server" );

   private Connection mConnection = null;
   private RouteCalc mRouteCalc = new RouteCalc();

   public TDSDataServer() {
   }

   /**
    * Opens the server's database connection, once. Returns false when it cannot be opened.
    */
   public boolean initialize(Properties props) {
      try {
         if (mConnection == null)
            mConnection = new OracleDriver().defaultConnection();
         return true;
      } catch (SQLException e) {
         if (Debug.isExceptionOn(this))
            Debug.write(this, e);
         return false;
      }
   }

   /**
    * Loads the tiles of the given segments into the network in use.
    */
   public void primeNetwork(long[] values) throws SQLException, IOException, TDSException {
      mRouteCalc.primeNetwork(values);
   }

   public Route calculateRoute(Config params) throws SQLException, IOException, TDSException {
      params.setConnection(mConnection);
      return mRouteCalc.calculateRoute(params, false);
   }

   /**
    * Like calculateRoute, with the route's segments.
    */
   public Route giveRoute(Config params) throws SQLException, IOException, TDSException {
      params.setConnection(mConnection);
      return mRouteCalc.giveRoute(params);
   }

   /**
    * TCF sends the float range as a Float object, so the method is looked up with that type.
    */
   public ReachableNodes giveWithin(Config params, Float range) throws SQLException, IOException, TDSException {
      params.setConnection(mConnection);
      return mRouteCalc.giveWithin(params, range.floatValue());
   }

   public Item readSynch(Item item, Dispatcher d) {
      return new TCFFunctionCall().execServer(item, this);
   }

   public void readItem(Item item, Dispatcher d) {
   }

   public String getPeerType() {
      return "oracle.apps.csf.tds.client.TDSDataManager";
   }

   public void init(String peerName, Dispatcher dsp) {
   }

}
