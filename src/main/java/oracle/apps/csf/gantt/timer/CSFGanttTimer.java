package oracle.apps.csf.gantt.timer;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.common.logging.client.AppletLog;
import oracle.ewt.lwAWT.lwWindow.Desktop;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.forms.engine.Main;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;
import oracle.forms.ui.CustomEvent;
import oracle.forms.ui.VBean;

/**
 * Forms bean that counts seconds on its own thread. Each time the period elapses, it sends
 * TimerExpired to Forms, but only when the current desktop window's title equals ganttWinTitle.
 */
public class CSFGanttTimer extends VBean implements Runnable
{
  public static final String
    RCS_ID = "$Header: CSFGanttTimer.java 120.2 2012/01/14 16:28:35 jdoe noship $";
  /**
   * Initialising this static field records the header with VersionInfo when the class loads.
   */
  public static final boolean
    RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.gantt.timer");

  /**
   * The running timer thread. run() loops only while this field still refers to itself, so
   * clearing or replacing it ends the old loop after its current sleep.
   */
  private volatile Thread runner;
  /**
   * The period in milliseconds, set by InitTimer. run() reads it once at start, so a new value
   * applies only after a stop and a restart.
   */
  private int milliSeconds = 0;
  private IHandler mHandler;
  private AppletLog alog = AppletLog.getAnonymousLog();

  // Event used for defining all events which Timer can handle
  protected final static ID TIMEREXPIRED = ID.registerProperty("TimerExpired");
  protected final static ID TIMERSTOPPED = ID.registerProperty("TimerStopped");

  // Events used for receiving from some other peas
  protected final static ID INITTIMER = ID.registerProperty("InitTimer");
  protected final static ID STARTTIMER = ID.registerProperty("StartTimer");
  protected final static ID STOPTIMER = ID.registerProperty("StopTimer");
  protected final static ID PAUSEON = ID.registerProperty("PauseOn");
  protected final static ID PAUSEOFF = ID.registerProperty("PauseOff");
  protected final static ID GANTTWINDOWTITLE = ID.registerProperty("GanttWindowTitle");

  private volatile boolean paused = false;

  private Main formsMain = null;

  static List windows = new ArrayList(10);
  private Desktop desktop;
  static int iNbre = 1;

  private String currWinTitle = "";
  private String ganttWinTitle = "";

  /**
   * This is called when Timer peas is created and initialised in
   * forms. Looks up the Forms applet and its desktop.
   */
  public void init(IHandler mHandler)
  {
    super.init(mHandler);
    this.mHandler = mHandler;

    if(alog.isEnabled(3))
      alog.write(this,
          "CSFGanttTimer.init(), Init Gantt Timer ",
          3
      );

    // Get the applet reference through reflection
    try
    {
       Class handlerClass = mHandler.getClass();
       // Looked up by name on the handler's runtime class. If the method is absent or the applet
       // is not a Main, formsMain stays null.
       Method getApplet =  handlerClass.getMethod("getApplet", new Class[]{});
       Object applet = getApplet.invoke(mHandler);
       if (applet instanceof Main)
           formsMain = (Main)applet;
     }
     catch(Exception e){}

     if (formsMain != null)
       desktop = formsMain.getDesktop();

  }

  /**
   * This will start the main thread which is the execution
   * thread for this peas. This is called when
   * StartTimer event is received.
   */
  private void startTimer()
  {
    // At most one thread runs at a time. A StartTimer received while running is ignored.
    if (runner == null) {
      if(alog.isEnabled(3))
        alog.write(this,
          "CSFGanttTimer.startTimer(), Before Starting Timer thread ",
          3
      );

      runner = new Thread(this);
      runner.start();
    }
  }

  /**
   * Stores the title of the first focusable, titled window on the desktop
   * in currWinTitle.
   */
  private void getCurrentWindow()
    {
      // Without a window menu no check is made, and currWinTitle keeps its value from the previous
      // check.
      if(formsMain.getWindowMenu() != null)
      {
        windows = new ArrayList(10);
        // Cleared so that a title from an earlier check is not reused when no window qualifies.
        currWinTitle = "";
        LWWindow lwwindow = null;
        // The first focusable window with a non-null title, in the desktop's enumeration order, is
        // taken as current.
        Enumeration enumeration = desktop.getWindows();
        do
        {
          if(!enumeration.hasMoreElements())
            break;
          lwwindow = (LWWindow)enumeration.nextElement();
          if(lwwindow.isFocusable() && lwwindow.getTitle()!=null)
          {
            currWinTitle = lwwindow.getTitle() ;
            break;
          }
        } while(true);
    }
   }

  /**
   * This will stop the main thread and send the "TimerStopped" event.
   * This is called when StopTimer event is received.
   */
  private void stopTimer()
  {
      if(alog.isEnabled(3))
        alog.write(this,
                 "CSFGanttTimer.stopTimer(), Before Stopping Timer ",
                 3
      );

    if (runner != null) {
      // Clearing runner is the only stop signal; the thread is not interrupted and exits within
      // one second. TimerStopped is sent only if a timer was running, so a repeated StopTimer
      // sends nothing.
      runner = null;
      dispatchEvent(TIMERSTOPPED);
     }
  }

  /**
   * This will run the main thread. It sleeps one second at a time and
   * counts the seconds while not paused.
   * This timinmg is set during the creation on forms side.
   * We will be sending "TimerExpired" event for every
   * time window of "milliseconds" milliseconds, when the Gantt window is
   * the current window.
   */
  public void run()
  {
    if(alog.isEnabled(2))
      alog.write(this,
               "CSFGanttTimer.run(), at start ",
               2
     );

    Thread thisThread = Thread.currentThread();
    // Integer division rounds the period down to whole seconds: 2500 ms gives 2 ticks; a period
    // under one second gives 1 tick, and no period (0, before InitTimer) gives none.
    int seconds = (milliSeconds > 0) ? Math.max(1, milliSeconds/1000) : 0;
    int count = 0;
    while (runner == thisThread) {
      try {
        Thread.sleep(1000);
      } catch (InterruptedException e) { }

      // Stopped during the sleep: counting is skipped and the loop condition then ends the thread.
      if (runner != thisThread)
      {
        if(alog.isEnabled(3))
          alog.write(this,
              "CSFGanttTimer.run(), cannot dispatch event as runner is null ",
              3
        );
        continue;
      }

      // A pause freezes the count, so it lengthens the current period rather than restarting it.
      if (!paused)
      {
        count++;
      }

      // The count resets whether or not the Gantt window is current, so a missed period is
      // dropped, not deferred.
      if(count==seconds)
      {
        getCurrentWindow();

        if ((currWinTitle!=null) &&
            (ganttWinTitle!=null) &&
            (currWinTitle.equals(ganttWinTitle)))
        {
          dispatchEvent(TIMEREXPIRED);
        }

        count=0;
      }
    }

    if(alog.isEnabled(2))
      alog.write(this,
               "CSFGanttTimer.run(), at end ",
               2
    );
  }

  /**
   * This will set the milliSeconds after which event
   * to be sent.
   * This will also handle all events received from Forms DC
   */
  public boolean setProperty(ID id, Object object)
  {
    if(alog.isEnabled(2))
      alog.write(this,
               "CSFGanttTimer.setProperty(), at start, event = " + id,
               2
     );

    if (id == INITTIMER)
    {
        if(alog.isEnabled(1))
          alog.write(this,
                   "CSFGanttTimer.setProperty(), InitTimer event, Timer Period (milliseconds) = " + (String)object,
                   1
       );

        // The value must be a String holding a decimal integer. Anything else throws here.
        milliSeconds = new Integer((String)object).intValue();

        return true; //out from (id == INITTIMER)
    }
    else if (id == STARTTIMER)
    {
        if(alog.isEnabled(1))
          alog.write(this,
                   "CSFGanttTimer.setProperty(), Start Timer event received, calling startTimer() ",
                   1
       );

        startTimer();
        return true; //out from (id == STARTTIMER)
    }
    else if (id == STOPTIMER)
    {
        if(alog.isEnabled(1))
          alog.write(this,
           "CSFGanttTimer.setProperty(), Stop Timer event received, calling stopTimer() ",
           1
        );

        stopTimer();
        return true; //out from (id == STOPTIMER)
    } else if (id == PAUSEON)
    {
        // PauseOn, PauseOff, GanttWindowTitle and unrecognised ids all fall through to the final
        // return true.
        paused = true;
    } else if (id == PAUSEOFF)
    {
        paused = false;
    } else if (id == GANTTWINDOWTITLE)
    {
        // Compared with equals, so the match is exact and case-sensitive.
        ganttWinTitle = (String)object;
    }

    return true;
  } //out from setProperty()


  /**
   * Send the event to Forms DC.
   */
  public void dispatchEvent(ID id)
  {
    if(alog.isEnabled(2))
      alog.write(this,
               "CSFGanttTimer.dispatchEvent(), at the start ",
               2
    );

    // Null until init has run.
    if (mHandler == null)
    {
        if(alog.isEnabled(5))
          alog.write(this,
                   "CSFGanttTimer.dispatchEvent(), mHandler is null so cannot dispatch event ",
                   5
       );

        return;
    }

    if(alog.isEnabled(1))
      alog.write(this,
          "CSFGanttTimer.dispatchEvent(), before dispatching event " + id,
          1
    );

    try
    {
     // Called on the timer thread. A NullPointerException is treated as Forms having closed and
     // stops the timer. stopTimer clears runner before dispatching TimerStopped, so if that
     // dispatch also throws, the nested stopTimer finds runner null and goes no deeper.
     dispatchCustomEvent(new CustomEvent(mHandler, id));
    }
    catch(NullPointerException ne)
    {
        if(alog.isEnabled(5))
         alog.write(this,
            "CSFGanttTimer.dispatchEvent(), inside NullPointerException : This is probably because DC has been closed, so no need to worry",
            5
        );

        if(alog.isEnabled(5))
         alog.write(this,
            "CSFGanttTimer.dispatchEvent(), exception message = " + ne.getMessage(),
            5
        );

        this.stopTimer();
    }
  }

}
