/*
 * Declares an empty public class with no fields or behavior.
 */
package com.syrobex.dto;

public class JobHistoryDto {
}
