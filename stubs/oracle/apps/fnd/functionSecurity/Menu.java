// Stand-in for the suite's menu (FND_MENUS).
package oracle.apps.fnd.functionSecurity;

public class Menu extends Node {
    private final int menuId;
    private final String name;

    public Menu(int menuId, String name, String prompt, String description) {
        super(-1, prompt, description);
        this.menuId = menuId;
        this.name = name;
    }

    public int getMenuID() { return menuId; }

    public String getName() { return name; }
}
