/*
 * Domain region with a numeric id and a name. Its toString prints both inside braces, for example
 * {1, Europe}.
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
public class Region {

    private Long id;
    private String regionName;

    public String toString(){
        return "{" + id + ", " + regionName + "}";
    }
}
