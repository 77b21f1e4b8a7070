// Stand-in for the controller's BaseException: not the real class.
package com.huawei.ncecommon.exceptionconvert.exception;

/**
 * Checked exception of the controller's services.
 */
public class BaseException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * Creates the exception.
     *
     * @param message what went wrong
     */
    public BaseException(String message) {
        super(message);
    }
}
