/*
 * Copies a Country entity into a new CountryDTO, replacing the related region object with just its
 * id.
 */
package com.syrobex.mapper;

import com.syrobex.dto.CountryDTO;
import com.syrobex.entity.Country;

import org.springframework.stereotype.Component;

@Component
public class CountryMapper {

    public CountryDTO convertToDTO(Country entity) {
        CountryDTO dto = new CountryDTO();
        dto.setCountryId(entity.getId());
        dto.setCountryName(entity.getCountryName());
        // The country must have a region attached, because its id is read without a null check.
        dto.setRegionId(entity.getRegion().getId());
        return dto;
    }
}
