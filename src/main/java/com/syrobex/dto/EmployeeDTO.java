/*
 * JSON form of an employee, with snake_case property names. NON_NULL drops null fields from the
 * output, so an employee with no commission, manager, department or links simply omits those keys.
 */
package com.syrobex.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.List;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class EmployeeDTO {

    @JsonProperty("employee_id")
    private Long employeeId;

    @JsonProperty("first_name")
    private String firstName;

    @JsonProperty("last_name")
    private String lastName;

    @JsonProperty("email")
    private String email;

    @JsonProperty("phone_number")
    private String phoneNumber;

    /**
     * Hire date is carried as text, unlike the LocalDate held in the entity.
     */
    @JsonProperty("hire_date")
    private String hireDate;

    @JsonProperty("job_id")
    private String jobId;

    @JsonProperty("salary")
    private BigDecimal salary;

    @JsonProperty("commission_pct")
    private BigDecimal commissionPct;

    @JsonProperty("manager_id")
    private Long managerId;

    @JsonProperty("department_id")
    private Long departmentId;

    /**
     * The services set this after mapping, with a self link built from employee_id under
     * "employees".
     */
    @JsonProperty("links")
    private List<LinkDTO> linkDTOs;
}
