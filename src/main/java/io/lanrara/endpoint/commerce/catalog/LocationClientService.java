/*
 * Defines the location operations offered by the catalog side. Each returns the unwrapped response
 * wrapper rather than an HTTP entity, and LocationClientServiceImpl fulfils them by calling the
 * catalog Feign client.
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

public interface LocationClientService {
  ResponseListWrapper<LocationDTO, LocationSearchForm> searchLocations(LocationSearchForm payload);
  ResponseWrapper<LocationDTO> viewLocation(Long id);
  ResponseWrapper<Long> createLocation(LocationCreateForm payload);
  /**
   * The form alone identifies the target; the implementation reads its id to build the remote
   * path.
   */
  ResponseWrapper<Boolean> updateLocation(LocationUpdateForm payload);
  /**
   * One call can remove several locations, since the form holds multiple ids.
   */
  ResponseWrapper<Boolean> deleteLocation(MultipleIdForm form);
  ResponseWrapper<LocationListContext> getAvailableLocations();
  ResponseWrapper<String> createLocationExportDataAndGetAssetUrl(DataExportRequest request);
}
