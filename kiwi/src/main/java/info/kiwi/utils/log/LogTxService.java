/*
 * Registers a Spring-managed aspect that times each method execution directly in its pointcut's
 * package through AbstractAOPLog.doLog, using this class's logger and returning the method's
 * result unchanged.
 */
package info.kiwi.utils.log;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class LogTxService extends AbstractAOPLog
{

	protected static Logger log = LoggerFactory.getLogger(LogTxService.class);

	@Pointcut("execution(* com.founder.finance.txservice.impl.*.*(..))")
	public void pointCut()
	{
	}

	@Around("pointCut()")
	public Object txLog(ProceedingJoinPoint pjp) throws Throwable
	{
		return super.doLog(log, pjp);
	}

}
