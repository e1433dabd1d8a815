/*
 * Adds paged job listing, lookup by id and a total count to String-keyed Job CRUD.
 */
package com.syrobex.service;

import com.syrobex.dto.JobDTO;
import com.syrobex.entity.Job;

import java.util.List;

public interface JobService extends CrudService<Job, String> {

    List<JobDTO> getJobs(int limit, int offset);
    JobDTO getJobByID(String jobId);
    int getTotalJobCount();

}
