/*
 * Unchecked exception whose message GlobalExceptionHandler returns as a 404 response body.
 */
package com.syrobex.exception;

public class LocationNotFoundException extends RuntimeException {
    public LocationNotFoundException(String message) {
        super(message);
    }
}
