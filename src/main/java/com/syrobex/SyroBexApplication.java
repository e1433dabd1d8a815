/*
 * Boots the Spring application so component scanning can pick up the controllers and services in
 * this package.
 */
package com.syrobex;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class SyroBexApplication {

	public static void main(String[] args) {
		SpringApplication.run(SyroBexApplication.class, args);


	}

}
