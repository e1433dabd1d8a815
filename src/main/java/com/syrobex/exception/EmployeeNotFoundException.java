/*
 * Unchecked exception whose message GlobalExceptionHandler returns as a 404 response body.
 */
package com.syrobex.exception;

public class EmployeeNotFoundException extends RuntimeException {
    public EmployeeNotFoundException(String message) {
        super(message);
    }
}
