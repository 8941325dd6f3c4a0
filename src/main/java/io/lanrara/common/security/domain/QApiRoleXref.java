/*
 * Defines the Querydsl query type for ApiRoleXref, holding its id and two QApiRole paths,
 * childApiRole and parentApiRole, through which queries reach role columns across the link. Every
 * constructor funnels into the three-argument one, which passes type, metadata and inits to
 * EntityPathBase and then builds each role path only if the inits name it. The childApiRole() and
 * parentApiRole() accessors fill a missing path on first call and return the same object
 * afterwards.
 */
package io.lanrara.common.security.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

/**
 * QApiRoleXref is a Querydsl query type for ApiRoleXref
 */
public class QApiRoleXref extends EntityPathBase<ApiRoleXref> {

    private static final long serialVersionUID = 1813819303L;

    /**
     * Root inits name both role properties, so the shared instance builds both paths up front.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QApiRoleXref apiRoleXref = new QApiRoleXref("apiRoleXref");

    protected QApiRole childApiRole;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    protected QApiRole parentApiRole;

    public QApiRoleXref(String variable) {
        this(ApiRoleXref.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QApiRoleXref(Path<? extends ApiRoleXref> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QApiRoleXref(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QApiRoleXref(PathMetadata metadata, PathInits inits) {
        this(ApiRoleXref.class, metadata, inits);
    }

    public QApiRoleXref(Class<? extends ApiRoleXref> type, PathMetadata metadata, PathInits inits) {
        // Both paths come from forProperty, so their metadata sits under this instance; when the
        // given inits leave a name out, that field stays null until its accessor runs.
        super(type, metadata, inits);
        this.childApiRole = inits.isInitialized("childApiRole") ? new QApiRole(forProperty("childApiRole")) : null;
        this.parentApiRole = inits.isInitialized("parentApiRole") ? new QApiRole(forProperty("parentApiRole")) : null;
    }

    public QApiRole childApiRole() {
        if (childApiRole == null) {
            childApiRole = new QApiRole(forProperty("childApiRole"));
        }
        return childApiRole;
    }

    public QApiRole parentApiRole() {
        if (parentApiRole == null) {
            parentApiRole = new QApiRole(forProperty("parentApiRole"));
        }
        return parentApiRole;
    }

}
