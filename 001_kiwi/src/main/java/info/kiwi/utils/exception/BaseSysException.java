package info.kiwi.utils.exception;

import info.kiwi.utils.ValidateUtil;
import info.kiwi.utils.log.LogUtil;

import java.io.PrintWriter;
import java.io.StringWriter;

public class BaseSysException extends RuntimeException {
	
	private static final long serialVersionUID = 8658219635266893229L;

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
	 * Stores only the code; the super message stays null, so getMessage returns the code.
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
		LogUtil.error("StackTrace:", pw);
		return sw.toString();
	}
	
	/**
	 * Precedence: a non-empty code, then a non-empty message passed to super, then toString.
	 */
	@Override
	public String getMessage() {
		if (!ValidateUtil.isNullOrEmpty(this.getExceptionCode())) {
			return this.getExceptionCode();
		}

		if (!ValidateUtil.isNullOrEmpty(super.getMessage())) {
			return super.getMessage();
		}

		return this.toString();

	}

}
