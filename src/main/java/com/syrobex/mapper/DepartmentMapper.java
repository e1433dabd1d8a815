/*
 * Copies a Department entity's id, name, manager id and location id into a new DepartmentDTO,
 * carrying related entities only as ids.
 */
package com.syrobex.mapper;

import com.syrobex.dto.DepartmentDTO;
import com.syrobex.entity.Department;

import org.springframework.stereotype.Component;

@Component
public class DepartmentMapper {

    public DepartmentDTO convertToDTO(Department entity) {
        DepartmentDTO dto = new DepartmentDTO();
        dto.setDepartmentId(entity.getId());
        dto.setDepartmentName(entity.getDepartmentName());
        // The manager is optional; without one, managerId is simply not set.
        if (entity.getManager() != null) {
            dto.setManagerId(entity.getManager().getId());
        }
        dto.setLocationId(entity.getLocation().getId());
        return dto;
    }
}
