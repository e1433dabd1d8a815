/*
 * Keeps jobs in the inherited map keyed by their string ID and serves them as DTOs with a self
 * link under "jobs". Unlike the other listings, jobs have no filter, only offset and limit. An
 * unknown ID raises JobNotFoundException.
 */
package com.syrobex.service.impl;

import com.syrobex.dto.JobDTO;
import com.syrobex.entity.Job;
import com.syrobex.exception.JobNotFoundException;
import com.syrobex.mapper.JobMapper;
import com.syrobex.service.JobService;
import com.syrobex.util.LinkGenerator;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class JobServiceImpl extends CrudServiceImpl<Job, String> implements JobService {

    private JobMapper jobMapper;
    private LinkGenerator linkGenerator;

    @Override
    public Job create(Job object) {
        return super.create(object.getId(), object);
    }

    @Override
    public void update(Job object) {
        super.update(object.getId(), object);
    }

    @Override
    public List<JobDTO> getJobs(int limit, int offset) {
        // Skip then limit over jobs in ascending string-ID order. For example, offset 3 and limit
        // 2 over five jobs returns the fourth and fifth.
        return readAll().stream()
                .skip(offset)
                .limit(limit)
                .map(jobMapper::convertToDTO)
                .peek(jobDTO -> jobDTO.setLinkDTOs(linkGenerator.generateSelfLinkList(jobDTO.getJobId() + "", "jobs")))
                .toList();
    }

    @Override
    public JobDTO getJobByID(String jobId) {
        Job job = readById(jobId);
        // The map returns null for an unknown key, which is reported as not found.
        if (job == null) {
            throw new JobNotFoundException("Job with ID " + jobId + " not found");
        }
        JobDTO jobDTO = jobMapper.convertToDTO(job);
        jobDTO.setLinkDTOs(linkGenerator.generateSelfLinkList(jobId + "", "jobs"));
        return jobDTO;
    }

    @Override
    public int getTotalJobCount() {
        // Size of the whole job table.
        return readAll().size();
    }

    public JobServiceImpl(final JobMapper jobMapper, final LinkGenerator linkGenerator) {
        this.jobMapper = jobMapper;
        this.linkGenerator = linkGenerator;
    }
}
