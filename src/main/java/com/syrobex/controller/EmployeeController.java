package com.syrobex.controller;

import com.syrobex.dto.EmployeeDTO;
import com.syrobex.dto.LinkDTO;
import com.syrobex.dto.ResponseDTO;
import com.syrobex.service.EmployeeService;
import com.syrobex.service.LinkService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.responses.ApiResponse;
import io.swagger.v3.oas.annotations.responses.ApiResponses;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import lombok.RequiredArgsConstructor;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/ords/hr")
@RequiredArgsConstructor
@Tag(name = "employee-controller", description = "Employee Controller")
@CrossOrigin("*")
public class EmployeeController {

    private final EmployeeService employeeService;
    private final LinkService linkService;

    /**
     * Endpoint to get all employees with optional pagination and optional job_id filtering.
     *
     * @param limit      Maximum number of records to include in the response (default is 25).
     * @param offset     Starting point in the dataset for fetching records (default is 0).
     * @param jobId      Optional filter for retrieving employees by job_id.
     * @return ResponseEntity Containing the paginated list of employees, metadata about the dataset,
     *         and generated links for navigating other pages (if any).
     */
    @Operation(
            summary = "Get employees",
            description = "Retrieve all employees with optional pagination parameters and an optional 'job_id' search parameter. Use 'limit' to specify the number of records per page and 'offset' to specify the starting point."
    )
    @ApiResponse(responseCode = "200", description = "HTTP Status Code 200 OK")
    @GetMapping("/employees")
    public ResponseEntity<ResponseDTO> getAllEmployees(
            @RequestParam(name = "limit", required = false, defaultValue = "25") int limit,
            @RequestParam(name = "offset", required = false, defaultValue = "0") int offset,
            @RequestParam(name = "job_id", required = false) String jobId
    ) {
        List<EmployeeDTO> employees = employeeService.getEmployees(limit, offset, jobId);
        int totalEmployees = employeeService.getTotalEmployeeCount();
        boolean hasMore = (offset + limit < totalEmployees) && employees.size() >= limit;
        List<LinkDTO> linkDTOs = this.linkService.generateEmployeeLinks(hasMore, offset, limit, jobId);

        return ResponseEntity.ok(
                ResponseDTO.builder()
                        .items(employees)
                        .hasMore(hasMore)
                        .limit(limit)
                        .offset(offset)
                        .count(employees.size())
                        .linkDTOs(linkDTOs)
                        .build()
        );
    }

    /**
     * Endpoint to get a specific employee by employee_id.
     *
     * @param employeeId the ID of the employee to retrieve
     * @return EmployeeDTO containing details of the requested employee
     */
    @Operation(summary = "Get Single Employee", description = "Get specific employee by employee_id")
    @ApiResponses({
            @ApiResponse(responseCode = "200", description = "Http Status Code 200 OK"),
            @ApiResponse(responseCode = "404", description = "Http Status Code 404 Not Found")
    })
    @GetMapping("/employees/{employee_id}")
    public EmployeeDTO getSingleEmployee(@PathVariable("employee_id") Long employeeId) {
        return employeeService.getEmployeeByID(employeeId);
    }
}
