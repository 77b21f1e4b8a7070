// Stand-in for the controller's remote service exception: not the real class.
package com.huawei.bsp.remoteservice.exception;

/**
 * A remote service call failed.
 */
public class ServiceException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * Creates the exception.
     *
     * @param message what went wrong
     */
    public ServiceException(String message) {
        super(message);
    }
}
