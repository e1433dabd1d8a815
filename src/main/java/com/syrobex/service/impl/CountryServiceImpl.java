/*
 * Holds countries in the inherited in-memory map keyed by their string ID and serves them as DTOs
 * with self links. create and update take the key from the country itself. Listing filters by
 * region, pages the result, maps each country and attaches links. Lookup by ID turns a missing
 * entry into CountryNotFoundException.
 */
package com.syrobex.service.impl;

import com.syrobex.dto.CountryDTO;
import com.syrobex.entity.Country;
import com.syrobex.exception.CountryNotFoundException;
import com.syrobex.mapper.CountryMapper;
import com.syrobex.service.CountryService;
import com.syrobex.util.LinkGenerator;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class CountryServiceImpl extends CrudServiceImpl<Country, String> implements CountryService {

    private CountryMapper countryMapper;
    private LinkGenerator linkGenerator;

    @Override
    public Country create(Country object) {
        return super.create(object.getId(), object);
    }

    @Override
    public void update(Country object) {
        super.update(object.getId(), object);
    }

    @Override
    public List<CountryDTO> getCountries(int limit, int offset, Long regionId) {
        // The region filter runs before skip and limit, so offset counts within the matching
        // countries. For example, offset 2 and limit 5 over 10 matches return matches 3 to 7, in
        // ascending ID order from the TreeMap. A null regionId keeps every country.
        return readAll().stream()
                .filter(country -> regionId == null || country.getRegion().getId().equals(regionId))
                .skip(offset)
                .limit(limit)
                .map(countryMapper::convertToDTO)
                .peek(countryDTO -> countryDTO.setLinkDTOs(linkGenerator.generateSelfLinkList(countryDTO.getCountryId() + "", "countries")))
                .toList();
    }

    @Override
    public CountryDTO getCountryByID(String countryId) {
        Country country = readById(countryId);
        // readById returns null for an unknown ID, and that null is turned into the not-found
        // exception.
        if (country == null) {
            throw new CountryNotFoundException("Country with ID " + countryId + " not found");
        }
        CountryDTO countryDTO = countryMapper.convertToDTO(country);
        countryDTO.setLinkDTOs(linkGenerator.generateSelfLinkList(countryId + "", "countries"));
        return countryDTO;
    }

    @Override
    public int getTotalCountryCount() {
        // Counts every stored country and ignores any region filter, so it can exceed the size of
        // a filtered page.
        return readAll().size();
    }

    public CountryServiceImpl(final CountryMapper countryMapper, final LinkGenerator linkGenerator) {
        this.countryMapper = countryMapper;
        this.linkGenerator = linkGenerator;
    }
}
