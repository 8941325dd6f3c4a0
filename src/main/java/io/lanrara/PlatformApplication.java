/*
 * Starts the Spring Boot application from main. It turns on caching and Feign clients scanned
 * under io.lanrara.endpoint. It also enables JPA repositories under io.lanrara.common, each built
 * on DefaultSimpleSearchRepository as its base implementation class.
 */
package io.lanrara;

import io.lanrara.common.search.data.DefaultSimpleSearchRepository;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;

@SpringBootApplication
@EnableCaching
@EnableFeignClients(basePackages = "io.lanrara.endpoint")
@EnableJpaRepositories(basePackages = "io.lanrara.common", repositoryBaseClass = DefaultSimpleSearchRepository.class)
public class PlatformApplication {

    public static void main(String[] args) {
        // Passes the command-line arguments to Spring, which builds the application context from
        // the annotations above.
        SpringApplication.run(PlatformApplication.class, args);
    }
}
