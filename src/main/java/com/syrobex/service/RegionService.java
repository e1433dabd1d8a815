/*
 * Region operations: the generic CRUD methods keyed by a Long id, plus unfiltered paged DTO
 * lookups and a total count.
 */
package com.syrobex.service;

import com.syrobex.dto.RegionDTO;
import com.syrobex.entity.Region;

import java.util.List;

public interface RegionService extends CrudService<Region, Long> {

    List<RegionDTO> getRegions(int limit, int offset);
    RegionDTO getRegionByID(Long regionId);
    int getTotalRegionCount();

}
