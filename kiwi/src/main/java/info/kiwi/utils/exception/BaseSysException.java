/*
 * Defines an unchecked exception that carries an optional code string and reports it ahead of its
 * message; getStackTraceString renders the full trace, causes included, as text.
 */
package info.kiwi.utils.exception;

import info.kiwi.utils.ValidateUtil;

import java.io.PrintWriter;
import java.io.StringWriter;

public class BaseSysException extends RuntimeException {
	
	private static final long serialVersionUID = 8658219635266893229L;

	/**
	 * Set only by the one-String constructor or the setter; the other constructors leave it null.
	 */
	private String exceptionCode;

	public BaseSysException() {
		super();
	}

	public BaseSysException(Throwable cause) {
		super(cause);
	}

	public BaseSysException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * The string becomes the code, not the message: super.getMessage() stays null, so getMessage
	 * returns this code.
	 */
	public BaseSysException(String exceptionCode) {
		this.exceptionCode = exceptionCode;
	}

	public String getExceptionCode() {
		return exceptionCode;
	}

	public void setExceptionCode(String exceptionCode) {
		this.exceptionCode = exceptionCode;
	}

	public String getStackTraceString() {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		// Printing into a StringWriter captures the trace that printStackTrace() would otherwise
		// write to stderr.
		printStackTrace(pw);
		return sw.toString();
	}
	
	/**
	 * Precedence: a non-empty code, then a non-empty message passed to super, then the class
	 * name (what toString gives for an exception without a message).
	 */
	@Override
	public String getMessage() {
		// Example: new BaseSysException("E01") reports E01; new BaseSysException(null, cause)
		// reports the class name.
		if (!ValidateUtil.isNullOrEmpty(this.getExceptionCode())) {
			return this.getExceptionCode();
		}

		if (!ValidateUtil.isNullOrEmpty(super.getMessage())) {
			return super.getMessage();
		}

		return getClass().getName();

	}

}
