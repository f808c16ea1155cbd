/*
 * Runs DemoJob and DemoTxService as Spring beans with the aspects from info.kiwi.utils.log
 * applied, and captures what LogJobTask and LogTxService log in in-memory logback appenders. A
 * timed call is expected to log a start line and an end line with a total; a call that throws logs
 * only the start line, and its exception reaches the caller unchanged.
 */
package info.kiwi.utils.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.EnableAspectJAutoProxy;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import com.founder.finance.quartz.DemoJob;
import com.founder.finance.txservice.impl.DemoTxService;

public class AopLogTest
{

	/**
	 * Enables proxy creation so the aspects found by the package scan wrap the registered beans.
	 */
	@EnableAspectJAutoProxy
	static class Config
	{
	}

	private final AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();

	private final ListAppender<ILoggingEvent> jobLog = new ListAppender<>();

	private final ListAppender<ILoggingEvent> txLog = new ListAppender<>();

	@Before
	public void start()
	{
		// Beans must be taken from this context: only the proxies it hands out pass through the
		// aspects.
		context.register(Config.class, DemoJob.class, DemoTxService.class);
		context.scan("info.kiwi.utils.log");
		context.refresh();
		// Appenders record nothing until started; they attach to the aspects' static loggers,
		// which must be logback loggers for the casts below to work.
		jobLog.start();
		txLog.start();
		((Logger) LogJobTask.log).addAppender(jobLog);
		((Logger) LogTxService.log).addAppender(txLog);
	}

	@After
	public void stop()
	{
		context.close();
	}

	private static void assertLine(List<ILoggingEvent> events, int index, String start)
	{
		String line = events.get(index).getFormattedMessage();
		assertTrue(line, line.startsWith(start));
	}

	@Test
	public void jobAndServiceCallsAreTimed()
	{
		assertEquals("ran x", context.getBean(DemoJob.class).run("x"));
		assertEquals(2, context.getBean(DemoTxService.class).save(1));
		assertLine(jobLog.list, 0, "AOPLOG_START: method:DemoJob.run: ");
		assertLine(jobLog.list, 1, "AOPLOG_END: method:DemoJob.run: total:");
		assertLine(txLog.list, 0, "AOPLOG_START: method:DemoTxService.save: ");
		assertLine(txLog.list, 1, "AOPLOG_END: method:DemoTxService.save: total:");
	}

	@Test
	public void failingCallLogsStartOnly()
	{
		try
		{
			context.getBean(DemoJob.class).fail();
			fail();
		}
		catch (IllegalStateException e)
		{
			assertEquals("job failed", e.getMessage());
		}
		assertEquals(1, jobLog.list.size());
		assertLine(jobLog.list, 0, "AOPLOG_START: method:DemoJob.fail: ");
	}

}
