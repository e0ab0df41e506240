/*
 * Every Throwable, whatever its kind, becomes the cause of a new ResponeThrowable; no error is
 * filtered or translated.
 */
package com.zs.xyxf_teacher.mvp.error;

/**
 * Wraps a request's error for BaseObserver.onError.
 */
public class ExceptionHandle {

    public static ResponeThrowable handleException(Throwable e) {
        return new ResponeThrowable(e);
    }

    public static class ResponeThrowable extends Exception {
        public ResponeThrowable(Throwable cause) {
            super(cause);
        }
    }
}
