/*
 * Integration tests that start the whole Spring application with a mock servlet layer and send GET
 * requests to the ords/hr REST endpoints and to the generated OpenAPI document. They check JSON
 * bodies, link hrefs, filters, paging and not-found messages. Most tests go through getOk, which
 * adds the path prefix and expects status 200, and assertSelf, which fetches one item and checks
 * that its first link is a self link built from HOST. The counts and ids expected here assume the
 * data the application serves at startup.
 */
package com.syrobex;

import static org.hamcrest.Matchers.endsWith;
import static org.hamcrest.Matchers.everyItem;
import static org.hamcrest.Matchers.hasKey;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.not;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
class SyroBexApplicationTests {

    /**
     * Absolute base the responses must write into their hrefs. Requests use only the relative
     * path, so this pins the host and port the application puts in links, which match the server
     * url checked in the API docs.
     */
    private static final String HOST = "http://localhost:1000/ords/hr/";

    @Autowired
    private MockMvc mockMvc;

    /**
     * The path may carry a query string, since it is appended as is. The ResultActions is returned
     * so callers can chain further expectations.
     */
    private ResultActions getOk(String path) throws Exception {
        return mockMvc.perform(get("/ords/hr/" + path)).andExpect(status().isOk());
    }

    private ResultActions assertSelf(String endpoint, String id) throws Exception {
        return getOk(endpoint + "/" + id).andExpect(jsonPath("$.links[0].rel").value("self"))
                .andExpect(jsonPath("$.links[0].href").value(HOST + endpoint + "/" + id));
    }

    @Test
    void apiDocsListEveryControllerAndTheLocalServer() throws Exception {
        ResultActions docs = mockMvc.perform(get("/v3/api-docs")).andExpect(status().isOk())
                .andExpect(jsonPath("$.servers[0].url").value("http://localhost:1000"));
        // Each endpoint must appear as a key under paths, so removing or renaming a controller
        // mapping fails here.
        for (String endpoint : new String[]{"regions", "countries", "locations", "departments", "employees", "jobs"}) {
            docs.andExpect(jsonPath("$.paths", hasKey("/ords/hr/" + endpoint)));
        }
    }

    @Test
    void regions() throws Exception {
        getOk("regions").andExpect(jsonPath("$.count").value(4))
                .andExpect(jsonPath("$.items[1].region_name").value("Americas"));
        assertSelf("regions", "2");
    }

    @Test
    void countriesFilteredByRegion() throws Exception {
        // everyItem also passes on an empty items array, so the count check is what ensures the
        // filter actually returned rows.
        getOk("countries?region_id=2").andExpect(jsonPath("$.count").value(3))
                .andExpect(jsonPath("$.items[*].region_id", everyItem(is(2))));
        assertSelf("countries", "UK");
    }

    @Test
    void locationsFilteredByCountry() throws Exception {
        getOk("locations?country_id=US").andExpect(jsonPath("$.count").value(3))
                .andExpect(jsonPath("$.items[*].country_id", everyItem(is("US"))));
        assertSelf("locations", "1700");
    }

    @Test
    void departmentsFilteredByLocation() throws Exception {
        getOk("departments?location_id=1700").andExpect(jsonPath("$.count").value(4))
                .andExpect(jsonPath("$.items[*].location_id", everyItem(is(1700))));
        assertSelf("departments", "60");
    }

    @Test
    void employeesFilteredByJob() throws Exception {
        getOk("employees?job_id=IT_PROG").andExpect(jsonPath("$.count").value(3))
                .andExpect(jsonPath("$.items[*].job_id", everyItem(is("IT_PROG"))));
        assertSelf("employees", "104").andExpect(jsonPath("$.department_id").value(60))
                .andExpect(jsonPath("$.manager_id").value(103));
    }

    @Test
    void jobs() throws Exception {
        getOk("jobs").andExpect(jsonPath("$.count").value(9))
                .andExpect(jsonPath("$.items[0].job_id").value("AD_ASST"));
        assertSelf("jobs", "IT_PROG");
    }

    @Test
    void pageLinksPointBackAndOnAndKeepTheFilter() throws Exception {
        // With limit 2 and offset 2, previous is offset 2-2=0 and next is 2+2=4. The third country
        // in default order is expected to be CN.
        getOk("countries?limit=2&offset=2").andExpect(jsonPath("$.count").value(2))
                .andExpect(jsonPath("$.items[0].country_id").value("CN"))
                .andExpect(jsonPath("$.links[0].rel").value("previous"))
                .andExpect(jsonPath("$.links[0].href").value(HOST + "countries?limit=2&offset=0"))
                .andExpect(jsonPath("$.links[1].rel").value("next"))
                .andExpect(jsonPath("$.links[1].href").value(HOST + "countries?limit=2&offset=4"));
        // The filter parameter is expected after limit and offset in every page link, so the query
        // order in hrefs is part of the contract.
        getOk("departments?location_id=1700&limit=2&offset=2")
                .andExpect(jsonPath("$.links[0].href").value(HOST + "departments?limit=2&offset=0&location_id=1700"))
                .andExpect(jsonPath("$.links[*].href", everyItem(endsWith("&location_id=1700"))));
    }

    @Test
    void unknownIdsAnswerNotFound() throws Exception {
        // Map.of has no fixed iteration order, so each entry is checked on its own. The expected
        // body is plain message text, not JSON.
        Map<String, String> unknown = Map.of(
                "regions/99", "Region with ID 99 not found",
                "countries/XX", "Country with ID XX not found",
                "locations/99999", "Location with ID 99999 not found",
                "departments/99999", "Department with ID 99999 not found",
                "employees/99999", "Employee with ID 99999 not found",
                "jobs/XX", "Job with ID XX not found");
        for (Map.Entry<String, String> entry : unknown.entrySet()) {
            mockMvc.perform(get("/ords/hr/" + entry.getKey()))
                    .andExpect(status().isNotFound())
                    .andExpect(content().string(entry.getValue()));
        }
    }

    @Test
    void missingDepartmentAndManagerAreMarked() throws Exception {
        // Employee 178 has no department and no manager, and the API reports both as -1 rather
        // than null. For department 120, manager_id must be absent from the JSON altogether.
        getOk("employees/178").andExpect(jsonPath("$.department_id").value(-1))
                .andExpect(jsonPath("$.manager_id").value(-1));
        getOk("departments/120").andExpect(jsonPath("$.department_name").value("Treasury"))
                .andExpect(jsonPath("$", not(hasKey("manager_id"))));
    }
}
