/*
 * Wraps a page of results with paging fields and links. Lombok's builder and the all-args
 * constructor can fill it.
 */
package com.syrobex.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder
public class ResponseDTO {

    /**
     * The items field is declared as Object, so any payload fits, and Jackson serializes it by its
     * runtime type.
     */
    @JsonProperty("items")
    private Object items;

    /**
     * Primitive fields are never null, so NON_NULL never hides hasMore, limit, offset or count. If
     * the builder skips them they are written as false or 0.
     */
    @JsonProperty("hasMore")
    private boolean hasMore;

    @JsonProperty("limit")
    private int limit;

    @JsonProperty("offset")
    private int offset;

    @JsonProperty("count")
    private int count;

    @JsonProperty("links")
    private List<LinkDTO> linkDTOs;
}
