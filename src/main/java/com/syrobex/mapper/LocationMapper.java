/*
 * Turns a Location entity into a LocationDTO by copying the address fields and reducing the
 * country to its ID. Links are not set here.
 */
package com.syrobex.mapper;

import com.syrobex.dto.LocationDTO;
import com.syrobex.entity.Location;

import org.springframework.stereotype.Component;

@Component
public class LocationMapper {

    public LocationDTO convertToDTO(Location entity) {
        LocationDTO dto = new LocationDTO();
        dto.setLocationId(entity.getId());
        dto.setStreetAddress(entity.getStreetAddress());
        dto.setPostalCode(entity.getPostalCode());
        dto.setCity(entity.getCity());
        dto.setStateProvince(entity.getStateProvince());
        // Requires a non-null country; a location seeded with an unknown country ID has a null
        // country and throws NullPointerException here.
        dto.setCountryId(entity.getCountry().getId());
        return dto;
    }
}
