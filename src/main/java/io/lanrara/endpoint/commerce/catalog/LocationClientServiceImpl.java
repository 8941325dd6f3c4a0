/*
 * Implements the location service by forwarding each call to the catalog Feign client and
 * returning only the HTTP response body, dropping status and headers. It is registered under a
 * fixed bean name, and only when the catalog Feign condition matches, the same condition that
 * governs the client it depends on.
 */
package io.lanrara.endpoint.commerce.catalog;

import io.lanrara.commerce.catalog.location.data.LocationCreateForm;
import io.lanrara.commerce.catalog.location.data.LocationDTO;
import io.lanrara.commerce.catalog.location.data.LocationListContext;
import io.lanrara.commerce.catalog.location.data.LocationSearchForm;
import io.lanrara.commerce.catalog.location.data.LocationUpdateForm;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

import org.springframework.context.annotation.Conditional;
import org.springframework.stereotype.Service;

@Service("rcmLocationClientService")
@Conditional(CatalogFeignClient.FeignEnabled.class)
public class LocationClientServiceImpl implements LocationClientService {
  /**
   * Injected Feign proxy; its inherited LocationEndpoint methods perform the HTTP requests.
   */
  private final CatalogFeignClient client;
  
  public LocationClientServiceImpl(CatalogFeignClient client) {this.client = client;}
  
  @Override
  public ResponseListWrapper<LocationDTO, LocationSearchForm> searchLocations(LocationSearchForm payload) {
    // ResponseEntity.getBody returns null when the response had no body, so callers can receive
    // null instead of a wrapper.
    return client.searchLocations(payload).getBody();
  }
  
  @Override
  public ResponseWrapper<LocationDTO> viewLocation(Long id) {
    return client.viewLocation(id).getBody();
  }
  
  @Override
  public ResponseWrapper<Long> createLocation(LocationCreateForm payload) {
    return client.createLocation(payload).getBody();
  }
  
  @Override
  public ResponseWrapper<Boolean> updateLocation(LocationUpdateForm payload) {
    // The endpoint wants the id as a path variable and the form as the body, so the id is copied
    // out of the form. A form with id 7 becomes a PUT to /{id} with 7.
    return client.updateLocation(payload.getId(), payload).getBody();
  }
  
  @Override
  public ResponseWrapper<Boolean> deleteLocation(MultipleIdForm form) {
    return client.deleteLocation(form).getBody();
  }
  
  @Override
  public ResponseWrapper<LocationListContext> getAvailableLocations() {
    return client.getAvailableLocations().getBody();
  }
  
  @Override
  public ResponseWrapper<String> createLocationExportDataAndGetAssetUrl(DataExportRequest request) {
    return client.createLocationExportDataAndGetAssetUrl(request).getBody();
  }
}
