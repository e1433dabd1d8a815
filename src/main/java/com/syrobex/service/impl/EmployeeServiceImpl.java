/*
 * Stores employees in the inherited map keyed by their Long ID and returns them as DTOs with a
 * self link under "employees". Listing can keep only one job, then applies offset and limit.
 * Fetching a missing ID throws EmployeeNotFoundException rather than returning null.
 */
package com.syrobex.service.impl;

import com.syrobex.dto.EmployeeDTO;
import com.syrobex.entity.Employee;
import com.syrobex.exception.EmployeeNotFoundException;
import com.syrobex.mapper.EmployeeMapper;
import com.syrobex.service.EmployeeService;
import com.syrobex.util.LinkGenerator;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class EmployeeServiceImpl extends CrudServiceImpl<Employee, Long> implements EmployeeService {

    private EmployeeMapper employeeMapper;
    private LinkGenerator linkGenerator;

    @Override
    public Employee create(Employee object) {
        return super.create(object.getId(), object);
    }

    @Override
    public void update(Employee object) {
        super.update(object.getId(), object);
    }

    @Override
    public List<EmployeeDTO> getEmployees(int limit, int offset, String jobId) {
        // The job filter compares string IDs with equals and runs before skip and limit, so for
        // example offset 0 and limit 2 with three matching employees returns the two lowest IDs.
        // Every employee needs a job when jobId is set, or getJob().getId() throws.
        return readAll().stream()
                .filter(employee -> jobId == null || employee.getJob().getId().equals(jobId))
                .skip(offset)
                .limit(limit)
                .map(employeeMapper::convertToDTO)
                .peek(employeeDTO -> employeeDTO.setLinkDTOs(linkGenerator.generateSelfLinkList(employeeDTO.getEmployeeId() + "", "employees")))
                .toList();
    }

    @Override
    public EmployeeDTO getEmployeeByID(Long employeeId) {
        Employee employee = readById(employeeId);
        // Null from readById means no employee has this ID.
        if (employee == null) {
            throw new EmployeeNotFoundException("Employee with ID " + employeeId + " not found");
        }
        EmployeeDTO employeeDTO = employeeMapper.convertToDTO(employee);
        employeeDTO.setLinkDTOs(linkGenerator.generateSelfLinkList(employeeId + "", "employees"));
        return employeeDTO;
    }

    @Override
    public int getTotalEmployeeCount() {
        // Counts every employee and ignores the job filter.
        return readAll().size();
    }

    public EmployeeServiceImpl(final EmployeeMapper employeeMapper, final LinkGenerator linkGenerator) {
        this.employeeMapper = employeeMapper;
        this.linkGenerator = linkGenerator;
    }
}
