/*
 * Domain department that holds Employee and Location references and has a compact toString.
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
public class Department {

    private Long id;
    private String departmentName;
    private Employee manager;
    private Location location;

    /**
     * Prints the manager and the location by id, or as null when unset. For example id 10, "Sales"
     * and no manager or location give {10, Sales, null, null}.
     */
    public String toString(){
        return "{" + id + ", " + departmentName + ", " + (manager == null ? null : manager.getId()) + ", "
                + (location == null ? null : location.getId()) + "}";
    }
}
