/*
 * Entity type that declares no fields or methods of its own.
 */
package com.syrobex.entity;

public class JobHistory {
}
