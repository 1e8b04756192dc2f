// Stand-in for the web framework's row interface.
package oracle.apps.fnd.framework;

import oracle.jbo.Row;

public interface OARow extends Row {
}
