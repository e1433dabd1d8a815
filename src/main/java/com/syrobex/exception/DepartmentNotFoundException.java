/*
 * Unchecked exception whose message GlobalExceptionHandler returns as a 404 response body.
 */
package com.syrobex.exception;

public class DepartmentNotFoundException extends RuntimeException {
    public DepartmentNotFoundException(String message) {
        super(message);
    }
}
