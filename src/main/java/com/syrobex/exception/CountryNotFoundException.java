/*
 * Unchecked exception whose message GlobalExceptionHandler returns as a 404 response body.
 */
package com.syrobex.exception;

public class CountryNotFoundException extends RuntimeException {
    public CountryNotFoundException(String message) {
        super(message);
    }
}
