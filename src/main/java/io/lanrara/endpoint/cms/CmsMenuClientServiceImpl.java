/*
 * Implements CmsMenuClientService by forwarding each menu and menu-item call to the injected
 * CmsFeignClient and returning the body of the ResponseEntity that comes back. Callers see only
 * ResponseWrapper or ResponseListWrapper: status codes and headers are dropped, and a response
 * with no body yields null. The bean exists only when the CmsFeignClient.FeignEnabled condition
 * matches, so nothing named rcmCmsMenuClientService is available otherwise.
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

@Conditional(CmsFeignClient.FeignEnabled.class)
@Service("rcmCmsMenuClientService")
public class CmsMenuClientServiceImpl implements CmsMenuClientService {
	/**
	 * This is the only collaborator and is set once in the constructor; each method below is a
	 * single call on it, so the class keeps no state of its own.
	 */
	private final CmsFeignClient feign;

	@Override
	public ResponseListWrapper<MenuDTO, MenuSearchForm> searchMenus(MenuSearchForm searchForm) {
		ResponseEntity<ResponseListWrapper<MenuDTO, MenuSearchForm>> response = feign.searchMenus(searchForm);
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
		// The path id is read from the form rather than passed separately, so the form must
		// already carry it. A form with id 7 is sent as updateMenu(7, form), and a null form
		// throws a NullPointerException before any request is made.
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
	public ResponseListWrapper<MenuItemDTO, MenuItemSearchForm> searchMenuItems(Long id, MenuItemSearchForm searchForm) {
        // The interface names this searchMenuItems, but the client call is getMenuItemsInMenu.
        // Here id picks the menu whose items are listed, and searchForm narrows them.
        ResponseEntity<ResponseListWrapper<MenuItemDTO, MenuItemSearchForm>> response = feign.getMenuItemsInMenu(id, searchForm);
		return response.getBody();
	}

	@Override
	public ResponseWrapper<MenuItemDTO> getMenuItemInMenu(Long id, Long xrefId) {
        ResponseEntity<ResponseWrapper<MenuItemDTO>> response = feign.getMenuItemInMenu(id, xrefId);
        return response.getBody();
	}

	@Override
	public ResponseWrapper<Boolean> deleteMenuItemsInMenu(Long id, Long... menuXrefIds) {
        // The varargs array is passed on unchanged, so a call with no ids forwards a zero-length
        // array rather than null.
        ResponseEntity<ResponseWrapper<Boolean>> response = feign.deleteMenuItemsInMenu(id, menuXrefIds);
		return response.getBody();
	}

	@Override
	public ResponseWrapper<Boolean> createMenuItem(Long menuId, MenuItemCreateForm form) {
        ResponseEntity<ResponseWrapper<Boolean>> response = feign.createMenuItem(menuId, form);
        return  response.getBody();
	}

	@Override
	public ResponseWrapper<Boolean> updateMenuItem(Long menuId, Long menuItemId, MenuItemUpdateForm form) {
        ResponseEntity<ResponseWrapper<Boolean>> response = feign.updateMenuItem(menuId, menuItemId, form);
		return response.getBody();
	}

	/**
	 * Spring supplies the CmsFeignClient through this constructor when it builds the service.
	 */
	public CmsMenuClientServiceImpl(final CmsFeignClient feign) {
		this.feign = feign;
	}

}
