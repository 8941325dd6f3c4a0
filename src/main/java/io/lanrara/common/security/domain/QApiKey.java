/*
 * Querydsl query type for the ApiKey entity. It exposes description, id and name as string paths
 * and roles as a list path, for type-safe queries.
 */
package io.lanrara.common.security.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QApiKey is a Querydsl query type for ApiKey
 */
public class QApiKey extends EntityPathBase<ApiKey> {

    private static final long serialVersionUID = -1339578471L;

    /**
     * Shared default instance whose alias in built queries is apiKey.
     */
    public static final QApiKey apiKey = new QApiKey("apiKey");

    public final StringPath description = createString("description");

    public final StringPath id = createString("id");

    public final StringPath name = createString("name");

    /**
     * Each element is typed as QApiKeyRoleXref. PathInits.DIRECT2 sets how deep the nested paths
     * of those elements are initialized.
     */
    public final ListPath<ApiKeyRoleXref, QApiKeyRoleXref> roles = this.<ApiKeyRoleXref, QApiKeyRoleXref>createList("roles", ApiKeyRoleXref.class, QApiKeyRoleXref.class, PathInits.DIRECT2);

    public QApiKey(String variable) {
        // Creates a root path under the given variable name.
        super(ApiKey.class, PathMetadataFactory.forVariable(variable));
    }

    public QApiKey(Path<? extends ApiKey> path) {
        // Reuses the type and metadata of an existing path.
        super(path.getType(), path.getMetadata());
    }

    public QApiKey(PathMetadata metadata) {
        super(ApiKey.class, metadata);
    }

}
