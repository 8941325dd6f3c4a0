/*
 * Declares the menu operations of the CMS client: search, fetch, create, update and delete for
 * menus and for the items inside one menu. Single results come in a ResponseWrapper, and searches
 * come in a ResponseListWrapper paired with their search form.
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

public interface CmsMenuClientService {
    ResponseListWrapper<MenuDTO, MenuSearchForm> searchMenus(MenuSearchForm searchForm);

    ResponseWrapper<MenuDTO> getMenu(Long menuId);

    /**
     * Creating a menu yields its new id, while createMenuItem below yields only a Boolean.
     */
    ResponseWrapper<Long> createMenu(MenuCreateForm form);

    ResponseWrapper<Boolean> updateMenu(MenuUpdateForm form);

    ResponseWrapper<Boolean> deleteMenu(Long menuId);

    /**
     * Bulk removal goes through a form, while deleteMenu removes a single menu by id.
     */
    ResponseWrapper<Boolean> deleteMenus(MenuDeleteForm form);

    ResponseListWrapper<MenuItemDTO, MenuItemSearchForm> searchMenuItems(Long menuId, MenuItemSearchForm searchForm);

    ResponseWrapper<MenuItemDTO> getMenuItemInMenu(Long menuId, Long menuItemId);

    /**
     * The varargs ids let one call remove several items of the same menu.
     */
    ResponseWrapper<Boolean> deleteMenuItemsInMenu(Long menuId, Long... menuItemIds);

    ResponseWrapper<Boolean> createMenuItem(Long menuId, MenuItemCreateForm form);

    ResponseWrapper<Boolean> updateMenuItem(Long menuId, Long menuItemId, MenuItemUpdateForm form);
}
