/*
 * Holds a single public String constant, which the compiler inlines into every class that uses it.
 */
package info.kiwi.utils.constant;

public class ConfigConst {
	
	public final static String HBASE_ZOOKEEPER_QUORUM="";
}
