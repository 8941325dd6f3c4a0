/*
 * Implements MenuClientService by forwarding each call to CmsMenuFeignClient and returning only
 * the response body. Every method takes the same two steps, calling the feign method and then
 * unwrapping with getBody(), so HTTP status and headers are dropped and a response without a body
 * yields null. The bean is registered as rcmMenuClientService only when the
 * CmsMenuFeignClient.FeignEnabled condition matches. Code that injects MenuClientService therefore
 * gets no bean from this class unless that condition holds.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.menu.data.MenuCreateForm;
import io.lanrara.cms.menu.data.MenuDTO;
import io.lanrara.cms.menu.data.MenuDeleteForm;
import io.lanrara.cms.menu.data.MenuItemCreateForm;
import io.lanrara.cms.menu.data.MenuItemDTO;
import io.lanrara.cms.menu.data.MenuItemSearchForm;
import io.lanrara.cms.menu.data.MenuItemUpdateForm;
import io.lanrara.cms.menu.data.MenuSearchForm;
import io.lanrara.cms.menu.data.MenuUpdateForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

import org.springframework.context.annotation.Conditional;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service("rcmMenuClientService")
@Conditional(CmsMenuFeignClient.FeignEnabled.class)
public class MenuClientServiceImpl implements MenuClientService {

    /**
     * The single collaborator, injected through the constructor; all remote calls go through it.
     */
    private final CmsMenuFeignClient feign;

    public MenuClientServiceImpl(CmsMenuFeignClient feign) {
        this.feign = feign;
    }

    @Override
    public ResponseListWrapper<MenuDTO, MenuSearchForm> searchMenus(MenuSearchForm searchForm) {
        ResponseEntity<ResponseListWrapper<MenuDTO, MenuSearchForm>> response = feign.searchMenus(searchForm);
        // getBody() is returned without a null check, so callers must handle a missing body.
        return response.getBody();
    }

    @Override
    public ResponseWrapper<MenuDTO> getMenu(Long id) {
        ResponseEntity<ResponseWrapper<MenuDTO>> response = feign.getMenu(id);
        return response.getBody();
    }

    @Override
    public ResponseWrapper<Long> createMenu(MenuCreateForm form) {
        ResponseEntity<ResponseWrapper<Long>> response = feign.createMenu(form);
        return response.getBody();
    }

    @Override
    public ResponseWrapper<Boolean> updateMenu(MenuUpdateForm form) {
        // The path id is read from the form itself, so the form's id must be set before the call;
        // it travels both as the path argument and inside the body.
        ResponseEntity<ResponseWrapper<Boolean>> response = feign.updateMenu(form.getId(), form);
        return response.getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteMenu(Long id) {
        ResponseEntity<ResponseWrapper<Boolean>> response = feign.deleteMenu(id);
        return response.getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteMenus(MenuDeleteForm form) {
        ResponseEntity<ResponseWrapper<Boolean>> response = feign.deleteMenus(form);
        return response.getBody();
    }

    @Override
    public ResponseListWrapper<MenuItemDTO, MenuItemSearchForm> searchMenuItems(Long menuId, MenuItemSearchForm searchForm) {
        // The names differ here: searchMenuItems delegates to getMenuItemsInMenu.
        ResponseEntity<ResponseListWrapper<MenuItemDTO, MenuItemSearchForm>> response = feign.getMenuItemsInMenu(menuId, searchForm);
        return response.getBody();
    }

    @Override
    public ResponseWrapper<MenuItemDTO> getMenuItemInMenu(Long menuId, Long menuXrefId) {
        ResponseEntity<ResponseWrapper<MenuItemDTO>> response = feign.getMenuItemInMenu(menuId, menuXrefId);
        return response.getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteMenuItemsInMenu(Long menuId, Long... menuXrefIds) {
        // The varargs array is handed on unchanged, so a call with no ids sends an empty array.
        ResponseEntity<ResponseWrapper<Boolean>> response = feign.deleteMenuItemsInMenu(menuId, menuXrefIds);
        return response.getBody();
    }

    @Override
    public ResponseWrapper<Boolean> createMenuItem(Long id, MenuItemCreateForm form) {
        ResponseEntity<ResponseWrapper<Boolean>> response = feign.createMenuItem(id, form);
        return response.getBody();
    }

    @Override
    public ResponseWrapper<Boolean> updateMenuItem(Long id, Long itemId, MenuItemUpdateForm form) {
        ResponseEntity<ResponseWrapper<Boolean>> response = feign.updateMenuItem(id, itemId, form);
        return response.getBody();
    }
}
