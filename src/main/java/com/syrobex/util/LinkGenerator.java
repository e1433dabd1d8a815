/*
 * Builds self-link lists whose href joins a base URL with an endpoint and an id. The base URL is
 * chosen once, in the post-construct hook, from the env setting and kept in a static field. Link
 * generation therefore relies on that hook having run first.
 */
package com.syrobex.util;

import com.syrobex.dto.LinkDTO;

import jakarta.annotation.PostConstruct;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class LinkGenerator {

    private static final Logger log = LoggerFactory.getLogger(LinkGenerator.class);
    @Value("${env}")
    private String env;

    private static String linkUrl;

    @PostConstruct
    private void init() {
        String ipDomain = "localhost";

        // A value of "prod" maps to a fixed host and "local" keeps localhost. Any other value asks
        // a public IP echo service for this host's address.
        if(env.equals("prod"))
            ipDomain = "app-host.example";
        else if (!env.equals("local")) {
            // look up this host's public IP address
            try {
                URL checkIpUrl = new URL("http://checkip.amazonaws.com/");
                HttpURLConnection conn = (HttpURLConnection) checkIpUrl.openConnection();
                conn.setRequestMethod("GET");
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(5000);
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                ipDomain = in.readLine().trim();
                in.close();
            } catch (Exception e) {
                // On any failure, such as a timeout after 5000 ms, ipDomain stays "localhost".
                log.error(e.getMessage());
            }
        }

        linkUrl = "http://" + ipDomain + ":1000";
    }

    public List<LinkDTO> generateSelfLinkList(String id, String endpoint) {
        LinkDTO linkDTO = new LinkDTO();
        linkDTO.setHref(linkUrl + "/ords/hr/" + endpoint + "/" + id);
        linkDTO.setRel("self");

        // Each call returns a new list holding only this one link.
        List<LinkDTO> list = new LinkedList<>();
        list.add(linkDTO);

        return list;
    }


}
