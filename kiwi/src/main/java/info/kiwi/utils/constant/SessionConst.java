/*
 * Collects the string keys used for session attributes and cookie names.
 */
package info.kiwi.utils.constant;

public class SessionConst {

    public static final String SESSION_LOGIN_USER = "SESSION_LOGIN_USER";

    /**
     * Unlike SESSION_LOGIN_USER these fields are not final, so a write anywhere changes the key
     * for every reader.
     */
    public static String SESSION_LOGIN_NAME = "SESSION_LOGIN_NAME";


    public static String COOKIE_SESSION_ID = "sessionid";

    public static String COOKIE_ID = "cookieid";
    public static String COOKIE_ITEMID = "itemid";
    public static String COOKIE_USERID = "userid";
    public static String COOKIE_LOGTIME = "logtime";

}
