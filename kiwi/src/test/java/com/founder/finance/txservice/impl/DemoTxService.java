package com.founder.finance.txservice.impl;

/**
 * Stands in for a service of the calling application, which LogTxService times.
 */
public class DemoTxService
{

	public int save(int count)
	{
		return count + 1;
	}

}
