/*
 * Location operations: the generic CRUD methods keyed by a Long id, plus paged DTO lookups
 * filtered by country id and a total count.
 */
package com.syrobex.service;

import com.syrobex.dto.LocationDTO;
import com.syrobex.entity.Location;

import java.util.List;

public interface LocationService extends CrudService<Location, Long> {

    List<LocationDTO> getLocations(int limit, int offset, String countryId);
    LocationDTO getLocationByID(Long locationId);
    int getTotalLocationCount();

}
