/*
 * Extends BaseSysException with a separate message field, exceptionmsg, kept beside the inherited
 * code.
 */
package info.kiwi.utils.exception;

public class BaseSysCodeException extends BaseSysException {

    private static final long serialVersionUID = 8014133467240945884L;

    private String exceptionmsg;

    /**
     * Sets only exceptionmsg; the inherited code and message stay null, so getMessage falls back
     * to the class name.
     */
    public BaseSysCodeException(String exceptionmsg) {
        this.exceptionmsg = exceptionmsg;
    }

    public BaseSysCodeException(String exceptioncode, String exceptionmsg) {
        super(exceptioncode);
        this.exceptionmsg = exceptionmsg;
    }

    /**
     * Passes the code to the superclass as its message, not as exceptionCode, and copies the
     * cause's message; e must not be null.
     */
    public BaseSysCodeException(String exceptionCode, Throwable e) {
        super(exceptionCode, e);
        this.exceptionmsg = e.getMessage();
    }

    public String getExceptionmsg() {
        return exceptionmsg;
    }

    public void setExceptionmsg(String exceptionmsg) {
        this.exceptionmsg = exceptionmsg;
    }

}
