// Stand-in for the suite's file manager: a file name's extension checked against the allowed list (profile UPLOAD_FILE_TYPES, any when unset).
package oracle.apps.fnd.gfm;

import oracle.apps.fnd.common.AppsContext;

public class GenericFileManager {
    private final AppsContext context;

    public GenericFileManager(AppsContext context) { this.context = context; }

    /** "Y" when the file's extension is allowed, "N" otherwise. */
    public String verifyFileType(String fileName) {
        String allowed = context.getProfileStore().getProfile("UPLOAD_FILE_TYPES");
        if (allowed == null || allowed.trim().isEmpty()) return "Y";
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        if (dot < 0) return "N";
        String ext = fileName.substring(dot + 1).trim();
        for (String a : allowed.split("[,;\\s]+"))
            if (a.replace(".", "").equalsIgnoreCase(ext)) return "Y";
        return "N";
    }
}
