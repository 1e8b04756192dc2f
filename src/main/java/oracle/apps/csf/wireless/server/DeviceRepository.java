/*
 * Loads device descriptions once from a repository directory and picks the one whose user-agent
 * patterns match a request. getInstance builds the single instance on first call. The private
 * constructor finds the directory through getRepositoryDirectory, reads MCSDeviceLoader.properties
 * from the classpath or else from the COMMON_TOP path, and parses each .xml file enabled there
 * into a Device, keeping the one named HTML40 as default. detectDevice matches the user-agent
 * header against each device's patterns, and getTransformer maps a device to an .xsl file under
 * XFORM/mobile-xml. Every WebAppsContext opened to get a log is freed in a finally block.
 */
package oracle.apps.csf.wireless.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.apps.fnd.common.WebAppsContext;

public class DeviceRepository {
  public static final String RCS_ID = 
    "$Header: DeviceRepository.java 120.5.12020000.2 2012/08/03 05:33:05 mbrown ship $";

  private static DeviceRepository instance = null;
  private Vector devices = null;
  private File repositoryDir = null;
  private Properties mcsDeviceLoader = null;
  /**
   * Stays null unless a loaded file is named HTML40; detectDevice then returns null when nothing
   * matches.
   */
  private Device defaultDevice = null;
  
  private static final String DEFAULT_DEVICE_NAME = "HTML40";
  private static final String REPOSITORY_DIR = "oracle/apps/csf/wireless/server/repository/";
  private static final String MCSDEVICELOADER = "MCSDeviceLoader.properties";

  private DeviceRepository() {
    // Load and save all of the devices in directory.
    WebAppsContext ctx = null;
    try{
        // The context only supplies the AppsLog here and is freed in the finally block even if
        // loading throws.
        ctx = new WebAppsContext(System.getProperty("JTFDBCFILE"));
        Logger logger = new Logger(ctx.getAppsLog());
        ClassLoader cl = getClass().getClassLoader();
        String repositoryPathStr = System.getProperty("COMMON_TOP") + "/java/classes/" + REPOSITORY_DIR;
        
        repositoryDir = getRepositoryDirectory();
    
        if (logger.isEnabled(Logger.STATEMENT))
          logger.out("repositoryDir = " + repositoryDir, Logger.STATEMENT, DeviceRepository.class);
    
        mcsDeviceLoader = new Properties();
    
        try {
          // The classpath copy wins; the COMMON_TOP file is tried only when that resource is
          // absent. A missing file raises an IOException that is logged, leaving the properties
          // empty so the filter accepts no device file.
          InputStream is = cl.getResourceAsStream(REPOSITORY_DIR + MCSDEVICELOADER);
          if (is == null)
            is = new FileInputStream(repositoryPathStr + MCSDEVICELOADER);
          try {
            mcsDeviceLoader.load(is);
          } finally {
            is.close();
          }
        }catch (IOException e) {
          if (logger.isEnabled(Logger.EXCEPTION))
            logger.out(e, Logger.EXCEPTION, DeviceRepository.class);
        }
    
        // A file passes only if it sits directly in repositoryDir, ends in .xml in any case, and
        // its exact name maps to true, case ignored, in the properties; e.g. HTML40.xml=TRUE
        // enables HTML40.xml. listFiles gives null for a path that is not a directory, which the
        // loop guard covers.
        File[] deviceFiles = repositoryDir == null ? null : repositoryDir.listFiles(new FilenameFilter() {
            public boolean accept(File dir, String name) {
              return (repositoryDir.equals(dir) && name != null
                      && name.toLowerCase().endsWith(".xml") &&
                      mcsDeviceLoader.containsKey(name) &&
                      ((String)(mcsDeviceLoader.get(name))).equalsIgnoreCase("true"));
            }
          });
    
        Device newDevice = null;
        for (int i = 0; deviceFiles != null && i < deviceFiles.length; i++) {
          newDevice = new Device(deviceFiles[i], logger);
          if (devices == null)
            devices = new Vector();
          devices.add(newDevice);
          if (logger.isEnabled(Logger.STATEMENT))
            logger.out(newDevice.getName() + " added...", Logger.STATEMENT, DeviceRepository.class);
          if (newDevice.getName().equals(DEFAULT_DEVICE_NAME)) {
            if (logger.isEnabled(Logger.STATEMENT))
              logger.out("Adding " + newDevice.getName() + " as default device...", Logger.STATEMENT, DeviceRepository.class);
            defaultDevice = newDevice;
          }
        }
    }
    finally{
        if(ctx!=null)
            ctx.freeWebAppsContext();
    }
  }

  /**
   * Synchronized so concurrent first calls build one instance; if the constructor throws, instance
   * stays null and the next call tries again.
   */
  public static synchronized DeviceRepository getInstance() {
    if (instance == null)
      instance = new DeviceRepository();
    return instance;
  }

  public Device detectDevice(HttpServletRequest request, Logger logger) {
    // Without a user-agent header nothing can match, so the default device is returned.
    String userAgent = request.getHeader("user-agent");
    Device currentDevice = defaultDevice;

    // Loop through devices and try to get a match.
    Hashtable filteredDevices  = null;
    
    if (devices != null) {
      Vector agents = null;
      String currentAgent = null;
      Device targetDevice = null;
      String[] parseAgent = null;
      String matchAgent = null;      
      for (int i = 0; i < devices.size(); i++) {
        targetDevice = (Device)devices.elementAt(i);
        agents = targetDevice.getUserAgents();
        if (agents != null) {
          for (int a = 0; a < agents.size(); a++) {
            currentAgent = (String)agents.elementAt(a);
            if (logger.isEnabled(Logger.STATEMENT))
              logger.out("Trying to match " + userAgent + " with pattern " + currentAgent + "...", 
                         Logger.STATEMENT, DeviceRepository.class);
            
            // split into array by the use of wildcard chars, if any...
            // this is a precaution...
            matchAgent = currentAgent.replace('*','@');
            // A * splits the pattern into pieces, each becoming a group followed by (.)*. E.g.
            // Mozilla*MSIE gives (Mozilla)(.)*(MSIE)(.)*; Nokia* gives (Nokia)(.)* because split
            // drops trailing empty pieces; *Android gives ()(.)*(Android)(.)*. An @ already
            // present also acts as a wildcard, and other regex characters keep their regex
            // meaning.
            parseAgent = matchAgent.split("@");
            matchAgent = ""; 
          
            for( int p = 0; p < parseAgent.length; p++) {
                matchAgent = matchAgent + "(" + parseAgent[p] + ")(.)*";
            }
            
            
            // String.matches needs the whole header to match, so the first piece must begin the
            // header unless the pattern starts with *.
            if (userAgent != null && userAgent.matches(matchAgent)) {
                if(filteredDevices == null)
                    filteredDevices = new Hashtable();
                
                // Keys are patterns with * replaced by @; a pattern shared by two devices keeps
                // only the later device.
                filteredDevices.put(currentAgent.replace('*','@'), targetDevice);
            }    
          }
        }
      }
      if(filteredDevices!= null) {
          // With several matches, the device whose key sorts lowest wins; since @ sorts before
          // letters, a pattern starting with * beats one starting with a letter.
          if(filteredDevices.size() > 1) {
              // Take the device whose pattern sorts first
              Set deviceStr = filteredDevices.keySet();
              TreeSet obj = new TreeSet(deviceStr);
              currentDevice = (Device) filteredDevices.get((String)obj.first());
          } else {
              currentDevice = (Device) ((filteredDevices.values()).toArray())[0];
          }
      }
    }
    if (logger.isEnabled(Logger.STATEMENT))
      logger.out("Device detected = " + (currentDevice == null ? null : currentDevice.getName()), 
                 Logger.STATEMENT, DeviceRepository.class);
    
    return currentDevice;
  }

  /**
   * Builds repositoryDir/XFORM/mobile-xml/<transformer>.xsl without checking that it exists, e.g.
   * transformer abc gives .../XFORM/mobile-xml/abc.xsl; a null device gives null.
   */
  public File getTransformer(Device device, Logger logger) {
    File deviceFile = null;
    if (device != null) {
      String transformerFileName = device.getTransformer() + ".xsl";
      File transformerDir = new File(repositoryDir, "XFORM");
      transformerDir = new File(transformerDir, "mobile-xml");

      deviceFile = new File(transformerDir, transformerFileName);
    }
    
    if (logger.isEnabled(Logger.STATEMENT))
      logger.out("Device file is : " + (deviceFile == null ? null : deviceFile.getAbsolutePath()), 
                 Logger.STATEMENT, DeviceRepository.class);
    return deviceFile;
  }
  
  
  /**
   * Prefers the repository's classpath location; when that is absent or its URL contains
   * csfall.jar, the directory under COMMON_TOP/java/classes is used. Any exception is logged and
   * null is returned, so the constructor then loads no devices.
   */
  public static File getRepositoryDirectory()
  {
     File file = null;
     WebAppsContext ctx = null;
     Logger wLogger = null;
     
     try{
         ctx = new WebAppsContext(System.getProperty("JTFDBCFILE"));
         wLogger = new Logger(ctx.getAppsLog());
         
         URL repositoryUrl = DeviceRepository.class.getClassLoader().getResource(REPOSITORY_DIR);
         String repositoryPathStr = System.getProperty("COMMON_TOP") + "/java/classes/" + REPOSITORY_DIR;
         
         if(wLogger.isEnabled(Logger.STATEMENT))
             wLogger.out("repositoryPathStr = " + repositoryPathStr, Logger.STATEMENT, DeviceRepository.class);
         
         if(repositoryUrl == null || repositoryUrl.toString().contains("csfall.jar"))
         {
             if(wLogger.isEnabled(Logger.STATEMENT)) 
               wLogger.out("Fetching wireless repository files from COMMON_TOP ...",Logger.STATEMENT, DeviceRepository.class);
             
             file = new File(repositoryPathStr);
         }
         else
             file = new File(repositoryUrl.getFile());
         
         if(wLogger.isEnabled(Logger.STATEMENT))
             wLogger.out("repositoryDir = " + file,Logger.STATEMENT, DeviceRepository.class);
         
     }catch(Exception e)
     {
         // wLogger is still null if building the context failed, hence the extra check.
         if(wLogger != null && wLogger.isEnabled(Logger.EXCEPTION))
             wLogger.out(e, Logger.EXCEPTION, DeviceRepository.class);
     }    
     finally{
         if(ctx!=null)
             ctx.freeWebAppsContext();
     }
     
     return file;
  }


  public static void main(String [] args) {
  }
}
