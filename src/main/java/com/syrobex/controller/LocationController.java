package com.syrobex.controller;

import com.syrobex.dto.LinkDTO;
import com.syrobex.dto.LocationDTO;
import com.syrobex.dto.ResponseDTO;
import com.syrobex.service.LinkService;
import com.syrobex.service.LocationService;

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
@Tag(name = "location-controller", description = "Location Controller")
@CrossOrigin("*")
public class LocationController {

    private final LocationService locationService;
    private final LinkService linkService;

    /**
     * Endpoint to get all locations with optional pagination and optional country_id filtering.
     *
     * @param limit      Maximum number of records to include in the response (default is 25).
     * @param offset     Starting point in the dataset for fetching records (default is 0).
     * @param countryId  Optional filter for retrieving locations by country_id.
     * @return ResponseEntity Containing the paginated list of locations, metadata about the dataset,
     *         and generated links for navigating other pages (if any).
     */
    @Operation(
            summary = "Get locations",
            description = "Retrieve all locations with optional pagination parameters and an optional 'country_id' search parameter. Use 'limit' to specify the number of records per page and 'offset' to specify the starting point."
    )
    @ApiResponse(responseCode = "200", description = "HTTP Status Code 200 OK")
    @GetMapping("/locations")
    public ResponseEntity<ResponseDTO> getAllLocations(
            @RequestParam(name = "limit", required = false, defaultValue = "25") int limit,
            @RequestParam(name = "offset", required = false, defaultValue = "0") int offset,
            @RequestParam(name = "country_id", required = false) String countryId
    ) {
        List<LocationDTO> locations = locationService.getLocations(limit, offset, countryId);
        int totalLocations = locationService.getTotalLocationCount();
        boolean hasMore = (offset + limit < totalLocations) && locations.size() >= limit;
        List<LinkDTO> linkDTOs = this.linkService.generateLocationLinks(hasMore, offset, limit, countryId);

        return ResponseEntity.ok(
                ResponseDTO.builder()
                        .items(locations)
                        .hasMore(hasMore)
                        .limit(limit)
                        .offset(offset)
                        .count(locations.size())
                        .linkDTOs(linkDTOs)
                        .build()
        );
    }

    /**
     * Endpoint to get a specific location by location_id.
     *
     * @param locationId the ID of the location to retrieve
     * @return LocationDTO containing details of the requested location
     */
    @Operation(summary = "Get Single Location", description = "Get specific location by location_id")
    @ApiResponses({
            @ApiResponse(responseCode = "200", description = "Http Status Code 200 OK"),
            @ApiResponse(responseCode = "404", description = "Http Status Code 404 Not Found")
    })
    @GetMapping("/locations/{location_id}")
    public LocationDTO getSingleLocation(@PathVariable("location_id") Long locationId) {
        return locationService.getLocationByID(locationId);
    }
}
