// Stand-in for the web framework's application module: adds invokeMethod (by reflection, by name,
// then by argument count and types; null arguments allowed) and the framework's transaction.
package oracle.apps.fnd.framework.server;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.jbo.server.ApplicationModuleImpl;

public class OAApplicationModuleImpl extends ApplicationModuleImpl implements OAApplicationModule {
    public OADBTransaction getOADBTransaction() { return (OADBTransaction) getDBTransactionImpl(); }

    public Serializable invokeMethod(String methodName) { return invokeMethod(methodName, null, null); }

    public Serializable invokeMethod(String methodName, Serializable[] args) { return invokeMethod(methodName, args, null); }

    public Serializable invokeMethod(String methodName, Serializable[] args, Class[] types) {
        Object[] a = args == null ? new Object[0] : args;
        Method m = findMethod(getClass(), methodName, a, types);
        try {
            m.setAccessible(true);
            return (Serializable) m.invoke(this, a);
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            if (c instanceof RuntimeException) throw (RuntimeException) c;
            if (c instanceof Error) throw (Error) c;
            throw OAException.wrapperException((Exception) c);
        } catch (IllegalAccessException e) {
            throw OAException.wrapperException(e);
        }
    }

    /** The public method of that name whose parameters take the arguments (types first, if given). */
    public static Method findMethod(Class<?> cls, String methodName, Object[] args, Class[] types) {
        if (types != null) {
            try {
                return cls.getMethod(methodName, types);
            } catch (NoSuchMethodException e) {
                throw new OAException("JBO-25005: Method " + methodName + " not found in " + cls.getName());
            }
        }
        List<Method> byCount = new ArrayList<>();
        for (Method m : cls.getMethods())
            if (m.getName().equals(methodName) && m.getParameterCount() == args.length) byCount.add(m);
        if (byCount.isEmpty())
            throw new OAException("JBO-25005: Method " + methodName + " with " + args.length + " arguments not found in " + cls.getName());
        for (Method m : byCount) if (accepts(m.getParameterTypes(), args)) return m;
        return byCount.get(0);
    }

    private static boolean accepts(Class<?>[] params, Object[] args) {
        for (int i = 0; i < params.length; i++) {
            Class<?> p = params[i].isPrimitive() ? box(params[i]) : params[i];
            if (args[i] == null ? params[i].isPrimitive() : !p.isInstance(args[i])) return false;
        }
        return true;
    }

    private static Class<?> box(Class<?> c) {
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == boolean.class) return Boolean.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        return Character.class;
    }

    /** Whether the function is granted on the menu of the user's responsibility. */
    public boolean testFunction(String functionName) {
        OADBTransaction txn = getOADBTransaction();
        try (java.sql.PreparedStatement ps = txn.getJdbcConnection().prepareStatement(
                 "SELECT COUNT(*) FROM FND_RESPONSIBILITY r, FND_COMPILED_MENU_FUNCTIONS c, FND_FORM_FUNCTIONS f "
                 + "WHERE r.RESPONSIBILITY_ID = ? AND r.APPLICATION_ID = ? AND c.MENU_ID = r.MENU_ID "
                 + "AND c.FUNCTION_ID = f.FUNCTION_ID AND c.GRANT_FLAG = 'Y' AND f.FUNCTION_NAME = ?")) {
            ps.setInt(1, txn.getResponsibilityId());
            ps.setInt(2, txn.getResponsibilityApplicationId());
            ps.setString(3, functionName);
            try (java.sql.ResultSet rs = ps.executeQuery()) {
                return rs.next() && rs.getInt(1) > 0;
            }
        } catch (java.sql.SQLException e) {
            throw new oracle.jbo.JboException(e);
        }
    }
}
