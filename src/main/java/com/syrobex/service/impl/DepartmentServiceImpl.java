/*
 * Keeps departments in the inherited map keyed by their Long ID and exposes them as DTOs carrying
 * a self link under "departments". Paging can be narrowed to one location, and asking for an
 * unknown ID raises DepartmentNotFoundException. The seeding code changes stored departments in
 * place with setManager, so the DTOs produced here reflect the manager without any update call.
 */
package com.syrobex.service.impl;

import com.syrobex.dto.DepartmentDTO;
import com.syrobex.entity.Department;
import com.syrobex.exception.DepartmentNotFoundException;
import com.syrobex.mapper.DepartmentMapper;
import com.syrobex.service.DepartmentService;
import com.syrobex.util.LinkGenerator;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class DepartmentServiceImpl extends CrudServiceImpl<Department, Long> implements DepartmentService {

    private DepartmentMapper departmentMapper;
    private LinkGenerator linkGenerator;

    @Override
    public Department create(Department object) {
        return super.create(object.getId(), object);
    }

    @Override
    public void update(Department object) {
        super.update(object.getId(), object);
    }

    @Override
    public List<DepartmentDTO> getDepartments(int limit, int offset, Long locationId) {
        // Filtering happens before paging, and entries come out in ascending department ID. Every
        // department must have a location when locationId is given, because getLocation().getId()
        // would throw on a null location. Offset past the end gives an empty list.
        return readAll().stream()
                .filter(department -> locationId == null || department.getLocation().getId().equals(locationId))
                .skip(offset)
                .limit(limit)
                .map(departmentMapper::convertToDTO)
                .peek(departmentDTO -> departmentDTO.setLinkDTOs(linkGenerator.generateSelfLinkList(departmentDTO.getDepartmentId() + "", "departments")))
                .toList();
    }

    @Override
    public DepartmentDTO getDepartmentByID(Long departmentId) {
        Department department = readById(departmentId);
        // An unknown ID gives null from the map, which becomes the not-found exception.
        if (department == null) {
            throw new DepartmentNotFoundException("Department with ID " + departmentId + " not found");
        }
        DepartmentDTO departmentDTO = departmentMapper.convertToDTO(department);
        departmentDTO.setLinkDTOs(linkGenerator.generateSelfLinkList(departmentId + "", "departments"));
        return departmentDTO;
    }

    @Override
    public int getTotalDepartmentCount() {
        // Total of all stored departments, ignoring any location filter.
        return readAll().size();
    }

    public DepartmentServiceImpl(final DepartmentMapper departmentMapper, final LinkGenerator linkGenerator) {
        this.departmentMapper = departmentMapper;
        this.linkGenerator = linkGenerator;
    }
}
