/*
 * Captures what LogMarkUtil writes to its logger, MARK_LOGGER, and checks the message form:
 * calling class and method, a dash and digits, then " - " and the arguments.
 */
package info.kiwi.utils.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

public class LogMarkUtilTest {

    /**
     * JUnit creates a new instance per test, so each test reads a fresh appender from index 0;
     * older appenders stay attached to the shared logger.
     */
    private final ListAppender<ILoggingEvent> appender = new ListAppender<>();

    @Before
    public void attach() {
        appender.start();
        ((Logger) LogMarkUtil.getLogger()).addAppender(appender);
    }

    private String message(int index) {
        return appender.list.get(index).getFormattedMessage();
    }

    @Test
    public void logsToConfiguredLoggerWithCallerPrefix() {
        assertEquals("MARK_LOGGER", LogMarkUtil.getLogger().getName());
        LogMarkUtil.debug("a", "b");
        LogMarkUtil.info("a", "b");
        // The varargs form is expected to join arguments with spaces and leave a trailing space,
        // and the debug call is expected to be recorded, so debug must be enabled for this logger.
        assertTrue(message(0), message(0).matches("LogMarkUtilTest\\.logsToConfiguredLoggerWithCallerPrefix-\\d+ - a b "));
        assertTrue(message(1), message(1).matches("LogMarkUtilTest\\.logsToConfiguredLoggerWithCallerPrefix-\\d+ - a b "));
    }

    @Test
    public void directCallsNameTheirCaller() {
        LogMarkUtil.error("plain error");
        LogMarkUtil.error("failed", new IllegalStateException());
        LogMarkUtil.info("url", Collections.singletonMap("k", "v"));
        String prefix = "LogMarkUtilTest.directCallsNameTheirCaller-";
        assertTrue(message(0), message(0).startsWith(prefix) && message(0).endsWith(" - plain error"));
        assertTrue(message(1), message(1).startsWith(prefix) && message(1).endsWith(" - failed"));
        // The throwable form is expected to attach the exception to the event rather than write it
        // into the text.
        assertNotNull(appender.list.get(1).getThrowableProxy());
        assertTrue(message(2), message(2).startsWith(prefix) && message(2).contains(" - url {"));
    }

}
