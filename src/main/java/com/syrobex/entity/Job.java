/*
 * Domain job with a String id and BigDecimal salary bounds.
 */
package com.syrobex.entity;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.math.BigDecimal;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class Job {

    private String id;
    private String jobTitle;
    private BigDecimal minSalary;
    private BigDecimal maxSalary;

    /**
     * Each null field prints as "null". For example {AD_PRES, President, 20000, 40000}.
     */
    public String toString(){
        return "{" + id + ", " + jobTitle + ", " + minSalary + ", " + maxSalary + "}";
    }
}
