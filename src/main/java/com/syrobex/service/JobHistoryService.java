/*
 * Job history operations declared on their own rather than through CrudService. Records are read
 * and deleted by employee id, not by an id of their own.
 */
package com.syrobex.service;

import com.syrobex.entity.JobHistory;

import java.util.List;

public interface JobHistoryService {

    JobHistory create(JobHistory jobHistory);
    List<JobHistory> createAll(List<JobHistory> jobHistories);
    void update(JobHistory jobHistory);
    List<JobHistory> readAll();

    List<JobHistory> readByEmployeeId(Long employeeId);
    void delete(JobHistory jobHistory);
    void deleteByEmployeeId(Long employeeId);

}
