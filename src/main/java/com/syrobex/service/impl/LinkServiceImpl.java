/*
 * Builds previous/next paging links for the HR resource endpoints. At startup, init picks the host
 * for a shared static base URL from the env property: a fixed domain for prod, localhost for
 * local, and for any other value the host's public IP from a remote lookup. Each generate method
 * adds its resource path to that base and calls generateLinksWithLimitAndOffset for the paging
 * pair. Some methods then add an optional filter parameter to every link produced.
 */
package com.syrobex.service.impl;

import com.syrobex.dto.LinkDTO;
import com.syrobex.service.LinkService;

import jakarta.annotation.PostConstruct;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class LinkServiceImpl implements LinkService {

    private static final Logger log = LoggerFactory.getLogger(LinkServiceImpl.class);

    @Value("${env}")
    private String env;
    /**
     * Static and written only by init; every generate method reads it, and before init runs it is
     * null.
     */
    private static String linkUrl;

    @PostConstruct
    private void init(){

        String ipDomain;

        // Default host, kept when env is local or when the IP lookup below fails.
        ipDomain = "localhost";
        if (env.equals("prod")) {

            ipDomain = "hr-api.example";

        } else if (env.equals("local")) {

            //use default "localhost" value

        } else {
            try {
                //using AWS service to get the host's Public IP
                URL checkIpURL = new URL("http://checkip.amazonaws.com/");

                // Create HTTP connection
                HttpURLConnection conn = (HttpURLConnection) checkIpURL.openConnection();
                conn.setRequestMethod("GET");
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(5000);

                // Use stream to read
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));

                // If the response is empty, readLine returns null and trim throws, so the catch
                // below leaves ipDomain at localhost.
                ipDomain = in.readLine().trim(); // We get public IP from here
                in.close();

            } catch (Exception e) {
                // The failure is only logged, so startup continues with the localhost fallback.
                log.error(e.getMessage());
            }
        }

        // The port is the same in every environment; only the host differs.
        linkUrl = "http://" + ipDomain + ":1000";
    }

    @Override
    public List<LinkDTO> generateEmployeeLinks(boolean hasMore, int offset, int limit, String jobId) {
        List<LinkDTO> linkDTOs = new ArrayList<>();
        String baseUrl = linkUrl + "/ords/hr/employees";

        generateLinksWithLimitAndOffset(hasMore, offset, limit, linkDTOs, baseUrl);

        // The filter is appended with & because every link from the helper already carries
        // ?limit=...&offset=...; when no links were produced this does nothing.
        if (jobId != null) {
            linkDTOs.forEach(link -> link.setHref(link.getHref().concat("&job_id=" + jobId)));
        }

        return linkDTOs;
    }

    @Override
    public List<LinkDTO> generateDepartmentLinks(boolean hasMore, int offset, int limit, Long locationId) {
        List<LinkDTO> linkDTOs = new ArrayList<>();
        String baseUrl = linkUrl + "/ords/hr/departments";

        generateLinksWithLimitAndOffset(hasMore, offset, limit, linkDTOs, baseUrl);

        if (locationId != null) {
            // Same pattern as the employee filter above, appended to both previous and next when
            // present.
            linkDTOs.forEach(link -> link.setHref(link.getHref().concat("&location_id=" + locationId)));
        }

        return linkDTOs;
    }

    @Override
    public List<LinkDTO> generateLocationLinks(boolean hasMore, int offset, int limit, String countryId) {
        List<LinkDTO> linkDTOs = new ArrayList<>();
        String baseUrl = linkUrl + "/ords/hr/locations";

        generateLinksWithLimitAndOffset(hasMore, offset, limit, linkDTOs, baseUrl);

        if (countryId != null) {
            linkDTOs.forEach(link -> link.setHref(link.getHref().concat("&country_id=" + countryId)));
        }

        return linkDTOs;
    }

    @Override
    public List<LinkDTO> generateCountryLinks(boolean hasMore, int offset, int limit, Long regionId) {
        List<LinkDTO> linkDTOs = new ArrayList<>();
        String baseUrl = linkUrl + "/ords/hr/countries";

        generateLinksWithLimitAndOffset(hasMore, offset, limit, linkDTOs, baseUrl);

        if (regionId != null) {
            linkDTOs.forEach(link -> link.setHref(link.getHref().concat("&region_id=" + regionId)));
        }

        return linkDTOs;
    }

    @Override
    public List<LinkDTO> generateRegionLinks(boolean hasMore, int offset, int limit) {
        List<LinkDTO> linkDTOs = new ArrayList<>();
        String baseUrl = linkUrl + "/ords/hr/regions";

        // Regions and jobs take no filter, so the helper's links are returned unchanged.
        generateLinksWithLimitAndOffset(hasMore, offset, limit, linkDTOs, baseUrl);

        return linkDTOs;
    }

    @Override
    public List<LinkDTO> generateJobLinks(boolean hasMore, int offset, int limit) {
        List<LinkDTO> linkDTOs = new ArrayList<>();
        String baseUrl = linkUrl + "/ords/hr/jobs";

        generateLinksWithLimitAndOffset(hasMore, offset, limit, linkDTOs, baseUrl);

        return linkDTOs;
    }

    /**
     * Fills the caller's list with up to two links, previous first, then next; with offset 0 and
     * hasMore false it stays empty.
     */
    private void generateLinksWithLimitAndOffset(boolean hasMore, int offset, int limit,
                                                 List<LinkDTO> linkDTOs, String baseUrl) {
        if (offset > 0) {
            // The previous page steps back one page, but never below offset 0 and never past the
            // current start. For example, offset 5 with limit 10 gives newOffset = max(0, -5) = 0
            // and newLimit = min(5, 10) = 5, so limit=5&offset=0 covers rows 0 to 4 without
            // overlapping the current page. Offset 20 with limit 10 gives limit=10&offset=10.
            int newOffset = Math.max(0, offset - limit);
            int newLimit = Math.min(offset, limit);
            linkDTOs.add(new LinkDTO("previous", baseUrl + "?limit=" + newLimit + "&offset=" + newOffset));
        }
        // hasMore comes from the caller; the next page starts right after the current one, so
        // offset 20 with limit 10 gives offset=30.
        if (hasMore) {
            linkDTOs.add(new LinkDTO("next", baseUrl + "?limit=" + limit + "&offset=" + (offset + limit)));
        }
    }


}
