/*
 * Unchecked exception whose message GlobalExceptionHandler returns as a 404 response body.
 */
package com.syrobex.exception;

public class JobNotFoundException extends RuntimeException {
    public JobNotFoundException(String message) {
        super(message);
    }
}
