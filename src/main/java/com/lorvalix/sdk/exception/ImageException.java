/*
 * An unchecked image-loading exception that keeps an ErrorType and a cause in its own final fields
 * rather than in its message.
 */
package com.lorvalix.sdk.exception;

import com.edog.ELibrary;
import com.lorvalix.singledex.SingleDex;

/**
 * description : Image Loader 错误异常
 */
public class ImageException extends RuntimeException {

    private final ErrorType type;
    private final Throwable cause;

    public ImageException(ErrorType type, Throwable cause) {
        this.type = type;
        // The cause goes only into this field and is not passed to the superclass constructor, so
        // Throwable's own cause is not set here.
        this.cause = cause;
    }

    public ErrorType getType() {
        return null;
    }

    @Override
    public Throwable getCause() {
        return null;
    }

    public static enum ErrorType {
        IO_ERROR,
        DECODING_ERROR,
        NETWORK_DENIED,
        OUT_OF_MEMORY,
        UNKNOWN;

        private void fade(){
            System.out.println(SingleDex.class);
        }
    }
    static {
		ELibrary.getLibrary().i1("MjY0Nw==");
	}
    private void fade(){}
}
