/*
 * Copies a Job entity's id, title and minimum and maximum salary into a new JobDTO.
 */
package com.syrobex.mapper;

import com.syrobex.dto.JobDTO;
import com.syrobex.entity.Job;

import org.springframework.stereotype.Component;

@Component
public class JobMapper {
    public JobDTO convertToDTO(Job entity){
        JobDTO jobDto = new JobDTO();
        jobDto.setJobId(entity.getId());
        jobDto.setJobTitle(entity.getJobTitle());
        jobDto.setMinSalary(entity.getMinSalary());
        jobDto.setMaxSalary(entity.getMaxSalary());
        return jobDto;
    }

}
