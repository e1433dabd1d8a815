/*
 * Employee operations: the generic CRUD methods keyed by a Long id, plus paged DTO lookups
 * filtered by job id and a total count.
 */
package com.syrobex.service;

import com.syrobex.dto.EmployeeDTO;
import com.syrobex.entity.Employee;

import java.util.List;

public interface EmployeeService extends CrudService<Employee, Long> {

    List<EmployeeDTO> getEmployees(int limit, int offset, String jobId);
    EmployeeDTO getEmployeeByID(Long employeeId);
    int getTotalEmployeeCount();

}
