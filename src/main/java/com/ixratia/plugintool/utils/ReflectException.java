/*
 * Unchecked exception that only wraps a cause, so checked failures can propagate without throws
 * clauses.
 */
package com.ixratia.plugintool.utils;

public class ReflectException extends RuntimeException {

    private static final long serialVersionUID = -2243843843843438438L;

    public ReflectException(Throwable cause) {
        super(cause);
    }
}
