/*
 * Wraps the catalog Feign client as a named service bean. It exposes the client itself and a test
 * string built from the remote test call plus a fixed suffix.
 */
package io.lanrara.endpoint.commerce.catalog;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Conditional;
import org.springframework.stereotype.Service;

/**
 * Uses the client's own condition, so this bean is registered only when the client it injects
 * exists.
 */
@Conditional(CatalogFeignClient.FeignEnabled.class)
@Service("rcmCatalogClientService")
public class CatalogClientService {
  private static final Logger log = LoggerFactory.getLogger(CatalogClientService.class);
  
  protected final CatalogFeignClient catalogFeignClient;
  
  public CatalogClientService(CatalogFeignClient catalogFeignClient) {
    this.catalogFeignClient = catalogFeignClient;
  }
  
  public String getTestString() {
    return catalogFeignClient.getTest() + "!@#$%^&";
  }
  
  public CatalogFeignClient getCatalogFeignClient() {
    return catalogFeignClient;
  }
}
