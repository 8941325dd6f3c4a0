/*
 * Groups permission DTOs by their name without its last underscore-separated part, and the
 * LinkedHashMap keeps groups in insertion order. addPermission finds the key and appends to that
 * key's list, skipping a DTO already in it by equals. withPermissions replaces the whole map, so
 * later additions go into the caller's map.
 */
package io.lanrara.common.security.data;

import io.lanrara.common.util.CollectionUtil;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * PERMISSION_FUNCTION1_ACT1 처럼<br />...._ACT? 부분을 Group 으로 묶습니다.
 */
@Data
public class PermissionGroupDTO implements Serializable {
    /**
     * Group으로 만들 이름 ex) PERMISSION_FUNCTION1
     */
    protected Map<String, List<PermissionDTO>> permissions = new LinkedHashMap<>();

    public PermissionGroupDTO withPermissions(Map<String, List<PermissionDTO>> permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionGroupDTO addPermission(PermissionDTO dto) {
        String permission = dto.getName();
        // A name with no underscore is used whole as its key. For example,
        // PERMISSION_FUNCTION1_ACT1 goes under PERMISSION_FUNCTION1.
        if(StringUtils.contains(permission, "_")) {
            //permission의 Suffix (_ACTION1) 를 제외합니다.
            permission = StringUtils.substringBeforeLast(permission, "_");
        }

        if(permissions.containsKey(permission)) {
            List<PermissionDTO> dtos = permissions.get(permission);
            if(!dtos.contains(dto)) {dtos.add(dto);}
            this.permissions.put(permission, dtos);
            return this;
        }
        this.permissions.put(permission, CollectionUtil.list(dto));
        return this;
    }

    /**
     * MapUtils treats a null map the same as an empty one, so a null map also returns true.
     */
    public boolean isEmpty() {
        return MapUtils.isEmpty(this.permissions);
    }
}
