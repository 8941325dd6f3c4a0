/*
 * Declares the menu and menu-item operations callers use, returning the wrapper bodies directly
 * instead of ResponseEntity, so callers see no HTTP status or headers. Each menu-item method takes
 * a leading Long id ahead of the item data.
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

public interface MenuClientService {

    ResponseListWrapper<MenuDTO, MenuSearchForm> searchMenus(MenuSearchForm searchForm);

    ResponseWrapper<MenuDTO> getMenu(Long id);

    ResponseWrapper<Long> createMenu(MenuCreateForm form);

    ResponseWrapper<Boolean> updateMenu(MenuUpdateForm form);

    ResponseWrapper<Boolean> deleteMenu(Long id);

    ResponseWrapper<Boolean> deleteMenus(MenuDeleteForm form);

    ResponseListWrapper<MenuItemDTO, MenuItemSearchForm> searchMenuItems(Long menuId, MenuItemSearchForm searchForm);

    ResponseWrapper<MenuItemDTO> getMenuItemInMenu(Long menuId, Long menuXrefId);

    /**
     * Varargs, so a caller may pass any number of ids, including none, which arrives as an empty
     * array.
     */
    ResponseWrapper<Boolean> deleteMenuItemsInMenu(Long menuId, Long... menuXrefIds);

    ResponseWrapper<Boolean> createMenuItem(Long id, MenuItemCreateForm form);

    ResponseWrapper<Boolean> updateMenuItem(Long id, Long itemId, MenuItemUpdateForm form);

}
