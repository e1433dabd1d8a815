/*
 * Country operations: the generic CRUD methods keyed by a String id, plus paged DTO lookups
 * filtered by region id and a total count.
 */
package com.syrobex.service;

import com.syrobex.dto.CountryDTO;
import com.syrobex.entity.Country;

import java.util.List;

public interface CountryService extends CrudService<Country, String> {

    List<CountryDTO> getCountries(int limit, int offset, Long regionId);
    CountryDTO getCountryByID(String countryId);
    int getTotalCountryCount();

}
