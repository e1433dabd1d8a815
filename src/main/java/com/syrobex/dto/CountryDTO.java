/*
 * Serializes a country to JSON with snake_case property names. Lombok generates the accessors and
 * both constructors. Null fields are left out of the output.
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
public class CountryDTO {

    @JsonProperty("country_id")
    private String countryId;

    @JsonProperty("country_name")
    private String countryName;

    /**
     * The region appears only as its numeric id, not as a nested object.
     */
    @JsonProperty("region_id")
    private Long regionId;

    @JsonProperty("links")
    private List<LinkDTO> linkDTOs;
}
