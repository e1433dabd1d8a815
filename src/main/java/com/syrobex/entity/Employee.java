/*
 * Employee record held in memory that refers to its Job and Department as objects rather than IDs.
 * Commission and department are null when the seed CSV leaves them empty.
 */
package com.syrobex.entity;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.math.BigDecimal;
import java.time.LocalDate;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class Employee {

    private Long id;
    private String firstName;
    private String lastName;
    private String email;
    private String phoneNumber;
    private LocalDate hireDate;
    private Job job;
    private BigDecimal salary;
    private BigDecimal commissionPCT;
    private Department department;
}
