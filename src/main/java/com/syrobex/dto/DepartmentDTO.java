/*
 * Serializes a department to JSON with snake_case keys and Lombok-generated accessors and
 * constructors. NON_NULL drops any field still unset, such as absent links.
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
public class DepartmentDTO {

    @JsonProperty("department_id")
    private Long departmentId;

    @JsonProperty("department_name")
    private String departmentName;

    /**
     * The manager and the location are each carried only as a Long id, so the JSON holds plain
     * numbers instead of nested objects.
     */
    @JsonProperty("manager_id")
    private Long managerId;

    @JsonProperty("location_id")
    private Long locationId;

   @JsonProperty("links")
    private List<LinkDTO> linkDTOs;
}
