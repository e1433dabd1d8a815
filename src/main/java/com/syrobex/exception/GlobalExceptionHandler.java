/*
 * Turns any of the six not-found exceptions thrown from a controller into an HTTP 404 response
 * whose body is the exception's message string.
 */
package com.syrobex.exception;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;

@ControllerAdvice
public class GlobalExceptionHandler {

    @ExceptionHandler({EmployeeNotFoundException.class, DepartmentNotFoundException.class, LocationNotFoundException.class, CountryNotFoundException.class, RegionNotFoundException.class, JobNotFoundException.class})
    public ResponseEntity<?> handleNotFoundExceptions(Throwable exception) {
        // Only the message text is sent, with no stack trace or error object, and a null message
        // gives a 404 with no body.
        return new ResponseEntity<>(exception.getMessage(), HttpStatus.NOT_FOUND);
    }
}
