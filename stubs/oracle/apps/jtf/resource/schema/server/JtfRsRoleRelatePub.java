// Stand-in for the resource manager's Java wrapper of its role-relation PL/SQL API
// (JTF_RS_ROLE_RELATE_PUB): each call binds its arguments in order and returns the out values.
package oracle.apps.jtf.resource.schema.server;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;

import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.JdbcValues;

public class JtfRsRoleRelatePub {
    public static void createResourceRoleRelate(OADBTransaction txn, Number apiVersion, String initMsgList, String commit,
                                                String roleResourceType, Number roleResourceId, Number roleId,
                                                String roleCode, Date startDate, Date endDate, String[] returnStatus,
                                                Number[] msgCount, String[] msgData, Number[] roleRelateId) throws SQLException {
        try (CallableStatement cs = txn.createCallableStatement(
                 "begin JTF_RS_ROLE_RELATE_PUB.CREATE_RESOURCE_ROLE_RELATE(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?); end;", 1)) {
            bind(cs, apiVersion, initMsgList, commit, roleResourceType, roleResourceId, roleId, roleCode, startDate, endDate);
            registerOut(cs, 10);
            cs.registerOutParameter(13, Types.NUMERIC);
            cs.execute();
            readOut(cs, 10, returnStatus, msgCount, msgData);
            roleRelateId[0] = number(cs.getObject(13));
        }
    }

    public static void updateResourceRoleRelate(OADBTransaction txn, Number apiVersion, String initMsgList, String commit,
                                                Number roleRelateId, Date startDate, Date endDate,
                                                Number[] objectVersionNumber, String[] returnStatus, Number[] msgCount,
                                                String[] msgData) throws SQLException {
        try (CallableStatement cs = txn.createCallableStatement(
                 "begin JTF_RS_ROLE_RELATE_PUB.UPDATE_RESOURCE_ROLE_RELATE(?, ?, ?, ?, ?, ?, ?, ?, ?, ?); end;", 1)) {
            bind(cs, apiVersion, initMsgList, commit, roleRelateId, startDate, endDate, objectVersionNumber[0]);
            cs.registerOutParameter(7, Types.NUMERIC);
            registerOut(cs, 8);
            cs.execute();
            objectVersionNumber[0] = number(cs.getObject(7));
            readOut(cs, 8, returnStatus, msgCount, msgData);
        }
    }

    public static void deleteResourceRoleRelate(OADBTransaction txn, Number apiVersion, String initMsgList, String commit,
                                                Number roleRelateId, Number objectVersionNumber, String[] returnStatus,
                                                Number[] msgCount, String[] msgData) throws SQLException {
        try (CallableStatement cs = txn.createCallableStatement(
                 "begin JTF_RS_ROLE_RELATE_PUB.DELETE_RESOURCE_ROLE_RELATE(?, ?, ?, ?, ?, ?, ?, ?); end;", 1)) {
            bind(cs, apiVersion, initMsgList, commit, roleRelateId, objectVersionNumber);
            registerOut(cs, 6);
            cs.execute();
            readOut(cs, 6, returnStatus, msgCount, msgData);
        }
    }

    private static void bind(CallableStatement cs, Object... values) throws SQLException {
        for (int i = 0; i < values.length; i++) cs.setObject(i + 1, JdbcValues.toJdbc(values[i]));
    }

    /** Return status, message count and message data, from this position on. */
    private static void registerOut(CallableStatement cs, int at) throws SQLException {
        cs.registerOutParameter(at, Types.VARCHAR);
        cs.registerOutParameter(at + 1, Types.NUMERIC);
        cs.registerOutParameter(at + 2, Types.VARCHAR);
    }

    private static void readOut(CallableStatement cs, int at, String[] returnStatus, Number[] msgCount, String[] msgData)
        throws SQLException {
        returnStatus[0] = cs.getString(at);
        msgCount[0] = number(cs.getObject(at + 1));
        msgData[0] = cs.getString(at + 2);
    }

    private static Number number(Object v) throws SQLException { return v == null ? null : new Number(v); }
}
