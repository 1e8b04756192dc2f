// Stand-in for the desktop client's applet: holds the desktop with the form's windows and, for forms
// that have one, the window menu. Its main() plays the client for one bean (not rebuilt: plain AWT):
//   Main <bean class> [window=<title>] [Name=<int> | Name='<text>' | wait=<ms> | screenshot=<png>] ...
// creates the bean in a frame (inside a window of that title when one is given), sends it each
// property in order (a number as Integer, other text as String), prints the events the bean
// raises, and writes what the frame shows to a PNG file. A property the bean fails on is reported
// ("error setProperty ...") and the client exits with status 1.
package oracle.forms.engine;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import oracle.ewt.lwAWT.lwWindow.Desktop;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;
import oracle.forms.ui.CustomEvent;
import oracle.forms.ui.VBean;

public class Main extends Panel {
    private final Desktop desktop = new Desktop();
    private Object windowMenu;

    public Desktop getDesktop() { return desktop; }

    public Object getWindowMenu() { return windowMenu; }

    public void setWindowMenu(Object windowMenu) { this.windowMenu = windowMenu; }

    /** The bean's item handler: passes its events to the form (here: prints them) and knows the applet. */
    public static class Handler implements IHandler {
        private final Main applet;

        public Handler(Main applet) { this.applet = applet; }

        public Main getApplet() { return applet; }

        public void dispatchCustomEvent(CustomEvent event) {
            System.out.println("event " + event.getCustomEventName());
        }
    }

    public static void main(String[] args) throws Exception {
        Main applet = new Main();
        applet.setLayout(new BorderLayout());
        applet.desktop.setLayout(new BorderLayout());
        applet.add(applet.desktop, BorderLayout.CENTER);
        LWWindow window = new LWWindow(null);
        window.setLayout(new BorderLayout());
        applet.desktop.add(window, BorderLayout.CENTER);
        VBean bean = (VBean) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        window.add(bean, BorderLayout.CENTER);
        Frame frame = new Frame(args[0]);
        frame.add(applet);
        frame.setSize(480, 360);
        frame.setVisible(true);
        bean.init(new Handler(applet));
        int status = 0;
        for (int i = 1; i < args.length && status == 0; i++) {
            int eq = args[i].indexOf('=');
            String name = args[i].substring(0, eq), text = args[i].substring(eq + 1);
            if (name.equals("window")) {
                window.setTitle(text);
                applet.setWindowMenu(window);
            } else if (name.equals("wait")) {
                Thread.sleep(Long.parseLong(text));
            } else if (name.equals("screenshot")) {
                BufferedImage image = new BufferedImage(applet.getWidth(), applet.getHeight(), BufferedImage.TYPE_INT_RGB);
                Graphics g = image.getGraphics();
                g.setColor(applet.getBackground());
                g.fillRect(0, 0, image.getWidth(), image.getHeight());
                applet.printAll(g);
                g.dispose();
                ImageIO.write(image, "png", new File(text));
                System.out.println("screenshot " + text);
            } else {
                Object value = text.matches("-?\\d+") ? (Object) Integer.valueOf(text)
                    : text.startsWith("'") && text.endsWith("'") && text.length() > 1 ? text.substring(1, text.length() - 1) : text;
                try {
                    System.out.println("setProperty " + name + " " + bean.setProperty(ID.registerProperty(name), value));
                } catch (RuntimeException e) {
                    // a bean that fails on a property is reported and the client closes
                    System.out.println("error setProperty " + name + ": " + e);
                    status = 1;
                }
            }
        }
        frame.dispose();
        System.exit(status);
    }
}
