/*
 * Flattens an Employee entity into a new EmployeeDTO, copying its scalar fields and replacing the
 * job, department and department manager with their ids. A missing department and a missing
 * manager are encoded differently, so clients must check for both -1 and null.
 */
package com.syrobex.mapper;

import com.syrobex.dto.EmployeeDTO;
import com.syrobex.entity.Employee;

import org.springframework.stereotype.Component;

@Component
public class EmployeeMapper {

    public EmployeeDTO convertToDTO(Employee entity) {
        EmployeeDTO dto = new EmployeeDTO();
        dto.setEmployeeId(entity.getId());
        dto.setFirstName(entity.getFirstName());
        dto.setLastName(entity.getLastName());
        dto.setEmail(entity.getEmail());
        dto.setCommissionPct(entity.getCommissionPCT());
        dto.setPhoneNumber(entity.getPhoneNumber());
        // String.valueOf turns a null hire date into the text "null", not a null field.
        dto.setHireDate(String.valueOf(entity.getHireDate()));
        dto.setSalary(entity.getSalary());
        // A job must be attached, since its id is read unguarded.
        dto.setJobId(entity.getJob().getId());
        if (entity.getDepartment() != null) {
            dto.setDepartmentId(entity.getDepartment().getId());
            // The manager id comes from the department's manager, not from the employee.
            if (entity.getDepartment().getManager() != null) {
                dto.setManagerId(entity.getDepartment().getManager().getId());
            } else {
                // A department with no manager gives a null manager id, unlike the -1 used below.
                dto.setManagerId(null);
            }
        } else {
            // -1 marks an employee without a department
            dto.setDepartmentId(-1L);

            // When department is not attached, we don't have a manager to set, so setting -1 directly
            dto.setManagerId(-1L);
        }



        return dto;
    }



}
