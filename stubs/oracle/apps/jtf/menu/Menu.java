// Stand-in for the suite's menu entry: a sub-menu or a function of FND_MENU_ENTRIES, with its prompt.
package oracle.apps.jtf.menu;

public class Menu {
    private final int menuId;
    private final String name;
    private final Function function;

    /** menuId: the entry's sub-menu (negative when none); function: its function or null. */
    public Menu(int menuId, String name, Function function) {
        this.menuId = menuId;
        this.name = name;
        this.function = function;
    }

    public int getMenuId() { return menuId; }

    public String getName() { return name; }

    public Function getFunction() { return function; }
}
