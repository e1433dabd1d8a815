/*
 * Domain country that references its Region as a whole object rather than by id.
 */
package com.syrobex.entity;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class Country {

    private String id;
    private String countryName;
    private Region region;
}
