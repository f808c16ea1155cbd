/*
 * Reads two things from the running environment: the application version from a jar manifest on
 * the classpath, and the current text on the system clipboard. Both methods are static, keep no
 * state, and return a default value when they catch a read error.
 */
package info.kiwi.kit;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import info.kiwi.utils.log.LogMarkUtil;

public class SysKit {

    
    public static String getVersion() {

        try {
            // Checks each MANIFEST.MF the class loader can see, one per jar, and takes the first
            // whose App main attribute matches the expected name.
            Enumeration<URL> manifests = SysKit.class.getClassLoader()
                    .getResources("META-INF/MANIFEST.MF");
            while (manifests.hasMoreElements()) {
                try (InputStream in = manifests.nextElement().openStream()) {
                    Manifest manifest = new Manifest(in);
                    Attributes attr = manifest.getMainAttributes();
                    if ("ShipStation".equals(attr.getValue("App"))) {
                        // Example: Version: 1.2 gives "v1.2"; a matching manifest without a
                        // Version attribute gives "vnull", since getValue returns null.
                        return "v" + attr.getValue("Version");
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException, or no matching manifest, yields just "v".
            return "v";
        }
        return "v";
    }

    public static String getClipboardContents() {
        String result = "";
        Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
        Transferable contents = clipboard.getContents(null);
        boolean hasTransferableText =
                (contents != null) && (contents.isDataFlavorSupported(DataFlavor.stringFlavor));
        if (hasTransferableText) {
            try {
                result = (String) contents.getTransferData(DataFlavor.stringFlavor);
            } catch (UnsupportedFlavorException ex) {
                LogMarkUtil.error(ex.getMessage(), ex);
            } catch (IOException ex) {
                LogMarkUtil.error(ex.getMessage(), ex);
            }
        }
        // Returns the empty string when the clipboard holds no text or the read fails.
        return result;
    }

}
