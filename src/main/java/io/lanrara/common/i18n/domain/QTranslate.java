/*
 * Defines the Querydsl query type for Translate, giving queries typed paths for its id and
 * localeCode so they can filter and sort on them; each constructor only sets the path metadata,
 * either as a new root variable or copied from an existing path.
 */
package io.lanrara.common.i18n.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QTranslate is a Querydsl query type for Translate
 */
public class QTranslate extends EntityPathBase<Translate> {

    private static final long serialVersionUID = -1205580308L;

    /**
     * Shared root instance, whose variable name becomes the alias in queries built from it.
     */
    public static final QTranslate translate = new QTranslate("translate");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final StringPath localeCode = createString("localeCode");

    public QTranslate(String variable) {
        super(Translate.class, PathMetadataFactory.forVariable(variable));
    }

    public QTranslate(Path<? extends Translate> path) {
        super(path.getType(), path.getMetadata());
    }

    public QTranslate(PathMetadata metadata) {
        super(Translate.class, metadata);
    }

}
