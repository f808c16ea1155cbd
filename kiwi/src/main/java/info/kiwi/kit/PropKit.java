package info.kiwi.kit;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Holds one current .properties file, loaded from the classpath.
 */
public class PropKit {

    private static Properties current = new Properties();

    /**
     * Loads the named file from the classpath and makes it the current one; throws
     * IllegalArgumentException when the file is not there or cannot be read.
     */
    public static void use(String fileName) {
        InputStream in = PropKit.class.getClassLoader().getResourceAsStream(fileName);
        if (in == null) {
            throw new IllegalArgumentException("Properties file not found in classpath: " + fileName);
        }
        Properties props = new Properties();
        try {
            props.load(in);
            in.close();
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read properties file: " + fileName, e);
        }
        current = props;
    }

    /**
     * Reads a key of the current file; null when it is absent.
     */
    public static String get(String key) {
        return current.getProperty(key);
    }

}
