/*
 * Declares the HTTP contract for menus and the items inside them as Spring MVC mappings. Each
 * method pairs a verb and a path under /cms/menu with how its arguments are bound and the
 * ResponseEntity type it answers with. Menu routes use /cms/menu and /cms/menu/{id}; item routes
 * nest under /cms/menu/{id}/menu-item, where {id} is the owning menu.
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

import jakarta.validation.Valid;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 메뉴 및 메뉴 아이템
 */
public interface CmsMenuEndpoint {

    @RequestMapping(value = "/cms/menu", method = {RequestMethod.POST, RequestMethod.GET})
    ResponseEntity<ResponseListWrapper<MenuDTO, MenuSearchForm>> searchMenus(MenuSearchForm searchForm);

    @GetMapping("/cms/menu/{id}")
    ResponseEntity<ResponseWrapper<MenuDTO>> getMenu(@PathVariable Long id);

    @PostMapping("/cms/menu/add")
    ResponseEntity<ResponseWrapper<Long>> createMenu(@RequestBody @Valid MenuCreateForm form);

    @PutMapping("/cms/menu/{id}")
    ResponseEntity<ResponseWrapper<Boolean>> updateMenu(@RequestBody @Valid MenuUpdateForm form);

    @DeleteMapping("/cms/menu/{id}")
    ResponseEntity<ResponseWrapper<Boolean>> deleteMenu(@PathVariable Long id);

    @DeleteMapping("/cms/menu")
    ResponseEntity<ResponseWrapper<Boolean>> deleteMenus(@RequestBody @Valid MenuDeleteForm form);

    /**
     * Here {id} is the menu whose items are listed, and the search form comes from the request
     * body rather than from parameters.
     */
    @GetMapping("/cms/menu/{id}/menu-item")
    ResponseEntity<ResponseListWrapper<MenuItemDTO, MenuItemSearchForm>> getMenuItemsInMenu(
            @PathVariable("id") Long id, @RequestBody MenuItemSearchForm searchForm);

    /**
     * This route has two path variables: for /cms/menu/3/menu-item/12, id is 3 and xrefId is 12.
     */
    @GetMapping("/cms/menu/{id}/menu-item/{xrefId}")
    ResponseEntity<ResponseWrapper<MenuItemDTO>> getMenuItemInMenu(@PathVariable("id") Long id,
                                                                   @PathVariable("xrefId") Long xrefId);

    @DeleteMapping("/cms/menu/{id}/menu-item")
    ResponseEntity<ResponseWrapper<Boolean>> deleteMenuItemsInMenu(@PathVariable Long id,
        Long... menuXrefIds);

    /**
     * The explicit name "id" binds the {id} placeholder to the parameter menuId, whose own name
     * does not match it.
     */
    @PostMapping("/cms/menu/{id}/menu-item/add")
    ResponseEntity<ResponseWrapper<Boolean>> createMenuItem(@PathVariable("id") Long menuId, @RequestBody MenuItemCreateForm form);

    /**
     * Here menuId again takes {id} by explicit name, and menuItemId takes the second placeholder.
     */
    @PutMapping("/cms/menu/{id}/menu-item/{menuItemId}")
    ResponseEntity<ResponseWrapper<Boolean>> updateMenuItem(
            @PathVariable("id") Long menuId,
            @PathVariable("menuItemId") Long menuItemId, @RequestBody MenuItemUpdateForm form);
}
