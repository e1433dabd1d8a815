/*
 * Serializes a job to JSON under snake_case keys, with null fields omitted.
 */
package com.syrobex.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.List;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class JobDTO {

    @JsonProperty("job_id")
    private String jobId;

    @JsonProperty("job_title")
    private String jobTitle;

    /**
     * Both salary bounds use BigDecimal, so amounts keep their exact decimal digits, and Jackson
     * writes them as JSON numbers. Neither bound is checked against the other here.
     */
    @JsonProperty("min_salary")
    private BigDecimal minSalary;

    @JsonProperty("max_salary")
    private BigDecimal maxSalary;

    @JsonProperty("links")
    private List<LinkDTO> linkDTOs;
}
