/*
 * Provides the shared around-advice body for the logging aspects: it builds a Class.method label
 * for the intercepted call, logs a start line with the epoch-millisecond time, runs the call, then
 * logs the elapsed time. Subclasses pass their own Logger, so each aspect logs under its own
 * category.
 */
package info.kiwi.utils.log;

import info.kiwi.utils.exception.BaseSysException;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;

public abstract class AbstractAOPLog
{

	private static final String LOG_FORMAT_END = "AOPLOG_END: method:{}: total:{}ms;start:{}ms end:{}ms ";

	private static final String LOG_FORMAT_START = "AOPLOG_START: method:{}: {}ms";

	public Object doLog(Logger log, ProceedingJoinPoint jointPoint)
			throws Throwable
	{
		String methodName = getTargetMethod(jointPoint);

		long startime = System.currentTimeMillis();
		log.info(LOG_FORMAT_START, methodName, startime);

		// If proceed throws, the exception propagates and no end line is written.
		Object object = jointPoint.proceed();
		long endtime = System.currentTimeMillis();

		// Example: start 1000 and end 1250 log total:250ms;start:1000ms end:1250ms.
		log.info(LOG_FORMAT_END, methodName, (endtime - startime), startime,
				endtime);

		return object;
	}

	private String getTargetMethod(ProceedingJoinPoint jointPoint)
	{

		// Uses the target object's runtime class, so the label names the concrete class rather
		// than the declaring type.
		String clz = jointPoint.getTarget().getClass().getSimpleName();
		MethodSignature signature = (MethodSignature) jointPoint.getSignature();
		Method method = signature.getMethod();
		try
		{
			// getDeclaredMethod searches only methods declared on the target class itself; an
			// inherited, non-overridden method throws NoSuchMethodException, which becomes a
			// BaseSysException before proceed runs.
			method = jointPoint.getTarget()
					.getClass()
					.getDeclaredMethod(jointPoint.getSignature().getName(),
							method.getParameterTypes());
		}
		catch (NoSuchMethodException e)
		{
			throw new BaseSysException("getTargetMethod fail :" + e.getMessage());
		}
		catch (SecurityException e)
		{
			throw new BaseSysException("getTargetMethod fail :" + e.getMessage());
		}
		return clz + "." + method.getName();
	}

}
