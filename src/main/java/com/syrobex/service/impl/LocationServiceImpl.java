/*
 * Serves Location records through the generic CRUD base, keyed by each location's own id, and
 * turns them into paged DTOs that carry a self link. getLocations and getTotalLocationCount both
 * start from readAll and work in memory. Paging and the optional country filter are applied to the
 * stream, and the constructor-injected mapper and link generator build each DTO.
 */
package com.syrobex.service.impl;

import com.syrobex.dto.LocationDTO;
import com.syrobex.entity.Location;
import com.syrobex.exception.LocationNotFoundException;
import com.syrobex.mapper.LocationMapper;
import com.syrobex.service.LocationService;
import com.syrobex.util.LinkGenerator;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

@Service
public class LocationServiceImpl extends CrudServiceImpl<Location, Long> implements LocationService {

    private LocationMapper locationMapper;
    private LinkGenerator linkGenerator;

    @Override
    public Location create(Location object) {
        // The key handed to the base is the entity's own id.
        return super.create(object.getId(), object);
    }

    @Override
    public List<Location> createAll(List<Location> list) {
        // Each element goes through create above, so each is keyed by its own id; results keep
        // input order.
        return list.stream().map(this::create).collect(Collectors.toList());
    }

    @Override
    public void update(Location object) {
        super.update(object.getId(), object);
    }

    @Override
    public List<Location> readAll() {
        return super.readAll();
    }

    @Override
    public void deleteById(Long id) {
        super.deleteById(id);
    }

    @Override
    public void delete(Location object) {
        super.delete(object);
    }

    @Override
    public Location readById(Long id) {
        return super.readById(id);
    }

    @Override
    public List<LocationDTO> getLocations(int limit, int offset, String countryId) {

        List<Location> locations = readAll();

        // The filter runs before skip and limit, so offset and limit count only locations in that
        // country. Country ids are matched with exact, case-sensitive String equals.
        if (countryId != null) {
            return locations.stream()
                    .filter(location -> location.getCountry().getId().equals(countryId))
                    .skip(offset)
                    .limit(limit)
                    .map(locationMapper::convertToDTO)
                    .peek(locationDTO -> locationDTO.setLinkDTOs(linkGenerator.generateSelfLinkList(locationDTO.getLocationId() + "", "locations")))
                    .toList();

        } else {
            // Stream.skip and limit throw IllegalArgumentException for negative values. peek
            // attaches a self link to each DTO, and toList returns an unmodifiable list.
            return locations.stream()
                    .skip(offset)
                    .limit(limit)
                    .map(locationMapper::convertToDTO)
                    .peek(locationDTO -> locationDTO.setLinkDTOs(linkGenerator.generateSelfLinkList(locationDTO.getLocationId() + "", "locations")))
                    .toList();
        }
    }

    @Override
    public LocationDTO getLocationByID(Long locationId) {
        Location location = readById(locationId);
        // A missing id becomes LocationNotFoundException instead of a null result.
        if (location == null) {
            throw new LocationNotFoundException("Location with ID " + locationId + " not found");
        }
        LocationDTO locationDTO = locationMapper.convertToDTO(location);
        locationDTO.setLinkDTOs(linkGenerator.generateSelfLinkList(locationId + "", "locations"));
        return locationDTO;
    }

    @Override
    public int getTotalLocationCount() {
        // Counts every location and ignores any country filter used by getLocations.
        return readAll().size();
    }

    public LocationServiceImpl(final LocationMapper locationMapper, final LinkGenerator linkGenerator) {
        this.locationMapper = locationMapper;
        this.linkGenerator = linkGenerator;
    }
}
