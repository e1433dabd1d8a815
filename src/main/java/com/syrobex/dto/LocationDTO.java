/*
 * JSON form of a location, with snake_case property names and null fields left out. The country
 * appears only as its ID.
 */
package com.syrobex.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LocationDTO {

    @JsonProperty("location_id")
    private Long locationId;

    @JsonProperty("street_address")
    private String streetAddress;

    @JsonProperty("postal_code")
    private String postalCode;

    @JsonProperty("city")
    private String city;

    @JsonProperty("state_province")
    private String stateProvince;

    @JsonProperty("country_id")
    private String countryId;

    /**
     * LocationMapper leaves this unset, so the key is absent from the JSON unless the links are
     * set afterwards.
     */
    @JsonProperty("links")
    private List<LinkDTO> linkDTOs;
}
