/*
 * Declares the client-facing operations for a product catalog: search, single lookup, creation,
 * update, bulk delete, active-flag toggling and a per-location listing. Every result comes wrapped
 * in a ResponseWrapper or ResponseListWrapper rather than bare.
 */
package io.lanrara.endpoint.commerce.catalog;

import io.lanrara.commerce.catalog.location.data.CeragemProductCreateForm;
import io.lanrara.commerce.catalog.location.data.CeragemProductDTO;
import io.lanrara.commerce.catalog.location.data.CeragemProductSearchForm;
import io.lanrara.commerce.catalog.location.data.CeragemProductUpdateForm;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

public interface CeragemProductClientService {
    
    ResponseListWrapper<CeragemProductDTO, CeragemProductSearchForm> searchProducts(CeragemProductSearchForm searchForm);
    
    ResponseWrapper<CeragemProductDTO> viewProduct(Long id);
    
    /**
     * Creation returns a Long inside the wrapper, while update, delete and status changes return
     * only a Boolean.
     */
    ResponseWrapper<Long> createProduct(CeragemProductCreateForm createForm);
    
    ResponseWrapper<Boolean> updateProduct(CeragemProductUpdateForm updateForm);
    
    ResponseWrapper<Boolean> deleteProducts(MultipleIdForm multipleIdForm);
    
    ResponseWrapper<Boolean> changeActiveStatus(Long id, boolean active);
    
    /**
     * Paging comes from separate page and size arguments rather than a search form, yet the result
     * has the same type as searchProducts.
     */
    ResponseListWrapper<CeragemProductDTO, CeragemProductSearchForm> getAvailableProducts(Long locationId, Integer page, Integer size);
}
