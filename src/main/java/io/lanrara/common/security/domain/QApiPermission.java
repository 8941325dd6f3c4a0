/*
 * Defines the Querydsl query type for ApiPermission, giving queries typed paths for id, name,
 * module, serviceName, permissionCode, the securePermission flag and the apiUrls string array. It
 * has no paths to other entities, so every constructor only sets metadata and nothing is built
 * lazily.
 */
package io.lanrara.common.security.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.ArrayPath;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QApiPermission is a Querydsl query type for ApiPermission
 */
public class QApiPermission extends EntityPathBase<ApiPermission> {

    private static final long serialVersionUID = 1476395333L;

    public static final QApiPermission apiPermission = new QApiPermission("apiPermission");

    /**
     * ArrayPath exposes the String[] property as one array-valued path, with element access by
     * index and size through Querydsl's array operations.
     */
    public final ArrayPath<String[], String> apiUrls = createArray("apiUrls", String[].class);

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final StringPath module = createString("module");

    public final StringPath name = createString("name");

    public final StringPath permissionCode = createString("permissionCode");

    /**
     * BooleanPath, so conditions can test it directly with isTrue or isFalse.
     */
    public final BooleanPath securePermission = createBoolean("securePermission");

    public final StringPath serviceName = createString("serviceName");

    public QApiPermission(String variable) {
        super(ApiPermission.class, PathMetadataFactory.forVariable(variable));
    }

    public QApiPermission(Path<? extends ApiPermission> path) {
        super(path.getType(), path.getMetadata());
    }

    public QApiPermission(PathMetadata metadata) {
        super(ApiPermission.class, metadata);
    }

}
