/*
 * Loads seed rows from CSV files on the classpath into the in-memory services when the Spring
 * application starts. Tables load parents first (regions, countries, locations, jobs, departments,
 * employees) because each row resolves its references with readById on a service that was filled
 * earlier. Departments and employees refer to each other, so departments are created without a
 * manager, and managers are linked in a last pass once every employee exists.
 */
package com.syrobex.bootstrap;

import com.syrobex.entity.Country;
import com.syrobex.entity.Department;
import com.syrobex.entity.Employee;
import com.syrobex.entity.Job;
import com.syrobex.entity.Location;
import com.syrobex.entity.Region;
import com.syrobex.service.CountryService;
import com.syrobex.service.DepartmentService;
import com.syrobex.service.EmployeeService;
import com.syrobex.service.JobService;
import com.syrobex.service.LocationService;
import com.syrobex.service.RegionService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import org.springframework.boot.CommandLineRunner;
import org.springframework.core.io.ClassPathResource;
import org.springframework.stereotype.Component;

@Component
public class DataGenerator implements CommandLineRunner {

    private final RegionService regionService;
    private final CountryService countryService;
    private final LocationService locationService;
    private final JobService jobService;
    private final DepartmentService departmentService;
    private final EmployeeService employeeService;

    public DataGenerator(RegionService regionService, CountryService countryService, LocationService locationService,
                         JobService jobService, DepartmentService departmentService, EmployeeService employeeService) {
        this.regionService = regionService;
        this.countryService = countryService;
        this.locationService = locationService;
        this.jobService = jobService;
        this.departmentService = departmentService;
        this.employeeService = employeeService;
    }

    @Override
    public void run(String... args) throws IOException {
        // Regions must load before countries: column 2 of a country row is looked up here, and an
        // unknown ID yields a null region rather than an error.
        read("regions").forEach(row -> regionService.create(new Region(Long.valueOf(row[0]), row[1])));
        read("countries").forEach(row -> countryService.create(
                new Country(row[0], row[1], regionService.readById(Long.valueOf(row[2])))));
        read("locations").forEach(row -> locationService.create(
                new Location(Long.valueOf(row[0]), row[1], row[2], row[3], row[4], countryService.readById(row[5]))));
        read("jobs").forEach(row -> jobService.create(
                new Job(row[0], row[1], new BigDecimal(row[2]), new BigDecimal(row[3]))));

        // Department rows are kept so that their manager column (index 2) can be applied after the
        // employees are loaded.
        List<String[]> departments = read("departments");
        departments.forEach(row -> departmentService.create(
                new Department(Long.valueOf(row[0]), row[1], null, locationService.readById(Long.valueOf(row[3])))));
        // Commission (column 8) and department (column 9) may be empty; read turns empty fields
        // into null, so these become null instead of failing in BigDecimal or Long.valueOf.
        read("employees").forEach(row -> employeeService.create(new Employee(Long.valueOf(row[0]), row[1], row[2],
                row[3], row[4], LocalDate.parse(row[5]), jobService.readById(row[6]), new BigDecimal(row[7]),
                row[8] == null ? null : new BigDecimal(row[8]),
                row[9] == null ? null : departmentService.readById(Long.valueOf(row[9])))));
        // setManager changes the Department object the service already holds, because readById
        // returns the stored reference, so no update call is needed.
        departments.stream()
                .filter(row -> row[2] != null)
                .forEach(row -> departmentService.readById(Long.valueOf(row[0]))
                        .setManager(employeeService.readById(Long.valueOf(row[2]))));
    }

    /**
     * Returns one array per data line of data/<table>.csv, skipping the header. Splitting with
     * limit -1 keeps trailing empty fields, so "10,Admin,," gives four fields, the last two null.
     */
    private List<String[]> read(String table) throws IOException {
        ClassPathResource resource = new ClassPathResource("data/" + table + ".csv");
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(resource.getInputStream(), StandardCharsets.UTF_8))) {
            // toList collects every row before try-with-resources closes the reader; a lazy stream
            // returned past this block would read from a closed reader.
            return reader.lines()
                    .skip(1)
                    .map(line -> Arrays.stream(line.split(",", -1))
                            .map(field -> field.isEmpty() ? null : field)
                            .toArray(String[]::new))
                    .toList();
        }
    }
}
