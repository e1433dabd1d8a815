/*
 * Department operations: the generic CRUD methods keyed by a Long id, plus paged DTO lookups
 * filtered by location id and a total count.
 */
package com.syrobex.service;

import com.syrobex.dto.DepartmentDTO;
import com.syrobex.entity.Department;

import java.util.List;

public interface DepartmentService extends CrudService<Department, Long> {

    List<DepartmentDTO> getDepartments(int limit, int offset, Long locationId);
    DepartmentDTO getDepartmentByID(Long departmentId);
    int getTotalDepartmentCount();
}
