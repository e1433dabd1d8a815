/*
 * Serves read-only GET endpoints for countries under /ords/hr and accepts calls from any origin.
 * It hands data lookups to CountryService and paging links to LinkService. The list endpoint
 * fetches one page and the overall count, and derives a hasMore flag from both. It then passes
 * that flag and the paging values to LinkService and wraps items, counts and links in a
 * ResponseDTO. The single-country endpoint returns whatever the service yields for the path id as
 * a bare CountryDTO.
 */
package com.syrobex.controller;

import com.syrobex.dto.CountryDTO;
import com.syrobex.dto.LinkDTO;
import com.syrobex.dto.ResponseDTO;
import com.syrobex.service.CountryService;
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

// base URL for all endpoints of this controller
@RequestMapping("/ords/hr")
@RequiredArgsConstructor
@Tag(name = "country-controller", description = "Country Controller")
@CrossOrigin("*")
public class CountryController {

    // Injecting CountryService to handle business logic
    private final CountryService countryService;
    /**
     * Builds the navigation links for list responses from the same hasMore, offset and limit
     * values that the response body reports.
     */
    private final LinkService linkService;


    /**
     * limit and offset default to 25 and 0 when absent. region_id stays null when omitted and is
     * passed unchanged to both the service and the link builder.
     */
    @Operation(
            summary = "Get countries",
            description = "Retrieve all countries with optional pagination parameters and an optional 'region_id' search parameter. Use 'limit' to specify the number of records per page and 'offset' to specify the starting point."
    )
    @ApiResponse(responseCode = "200", description = "HTTP Status Code 200 OK")
    @GetMapping("/countries")
    public ResponseEntity<ResponseDTO> getAllCountries(
            @RequestParam(name = "limit", required = false, defaultValue = "25") int limit,
            @RequestParam(name = "offset", required = false, defaultValue = "0") int offset,
            @RequestParam(name = "region_id", required = false) Long regionId

    ) {
        List<CountryDTO> countries = countryService.getCountries(limit, offset, regionId);

        // Worked case: with limit 25, offset 0, a total of 30 and 25 rows returned, 0+25 < 30 and
        // the page is full, so hasMore is true. With offset 25 and 5 rows, the page is short, so
        // it is false.
        int totalCountries = countryService.getTotalCountryCount();

        //count field should match the number of items in the current response.
        //hasMore is true only if there are more items and the current response is full.
        boolean hasMore = (offset + limit < totalCountries) && countries.size() >= limit;

        // hasMore has to be computed before this call because the links are derived from it.
        // regionId is forwarded with the paging values.
        List<LinkDTO> linkDTOs = this.linkService.generateCountryLinks(hasMore, offset, limit, regionId
        );

        return ResponseEntity.ok(
                ResponseDTO.builder()
                        .items(countries)
                        .hasMore(hasMore)
                        .limit(limit)
                        .offset(offset)
                        .count(countries.size())
                        .linkDTOs(linkDTOs)
                        .build()
        );
    }


    @Operation(summary = "Get Single Country", description = "Get specific country by country_id")
    @ApiResponses({
            @ApiResponse(responseCode = "200", description = "Http Status Code 200 OK"),
            @ApiResponse(responseCode = "404", description = "Http Status Code 404 Not Found")
    })
   @GetMapping("/countries/{country_id}")
    public CountryDTO getSingleCountry(@PathVariable("country_id") String countryId) {
        // The path id stays a String and goes to the service unconverted. Any 404 outcome depends
        // on how the service treats an unknown id.
        return countryService.getCountryByID(countryId);
    }

}
