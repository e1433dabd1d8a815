/*
 * Handles GET requests for regions under /ords/hr and accepts calls from any origin. Listing reads
 * one page and the total region count from RegionService, then derives hasMore. It asks
 * LinkService for the matching navigation links and returns everything in a ResponseDTO whose
 * count is the page size. Fetching one region binds region_id to a Long and returns the service's
 * RegionDTO as the body.
 */
package com.syrobex.controller;

import com.syrobex.dto.LinkDTO;
import com.syrobex.dto.RegionDTO;
import com.syrobex.dto.ResponseDTO;
import com.syrobex.service.LinkService;
import com.syrobex.service.RegionService;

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
@Tag(name = "region-controller", description = "Region Controller")
@CrossOrigin("*")
public class RegionController {

    private final RegionService regionService;
    private final LinkService linkService;

    /**
     * limit defaults to 25 and offset to 0 when the query string omits them.
     */
    @Operation(
            summary = "Get regions",
            description = "Retrieve all regions with optional pagination parameters. Use 'limit' to specify the number of records per page and 'offset' to specify the starting point."
    )
    @ApiResponse(responseCode = "200", description = "HTTP Status Code 200 OK")
    @GetMapping("/regions")
    public ResponseEntity<ResponseDTO> getAllRegions(
            @RequestParam(name = "limit", required = false, defaultValue = "25") int limit,
            @RequestParam(name = "offset", required = false, defaultValue = "0") int offset
    ) {
        List<RegionDTO> regions = regionService.getRegions(limit, offset);
        int totalRegions = regionService.getTotalRegionCount();
        // Both conditions must hold. With limit 25, offset 0, a total of 25 and 25 rows, 0+25 is
        // not below 25, so hasMore is false even though the page is full.
        boolean hasMore = (offset + limit < totalRegions) && regions.size() >= limit;
        // Region links take no filter, only the paging values and the hasMore just derived.
        List<LinkDTO> linkDTOs = this.linkService.generateRegionLinks(hasMore, offset, limit);

        return ResponseEntity.ok(
                ResponseDTO.builder()
                        .items(regions)
                        .hasMore(hasMore)
                        .limit(limit)
                        .offset(offset)
                        .count(regions.size())
                        .linkDTOs(linkDTOs)
                        .build()
        );
    }

    @Operation(summary = "Get Single Region", description = "Get specific region by region_id")
    @ApiResponses({
            @ApiResponse(responseCode = "200", description = "Http Status Code 200 OK"),
            @ApiResponse(responseCode = "404", description = "Http Status Code 404 Not Found")
    })
    @GetMapping("/regions/{region_id}")
    public RegionDTO getSingleRegion(@PathVariable("region_id") Long regionId) {
        // Because region_id binds to Long, a non-numeric path value fails conversion before this
        // method runs.
        return regionService.getRegionByID(regionId);
    }
}
