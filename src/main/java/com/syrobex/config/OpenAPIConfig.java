package com.syrobex.config;

import io.swagger.v3.oas.annotations.OpenAPIDefinition;
import io.swagger.v3.oas.annotations.info.Contact;
import io.swagger.v3.oas.annotations.info.Info;
import io.swagger.v3.oas.models.OpenAPI;
import io.swagger.v3.oas.models.servers.Server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@OpenAPIDefinition(
        info = @Info(
                title = "HR ORDS API Documentation",
                version = "v2.0",
                description = "HR ORDS API Documentation for our students",
                contact = @Contact(
                        name = "Maintainer",
                        email = "maintainer@docs.example"
                )
        )
)
public class OpenAPIConfig {

    private static final Logger log = LoggerFactory.getLogger(OpenAPIConfig.class);
    // There is no default, so startup fails if the env property is unset.
    @Value("${env}")
    private String env;

    @Bean
    public OpenAPI openAPI() {
        // Determine the domain to be used based on the environment
        String ipDomain = "localhost"; // Default value for local environment

        // Matching is case-sensitive, so "Prod" takes the public-IP lookup branch.
        if (env.equals("prod")) {
            // In production, use the specified domain
            ipDomain = "hr-api.example";
        } else if (!env.equals("local")) {
            // For any other environment, retrieve the public IP address
            try {
                // a special URL that returns your public IP address from AWS.
                URL checkIpURL = new URL("http://checkip.amazonaws.com/");

                // opens a connection to that URL.
                HttpURLConnection conn = (HttpURLConnection) checkIpURL.openConnection();

                // sets the HTTP method to GET (needed to fetch data)
                conn.setRequestMethod("GET");

                // These two timeouts cap the startup delay from the lookup at about ten seconds.
                conn.setConnectTimeout(5000); // 5000 milliseconds = 5 seconds
                conn.setReadTimeout(5000);

                // get the response from the server.
                BufferedReader in = new  BufferedReader(new InputStreamReader(conn.getInputStream()));

                // applies .trim() to clean up any extra space and assigns the IP address to ipDomain.
                ipDomain = in.readLine().trim();

                // close connection
                in.close();
            } catch (Exception e) {
                // On any failure, including an empty response, ipDomain stays "localhost", so bean
                // creation never fails here.
                log.error(e.getMessage());
            }
        }

        return new OpenAPI().servers(List.of(new Server().url("http://" + ipDomain + ":1000")));
    }


}
