/*
 * Builds the link DTOs for one page of each resource listing from three inputs: whether more
 * results follow, the current offset and limit, and that resource's filter (a job, location,
 * country or region id).
 */
package com.syrobex.service;

import com.syrobex.dto.LinkDTO;

import java.util.List;

public interface LinkService {
    /**
     * Offset comes before limit here, the reverse of the services' getX(limit, offset) methods.
     */
    List<LinkDTO> generateEmployeeLinks(boolean hasMore, int offset, int limit, String jobId);
    List<LinkDTO> generateDepartmentLinks(boolean hasMore, int offset, int limit, Long locationId);
    List<LinkDTO> generateLocationLinks(boolean hasMore, int offset, int limit, String countryId);
    List<LinkDTO> generateCountryLinks(boolean hasMore, int offset, int limit, Long regionId);
    /**
     * Regions and jobs take no filter argument.
     */
    List<LinkDTO> generateRegionLinks(boolean hasMore, int offset, int limit);
    List<LinkDTO> generateJobLinks(boolean hasMore, int offset, int limit);

}
