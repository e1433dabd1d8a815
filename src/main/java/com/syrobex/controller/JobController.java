/*
 * Exposes read-only GET endpoints for jobs under /ords/hr and accepts calls from any origin. The
 * list endpoint pulls one page from JobService and checks the page size and overall job count
 * against offset and limit to decide hasMore. LinkService then builds navigation links from those
 * same values before everything is wrapped in a ResponseDTO. The single-job endpoint passes the
 * path id straight to JobService and returns its JobDTO directly, not wrapped in a ResponseEntity.
 */
package com.syrobex.controller;

import com.syrobex.dto.JobDTO;
import com.syrobex.dto.LinkDTO;
import com.syrobex.dto.ResponseDTO;
import com.syrobex.service.JobService;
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
@Tag(name = "job-controller", description = "Job Controller")
@CrossOrigin("*")
public class JobController {
    /**
     * Supplies both the page of jobs and the total count that hasMore is checked against.
     */
    private final JobService jobService;
    private final LinkService linkService;


    @Operation(
            summary = "Get jobs",
            description = "Retrieve all jobs with optional pagination parameters. Use 'limit' to specify the number of records per page and 'offset' to specify the starting point."
    )
    @ApiResponse(responseCode = "200", description = "HTTP Status Code 200 OK")
    @GetMapping("/jobs")
    public ResponseEntity<ResponseDTO> getAllJobs(
            @RequestParam(name = "limit", required = false, defaultValue = "25") int limit,
            @RequestParam(name = "offset", required = false, defaultValue = "0") int offset
    ) {

        // A missing limit or offset arrives as 25 or 0 from the request defaults, so a bare /jobs
        // call asks for the first 25 jobs.
        List<JobDTO> jobs = jobService.getJobs(limit, offset);

        int totalJobs = jobService.getTotalJobCount();

        //count field should match the number of items in the current response.
        //hasMore is true only if there are more items and the current response is full.
        boolean hasMore = (offset + limit < totalJobs) && jobs.size() >= limit;

        // No filter argument is passed, so the links depend only on hasMore, offset and limit. For
        // example, offset 50, limit 25, a total of 80 and 25 rows gives 75 < 80 with a full page,
        // so hasMore is true.
        List<LinkDTO> linkDTOs = this.linkService.generateJobLinks(hasMore, offset, limit
        );

        return ResponseEntity.ok(
                ResponseDTO.builder()
                        .items(jobs)
                        .hasMore(hasMore)
                        .limit(limit)
                        .offset(offset)
                        .count(jobs.size())
                        .linkDTOs(linkDTOs)
                        .build()
        );
    }

    @Operation(summary = "Get Single Job", description = "Get specific job by job_id")
    @ApiResponses({
            @ApiResponse(responseCode = "200", description = "Http Status Code 200 OK"),
            @ApiResponse(responseCode = "404", description = "Http Status Code 404 Not Found")
    })
    @GetMapping("/jobs/{job_id}")
    public JobDTO getSingleJob(@PathVariable("job_id") String jobId) {
        // Job ids are taken from the path as Strings and passed through without conversion.
        return jobService.getJobByID(jobId);
    }



}
