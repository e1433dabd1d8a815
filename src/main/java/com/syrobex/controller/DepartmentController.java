package com.syrobex.controller;

import com.syrobex.dto.DepartmentDTO;
import com.syrobex.dto.LinkDTO;
import com.syrobex.dto.ResponseDTO;
import com.syrobex.service.DepartmentService;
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
@Tag(name = "department-controller", description = "Department Controller")
@CrossOrigin("*")
public class DepartmentController {

    // Injecting DepartmentService to handle business logic
    private final DepartmentService departmentService;
    private final LinkService linkService;

    /**
     * Endpoint to get all departments with optional pagination and optional location_id filtering.
     *
     * @param limit      Maximum number of records to include in the response (default is 25).
     * @param offset     Starting point in the dataset for fetching records (default is 0).
     * @param locationId Optional filter for retrieving departments by location_id.
     * @return ResponseEntity Containing the paginated list of departments, metadata about the dataset,
     *         and generated links for navigating other pages (if any).
     */
    @Operation(
            summary = "Get departments",
            description = "Retrieve all departments with with optional pagination parameters and an optional 'location_id' search parameter. Use 'limit' to specify the number of records per page and 'offset' to specify the starting point."
    )
    @ApiResponse(responseCode = "200", description = "HTTP Status Code 200 OK")
    @GetMapping("/departments")
    public ResponseEntity<ResponseDTO> getAllDepartments(
            @RequestParam(name = "limit", required = false, defaultValue = "25") int limit,
            @RequestParam(name = "offset", required = false, defaultValue = "0") int offset,
            @RequestParam(name = "location_id", required = false) Long locationId
    ) {
        // Fetch paginated list of departments based on limit, offset, and optional locationId
        List<DepartmentDTO> departments = departmentService.getDepartments(limit, offset, locationId);

        // Get the total number of departments
        int totalDepartments = departmentService.getTotalDepartmentCount();

        // Determine if there are more records to fetch based on current page metadata
        boolean hasMore = (offset + limit < totalDepartments) && departments.size() >= limit;

        // Generate navigation links for the current page and optional filters
        List<LinkDTO> linkDTOs = this.linkService.generateDepartmentLinks(hasMore, offset, limit, locationId);

        // Build and return the response entity with metadata and links
        return ResponseEntity.ok(
                ResponseDTO.builder()
                        .items(departments)
                        .hasMore(hasMore)
                        .limit(limit)
                        .offset(offset)
                        .count(departments.size())
                        .linkDTOs(linkDTOs)
                        .build()
        );
    }


    /**
     * Endpoint to get a specific department by department_id.
     *
     * @param departmentId the ID of the department to retrieve
     * @return DepartmentDTO containing details of the requested department
     */
    @Operation(summary = "Get Single Department", description = "Get specific department by department_id")
    @ApiResponses({
            @ApiResponse(responseCode = "200", description = "Http Status Code 200 OK"),
            @ApiResponse(responseCode = "404", description = "Http Status Code 404 Not Found")
    })
    @GetMapping("/departments/{department_id}")
    public DepartmentDTO getSingleDepartment(@PathVariable("department_id") Long departmentId) {
        return departmentService.getDepartmentByID(departmentId);
    }


}
