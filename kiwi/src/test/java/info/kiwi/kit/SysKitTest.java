/*
 * Tests SysKit's version lookup and its reading of the system clipboard; the clipboard test needs
 * a desktop session, since the AWT toolkit throws HeadlessException for the system clipboard when
 * headless.
 */
package info.kiwi.kit;

import static org.junit.Assert.assertEquals;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

import org.junit.Test;

public class SysKitTest {

    @Test
    public void getVersionReadsMatchingManifest() {
        assertEquals("v2.1.0", SysKit.getVersion());
    }

    @Test
    public void getClipboardContentsGivesTextOnly() {
        Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
        clipboard.setContents(new StringSelection("copied"), null);
        assertEquals("copied", SysKit.getClipboardContents());
        // A Transferable that offers no flavors stands for non-text content; getClipboardContents
        // is expected to answer an empty string for it rather than fail.
        clipboard.setContents(new Transferable() {
            public DataFlavor[] getTransferDataFlavors() {
                return new DataFlavor[0];
            }

            public boolean isDataFlavorSupported(DataFlavor flavor) {
                return false;
            }

            public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
                throw new UnsupportedFlavorException(flavor);
            }
        }, null);
        assertEquals("", SysKit.getClipboardContents());
    }

}
