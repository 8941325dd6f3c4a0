/*
 * Describes the location HTTP contract under /catalog/location. Spring mapping annotations define
 * the routes, and RestDocument/RestEndpoint annotations carry documentation labels.
 * CatalogFeignClient extends this interface to make the calls remotely. Each method returns a
 * ResponseEntity around a ResponseWrapper or ResponseListWrapper, which LocationClientServiceImpl
 * unwraps.
 */
package io.lanrara.endpoint.commerce.catalog;

import io.lanrara.commerce.catalog.location.data.LocationCreateForm;
import io.lanrara.commerce.catalog.location.data.LocationDTO;
import io.lanrara.commerce.catalog.location.data.LocationListContext;
import io.lanrara.commerce.catalog.location.data.LocationSearchForm;
import io.lanrara.commerce.catalog.location.data.LocationUpdateForm;
import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@RestDocument(project = "Location", value = "매장 또는 창고")
@RequestMapping("/catalog/location")
public interface LocationEndpoint {
  /**
   * Accepts both GET and POST on the base path, and in both cases reads the search form from the
   * request body. The list wrapper is typed by both the DTO and the form.
   */
  @RequestMapping(method = {RequestMethod.GET, RequestMethod.POST})
  @RestEndpoint(stage = "매장 관리", value = "매장 목록", description = "LocationSearchForm 을 전송하여 등록된 매장 목록을 검색한다.")
  ResponseEntity<ResponseListWrapper<LocationDTO, LocationSearchForm>> searchLocations(@RequestBody LocationSearchForm payload);
  
  /**
   * The id comes from the path segment, so /catalog/location/12 views location 12.
   */
  @GetMapping("/{id}")
  @RestEndpoint(stage = "매장 관리", value = "매장 조회", description = "매장 ID 를 전송하여 매장 정보를 조회한다.")
  ResponseEntity<ResponseWrapper<LocationDTO>> viewLocation(@PathVariable Long id);
  
  /**
   * POST on the base path is already mapped to search, so creation uses the /add subpath; the
   * result is a wrapped Long.
   */
  @PostMapping("/add")
  @RestEndpoint(stage = "매장 관리", value = "매장 생성", description = "LocationCreateForm 을 전송하여 매장을 생성한다.")
  ResponseEntity<ResponseWrapper<Long>> createLocation(@RequestBody LocationCreateForm payload);
  
  /**
   * Both the path id and the body form are sent; LocationClientServiceImpl fills the path from the
   * form's own id.
   */
  @PutMapping("/{id}")
  @RestEndpoint(stage = "매장 관리", value = "매장 정보 수정", description = "매장 ID 와 LocationUpdateForm 을 전송하여 매장 정보를 수정한다.")
  ResponseEntity<ResponseWrapper<Boolean>> updateLocation(@PathVariable Long id, @RequestBody LocationUpdateForm payload);
  
  /**
   * DELETE on the base path with a body listing the ids to remove.
   */
  @DeleteMapping
  @RestEndpoint(stage = "매장 관리", value = "매장 삭제", description = "MultipleIdForm 을 전송하여 매장 정보를 삭제한다. 복수의 매장 ID 를 지정할 수 있다.")
  ResponseEntity<ResponseWrapper<Boolean>> deleteLocation(@RequestBody MultipleIdForm form);
  
  /**
   * Takes no input; /all is a literal subpath, separate from the {id} pattern used for viewing.
   */
  @GetMapping("/all")
  @RestEndpoint(stage = "매장 관리", value = "매장 검색", description = "현재 사용 가능한 매장 전체 목록을 조회한다.")
  ResponseEntity<ResponseWrapper<LocationListContext>> getAvailableLocations();
  
  /**
   * Export posts a DataExportRequest and receives a wrapped String in return.
   */
  @PostMapping("/export")
  @RestEndpoint(stage = "매장 관리", value = "매장 다운로드", description = "DataExportRequest 를 전송하여 매장 정보를 다운로드한다.")
  ResponseEntity<ResponseWrapper<String>> createLocationExportDataAndGetAssetUrl(@RequestBody DataExportRequest request);
}
