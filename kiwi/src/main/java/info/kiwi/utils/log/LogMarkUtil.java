/*
 * Writes log lines to one shared SLF4J logger, each prefixed with the calling class, method and
 * line number read from the current stack trace. The logger's name comes from a properties file;
 * the static initializer picks the file and the logger once, at class load. Public methods either
 * log directly or go through log, and the stack-frame index each passes depends on that call
 * depth.
 */
package info.kiwi.utils.log;

import info.kiwi.kit.PropKit;
import info.kiwi.assist.JsonUtil;
import info.kiwi.utils.ValidateUtil;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogMarkUtil {

    enum LogType {
        FATAL, ERROR, WARN, INFO, DEBUG;
    }

    /**
     * Default logger name, replaced by the MARK_LOGGER property when that property is not blank.
     */
    private static String MARK_LOGGER = "MARK_LOGGER";

    private static Logger logger;

    static {

        try {
            // If loading the main properties file throws, the dev file is used instead; a failure
            // there is not caught and aborts class initialisation.
            PropKit.use("logmark_config.properties");
        } catch (Exception e) {
            PropKit.use("logmark_config_dev.properties");
        }

        String logName = PropKit.get(MARK_LOGGER);
        if (!ValidateUtil.isBlank(logName)) {
            MARK_LOGGER = logName;
        }
        logger = LoggerFactory.getLogger(MARK_LOGGER);

    }

    public static Logger getLogger() {
        return logger;
    }

    /**
     * Frame index counted from getReferClzInfo: on the log() path 0 is getReferClzInfo, 1 log, 2
     * the public wrapper, 3 the caller. Public methods that call getReferClzInfo themselves take
     * DEPTH - 1; adding a wrapper layer shifts it.
     */
    private static final int DEPTH = 3;

    public static void error(String msg) {
        logger.error(getReferClzInfo(DEPTH - 1) + msg);
    }

    public static void error(Object... args) {
        log(LogType.ERROR, args);
    }

    public static void error(String msg, Throwable e) {
        // Passing e as the separate last argument lets SLF4J print its stack trace.
        logger.error(getReferClzInfo(DEPTH - 1) + msg, e);
    }

    public static void info(String url, Map params) {
        // Serialises params to JSON so the map is logged as one argument after url.
        log(LogType.INFO, url, JsonUtil.toJson(params));
    }

    public static void info(Object... args) {
        log(LogType.INFO, args);
    }

    public static void debug(Object... args) {
        log(LogType.DEBUG, args);
    }

    private static void log(LogType type, Object... args) {
        String format = getReferClzInfo(DEPTH);
        // Adds one {} placeholder per argument; e.g. info("a", 5) gives format "Caller.method-42 -
        // {} {} " and logs "Caller.method-42 - a 5 ".
        for (int i = 0, len = args.length; i < len; ++i) {
            format += "{} ";
        }

        // INFO and DEBUG have their own branches; ERROR, WARN and FATAL all log at error level.
        switch (type) {
            case INFO:
                logger.info(format, args);
                break;
            case DEBUG:
                logger.debug(format, args);
                break;
            default:
                logger.error(format, args);
                break;
        }
    }

    private static String getReferClzInfo(int depth) {
        // depth indexes the stack of a new Throwable, where 0 is this method; a depth beyond the
        // stack throws ArrayIndexOutOfBoundsException.
        StackTraceElement stack = new Throwable().getStackTrace()[depth];

        String className = stack.getClassName();

        // Keeps only the simple name: info.kiwi.kit.HttpKit becomes HttpKit.
        className = className.substring(className.lastIndexOf(".") + 1);

        String methodname = stack.getMethodName();

        // Negative when the JVM has no line information for that frame.
        int linenum = stack.getLineNumber();

        StringBuilder sb = new StringBuilder();
        sb.append(className);
        sb.append(".");
        sb.append(methodname);
        sb.append("-");
        sb.append(linenum);
        sb.append(" - ");

        return sb.toString();
    }

}
