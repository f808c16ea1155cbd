package com.founder.finance.quartz;

/**
 * Stands in for a job of the calling application, which LogJobTask times.
 */
public class DemoJob
{

	public String run(String name)
	{
		return "ran " + name;
	}

	public void fail()
	{
		throw new IllegalStateException("job failed");
	}

}
