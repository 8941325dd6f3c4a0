/*
 * Defines the Querydsl query type for ApiKeyRoleXref, with typed paths for id and role plus a path
 * into its related QApiKey. Every constructor ends in the three-argument one, which hands type,
 * metadata and inits to EntityPathBase and then decides whether to build the apiKey path at once.
 * When the inits do not name it, apiKey() builds it on first use and keeps it, so callers should
 * read it through that method and not the protected field.
 */
package io.lanrara.common.security.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QApiKeyRoleXref is a Querydsl query type for ApiKeyRoleXref
 */
public class QApiKeyRoleXref extends EntityPathBase<ApiKeyRoleXref> {

    private static final long serialVersionUID = 156136826L;

    /**
     * Inits used for root instances; they name apiKey, so a root builds that path during
     * construction.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QApiKeyRoleXref apiKeyRoleXref = new QApiKeyRoleXref("apiKeyRoleXref");

    protected QApiKey apiKey;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final StringPath role = createString("role");

    public QApiKeyRoleXref(String variable) {
        this(ApiKeyRoleXref.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QApiKeyRoleXref(Path<? extends ApiKeyRoleXref> path) {
        // Keeps the given path's concrete type and metadata, and PathInits.getFor decides,
        // starting from INITS, which inits apply at that point in the path.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QApiKeyRoleXref(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QApiKeyRoleXref(PathMetadata metadata, PathInits inits) {
        this(ApiKeyRoleXref.class, metadata, inits);
    }

    public QApiKeyRoleXref(Class<? extends ApiKeyRoleXref> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // forProperty places the new path under this one's metadata, so a query using it navigates
        // from this entity to its key.
        this.apiKey = inits.isInitialized("apiKey") ? new QApiKey(forProperty("apiKey")) : null;
    }

    public QApiKey apiKey() {
        if (apiKey == null) {
            apiKey = new QApiKey(forProperty("apiKey"));
        }
        return apiKey;
    }

}
