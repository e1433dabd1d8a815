/*
 * Copies a Region entity's id and name into a new RegionDTO.
 */
package com.syrobex.mapper;

import com.syrobex.dto.RegionDTO;
import com.syrobex.entity.Region;

import org.springframework.stereotype.Component;

@Component
public class RegionMapper {

    public RegionDTO convertToDTO(Region entity) {
        RegionDTO dto = new RegionDTO();
        dto.setRegionId(entity.getId());
        dto.setRegionName(entity.getRegionName());
        return dto;
    }
}
