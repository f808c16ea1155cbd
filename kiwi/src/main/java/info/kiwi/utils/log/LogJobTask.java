/*
 * Registers a Spring-managed aspect that wraps each method execution matched by its pointcut in
 * AbstractAOPLog's start and end timing log, written to this class's logger.
 */
package info.kiwi.utils.log;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class LogJobTask extends AbstractAOPLog
{

	protected static Logger log = LoggerFactory.getLogger(LogJobTask.class);

	/**
	 * Matches any method, with any arguments, of any class directly in the named package;
	 * subpackages are not matched because the pattern has a single dot before the class wildcard.
	 */
	@Pointcut("execution(* com.founder.finance.quartz.*.*(..))")
	public void pointCut()
	{
	}

	@Before("pointCut() ")
	public void doBefore()
	{
	}

	@After("pointCut()")
	public void doAfter()
	{
	}

	@AfterThrowing("pointCut()")
	public void doAfterThrow()
	{
	}

	@AfterReturning("pointCut()")
	public void dpAfterReturning()
	{
	}

	@Around("pointCut()")
	public Object doJobLog(ProceedingJoinPoint jointPoint) throws Throwable
	{
		// Returns whatever the intercepted method returns and rethrows whatever it throws.
		return super.doLog(log, jointPoint);
	}

}
