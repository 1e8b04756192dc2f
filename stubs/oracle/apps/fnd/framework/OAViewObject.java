// Stand-in for the web framework's view object interface.
package oracle.apps.fnd.framework;

import oracle.jbo.ViewObject;

public interface OAViewObject extends ViewObject {
}
