/*
 * Declares the HTTP contract for managing menus and the sub-menu items inside a menu: paths, HTTP
 * methods, how each argument is bound, and the response shape. Single results come in
 * ResponseWrapper and searches in ResponseListWrapper, both inside ResponseEntity so status and
 * headers reach the caller. Item operations sit under /cms/menu/{id}/menu-item, where the parent
 * menu id always comes from the path.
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
import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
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

@RestDocument(project = "Menu", value = "메뉴")
public interface MenuEndpoint {

    @RequestMapping(value = "/cms/menu", method = {RequestMethod.POST, RequestMethod.GET})
    @RestEndpoint(
            stage = "메뉴 관리",
            value = "메뉴 검색",
            description = "MenuSearchForm 을 전송하여 메뉴를 검색한다."
    )
    ResponseEntity<ResponseListWrapper<MenuDTO, MenuSearchForm>> searchMenus(
            MenuSearchForm searchForm
    );

    /**
     * The segment must convert to Long, so for example GET /cms/menu/add lands here and fails
     * conversion, since /add is only mapped for POST.
     */
    @GetMapping("/cms/menu/{id}")
    @RestEndpoint(
            stage = "메뉴 관리",
            value = "메뉴 조회",
            description = "메뉴 ID 를 전송하여 메뉴 정보를 조회한다."
    )
    ResponseEntity<ResponseWrapper<MenuDTO>> getMenu(
            @PathVariable Long id
    );

    @PostMapping("/cms/menu/add")
    @RestEndpoint(
            stage = "메뉴 관리",
            value = "메뉴 생성",
            description = "MenuCreateForm 을 전송하여 메뉴를 생성한다. subMenuItems 에 메뉴를 연결하여 계층형 메뉴를 구성할 수 있다."
    )
    ResponseEntity<ResponseWrapper<Long>> createMenu(
            @RequestBody @Valid MenuCreateForm form
    );

    /**
     * The id comes from the path rather than the form, and sub-menu items are changed through the
     * /menu-item mappings below.
     */
    @PutMapping("/cms/menu/{id}")
    @RestEndpoint(
            stage = "메뉴 관리",
            value = "메뉴 수정",
            description = "MenuUpdateForm 을 전송하여 메뉴 정보를 수정한다. 하위 매뉴에 대한 수정은 매뉴 내 하위 메뉴 추가, 삭제 API 를 이용한다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> updateMenu(
            @PathVariable Long id, @RequestBody @Valid MenuUpdateForm form
    );

    @DeleteMapping("/cms/menu/{id}")
    @RestEndpoint(
            stage = "메뉴 관리",
            value = "메뉴 삭제",
            description = "메뉴 ID 를 전송하여 메뉴를 삭제한다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> deleteMenu(
            @PathVariable Long id
    );

    /**
     * Same path as the single delete minus the id, with the target ids carried in a validated
     * body.
     */
    @DeleteMapping("/cms/menu")
    @RestEndpoint(
            stage = "메뉴 관리",
            value = "메뉴 삭제",
            description = "MenuDeleteForm 을 전송하여 메뉴를 삭제한다. 복수의 메뉴 ID 를 지정할 수 있다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> deleteMenus(
            @RequestBody @Valid MenuDeleteForm form);


    /**
     * The search criteria are read from the request body while the mapping is GET, so a caller has
     * to send a body with the GET request.
     */
    @GetMapping("/cms/menu/{id}/menu-item")
    @RestEndpoint(
            stage = "메뉴 관리",
            value = "하위 메뉴 검색",
            description = "메뉴 ID 와 MenuItemSearchForm 을 전송하여 메뉴 내에 속한 하위 메뉴를 검색한다."
    )
    ResponseEntity<ResponseListWrapper<MenuItemDTO, MenuItemSearchForm>> getMenuItemsInMenu(
            @PathVariable("id") Long id,
            @RequestBody MenuItemSearchForm searchForm
    );

    /**
     * xrefId identifies the link between this menu and the item, not the item itself.
     */
    @GetMapping("/cms/menu/{id}/menu-item/{xrefId}")
    @RestEndpoint(
            stage = "메뉴 관리",
            value = "하위 메뉴 조회",
            description = "메뉴 ID 와 상위 메뉴와 하위 메뉴의 연관관계 ID 를 전송하여 하위 메뉴를 조회한다."
    )
    ResponseEntity<ResponseWrapper<MenuItemDTO>> getMenuItemInMenu(
            @PathVariable("id") Long id,
            @PathVariable("xrefId") Long xrefId
    );

    /**
     * menuItemIds has no binding annotation, so Spring reads it from repeated request parameters,
     * e.g. ?menuItemIds=3&menuItemIds=7 gives {3, 7}.
     */
    @DeleteMapping("/cms/menu/{id}/menu-item")
    @RestEndpoint(
            stage = "메뉴 관리",
            value = "하위 메뉴 삭제",
            description = "메뉴 ID 와 상위 메뉴와 하위 메뉴의 연관관계 ID 를 전송하여 하위 메뉴를 삭제한다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> deleteMenuItemsInMenu(
            @PathVariable Long id,
            Long... menuItemIds
    );


    @PostMapping("/cms/menu/{id}/menu-item/add")
    @RestEndpoint(
            stage = "메뉴 관리",
            value = "하위 메뉴 생성",
            description = "메뉴 ID 와 MenuItemCreateForm 를 전송하여 하위 메뉴를 생성한다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> createMenuItem(
            @PathVariable Long id,
            @RequestBody MenuItemCreateForm form
    );

    /**
     * Here the item is addressed by menuItemId, whereas the single lookup above takes xrefId.
     */
    @PutMapping("/cms/menu/{id}/menu-item/{menuItemId}")
    @RestEndpoint(
            stage = "메뉴 관리",
            value = "하위 메뉴 수정",
            description = "메뉴 ID, 하위 메뉴 ID 와 MenuItemUpdateForm 를 전송하여 하위 메뉴를 수정한다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> updateMenuItem(
            @PathVariable("id") Long id,
            @PathVariable("menuItemId") Long menuItemId,
            @RequestBody MenuItemUpdateForm form
    );
}
