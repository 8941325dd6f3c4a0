/*
 * Defines the Querydsl query type for ApiRole, with typed paths for id, role, description, the
 * permissions string array, and two lists of QApiRoleXref element paths, childApiRoleXrefs and
 * parentApiRoleXrefs. The list paths are fields set at construction, so they exist on every
 * instance, while the constructors themselves only set metadata.
 */
package io.lanrara.common.security.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.ArrayPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QApiRole is a Querydsl query type for ApiRole
 */
public class QApiRole extends EntityPathBase<ApiRole> {

    private static final long serialVersionUID = 1214712940L;

    public static final QApiRole apiRole = new QApiRole("apiRole");

    /**
     * Each element path in this list is built with DIRECT2 inits, so it creates its childApiRole
     * and parentApiRole paths at once and queries can step from an element to either role without
     * extra calls.
     */
    public final ListPath<ApiRoleXref, QApiRoleXref> childApiRoleXrefs = this.<ApiRoleXref, QApiRoleXref>createList("childApiRoleXrefs", ApiRoleXref.class, QApiRoleXref.class, PathInits.DIRECT2);

    public final StringPath description = createString("description");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final ListPath<ApiRoleXref, QApiRoleXref> parentApiRoleXrefs = this.<ApiRoleXref, QApiRoleXref>createList("parentApiRoleXrefs", ApiRoleXref.class, QApiRoleXref.class, PathInits.DIRECT2);

    /**
     * Permissions are one array-valued path, not a joinable collection.
     */
    public final ArrayPath<String[], String> permissions = createArray("permissions", String[].class);

    public final StringPath role = createString("role");

    public QApiRole(String variable) {
        super(ApiRole.class, PathMetadataFactory.forVariable(variable));
    }

    public QApiRole(Path<? extends ApiRole> path) {
        super(path.getType(), path.getMetadata());
    }

    public QApiRole(PathMetadata metadata) {
        super(ApiRole.class, metadata);
    }

}
