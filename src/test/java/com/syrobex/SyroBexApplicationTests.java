package com.syrobex;

import static org.hamcrest.Matchers.hasKey;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
class SyroBexApplicationTests {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void apiDocsListEveryControllerAndTheLocalServer() throws Exception {
        ResultActions docs = mockMvc.perform(get("/v3/api-docs")).andExpect(status().isOk())
                .andExpect(jsonPath("$.servers[0].url").value("http://localhost:1000"));
        for (String endpoint : new String[]{"regions", "countries", "locations", "departments", "employees", "jobs"}) {
            docs.andExpect(jsonPath("$.paths", hasKey("/ords/hr/" + endpoint)));
        }
    }
}
