/*
 * Holds one hypermedia link, a relation name and its href. The other DTOs list these under their
 * "links" key, and a null member is left out of the JSON.
 */
package com.syrobex.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LinkDTO {

    @JsonProperty("rel")
    private String rel;

    @JsonProperty("href")
    private String href;
}
